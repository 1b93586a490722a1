/*
 * Expandable editor card for one day's schedule. setData fills the availability switch, day label,
 * start and end times, the call, video and message toggles and the duration spinner from a
 * SchedulingSetting. It also wires the header, the time pickers and the spinner. Time picks write
 * formatted text into the start and end TextViews, and the spinner listener keeps the chosen
 * duration in a field. setSaveData attaches a save handler that reads those views and that field
 * at click time, so whatever the user has edited is what gets posted. The switch's listener is
 * supplied separately through setAction.
 */
package com.zenlevio.doctors_rushta.widget;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlevio.doctors_rushta.Adapter.CustomAdapter;
import com.zenlevio.doctors_rushta.Adapter.Model.Scheduling.SchedulingSetting;
import com.zenlevio.doctors_rushta.Adapter.Model.Time2;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.base.common.NullHelper;
import com.zenlevio.doctors_rushta.base.common.ToolsHelper;
import com.zenlevio.doctors_rushta.webservices.ApiStatusCode;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class AppointmentsLayout extends LinearLayout {
    ImageView expand_Clinics, Clinics_less;

    ToggleImageView type_video, type_call, type_massage;
    LinearLayout linearLayout_appointment;
    TextView start_time, end_time, text_appointment;
    SwitchMaterial LabeledSwitch;
    RelativeLayout top_view;
    ButtonM save;
    /**
     * Built in init over the string-array resource R.array.time; setData looks up the saved
     * duration string in it to choose the spinner position.
     */
    CustomAdapter adapter;

    /**
     * Recreated on every setData call; the time pickers record each pick here as well as in the
     * TextViews, but the save handler reads the TextViews.
     */
    Time2 time2;
    Spinner spinner;
    /**
     * Text of the last spinner item reported by the selection listener; it stays null until that
     * listener fires, and it is what save sends as the duration.
     */
    String DurationTime;

    public AppointmentsLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AppointmentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        // Inflates into this view itself, so each findViewById below searches the inflated
        // children of appointment_layout.
        inflate(context, R.layout.appointment_layout, this);
        expand_Clinics = findViewById(R.id.expand_Clinics);
        Clinics_less = findViewById(R.id.Clinics_less);

        linearLayout_appointment = findViewById(R.id.linearLayout_appointment);

        start_time = findViewById(R.id.start_time);
        end_time = findViewById(R.id.end_time);
        type_video = findViewById(R.id.type_video);
        type_call = findViewById(R.id.type_call);
        type_massage = findViewById(R.id.type_massage);
        text_appointment = findViewById(R.id.text_appointment);
        LabeledSwitch = findViewById(R.id.LabeledSwitch);
        top_view = findViewById(R.id.top_view);
        save = findViewById(R.id.save);
        spinner = findViewById(R.id.spinner2);

        adapter = new CustomAdapter(getContext(), R.layout.spinner_layout, Arrays.asList(getContext().getResources().getStringArray(R.array.time)));
        spinner.setAdapter(adapter);

    }

    public ButtonM save() {
        return save;
    }

    public void setData(SchedulingSetting scheduleModel) {
        // The callback's flag drives the header styling: true gives white text on the same tint
        // ButtonM.setWaiting uses, false gives black text on a white tint.
        ToolsHelper.expand(expand_Clinics, Clinics_less, linearLayout_appointment, new ToolsHelper.Action() {
            @Override
            public void ActionX(boolean ToggleAction) {
                if (ToggleAction) {
                    text_appointment.setTextColor(Color.WHITE);
                    top_view.getBackground().setColorFilter(Color.parseColor("#0d5adf"), PorterDuff.Mode.SRC_ATOP);
                } else {
                    text_appointment.setTextColor(Color.BLACK);
                    top_view.getBackground().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        time2 = new Time2();

        start_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // true records this pick as the start time in time2; the end_time listener passes
                // false.
                showTimePicker(getContext(), start_time, time2, true);

            }
        });
        end_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(getContext(), end_time, time2, false);
            }
        });


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DurationTime = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // An unavailable day collapses its detail section; an available one leaves that section's
        // visibility as inflated rather than forcing it visible.
        if (scheduleModel.getIsAvailable()) {
            LabeledSwitch.setChecked(true);
        } else {
            LabeledSwitch.setChecked(false);
            linearLayout_appointment.setVisibility(GONE);
        }

        text_appointment.setText(scheduleModel.getDayName());
        // Times are written only when NullHelper.CheckNUll accepts them; otherwise the TextViews
        // keep their layout text.
        if (NullHelper.CheckNUll(scheduleModel.getStartTime()))
            start_time.setText(scheduleModel.getStartTime());
        if (NullHelper.CheckNUll(scheduleModel.getEndTime()))
            end_time.setText(scheduleModel.getEndTime());

        if (scheduleModel.getIsAvailableAudio()) {
            type_call.setChecked();
        } else {
            type_call.setUnchecked();
        }
        if (scheduleModel.getIsAvailableVideo()) {
            type_video.setChecked();
        } else {
            type_video.setUnchecked();
        }
        // The saved duration is matched against the array items by its exact string, and
        // getPosition's result goes straight to setSelection.
        if (scheduleModel.getDurationTime() != null) {
            int indexDuration = adapter.getPosition(scheduleModel.getDurationTime());
            spinner.setSelection(indexDuration);
        }

        if (scheduleModel.getIsAvailableMessages()) {
            type_massage.setChecked();
        } else {
            type_massage.setUnchecked();
        }

    }

    /**
     * Builds a new SchedulingSetting from the current UI, keeping only the day and id from the
     * given model, and sends it to the server. The button switches to its waiting state first,
     * then shows done when the server answers status 200, error otherwise.
     */
    public void setSaveData(SchedulingSetting schedulingSetting, boolean type_clinic) {
        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                save.setWaiting();
                SchedulingSetting setting = new SchedulingSetting();
                setting.setDay_of_week(schedulingSetting.getDay_of_week());
                setting.setEndTime(end_time.getText().toString());
                setting.setStartTime(start_time.getText().toString());
                setting.setId(schedulingSetting.getId());
                // Availability is sent as true regardless of LabeledSwitch's state.
                setting.setIsAvailable(true);
                setting.setIsAvailableAudio(type_call.getState());
                setting.setIsAvailableVideo(type_video.getState());
                setting.setIsAvailableMessages(type_massage.getState());
                setting.setDurationTime(DurationTime);
                // With type_clinic false, clinic id and type are left unset on the new object.
                if (type_clinic) {
                    setting.setClinicId(schedulingSetting.getClinicId());
                    setting.setType("clinic");
                }
                // The request runs on the io scheduler and the result is handled on the main
                // thread, where the ButtonM view updates must happen.
                HttpRequestImpl.getInstance().schedulingSetting(setting)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((response, error) -> {
                            // With this two-argument subscribe, a failed call arrives with
                            // response null, so it also ends in setError.
                            if (response != null && response.getStatusCode() == ApiStatusCode.CONNECTION_Successfully) {
                                save.setDone();
                            } else {
                                save.setError();
                            }
                        });

            }
        });
    }

    public void setAction(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        LabeledSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    /**
     * Opens a TimePickerDialog seeded with the current hour and minute, in 24-hour mode when the
     * device setting says so. On confirm the pick is formatted twice: SimpleDateFormat with
     * Locale.US produces the string for mTime, and Android's DateFormat produces the TextView
     * text, which is what setSaveData later sends. For example, picking 14:05 gives "02:05 PM" for
     * mTime.
     */
    public void showTimePicker(Context context, TextView editText, Time2 mTime, boolean isStartTime) {
        final Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                Calendar datetime = Calendar.getInstance();
                // The date parts are zeroed because only the hour and minute are formatted below.
                datetime.set(0, 0, 0, selectedHour, selectedMinute);
                final String selectTime = new SimpleDateFormat("hh:mm aaa", Locale.US).format(datetime.getTime());
                // A null mTime skips the record, but the TextView is still updated.
                if (mTime != null) {
                    if (isStartTime)
                        mTime.setStartTime(selectTime);
                    else
                        mTime.setEndTime(selectTime);
                }
                editText.setText(DateFormat.format("hh:mm aaa", datetime));

            }
        }, hour, minute, DateFormat.is24HourFormat(context));
        mTimePicker.show();

    }
}
