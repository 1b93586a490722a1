/*
 * Callback that removes or updates a list item at a given index.
 */
package com.zenlevio.doctors_rushta.base.viewmodel.callback;

public interface AdapterObserverCallback {

    void removeItem(int index);

    void notifyItem(int index, Object data);

}
