/*
 * Keeps the server base URL in private SharedPreferences and passes it to ApiClient. The
 * constructor loads the stored URL and falls back to a built-in default when none is stored or the
 * stored one is empty. setBaseUrl saves a new URL, marks it as set and switches ApiClient to it.
 * Each Auth also holds a User that starts logged out.
 */
package com.example.getpasspos.Infrastructure;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.getpasspos.utils.retrofit.ApiClient;

public class Auth {
    private static String BASE_URL = "BASE_URL";
    private static String AUTH_PREFERNENCE = "authPreference";
    private static String BASE_URL_STATUS_SET = "URL_STATUS";
    public static int BASE_URL_SET = 1;
    public static int BASE_URL_NOT_SET = 0;

    private final String DEFAULT_BASE_URL = "http://10.48.1.205:8087/";
    private final Context context;
    private SharedPreferences authPreference;
    private String baseUrl;
    private User user;
    public int baseUrlStatus;

    public Auth(Context context)
    {
        this.context = context;
        user = new User();
        user.setLoggedIn(false);

        authPreference = context.getSharedPreferences(AUTH_PREFERNENCE, Context.MODE_PRIVATE);
        // baseUrlStatus stays BASE_URL_NOT_SET (0) until setBaseUrl has saved a URL once. It reads
        // only the saved flag, apart from the url lookup below.
        baseUrlStatus = authPreference.getInt(BASE_URL_STATUS_SET, BASE_URL_NOT_SET);
        String url = authPreference.getString(BASE_URL, null);

        if(url==null || url.equals("")) {
            baseUrl = DEFAULT_BASE_URL;
        }else {
            baseUrl = url;
        }
        // This runs on every construction, so once an Auth is built, ApiClient points at either
        // the stored URL or the default one.
        ApiClient.changeBaseUrl(baseUrl);

    }

    public void setBaseUrl(String baseUrl) {

        // Null or empty input is ignored: nothing is stored and baseUrlStatus keeps its value.
        if(baseUrl!=null && !baseUrl.equals("")) {
            SharedPreferences.Editor editor = authPreference.edit();
            editor.putString(BASE_URL, baseUrl);
            editor.putInt(BASE_URL_STATUS_SET, BASE_URL_SET);
            // commit writes synchronously, so the URL and flag are saved before ApiClient is
            // switched.
            editor.commit();

            baseUrlStatus = BASE_URL_SET;
            this.baseUrl = baseUrl;
            ApiClient.changeBaseUrl(baseUrl);
        }
    }



    public User getUser() {
        return user;
    }
}
