/*
 * RecyclerView adapter that hands each SchedulingSetting to the AppointmentsLayout in its row, and
 * that view renders it. Every bind passes the setting in, tags the view with its clinic id, then
 * calls setSaveData.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Adapter.Model.Scheduling.SchedulingSetting;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.widget.AppointmentsLayout;

import java.util.ArrayList;
import java.util.List;

public class SchedulingAdapter extends RecyclerView.Adapter<SchedulingAdapter.ViewHolder> {
    /**
     * The empty starting list is replaced by the constructor's argument, which is kept as it is
     * and read directly, so getItemCount follows that list's current size.
     */
    private List<SchedulingSetting> mDataset = new ArrayList<>();

    public SchedulingAdapter(List<SchedulingSetting> mDataset) {
        this.mDataset = mDataset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.scheduling_layout, parent, false);
        // Every row uses scheduling_layout, since getItemViewType is not overridden and viewType
        // stays the default.
        ViewHolder vh = new ViewHolder(v, viewType);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        SchedulingSetting schedulingSetting = mDataset.get(index);
        holder.appointmentsLayout.setData(schedulingSetting);
        // The clinic id is turned into a String and set as the view's tag, so code holding the
        // layout can tell which clinic it shows.
        holder.appointmentsLayout.setTag(String.valueOf(schedulingSetting.getClinicId()));
        // Runs on every bind with true, after setData and the tag, in that order.
        holder.appointmentsLayout.setSaveData(schedulingSetting, true);

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AppointmentsLayout appointmentsLayout;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            appointmentsLayout = itemView.findViewById(R.id.AppointmentsLayout);
        }


    }
}
