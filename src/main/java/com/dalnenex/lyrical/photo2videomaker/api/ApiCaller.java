/*
 * Runs a Retrofit call asynchronously and hands its outcome, tagged with a caller-chosen code, to
 * one static listener on the main thread.
 */
package com.dalnenex.lyrical.photo2videomaker.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.dalnenex.lyrical.photo2videomaker.moreapps.AppListResponseListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCaller {
    /**
     * Shared by every call and read only at delivery, so it must be set before the response
     * arrives or the result is dropped.
     */
    public static AppListResponseListener listener;

    public void call(Call<JsonObject> call, String code) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Reposted to the main looper so the listener can touch views.
                main.post(() -> {
                    // A null listener at delivery time drops the result without any report.
                    if (listener == null) {
                        return;
                    } else if (response.isSuccessful()) {
                        listener.onResponse(response.body(), code);
                    } else {
                        // Non-success HTTP statuses end in the same onFailure as network errors,
                        // so the listener cannot tell them apart.
                        listener.onFailure(code);
                    }
                });
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onFailure(code);
                    }
                });
            }
        });
    }
}
