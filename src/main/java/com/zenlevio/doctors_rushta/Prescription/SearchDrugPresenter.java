/*
 * Drives an autocomplete popup that searches drugs as the user types. For each query it sends an
 * asynchronous FindProducts request for page 1 with the lowercased text. It keeps the latest call
 * in `search` so that only that call's response refills the inner Adapter. getView places the
 * superclass's list inside the search_doctor_popup layout, and the popup is sized full width and
 * content height. Clicking a row hands the bound PharmacyModel2 to dispatchClick.
 * instantiateAdapter must run before a response arrives, because the callback writes into the
 * `adapter` field it sets.
 */
package com.zenlevio.doctors_rushta.Prescription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyMain;
import com.zenlevio.doctors_rushta.Prescription.Pharmacy.PharmacyModel2;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;
import com.zenlevio.doctors_rushta.widget.autocomplete.AutocompletePresenter;
import com.zenlevio.doctors_rushta.widget.autocomplete.RecyclerViewPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchDrugPresenter extends RecyclerViewPresenter<PharmacyModel2> {


    /**
     * Keeps the context in a field as well as passing it to the superclass.
     */
    public SearchDrugPresenter(Context context) {
        super(context);
        this.context = context;
    }
    Context context;


    @Override
    protected ViewGroup getView() {

        ViewGroup rv = super.getView();

        // Inflated with a null parent, so Android ignores the layout_ attributes on the popup
        // root. The list is then added into recycler_view_container with full width and content
        // height.
        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.search_doctor_popup, null);
        ViewGroup rvContainer = root.findViewById(R.id.recycler_view_container);
        rvContainer.addView(rv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return root;
    }

    @Override
    protected AutocompletePresenter.PopupDimensions getPopupDimensions() {
        AutocompletePresenter.PopupDimensions dimensions = new AutocompletePresenter.PopupDimensions();
        dimensions.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return dimensions;
    }

    public Adapter adapter;
    /**
     * Overwritten by every onQuery. Earlier calls are not cancelled, but their responses fail the
     * identity check in the callback.
     */
    private Call<PharmacyMain> search;

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        // Stored in a field because the network callback fills this same instance.
        adapter = new Adapter();
        return adapter;
    }

    @Override
    protected void onQuery(CharSequence query) {
        // Always asks for page 1. Typing "Pan" sends "pan".
        search = HttpRequestImpl.getInstance().FindProducts(1,
                query.toString().toLowerCase());
        search.enqueue(new Callback<PharmacyMain>() {
            @Override
            public void onResponse(Call<PharmacyMain> call, Response<PharmacyMain> response) {
                // Only the newest query's response is shown.
                if (call != search) {
                    return;
                }

                // A null body or null details leaves the previous results on screen.
                if (response.body() != null && response.body().getDetails() != null) {
                    // The inner setData does not notify, so the refresh is triggered right after
                    // it.
                    adapter.setData(response.body().getDetails().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PharmacyMain> call, Throwable t) {

            }
        });
    }


    /**
     * Holds the current search results, which each accepted response replaces whole.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        private List<PharmacyModel2> data;

        public void setData(List<PharmacyModel2> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            // Returns 0 while data is null or empty, for example before the first response, so the
            // popup then shows no rows.
            return isEmpty() ? 0 : data.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the same drug_layout as PharmacyAdapter, inflated with the presenter's context.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.drug_layout, parent, false);
            return new Holder(v);
        }


        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            // Clears the text and drops the click listener so that no old result stays active in
            // the row.
            if (isEmpty()) {
                holder.name_drug.setText("");
                holder.root.setOnClickListener(null);
                return;
            }

            final PharmacyModel2 p_data = data.get(position);

            // Unlike PharmacyAdapter, both names are shown: English in name_drug and Arabic in
            // name_drug_ar.
            holder.name_drug.setText(p_data.getProductNameEn());
            holder.name_drug_ar.setText(p_data.getProductNameAr());
            // The main image is used when present, and otherwise the shape icon URL is passed on
            // even when that URL is null.
            if (p_data.getMainImageUrl() != null)
                GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view,
                        p_data.getMainImageUrl());
            else
                GlideUtils.loadProgress(holder.itemView.getContext(), holder.image_view,
                        p_data.getProductShapeIconUrl());

            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the model captured at this bind. A rebind sets a new listener, so a
                    // click always refers to the row's current item.
                    dispatchClick(p_data);
                }
            });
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
    /**
     * Wraps a view without looking up any child views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

}
