/*
 * Retrofit contract: BaseRetrofit builds it against the stored base address, and each call posts
 * to that address's relative path and emits one BaseResult.
 */
package com.yy.base.net;

import com.yy.base.entity.BaseResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 接口：参数为加密后的 JSON，放在表单字段 data 里
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("loadData")
    Observable<BaseResult> loadData(@Field("data") String data);

    @FormUrlEncoded
    @POST("article")
    Observable<BaseResult> article(@Field("data") String data);
}
