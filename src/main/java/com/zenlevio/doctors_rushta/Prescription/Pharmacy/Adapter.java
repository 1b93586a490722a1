/*
 * Binds a list of Rosheta prescription entries into drug_layout rows, one row per entry. Each row
 * shows the product's English and Arabic names, the entry's notes, and an image loaded through
 * GlideUtils. The list is handed in once by the constructor and read directly by getItemCount and
 * onBindViewHolder. Those two methods must see the same list, or positions will not line up with
 * rows.
 */
package com.zenlevio.doctors_rushta.Prescription.Pharmacy;

import android.content.Context;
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

public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
    Context context;

    /**
     * Keeps the caller's list reference, so later changes to that list show up only after the
     * caller notifies the adapter. The list is expected to be non-null, since getItemCount calls
     * size() on it without a check.
     */
    public Adapter(Context context, List<Rosheta> data) {
        this.context = context;
        this.data = data;
    }

    private List<Rosheta> data;

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.drug_layout, parent, false));
    }

    /**
     * Treats a null list the same as an empty one, unlike getItemCount, which needs a real list.
     */
    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Rosheta rosheta = data.get(position);
        // The product is read without a null check, so each entry is expected to carry its nested
        // product object.
        final PharmacyModel2 product = rosheta.getProduct();
        holder.name_drug.setText(product.getProductNameEn());
        holder.name_drug_ar.setText(product.getProductNameAr());
        // The notes view is made visible in both branches, so a recycled row that was hidden
        // elsewhere still shows text. Null notes get a fixed Arabic placeholder instead. An empty
        // string is not null, so it is shown as blank text.
        if (rosheta.getNotes() != null) {
            holder.name_drug_notes.setVisibility(View.VISIBLE);
            holder.name_drug_notes.setText(rosheta.getNotes());
        } else {
            holder.name_drug_notes.setVisibility(View.VISIBLE);
            holder.name_drug_notes.setText( " لا يوجد مواعيد او ملاحظات من الدكتور علي هذا الدواء");
        }
        // The main image wins over the shape icon. If both are null the image is cleared, so a
        // recycled holder shows nothing of its previous row.
        if (product.getMainImageUrl() != null) {
            GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view, product.getMainImageUrl());
        } else {
            if (product.getProductShapeIconUrl() != null) {
                GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view, product.getProductShapeIconUrl());
            } else {
                GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view, null);
            }
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    /**
     * Looks up the row's views once, when the row is inflated, so each bind only sets values on
     * them.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        TextView degree;
        public ImageView colorItem;
        TextView specializationDepartment;
        TextView name_drug;
        TextView name_drug_ar;
        TextView name_drug_notes;
        RImageView image_view;
        /**
         * The inflated row itself; onBindViewHolder attaches the row click listener to it.
         */
        private View root;

        Holder(@NonNull View root) {
            super(root);
            this.root = root;
            name_drug = root.findViewById(R.id.name_drug);
            name_drug_ar = root.findViewById(R.id.name_drug_ar);
            name_drug_notes = root.findViewById(R.id.name_drug_notes);
            image_view = root.findViewById(R.id.image_view);
        }
    }

}
