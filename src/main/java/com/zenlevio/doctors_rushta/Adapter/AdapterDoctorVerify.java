/*
 * Shows doctor entries in a RecyclerView. Each row displays the doctor's English name and profile
 * image, and tapping the row hands that entry to the registered OnDoctorSelectedListener. The list
 * and the listener are supplied through setters after construction, and the Context given to the
 * constructor is used to inflate every row.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Adapter.Model.DoctorVerfiy;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterDoctorVerify extends RecyclerView.Adapter<AdapterDoctorVerify.Holder> {

    private List<DoctorVerfiy> data;
    Context context;

    OnDoctorSelectedListener listener;

    /**
     * Replaces the list reference only; nothing here tells the RecyclerView to redraw, so the
     * caller notifies the adapter after changing the data.
     */
    public void setData(List<DoctorVerfiy> data) {
        this.data = data;
    }

    public void setInterface(OnDoctorSelectedListener listener) {
        this.listener = listener;
    }

    public AdapterDoctorVerify(Context context) {
        this.context = context;
    }

    /**
     * Reads data directly, so setData must have run before the RecyclerView asks this adapter for
     * its count.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.suggestion_doctor_layout, parent, false));
    }


    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }


    public interface OnDoctorSelectedListener {

        void onDoctorSelected(DoctorVerfiy doctor);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final DoctorVerfiy doctorVerfiy = data.get(position);
        holder.iv_name.setText(doctorVerfiy.getDoctorNameEnglish());
        // The image is loaded with the row view's own context rather than the context stored in
        // the adapter.
        GlideUtils.set_Image_Profile(holder.itemView.getContext(), holder.profile,doctorVerfiy.getImageUrl());

        // The listener is called with no null check, so setInterface must run before any row can
        // be tapped.
        holder.linearLayout_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDoctorSelected(doctorVerfiy);
            }
        });
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView iv_name, iv_text;
        CircleImageView profile;
        LinearLayout linearLayout_sp;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iv_name = itemView.findViewById(R.id.iv_name);
            linearLayout_sp = itemView.findViewById(R.id.linearLayout_sp);
            profile = itemView.findViewById(R.id.profile);

        }
    }
}
