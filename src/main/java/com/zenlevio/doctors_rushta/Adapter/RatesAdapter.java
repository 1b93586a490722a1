/*
 * Paged list of ratings in which each row shows the patient's name and photo, the rating's message
 * and its value. Each row is cleared before binding and each field is filled only when its value
 * is present. When a new paged list arrives, DIFF_CALLBACK decides which rows are rebound.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Adapter.Model.Rating.Rating;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.base.common.ImageHelper;
import com.zenlevio.doctors_rushta.base.common.NullHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class RatesAdapter extends PagedListAdapter<Rating, RecyclerView.ViewHolder> {
    /**
     * Ratings are matched by id. A rating with the same id counts as unchanged only while its
     * message and value stay the same.
     */
    public static DiffUtil.ItemCallback<Rating> DIFF_CALLBACK = new DiffUtil.ItemCallback<Rating>() {
        @Override
        public boolean areItemsTheSame(Rating oldItem, Rating newItem) {
            // Same id means same rating; the old item's id must not be null, or equals throws.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Rating oldItem, Rating newItem) {
            // Objects.equals treats two nulls as equal, so a message that stays null counts as
            // unchanged; any change to the message or the rating value rebinds the row.
            return oldItem.getId().equals(newItem.getId())
                    && Objects.equals(oldItem.getMessages(), newItem.getMessages())
                    && Objects.equals(oldItem.getRating(), newItem.getRating());
        }
    };


    public RatesAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rates_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder Holder = (ViewHolder) viewHolder;
        Rating rating = getItem(i);

        // A recycled holder is cleared first, so a missing value shows nothing of the previous
        // rating.
        Holder.patient_name.setText("");
        Holder.patient_note.setText("");
        Holder.Rates.setText("");
        if (NullHelper.CheckNUll(rating.getPatient())) {
            if (NullHelper.CheckNUll(rating.getPatient().getPatientname())) {
                Holder.patient_name.setText(rating.getPatient().getPatientname());
            }
        }
        // One load per bind: the patient's photo, or none, which clears a recycled holder's image.
        ImageHelper.load(Holder.profile_image,
                NullHelper.CheckNUll(rating.getPatient()) ? rating.getPatient().getImageprofile() : null);
        if (NullHelper.CheckNUll(rating.getMessages())) {
            Holder.patient_note.setText(rating.getMessages());
        }
        if (NullHelper.CheckNUll(rating.getRating())) {
            // Concatenating with "" turns the value into text; setText given a bare int would read
            // it as a string resource id instead.
            Holder.Rates.setText("" + rating.getRating());
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profile_image;
        /**
         * Package-visible so that onBindViewHolder can set these views directly.
         */
        TextView patient_name, status_rates, patient_note, Rates;

        public ViewHolder(View view) {
            super(view);
            profile_image = view.findViewById(R.id.profile_image);
            patient_name = view.findViewById(R.id.patient_name);
            status_rates = view.findViewById(R.id.status_rates);
            patient_note = view.findViewById(R.id.patient_note);
            Rates = view.findViewById(R.id.Rates);
        }


    }


}
