/*
 * Shows Rosheta entries in a RecyclerView, inflating drug_layout for each row and filling it from
 * the entry's nested PharmacyModel2 product. onCreateViewHolder builds a Holder that caches the
 * row's views once. onBindViewHolder then reuses those references on each rebind to write the
 * names, the notes and an image loaded through GlideUtils.
 */
package com.zenlevio.doctors_rushta.Adapter.Model.Pharmacy;

import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
    Context context;
    /**
     * Held by reference, not copied; positions passed to onBindViewHolder index straight into it.
     */
    private List<Rosheta> data;

    public Adapter(Context context, List<Rosheta> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView without attaching it, which RecyclerView does itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.drug_layout, viewGroup, false));
    }

    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Rosheta model = data.get(position);
        // The product is dereferenced without a check, so every entry must carry a non-null
        // product.
        PharmacyModel2 productsBean = model.getProduct();
        holder.name_drug.setText(productsBean.getProductNameEn());
        holder.name_drug_ar.setText(productsBean.getProductNameAr());
        // A null note shows a fixed fallback message instead; both branches set the view to
        // VISIBLE, so the notes view always shows.
        if (model.getNotes() != null) {
            holder.name_drug_notes.setVisibility(View.VISIBLE);
            holder.name_drug_notes.setText(model.getNotes());
        } else {
            holder.name_drug_notes.setVisibility(View.VISIBLE);
            holder.name_drug_notes.setText(" لا يوجد مواعيد او ملاحظات من الدكتور علي هذا الدواء");
        }
        // The main image takes precedence; the shape icon URL is used only when the main image URL
        // is null.
        if (productsBean.getMainImageUrl() != null) {
            GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view, productsBean.getMainImageUrl());
        } else if (productsBean.getProductShapeIconUrl() != null) {
            GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view, productsBean.getProductShapeIconUrl());
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    protected class Holder extends RecyclerView.ViewHolder {

        TextView degree;
        public ImageView colorItem;
        TextView name_drug;
        TextView name_drug_ar;
        RImageView image_view;
        TextView name_drug_notes;
        private View root;
        TextView specializationDepartment;


        /**
         * Looks up the row's views once per holder so binding avoids repeated findViewById calls;
         * root keeps the whole row view.
         */
        Holder(View view) {
            super(view);
            root = view;
            name_drug = view.findViewById(R.id.name_drug);
            name_drug_ar = view.findViewById(R.id.name_drug_ar);
            name_drug_notes = view.findViewById(R.id.name_drug_notes);
            // The layout's image_view must be an RImageView, or this assignment throws.
            image_view = view.findViewById(R.id.image_view);

        }
    }
}
