package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * A read is answered from memory when the preference was read or changed before in this run;
 * every change goes to the web service and its answer replaces the one kept.
 */
class NewsletterSubscriptionRepositoryImpl @Inject constructor(
    private val remoteDataSource: NewsletterSubscriptionRemoteDataSource,
    private val localDataSource: NewsletterSubscriptionLocalDataSource
) : NewsletterSubscriptionRepository {

    override suspend fun get(params: NewsletterSubscriptionParameters): RequestResponse<NewsletterSubscriptionData> {
        val readKey = params.copy(subscribe = null)
        if (params.subscribe == null) {
            localDataSource.get(readKey)?.let {
                return RequestResponse(statusCode = HttpURLConnection.HTTP_OK, successBody = it)
            }
        }
        val response = remoteDataSource.request(params)
        response.successBody?.let { localDataSource.set(readKey, it) }
        return response
    }
}
