/*
 * Adapts the paging library's integer-keyed page source to a PagedDataLoader by passing initial
 * and forward loads straight through with the same params and callback, so the loader must call
 * that callback itself or the page never arrives.
 */
package com.zenlevio.doctors_rushta.base.datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

public class PagedDataSource<T> extends PageKeyedDataSource<Integer, T> {

    private PagedDataLoader<T> dataLoader;

    public PagedDataSource(PagedDataLoader<T> dataLoader) {
        this.dataLoader = dataLoader;
    }

    @Override
    public void loadInitial(
            @NonNull LoadInitialParams<Integer> params,
            @NonNull LoadInitialCallback<Integer, T> callback
    ) {
        dataLoader.loadInitial(params, callback);
    }


    @Override
    public void loadAfter(
            @NonNull PageKeyedDataSource.LoadParams<Integer> params,
            @NonNull PageKeyedDataSource.LoadCallback<Integer, T> callback
    ) {
        dataLoader.loadAfter(params, callback);
    }

    /**
     * Backward loads are not forwarded and this callback is never called, so no page before the
     * first one is delivered.
     */
    @Override
    public void loadBefore(
            @NonNull PageKeyedDataSource.LoadParams<Integer> params,
            @NonNull PageKeyedDataSource.LoadCallback<Integer, T> callback
    ) {

    }
}
