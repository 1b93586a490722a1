/*
 * Paged list of appointment requests. Each row passes the whole appointment to a HealthRecordsM
 * view and shows its date, its time, the patient's name and the patient's photo. DIFF_CALLBACK
 * matches items and compares their contents by id alone.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Adapter.Model.Booking.Appointments;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;
import com.zenlevio.doctors_rushta.widget.HealthRecordsM;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestsAdapter extends PagedListAdapter<Appointments, RecyclerView.ViewHolder> {
    /**
     * Contents count as the same whenever ids match, so a request that keeps its id while other
     * fields change is not rebound.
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


    public RequestsAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.requests_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder Holder = (ViewHolder) viewHolder;
        Appointments Appointment = getItem(i);
        // setData runs on every bind with the full appointment, so the custom view is refreshed
        // for recycled rows too.
        Holder.HealthRecordsM.setData(Appointment);
        // A recycled holder is cleared first, so a missing value shows nothing of the previous
        // request.
        Holder.Date.setText("");
        Holder.time.setText("");
        Holder.p_name.setText("");
        // TextUtils.isEmpty covers both null and "", so in either case the view stays empty.
        if (!TextUtils.isEmpty(Appointment.getDate()))
            Holder.Date.setText(Appointment.getDate());
        if (!TextUtils.isEmpty(Appointment.getTime()))
            Holder.time.setText(Appointment.getTime());
        // The photo loads only when a patient is present, and is cleared otherwise. The image URL is
        // passed on as it is.
        if (Appointment.getPatient()!=null)
            GlideUtils.loadProgress_Profile_patient(Holder.itemView.getContext(),
                    Holder.profile_image,Appointment.getPatient().getImageprofile());
        else
            GlideUtils.loadProgress_Profile_patient(Holder.itemView.getContext(), Holder.profile_image, null);
        // The nested checks read getPatientname only when a patient exists; unlike date and time,
        // an empty name string is still set.
        if (Appointment.getPatient() != null )
        if (Appointment.getPatient().getPatientname() != null)
            Holder.p_name.setText(Appointment.getPatient().getPatientname());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The field has the same name as its type, so HealthRecordsM.setData in the bind calls an
         * instance method through this field.
         */
        HealthRecordsM HealthRecordsM;
        TextView p_name,time,Date;
        CircleImageView profile_image;


        public ViewHolder(View view) {
            super(view);
            HealthRecordsM = view.findViewById(R.id.HealthRecordsM);
            p_name = view.findViewById(R.id.p_name);
            time = view.findViewById(R.id.time);
            Date = view.findViewById(R.id.Date);
            profile_image = view.findViewById(R.id.profile_image);
        }


    }


}
