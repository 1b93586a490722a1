// Stand-in for the FastCache library: one stored entry, its value as JSON text.
package com.fastcache.MCache;

public class CacheEntity {
    private final String data;

    public CacheEntity(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
