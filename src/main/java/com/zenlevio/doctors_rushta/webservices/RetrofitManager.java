/*
 * Builds one shared OkHttpClient and, on top of it, the Retrofit instance that creates the
 * ApiServiceDoctor used by HttpRequestImpl. getInstance creates the manager on first use. Its
 * constructor calls getOkHttpClient, so every service made here shares the same timeouts and
 * connection pool. Replies are parsed with a lenient Gson, and the RxJava2 adapter lets service
 * methods return Single or Observable. The file also defines an interceptor that sends requests
 * with a cache-only header.
 */
package com.zenlevio.doctors_rushta.webservices;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlevio.doctors_rushta.BaseApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Static and replaced each time the constructor runs; createService reads it.
     */
    static Retrofit retrofit = null;


    public static RetrofitManager retrofitManager;
    private ApiServiceDoctor api;
    /**
     * The field is volatile and is checked again inside the lock in getOkHttpClient, so threads
     * that call it at the same moment still build a single client.
     */
    private static volatile OkHttpClient
            sOkHttpClient = null;

    private OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                // Create the Cache object (not attached to the client).
                long size = 100 * 1024 * 1024;// 100 MiB
                new Cache(new File(BaseApplication.appContext.getCacheDir(), "HttpCache"), size);

                //client build
                if (sOkHttpClient == null) {
                    // Proxy.NO_PROXY makes the client ignore any system proxy. Connect, read and
                    // write time out after 20 seconds each.
                    sOkHttpClient = new OkHttpClient.Builder()
                            .proxy(Proxy.NO_PROXY)
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // Rebuilds the request without changing anything and passes it
                                    // on, so the URL, headers and body stay the same.
                                    Request newRequest = chain.request().newBuilder().build();
                                    return chain.proceed(newRequest);
                                }
                            })
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return sOkHttpClient;
    }

    private final Interceptor mLoggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();

            long t1 = System.nanoTime();


            Response response = chain.proceed(request);

            long t2 = System.nanoTime();

            return response;
        }
    };

    /**
     * Starts a connectivity subscription for each request. Whenever it emits, the request in the
     * array is replaced by a copy with "Cache-Control: public, only-if-cached, max-stale=2419200",
     * which is 60*60*24*28 seconds, or 28 days. The one-element array lets the callback swap the
     * request. chain.proceed sends whatever request the array holds when it runs.
     */
    public static class OfflineResponseCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request[] = {chain.request()};
            ReactiveNetwork.observeInternetConnectivity()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {

                            request[0] = request[0].newBuilder()
                                    .header("Cache-Control",
                                            "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28).build();
                        }
                    });
            return chain.proceed(request[0]);
        }
    }

    public void connectWebSocket(WebSocketListener listener) {
        OkHttpClient client = getOkHttpClient();
    }

    /**
     * setLenient lets Gson accept JSON that is not strictly well formed. serializeNulls makes it
     * write null fields as JSON null instead of dropping them.
     */
    public RetrofitManager() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .serializeNulls()
                .create();
        // The base URL must end with "/" so that relative endpoint paths resolve under it.
        // GsonConverterFactory converts request and response bodies, and RxJava2CallAdapterFactory
        // lets service methods return Single or Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(Urls.MAIN_URL2)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(ApiServiceDoctor.class);
    }

    /**
     * Creates the manager on the first call, which also builds Retrofit and the service; later
     * calls return the same object.
     */
    public static RetrofitManager getInstance() {
        if (null == retrofitManager) {
            retrofitManager = new RetrofitManager();
        }
        return retrofitManager;
    }

    public ApiServiceDoctor getAppService() {
        if (api != null) {
            return api;
        }
        return null;
    }

    /**
     * Uses the static retrofit, which only the constructor sets. Calling this before any
     * RetrofitManager has been built throws a NullPointerException.
     */
    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }

}
