package com.zenlevio.doctors_rushta.widget.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Supplies an Autocomplete popup's content: the view to show, what to do with each query, and the
 * item the user clicks (through dispatchClick).
 */
public abstract class AutocompletePresenter<T> {
    private final Context context;
    private Autocomplete<T> autocomplete;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    protected final Context getContext() {
        return context;
    }

    protected abstract ViewGroup getView();

    protected PopupDimensions getPopupDimensions() {
        return new PopupDimensions();
    }

    protected abstract void onQuery(CharSequence query);

    protected final void dispatchClick(T item) {
        if (autocomplete != null) {
            autocomplete.dispatchClick(item);
        }
    }

    void attach(Autocomplete<T> autocomplete) {
        this.autocomplete = autocomplete;
    }

    public static class PopupDimensions {
        public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
