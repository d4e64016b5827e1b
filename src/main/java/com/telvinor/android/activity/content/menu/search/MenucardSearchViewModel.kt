package com.telvinor.android.activity.content.menu.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import java.util.Locale
import javax.inject.Inject

/**
 * Searching the menu card: the products whose name or description holds every word of the query,
 * in menu order, among those orderable for the order mode. A blank query finds nothing.
 */
class MenucardSearchViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val query: LiveData<String> = MutableLiveData()
    val results: LiveData<List<ProductGroup>> = MutableLiveData()

    private var trackedQuery: String? = null

    fun search(menu: Menu, orderMode: OrderMode, query: String) {
        this.query.mutable().value = query
        val words = query.lowercase(Locale.getDefault()).split(" ").filter { it.isNotBlank() }
        results.mutable().value = if (words.isEmpty()) {
            emptyList()
        } else {
            menu.products.values.filter { product ->
                val text = (product.name + " " + product.description.orEmpty()).lowercase(Locale.getDefault())
                product.isAvailableFor(orderMode) && words.all { it in text }
            }
        }
    }

    /**
     * Tracks the query once it is confirmed, and the same query only once in a row.
     */
    fun trackSearch(query: String) {
        if (query.isBlank() || query == trackedQuery) return
        trackedQuery = query
        trackingManager.trackProductKeywordSearch(analyticsTitleManager.productKeywordSearch, query)
    }
}
