/*
 * Retrofit interface of the cached GET calls, resolved against the base from
 * FastlyRequestHelper.createRetrofit. The product and addon calls send no If-Modified-Since, while
 * impressum and reviews take one. Reviews come back as an Observable, the rest as a Deferred.
 */
package com.telvinor.android.repositories.service.fastly;

import com.telvinor.android.repositories.shared.request.result.RequestResult;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Cached GET calls. A call given the Last-Modified of its stored answer sends it as
 * If-Modified-Since, and the server answers 304 with no body when nothing changed.
 */
public interface FastlyRequestManager {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path. It changes
     * with FastlyRequestHelper.VERSION.
     */
    String PATH = "ws/" + FastlyRequestHelper.VERSION + "/";

    @GET(PATH + "getproductinfo/{restaurantId}/{productId}/")
    Deferred<Response<RequestResult>> getProductInformationAsync(
            @Path("restaurantId") String restaurantId,
            @Path("productId") String productId);

    @GET(PATH + "getaddoninfo/{restaurantId}/{additionId}/")
    Deferred<Response<RequestResult>> getAddonInformationAsync(
            @Path("restaurantId") String restaurantId,
            @Path("additionId") String additionId);

    /**
     * Retrofit leaves out a header whose value is null, so passing no stored Last-Modified
     * requests the full answer.
     */
    @GET(PATH + "getimpressumdata/{restaurantId}")
    Deferred<Response<RequestResult>> getRestaurantImpressum(
            @Header("If-Modified-Since") String lastModifiedDate,
            @Path("restaurantId") String restaurantId);

    @GET(PATH + "restaurantreviews/{restaurantId}/{pageNr}")
    Observable<Response<RequestResult>> getRestaurantReviews(
            @Header("If-Modified-Since") String lastModifiedDate,
            @Path("restaurantId") String restaurantId,
            @Path("pageNr") String pageNr);
}
