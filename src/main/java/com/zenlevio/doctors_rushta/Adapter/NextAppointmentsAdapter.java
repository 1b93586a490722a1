/*
 * Paged list of appointments in which each row shows the patient's name, photo, age and notes,
 * plus how long remains until the appointment. PagedListAdapter delivers the items and uses
 * DIFF_CALLBACK to decide which rows to rebind. onBindViewHolder clears the row, sets the
 * countdown through the holder's countDownStart, then fills each field whose value is present.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Adapter.Model.Booking.Appointments;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.base.common.ImageHelper;
import com.zenlevio.doctors_rushta.base.common.NullHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NextAppointmentsAdapter extends PagedListAdapter<Appointments, RecyclerView.ViewHolder> {
    /**
     * Items are matched by id, and contents are also judged by id alone, so an item that keeps its
     * id while other fields change is treated as unchanged and is not rebound.
     */
    public static DiffUtil.ItemCallback<Appointments> DIFF_CALLBACK = new DiffUtil.ItemCallback<Appointments>() {
        @Override
        public boolean areItemsTheSame(Appointments oldItem, Appointments newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Appointments oldItem, Appointments newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };


    public NextAppointmentsAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.next_appointments_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder Holder = (ViewHolder) viewHolder;
        Appointments appointments = getItem(i);
        // A recycled holder is cleared first, so a value that is missing, or an appointment that
        // has passed, shows nothing of the previous appointment.
        Holder.time_booking.setText("");
        Holder.patient_name.setText("");
        Holder.patient_age.setText("");
        Holder.patient_note.setText("");
        try {
            // Date and time are joined with one space to match the pattern in countDownStart; a
            // string that fails to parse is logged and leaves time_booking empty.
            Holder.countDownStart(appointments.getDate() + " " + appointments.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // A field is set only when its value is present.
        if (NullHelper.CheckNUll(appointments.getPatient())) {
            if (NullHelper.CheckNUll(appointments.getPatient().getPatientname())) {
                Holder.patient_name.setText(appointments.getPatient().getPatientname());
            }
        }
        // One load per bind: the patient's photo, or none, which clears a recycled holder's image.
        ImageHelper.load(Holder.profile_image,
                NullHelper.CheckNUll(appointments.getPatient()) ? appointments.getPatient().getImageprofile() : null);
        if (NullHelper.CheckNUll(appointments.getMedicalHistory())) {
            if (NullHelper.CheckNUll(appointments.getMedicalHistory().getPatientAge())) {
                // Concatenating with "" turns the value into text; setText given a bare int would
                // read it as a string resource id instead.
                Holder.patient_age.setText("" + appointments.getMedicalHistory().getPatientAge());
            }
            if (NullHelper.CheckNUll(appointments.getMedicalHistory().getNotes())) {
                Holder.patient_note.setText(appointments.getMedicalHistory().getNotes());
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profile_image;
        TextView patient_name, status_booking, patient_age, patient_note, time_booking;
        LinearLayout view_details;

        public ViewHolder(View view) {
            super(view);
            profile_image = view.findViewById(R.id.profile_image);
            patient_name = view.findViewById(R.id.patient_name);
            status_booking = view.findViewById(R.id.status_booking);
            patient_age = view.findViewById(R.id.patient_age);
            patient_note = view.findViewById(R.id.patient_note);
            view_details = view.findViewById(R.id.view_details);
            time_booking = view.findViewById(R.id.time_booking);
        }

        @SuppressLint("DefaultLocale")
        private void countDownStart(String times) throws ParseException {
            // The pattern is day-month-year followed by a 12-hour clock with an AM/PM marker;
            // Locale.US keeps the marker in English whatever the device language, and the time is
            // read in the device's default time zone.
            Date futureDate = new SimpleDateFormat("dd-MM-yyyy hh:mm aaa", Locale.US).parse(times);
            Date currentDate = new Date();
            // An appointment already past sets nothing, so the field keeps the empty text set
            // during bind; an equal instant counts as not past and shows "in 00 Hours".
            if (!currentDate.after(futureDate)) {
                long diff = futureDate.getTime() - currentDate.getTime();
                // Integer division truncates, so only whole units count: 23 hours 59 minutes left
                // still reads as 23 hours.
                long days = diff / (24 * 60 * 60 * 1000);
                long hours = diff / (60 * 60 * 1000) % 24;
                long minutes = diff / (60 * 1000) % 60;
                long seconds = diff / 1000 % 60;
                String Hours = "";
                String Days = "";

                if (days == 0) {
                    // %02d pads to two digits, so 5 becomes "05"; the fixed English locale keeps
                    // the digits ASCII rather than the device's own numerals.
                    Hours = String.format(new Locale("en"), "%02d", hours);
                    time_booking.setText("in " + Hours + " Hours");

                } else {
                    Days = String.format(new Locale("en"), "%02d", days);
                    time_booking.setText("in " + Days + " Days");

                }


            }
        }
    }


}
