package com.telvinor.android.repositories.service.api;

import com.telvinor.android.repositories.featureurls.FeatureUrlsJson;
import com.telvinor.android.repositories.shared.request.result.RequestResult;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Calls on a Retrofit built by RequestHelper: the web-service call whose form body the helper's
 * interceptor supplies, and the list of feature URLs.
 */
public interface ApiRequestManager {

    @POST(".")
    Deferred<Response<RequestResult>> getDeferred();

    @GET("api/feature-urls")
    Deferred<Response<FeatureUrlsJson>> getFeatureUrls();
}
