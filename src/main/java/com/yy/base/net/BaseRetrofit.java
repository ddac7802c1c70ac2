/*
 * Lazily created single holder of the ApiService that NetWorkRequest calls through. getApi
 * rebuilds the Retrofit client whenever the stored address differs from the one it was built with,
 * so a new address takes effect on the next request.
 */
package com.yy.base.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofit {
    private static BaseRetrofit instance;
    private ApiService api;
    private String apiUrl;

    public static BaseRetrofit getInstance() {
        if (instance == null) {
            instance = new BaseRetrofit();
        }
        return instance;
    }

    /**
     * Built on the current UrlValueUtils address, and built again when that address changes.
     */
    public ApiService getApi() {
        String url = UrlValueUtils.getApiUrl();
        // If the stored address is not a valid base URL, Retrofit's baseUrl throws here, and
        // NetWorkRequest's deferred call turns that into onFail.
        if (api == null || !url.equals(apiUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiUrl = url;
        }
        return api;
    }

    /**
     * Only drops the ApiService; the next getApi builds a new one.
     */
    public void destroyApi() {
        api = null;
    }
}
