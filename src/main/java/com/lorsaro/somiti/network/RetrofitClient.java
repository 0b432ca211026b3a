/*
 * Lazily builds and caches one Retrofit instance for the base URL read from the "somiti.server"
 * system property, falling back to a fixed default. It uses Gson for bodies and delivers callbacks
 * on the Android main thread.
 */
package com.lorsaro.somiti.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = System.getProperty("somiti.server", "http://10.0.2.2/somiti/");
        // Rebuilds when the configured URL differs from the cached one, which is how each test's
        // server on a new port gets a new client.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
