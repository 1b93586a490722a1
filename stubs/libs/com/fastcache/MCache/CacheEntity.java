// Stand-in for the FastCache library: one stored entry, its value as JSON text.
package com.fastcache.MCache;

public class CacheEntity {
    private final String key;
    private final String data;

    public CacheEntity(String key, String data) {
        this.key = key;
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
