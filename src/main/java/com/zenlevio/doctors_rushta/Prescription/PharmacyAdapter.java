/*
 * Lists the drug entries of a prescription as RecyclerView rows using drug_layout. The caller
 * hands over a list of Pharmaceutical entries, and each bind reads that entry's nested product.
 * Each row shows a drug name that prefers Arabic over English, the entry's notes in the second
 * text view, and an image loaded through GlideUtils. setData only swaps the list reference, so
 * refreshing the rows is left to the caller.
 */
package com.zenlevio.doctors_rushta.Prescription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class PharmacyAdapter extends RecyclerView.Adapter<PharmacyAdapter.Holder> {
    private List<Pharmaceutical> data;

    /**
     * Keeps the caller's list itself and sends no change notification. The caller must call a
     * notify method, and later edits to that list appear on the next bind.
     */
    public void setData(List<Pharmaceutical> data) {
        this.data = data;
    }


    @Override
    public int getItemCount() {
        // data starts null, so setData has to run before the RecyclerView asks for the count.
        return data.size();
    }

    @NonNull
    @Override
    public PharmacyAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drug_layout, parent, false);
        return new PharmacyAdapter.Holder(v);
    }

    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull PharmacyAdapter.Holder holder, int position) {

        final Pharmaceutical phar_data = data.get(position);
        // The Arabic name wins when present. A product with a null Arabic name and a non-null
        // English name shows the English one.
        if(phar_data.getProduct().getProductNameAr()!= null)
        holder.name_drug.setText(phar_data.getProduct().getProductNameAr());
        else if(phar_data.getProduct().getProductNameEn() != null)
            holder.name_drug.setText(phar_data.getProduct().getProductNameEn());
        // The text is cleared explicitly when notes are null, so a recycled row does not keep the
        // previous entry's notes.
        if (phar_data.getNotes() != null) {
            holder.name_drug_ar.setText(phar_data.getNotes());
        } else {
            holder.name_drug_ar.setText("");
        }


        // The main image is used first and the product shape icon otherwise. With neither, the
        // image is cleared.
        if(phar_data.getProduct().getMainImageUrl()!= null)
            GlideUtils.loadProgress(holder.itemView.getContext(),holder.image_view,
                    phar_data.getProduct().getMainImageUrl());
        else if (phar_data.getProduct().getProductShapeIconUrl() != null)
            GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view,
                    phar_data.getProduct().getProductShapeIconUrl());
        else
            GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view, null);

    }


    /**
     * Looks up only name_drug, name_drug_ar and image_view; the other fields stay null.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        public ImageView colorItem;
        private View root;
        TextView name_drug;
        TextView name_drug_ar;
        TextView fees;
        RImageView image_view;
        TextView specializationDepartment;
        TextView degree;




        Holder(@NonNull View root) {
            super(root);
            this.root = root;
            name_drug = root.findViewById(R.id.name_drug);
            name_drug_ar = root.findViewById(R.id.name_drug_ar);
            image_view = root.findViewById(R.id.image_view);
        }
    }
}
