/*
 * Sets up app-wide state when the process starts. It stores the application context in a static
 * field, configures the Album media picker with an English locale and MediaLoader, then fills a
 * FastCache store with three reference lists: specialities, doctor degrees and governorates. Each
 * list lives under a fixed string key. A Get... method fetches and saves its list only when the
 * matching Check... method finds nothing stored under that key, and the static readers return the
 * stored list.
 */
package com.zenlevio.doctors_rushta;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.fastcache.MCache.CacheEntity;
import com.fastcache.MCache.FastCache;
import com.fastcache.MCache.callback.SaveCallback;
import com.google.gson.reflect.TypeToken;
import com.zenlevio.doctors_rushta.Adapter.Model.City.Governorate;
import com.zenlevio.doctors_rushta.Adapter.Model.DoctorDegree;
import com.zenlevio.doctors_rushta.Adapter.Model.Specialities;
import com.zenlevio.doctors_rushta.Utils.MediaLoader;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

@SuppressLint("StaticFieldLeak")
public class BaseApplication extends MultiDexApplication {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before the three fetches below, since every static helper reaches
        // FastCache through appContext.
        appContext = this;
        Album.initialize(AlbumConfig.newBuilder(this)
                .setLocale(new Locale("en"))
                .setAlbumLoader(new MediaLoader())
                .build());
        // Each call is skipped when its list is already cached, so a later launch does not fetch
        // that list again.
        GetSpecialistList();
        GetDoctorDegreeList();
        GetGovernorates();
    }

    public static void GetSpecialistList() {
        if (!CheckSpecialities()) {
            // The key "Specialities" must match the one used by CheckSpecialities and
            // GetSpecialities. Both callbacks are empty, so nothing here reacts when the save
            // finishes.
            FastCache.getFastCache(appContext).save("Specialities", HttpRequestImpl.getInstance().GetSpecialistList(), new SaveCallback<List<Specialities>>() {
                @Override
                public void done(CacheEntity cacheEntity) {

                }

                @Override
                public void doneOnline(List<Specialities> specialities) {

                }
            });
        }
    }

    public static void GetDoctorDegreeList() {

        if (!CheckDoctorDegree()) {
            FastCache.getFastCache(appContext).save("DoctorDegree", HttpRequestImpl.getInstance().getDoctorDegree(), new SaveCallback<List<DoctorDegree>>() {
                @Override
                public void done(CacheEntity cacheEntity) {

                }

                @Override
                public void doneOnline(List<DoctorDegree> doctorDegree) {

                }
            });
        }
    }

    public static void GetGovernorates() {

        // Follows the same check-then-save pattern as GetSpecialistList, under the key
        // "Governorates".
        if (!CheckCityMain()) {
            FastCache.getFastCache(appContext).save("Governorates", HttpRequestImpl.getInstance().getGovernorates(), new SaveCallback<List<Governorate>>() {
                @Override
                public void done(CacheEntity cacheEntity) {
                    if (cacheEntity.getData() != null) {
                        Log.v("752131454",cacheEntity.getData());
                    }
                }

                @Override
                public void doneOnline(List<Governorate> governorates) {

                }
            });
        }
    }

    public static boolean CheckDoctorDegree() {

        // The TypeToken gives get2 the full generic type List<DoctorDegree>, which a class literal
        // such as List.class cannot carry.
        final Type type = new TypeToken<List<DoctorDegree>>() {
        }.getType();
        return FastCache.getFastCache(appContext).get2("DoctorDegree", type).isPresent();
    }

    public static boolean CheckSpecialities() {

        final Type type = new TypeToken<List<Specialities>>() {
        }.getType();
        return FastCache.getFastCache(appContext).get2("Specialities", type).isPresent();
    }

    public static boolean CheckCityMain() {

        // This uses Guava's TypeToken instead of Gson's; both capture List<Governorate> as a Type
        // for get2.
        final Type type = new com.google.common.reflect.TypeToken<List<Governorate>>() {
        }.getType();
        return FastCache.getFastCache(appContext).get2("Governorates", type).isPresent();
    }


    public static List<DoctorDegree> GetDoctorDegree() {
        final Type type = new TypeToken<List<DoctorDegree>>() {
        }.getType();
        // Calls get() without testing isPresent, so callers rely on CheckDoctorDegree having
        // returned true. The raw List cast skips the generic type check.
        return (List) FastCache.getFastCache(appContext).get2("DoctorDegree", type).get();
    }

    public static List<Specialities> GetSpecialities() {
        final Type type = new TypeToken<List<Specialities>>() {
        }.getType();
        return (List) FastCache.getFastCache(appContext).get2("Specialities", type).get();
    }

    public static List<Governorate> GetGovernoratesV() {
        final Type type = new TypeToken<List<Governorate>>() {
        }.getType();
        return (List) FastCache.getFastCache(appContext).get2("Governorates", type).get();
    }
}
