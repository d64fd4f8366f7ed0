package com.example.getpasspos.utils.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the ticket server at the current base URL.
 */
public class ApiClient {
    private static String baseUrl;
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // Built once and reused until changeBaseUrl clears it; clients taken earlier keep the old
        // URL.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static void changeBaseUrl(String url) {
        // Must run before the first getClient, since Retrofit rejects a null base URL.
        baseUrl = url;
        retrofit = null;
    }
}
