// Stand-in for the FastCache library: told on the main thread once a key is removed.
package com.fastcache.MCache.callback;

public interface RemoveCallback {
    void done();
}
