/*
 * Receives a paged list of items and, separately, the outcomes of refresh and load-more requests.
 */
package com.zenlevio.doctors_rushta.base.viewmodel.callback;

import androidx.paging.PagedList;

import com.zenlevio.doctors_rushta.base.common.RefreshResult;

public interface DataObserverCallback<T> {

    void refreshResult(RefreshResult result);


    void loadMoreResult(RefreshResult result);


    void data(PagedList<T> data);
}
