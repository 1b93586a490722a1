package com.zenlevio.doctors_rushta.widget.autocomplete;

import android.text.Editable;

/**
 * Told when a popup item is clicked (returning true closes the popup) and when the popup shows
 * or hides.
 */
public interface AutocompleteCallback<T> {
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
