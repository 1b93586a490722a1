// Stand-in for the FastCache library: told on the main thread once a value is stored.
package com.fastcache.MCache.callback;

import com.fastcache.MCache.CacheEntity;

public interface SaveCallback<T> {
    void done(CacheEntity cacheEntity);

    void doneOnline(T onlineData);
}
