/*
 * Builds a Retrofit service with one endpoint that fetches the app list as raw JSON from the base
 * URL stored in resources.
 */
package com.dalnenex.lyrical.photo2videomaker.api;

import com.google.gson.JsonObject;
import com.dalnenex.lyrical.photo2videomaker.AppController;
import com.dalnenex.lyrical.photo2videomaker.R;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class ApiClient {
    public interface Service {
        @GET("apps")
        Call<JsonObject> getAllAppList();
    }

    /**
     * Builds a new Retrofit instance on every call; AppController.activity must be set first,
     * since the base URL is read through it.
     */
    public static Service getService() {
        return new Retrofit.Builder().baseUrl(AppController.activity.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(Service.class);
    }
}
