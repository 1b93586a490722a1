package com.zenlevio.doctors_rushta.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenlevio.doctors_rushta.Adapter.Model.Assistants.Assistants;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.base.common.NullHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists assistants using the clinics_layout row. Tapping a row hands that row's assistant to
 * Action.
 */
public class ASSISTANTAdapter extends RecyclerView.Adapter<ASSISTANTAdapter.ViewHolder> {

    private List<Assistants> mDataset=new ArrayList<>();
    Action action;
    public interface Action {
        void ActionX(Assistants assistants);

    }
    // Provide a suitable constructor (depends on the kind of dataset)
    public ASSISTANTAdapter(List<Assistants> myDataset,Action action) {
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

        final Assistants assistants = mDataset.get(position);

        if(NullHelper.CheckNUll(assistants.getName()))
        {
            holder.clinic_name.setText(assistants.getName());
        }else{
            holder.clinic_name.setText("");
        }
        // Set on every bind so that a recycled row always shows the current assistant's state.
        holder.clinic_switch.setChecked(assistants.isActive());
        // The listener is replaced on each bind and captures this row's assistant. With a null
        // action, taps do nothing.
        holder.LinearLayout_clinic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(action!=null)
                {
                    action.ActionX(assistants);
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
            // These ids come from clinics_layout, which ClinicAdapter inflates as well.
            LinearLayout_clinic=itemView.findViewById(R.id.LinearLayout_clinic);
            clinic_name=itemView.findViewById(R.id.clinic_name);
            clinic_switch=itemView.findViewById(R.id.clinic_switch);

        }
    }

}
