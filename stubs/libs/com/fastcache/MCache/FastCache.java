// Stand-in for the FastCache library (not served by any registry): a small persistent key-value
// cache that keeps each value as Gson JSON in a file under the app's files folder.
package com.fastcache.MCache;

import android.content.Context;
import android.util.Log;

import com.fastcache.MCache.callback.RemoveCallback;
import com.fastcache.MCache.callback.SaveCallback;
import com.google.common.base.Optional;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FastCache {
    private static final Gson GSON = new Gson();
    private final File folder;

    private FastCache(Context context) {
        folder = new File(context.getApplicationContext().getFilesDir(), "fastcache");
        folder.mkdirs();
    }

    public static FastCache getFastCache(Context context) {
        return new FastCache(context);
    }

    /**
     * Runs the Single off the main thread and stores its value under the key; then, on the main
     * thread, done gets the stored entry and doneOnline the value. An error stores nothing.
     */
    public <T> void save(String key, Single<T> single, SaveCallback<T> callback) {
        single.subscribeOn(Schedulers.io())
                .map(value -> {
                    write(key, value);
                    return value;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    callback.done(new CacheEntity(GSON.toJson(value)));
                    callback.doneOnline(value);
                }, error -> Log.w("FastCache", "not saved: " + key, error));
    }

    public <T> void save(String key, T value, SaveCallback<T> callback) {
        try {
            write(key, value);
        } catch (IOException e) {
            Log.w("FastCache", "not saved: " + key, e);
            return;
        }
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            callback.done(new CacheEntity(GSON.toJson(value)));
            callback.doneOnline(value);
        });
    }

    public <T> Optional<T> get2(String key, Type type) {
        File file = file(key);
        if (!file.exists()) {
            return Optional.absent();
        }
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return Optional.fromNullable(GSON.fromJson(json, type));
        } catch (IOException | RuntimeException e) {
            return Optional.absent();
        }
    }

    public <T> Optional<T> get2(String key, Class<T> clazz) {
        return get2(key, (Type) clazz);
    }

    public void remove(String key, RemoveCallback callback) {
        file(key).delete();
        AndroidSchedulers.mainThread().scheduleDirect(callback::done);
    }

    private synchronized void write(String key, Object value) throws IOException {
        File temp = new File(folder, key + ".tmp");
        Files.write(temp.toPath(), GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        Files.move(temp.toPath(), file(key).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private File file(String key) {
        return new File(folder, key + ".json");
    }
}
