/*
 * Contract for something that feeds integer-keyed pages to a paging source: loadInitial and
 * loadAfter receive the paging library's params and callbacks, and loadMore and refresh are
 * separate parameterless triggers whose behaviour implementers define.
 */
package com.zenlevio.doctors_rushta.base.datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

public interface PagedDataLoader<T> {

    void loadInitial(
            @NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
            @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, T> callback
    );

    void loadAfter(
            @NonNull PageKeyedDataSource.LoadParams<Integer> params,
            @NonNull PageKeyedDataSource.LoadCallback<Integer, T> callback
    );

    void loadMore();

    void refresh();
}
