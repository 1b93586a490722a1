/*
 * Subclasses supply only the adapter. getView builds a new RecyclerView with a vertical
 * LinearLayoutManager on each call, and Autocomplete calls it once, when it creates the popup.
 */
package com.zenlevio.doctors_rushta.widget.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A presenter whose popup is a vertical list over the adapter that instantiateAdapter returns.
 */
public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    public RecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected ViewGroup getView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is taken on each call, so to change the list on onQuery the subclass needs
        // its own reference to the adapter it returned.
        recyclerView.setAdapter(instantiateAdapter());
        return recyclerView;
    }

    protected abstract RecyclerView.Adapter instantiateAdapter();
}
