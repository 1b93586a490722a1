/*
 * Gets the ViewModel of the given class from the context's ViewModelStore. Repeated calls with the
 * same owner return the same instance. The context must be a ViewModelStoreOwner, such as an
 * activity, or the cast throws ClassCastException.
 */
package com.zenlevio.doctors_rushta.base.common;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zenlevio.doctors_rushta.base.viewmodel.BaseListViewModel;

public class ViewModelHelper {

    public <T extends BaseListViewModel> T setViewModel(Context context, Class<T> clazz) {
        return new ViewModelProvider((ViewModelStoreOwner) context).get(clazz);
    }
}
