package com.zenlevio.doctors_rushta.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlevio.doctors_rushta.Adapter.Model.Clinic.Clinic;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.base.common.NullHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists clinics in clinics_layout rows. A tap hands that row's clinic to Action.
 */
public class ClinicAdapter extends RecyclerView.Adapter<ClinicAdapter.ViewHolder> {

    private List<Clinic> mDataset=new ArrayList<>();
    Action action;

    
    // Provide a suitable constructor (depends on the kind of dataset)
    public ClinicAdapter(List<Clinic> myDataset,Action action) {
        // Keeps the caller's list reference, so later edits to that list show up after a notify
        // call.
        mDataset = myDataset;
        this.action=action;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.clinics_layout, parent, false);
        ViewHolder vh = new ViewHolder(v,viewType);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        final Clinic clinic = mDataset.get(position);

        if(NullHelper.CheckNUll(clinic.getClinicname()))
        {
            holder.clinic_name.setText(clinic.getClinicname());
        }else{
            holder.clinic_name.setText("");
        }
        // Set on every bind so that a recycled row always shows the current clinic's state.
        holder.clinic_switch.setChecked(clinic.getIsActive());
        // The listener is replaced on each bind and captures this row's clinic. With a null
        // action, taps do nothing.
        holder.LinearLayout_clinic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(action!=null)
                {
                    action.ActionX(clinic);
                }
            }
        });


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView clinic_name;
        SwitchMaterial clinic_switch;

        LinearLayout LinearLayout_clinic;

        public ViewHolder(View itemView ,int viewType ) {
            super(itemView);
            LinearLayout_clinic=itemView.findViewById(R.id.LinearLayout_clinic);
            clinic_name=itemView.findViewById(R.id.clinic_name);
            clinic_switch=itemView.findViewById(R.id.clinic_switch);

        }
    }
    /**
     * Receives the clinic whose row was tapped.
     */
    public interface Action {
        void ActionX(Clinic clinic);

    }
}
