/*
 * Callback that is handed a list of results of type E.
 */
package com.zenlevio.doctors_rushta.base.viewmodel.callback;

import java.util.List;

public interface Response<T, E> {

    public void onResponse(List<E> result);
}
