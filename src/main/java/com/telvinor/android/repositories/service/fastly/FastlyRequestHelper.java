package com.telvinor.android.repositories.service.fastly;

import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensResult;
import com.telvinor.android.repositories.impressum.ImpressumResult;
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviews;
import com.telvinor.android.repositories.service.AbstractRequestHelper;
import com.telvinor.android.repositories.service.GenericXMLParserFactory;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.time.ServerTimeRepository;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit instances of the cached GET calls ({@link FastlyRequestManager}), which
 * answer XML under {@code <base>/ws/<version>/}. The Date header of every answer sets the
 * server time.
 */
public class FastlyRequestHelper extends AbstractRequestHelper {

    /** Version of the cached calls, part of their path. */
    public static final String VERSION = "6.0.8";

    private final ServerTimeRepository serverTimeRepository;

    @Inject
    public FastlyRequestHelper(TakeawayConfiguration takeawayConfiguration, ServerTimeRepository serverTimeRepository) {
        super(takeawayConfiguration);
        this.serverTimeRepository = serverTimeRepository;
    }

    /**
     * Base of the cached calls, without a trailing "/". Their URLs are also the keys of the
     * stored answers.
     */
    public String getBaseUrl() {
        String baseUrl = getTakeawayConfiguration().getWebServiceBaseUrl();
        return baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    public Retrofit getAdditivesAllergensRequest() {
        return createRetrofit(AdditivesAllergensResult.class);
    }

    public Retrofit getRestaurantImpressumRequest() {
        return createRetrofit(ImpressumResult.class);
    }

    public Retrofit getRestaurantReviewsRequest() {
        return createRetrofit(RestaurantReviews.class);
    }

    /**
     * A Retrofit whose answers are read as the given result class.
     */
    public Retrofit createRetrofit(Class<?> resultClass) {
        return createRetrofitInstance(getBaseUrl() + "/", getInterceptor(), new GenericXMLParserFactory(resultClass));
    }

    /**
     * Every call carries the device's time (Date), which the server refuses when it is far off.
     */
    @Override
    public Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request.newBuilder()
                .headers(request.headers().newBuilder().set("Date", new Date()).build())
                .build());
        Date serverDate = response.headers().getDate("Date");
        if (serverDate != null) {
            serverTimeRepository.setServerTime(serverDate);
        }
        return response;
    }
}
