package com.telvinor.android.repositories.orderhistory.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryPage
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult
import com.telvinor.android.repositories.orderhistory.result.OrderHistoryPageResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class OrderHistoryDataSource(
    val args: OrderHistoryRequestParameters,
    val requestHelper: RequestHelper,
    val dispatchers: CoroutineContextProvider,
    val requestErrors: MutableLiveData<List<OrderHistoryError>>
) : PositionalDataSource<ApiOrderHistoryItemResult>(),
    DataSourceAbstract, CoroutineScope {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Network work runs on the IO dispatcher. Callbacks and LiveData writes are switched to main,
     * since setting LiveData.value must happen on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ApiOrderHistoryItemResult>) {
        TakeawayLog.log("OrderHistoryDataSource: loadRange (loadSize: ${params.loadSize}, startPosition: ${params.startPosition})")
        // page index derived from the start position
        val page = params.startPosition / PAGE_SIZE
        launch {
            val requestResponse = try {
                processWsResponse(getPageAsync(args, page).await())
            } catch (error: Throwable) {
                TakeawayLog.log(error)
                // A thrown request becomes a response with status -1, so every failure reaches the
                // same requestError path.
                RequestResponse<OrderHistoryPage>(
                    statusCode = -1,
                    successBody = null,
                    requestError = RequestError(errorCode = -1, cause = error)
                )
            }
            requestResponse.successBody?.let {
                // notify listener of successful load for the current page
                withContext(dispatchers.main) {
                    removeError(page) // removes error (to avoid multiple error items check this method)
                    callback.onResult(it.orders)
                }
            }
            requestResponse.requestError?.let {
                withContext(dispatchers.main) {
                    // The retry lambda reruns the same range with the same callback. A later
                    // success clears this page's error through removeError.
                    addError(page, it, {
                        loadRange(params, callback) // retries the request
                    }) // adds error (to avoid multiple items check this method)
                }
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<ApiOrderHistoryItemResult>
    ) {
        val logMsg = "placeholdersEnabled: ${params.placeholdersEnabled}, " +
            "requestedLoadSize: ${params.requestedLoadSize}, " +
            "requestedStartPosition: ${params.requestedStartPosition}"
        TakeawayLog.log("OrderHistoryDataSource: loadInitial (pageSize: ${params.pageSize}, $logMsg)")
        // calculate how many blocks of pageSize that requestLoadSize represents
        val blocks = params.requestedLoadSize / params.pageSize
        launch {
            // All page requests are created before any is awaited, so they run concurrently.
            // Awaiting them in list order keeps the orders in page order.
            val pagesCallsDeferred = (0 until blocks).map { block ->
                getPageAsync(args, block)
            }
            val ordersPage = arrayListOf<ApiOrderHistoryItemResult>()
            var requestError: RequestError? = null
            var totalCount = -1
            pagesCallsDeferred.forEach {
                val requestResponse = try {
                    processWsResponse(it.await())
                } catch (error: Throwable) {
                    TakeawayLog.log(error)
                    RequestResponse<OrderHistoryPage>(
                        statusCode = -1,
                        successBody = null,
                        requestError = RequestError(errorCode = -1, cause = error)
                    )
                }
                if (requestResponse.requestError != null) {
                    requestError = requestResponse.requestError
                }
                if (requestResponse.successBody != null) {
                    // The total count is taken from the first page that succeeds. Later pages do
                    // not overwrite it.
                    if (totalCount == -1) totalCount = requestResponse.successBody.totalOrderCount
                    val orders = requestResponse.successBody.orders ?: emptyList()
                    ordersPage.addAll(orders)
                }
            }
            withContext(dispatchers.main) {
                // A failure on any page discards the pages that did load, and the error is
                // reported under page 0.
                if (requestError == null) {
                    // notify listener of successful load
                    try {
                        callback.onResult(ordersPage, 0, totalCount)
                    } catch (error: IllegalStateException) {
                        TakeawayLog.log(error)
                    }
                    removeError(0) // removes error (to avoid multiple error items check this method)
                } else {
                    addError(0, requestError!!, {
                        loadInitial(params, callback) // retries the request
                    }) // adds error (to avoid multiple items check this method)
                }
            }
        }
    }

    // Helper methods

    private fun addError(page: Int, error: RequestError, retry: () -> (Unit)) {
        TakeawayLog.log("OrderHistoryDataSource: add error for page $page")
        val curErrors = requestErrors.value ?: emptyList()
        val updErrors = curErrors.toMutableList()
        // make sure to have only one error item per page (first one in the list)
        curErrors.firstOrNull { it.page == page }?.let {
            updErrors.remove(it) // removes first item
        }
        // add the item (if same page error will be added at the end (with proper retry)
        updErrors.add(OrderHistoryError(page, error, retry))
        requestErrors.value = updErrors
    }

    private fun removeError(page: Int) {
        TakeawayLog.log("OrderHistoryDataSource: remove error for page $page")
        val curErrors = requestErrors.value ?: emptyList()
        // Removes every entry for the page, not just the first.
        val outdated = curErrors.filter { it.page == page }
        val updErrors = curErrors.toMutableList()
        outdated.forEach { item ->
            updErrors.remove(item)
        }
        requestErrors.value = updErrors
    }

    // Request helper methods

    internal fun getPageAsync(
        params: OrderHistoryRequestParameters,
        block: Int
    ): Deferred<Response<RequestResult>> {
        // A new service is built for each page, with the page number passed as a string.
        val retrofit = requestHelper.getRetrofitOrderHistoryInstance(
            params.email,
            params.tokenOrClientId,
            params.country.countryInternalCode,
            block.toString(),
            params.country.sitecode.toString(),
            params.useCustomerId
        ).create(ApiRequestManager::class.java)
        return retrofit.deferred
    }

    internal fun processWsResponse(
        response: Response<RequestResult>
    ): RequestResponse<OrderHistoryPage> {
        TakeawayLog.log("OrderHistoryDataSource: processWsResponse")
        val statusCode = response.code()
        if (response.isSuccessful) {
            val responseBody = response.body() as RequestResult // non-null after successful response
            // convert RequestError and Emergency Message from legacy to new ones (non-legacy)
            val reqError = responseBody.requestError?.let { convertRequestError(it) }
            val emergENow = responseBody.emergencyMessage?.let { convertEmergencyMessage(it) }
            // When the body carries an error or an emergency message, no orders are returned.
            val orderHistPageResult = if (reqError == null && emergENow == null) {
                responseBody as? OrderHistoryPageResult
            } else null // no orders when errors
            val orderHistPageItems = orderHistPageResult?.items ?: emptyList()
            // resolve the fields
            val orderHistoryPage = orderHistPageResult?.resolve()
            // Error handling before returning response
            // Some items could be null if parsing issue
            // Could return error to upper layers instead
            val allOrdersParsedFine = orderHistoryPage?.orders?.size == orderHistPageItems.size
            if (allOrdersParsedFine || reqError != null || emergENow != null) {
                // return body if all orders parsed fine or an error is present
                return RequestResponse(
                    statusCode, orderHistoryPage, response.errorBody(),
                    reqError ?: emergENow?.let { RequestError(errorCode = statusCode) }, emergENow
                )
            }
        }
        // Reached on an HTTP failure or when parsing dropped orders. This response has no
        // success body and carries a request error.
        return RequestResponse(
            statusCode, errorBody = response.errorBody(),
            requestError = RequestError(
                errorCode = statusCode,
                cause = IllegalStateException("Order history page could not be loaded (status $statusCode)")
            )
        )
    }
}
