/*
 * Shows the drugs picked so far as RecyclerView rows. Entries come in one at a time through
 * setData and are kept in a list that the adapter owns. Each row shows the English name, the price
 * followed by " EGP", an optional notes row, and a delete control. Delete removes the entry from
 * that list and tells the RecyclerView which rows moved, so the shown rows stay in step with the
 * list.
 */
package com.zenlevio.doctors_rushta.Prescription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;
import com.zenlevio.doctors_rushta.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
    /**
     * Starts empty, so getItemCount is 0 until the first setData. Delete clicks are the only thing
     * that remove entries.
     */
    private List<PharmacyModel2> data = new ArrayList<>();

    /**
     * Appends the entry and never replaces the list, then redraws every row. Passing the same
     * model twice shows it twice.
     */
    public void setData(PharmacyModel2 data) {
        this.data.add(data);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Adapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drugs_layout, parent, false);
        return new Adapter.Holder(v);
    }

    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter.Holder holder, int position) {
        final PharmacyModel2 model = data.get(position);
        holder.name_drug.setText(model.getProductNameEn());
        // The price is shown as the number followed by " EGP", for example a new price of 25 shows
        // as "25 EGP".
        holder.price.setText(model.getNewPrice() + " EGP");

        // The notes row is visible only when the item has notes.
        if (model.getNotes() != null) {
            holder.LinearLayout_drug_notes.setVisibility(View.VISIBLE);
            holder.notes.setText(model.getNotes());
        } else {
            holder.LinearLayout_drug_notes.setVisibility(View.GONE);
        }
        // The listener is set again on each bind. It looks up the position when clicked instead of
        // using the bind-time position, because that value goes stale once an earlier row is
        // deleted. For example, after row 0 is deleted, the row bound at 2 is now at 1.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the entry at the row's current position, then rebinds the rows after it
                // so their positions move down by one. A row already removed gives NO_POSITION.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                data.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, data.size());
            }
        });
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }


    /**
     * Caches the row's views, looked up once in the constructor. colorItem,
     * specializationDepartment and degree are never assigned there and stay null.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        public ImageView colorItem;
        private View root;
        TextView name_drug;
        TextView name_drug_ar;
        TextView price;
        TextView specializationDepartment;
        TextView degree;
        LinearLayout LinearLayout_drug_notes;
        TextView notes;

        TextView delete;





        Holder(@NonNull View root) {
            super(root);
            this.root = root;
            name_drug = root.findViewById(R.id.name_drug);
            name_drug_ar = root.findViewById(R.id.name_drug_ar);
            price = root.findViewById(R.id.price);
            LinearLayout_drug_notes = root.findViewById(R.id.LinearLayout_drug_notes);
            notes = root.findViewById(R.id.notes);
            delete = root.findViewById(R.id.delete);




        }
    }
}
