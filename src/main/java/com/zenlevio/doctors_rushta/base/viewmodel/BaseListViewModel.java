/*
 * setDataObserverCallback must be called before refresh, because refresh and every load result go
 * straight to that callback. Each refresh builds a new PagedList that fetches on the io scheduler
 * and notifies on the main thread, then hands it over. loadMore asks the current list to load past
 * its last item. load turns each subclass page into either a data-source result or a RefreshResult
 * on the refresh or load-more channel.
 */
package com.zenlevio.doctors_rushta.base.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResult;
import com.zenlevio.doctors_rushta.Adapter.Model.Base.BaseResultListPage;
import com.zenlevio.doctors_rushta.base.common.RefreshResult;
import com.zenlevio.doctors_rushta.base.datasource.PagedDataLoader;
import com.zenlevio.doctors_rushta.base.datasource.PagedDataSource;
import com.zenlevio.doctors_rushta.base.viewmodel.callback.DataObserverCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

/**
 * A list screen's view model: pages, numbered from 1, come from loadPage and fill a PagedList
 * through PagedDataSource; an empty page ends the list. The list and each load's outcome reach the
 * DataObserverCallback.
 */
public abstract class BaseListViewModel<T> extends BaseViewModel implements PagedDataLoader<T> {
    /**
     * The page size in the PagedList config, which is also its default prefetch distance; loadPage
     * is never given this value.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Used as the notify executor so that list updates land on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DataObserverCallback<T> dataObserverCallback;
    private PagedList<T> pagedList;

    protected abstract Observable<? extends BaseResult<? extends BaseResultListPage<T>>> loadPage(int page);

    public void setDataObserverCallback(DataObserverCallback<T> dataObserverCallback) {
        this.dataObserverCallback = dataObserverCallback;
    }

    @Override
    public void refresh() {
        // Placeholders are off because the total count is never known. A new PagedDataSource wraps
        // this loader on every refresh.
        pagedList = new PagedList.Builder<>(new PagedDataSource<>(this),
                new PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build())
                .setNotifyExecutor(mainHandler::post)
                .setFetchExecutor(command -> Schedulers.io().scheduleDirect(command))
                .build();
        // The list is handed over at once; its first page arrives asynchronously, after this
        // method returns.
        dataObserverCallback.data(pagedList);
    }

    @Override
    public void loadMore() {
        // Skips the call before any refresh or on an empty list, where size() - 1 would be -1.
        if (pagedList != null && !pagedList.isEmpty()) {
            pagedList.loadAround(pagedList.size() - 1);
        }
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params,
                            @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, T> callback) {
        // The first page is always 1 and has no previous key. The next key is 2 unless page 1
        // comes back empty, which ends paging.
        load(1, true, data -> callback.onResult(data, null, data.isEmpty() ? null : 2));
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params,
                          @NonNull PageKeyedDataSource.LoadCallback<Integer, T> callback) {
        // For example, if page 3 returns items the next key is 4; an empty page 3 gives null, and
        // no more pages are requested.
        load(params.key, false, data -> callback.onResult(data, data.isEmpty() ? null : params.key + 1));
    }

    /**
     * refresh only chooses the channel that report uses. The page and the outcome are both
     * delivered on the main thread.
     */
    private void load(int page, boolean refresh, Consumer<List<T>> onPage) {
        add(loadPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A missing details object or data list counts as an empty page, so paging
                    // stops instead of throwing.
                    List<T> data = response.getDetails() == null || response.getDetails().getData() == null
                            ? Collections.emptyList() : response.getDetails().getData();
                    onPage.accept(data);
                    // Items give SUCCEED, an empty first page gives NO_DATA and an empty later
                    // page gives NO_MORE. On an error onPage never runs, so the data source gets
                    // no result for that page and only FAILED is reported.
                    report(refresh, !data.isEmpty() ? RefreshResult.SUCCEED
                            : refresh ? RefreshResult.NO_DATA : RefreshResult.NO_MORE);
                }, error -> report(refresh, RefreshResult.FAILED)));
    }

    private void report(boolean refresh, RefreshResult result) {
        if (refresh) {
            dataObserverCallback.refreshResult(result);
        } else {
            dataObserverCallback.loadMoreResult(result);
        }
    }
}
