/*
 * Built through on(...).with(...).build(). The constructor wraps the presenter's view in a popup,
 * attaches the presenter so its dispatchClick reaches this object, and registers as the EditText's
 * text watcher. afterTextChanged does the work: it passes the text to presenter.onQuery and, if
 * the popup is hidden, sizes it and shows it below the field. Each dismissal reports hidden to the
 * callback through the dismiss listener.
 */
package com.zenlevio.doctors_rushta.widget.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * A popup under an EditText: each change of its text queries the presenter and shows the
 * presenter's view (empty text hides it); a click the presenter dispatches goes to the callback.
 */
public final class Autocomplete<T> implements TextWatcher {
    private final EditText source;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    private boolean enabled = true;

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        presenter = builder.presenter;
        callback = builder.callback;
        // getView is called only here, so the presenter's view is built once for the popup's whole
        // life.
        popup = new PopupWindow(presenter.getView());
        popup.setElevation(builder.elevation);
        popup.setBackgroundDrawable(builder.background);
        // Lets the popup work alongside the soft keyboard so that typing can continue.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // A touch outside closes the popup, which also fires the dismiss listener.
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> callback.onPopupVisibilityChanged(false));
        // Until attach runs, the presenter's dispatchClick does nothing.
        presenter.attach(this);
        source.addTextChangedListener(this);
    }

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    void dispatchClick(T item) {
        // Only a true return from the callback closes the popup; false keeps it open.
        if (callback.onPopupItemClicked(source.getText(), item)) {
            popup.dismiss();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling closes an open popup. Enabling does not reopen it; it shows again on the next
        // text change.
        if (!enabled) {
            popup.dismiss();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!enabled) {
            return;
        }
        // Empty text closes the popup without querying the presenter.
        if (s.length() == 0) {
            popup.dismiss();
            return;
        }
        presenter.onQuery(s);
        // The size is read from the presenter only when the popup opens, so a change in its
        // dimensions takes effect the next time it shows.
        if (!popup.isShowing()) {
            AutocompletePresenter.PopupDimensions dimensions = presenter.getPopupDimensions();
            popup.setWidth(dimensions.width);
            popup.setHeight(dimensions.height);
            popup.showAsDropDown(source);
            // Reported only when the popup goes from hidden to shown, so further typing does not
            // fire it again.
            callback.onPopupVisibilityChanged(true);
        }
    }

    /**
     * build checks nothing. Without a presenter the constructor throws at getView, and the
     * callback is first used when the popup shows or is dismissed.
     */
    public static final class Builder<T> {
        private final EditText source;
        private float elevation;
        private Drawable background;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Autocomplete<T> build() {
            return new Autocomplete<>(this);
        }
    }
}
