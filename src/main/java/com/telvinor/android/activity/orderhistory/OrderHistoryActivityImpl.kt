/*
 * Lists the user's past orders and routes taps to order details, the restaurant list or a restart
 * through the splash screen. When the activity starts without saved state, an observer on the
 * superclass's order adapter reports which pages of ten orders were loaded or changed to the view
 * model for tracking. Dependency injection must run before the superclass setup so that the
 * overridden factory and the repository are already set.
 */
package com.telvinor.android.activity.orderhistory

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl
import com.telvinor.android.orderdetails.OrderDetailsActivity
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderhistory.model.HistoryOrder
import com.telvinor.orderhistory.OrderHistoryActivity
import javax.inject.Inject

class OrderHistoryActivityImpl : OrderHistoryActivity() {

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the overridden viewModelFactory is assigned
        // before any code in the superclass setup can read it.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
        when {
            // The observer is registered only on a fresh start, not after recreation from saved
            // state.
            savedInstanceState == null -> {
                orderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        // positionStart is ignored, so at most the first 20 inserted items are
                        // tracked. For example, 25 items give page 0 with 10 and page 1 with 10,
                        // 15 items give page 0 with 10 and page 1 with 5, and 8 items give only
                        // page 0 with 8.
                        if (itemCount > 0) {
                            // Orders are tracked in pages of ten: the first page and, if present, the second
                            viewModel.trackHasScrolledOrders(0, if (itemCount > 10) 10 else itemCount)
                            if (itemCount > 10) {
                                viewModel.trackHasScrolledOrders(1, if (itemCount > 20) 10 else itemCount - 10)
                            }
                        }
                    }

                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                        super.onItemRangeChanged(positionStart, itemCount)
                        // The page is derived from the start position, e.g. positionStart 23 gives
                        // page 23 / 10 = 2.
                        viewModel.trackHasScrolledOrders(positionStart / 10, itemCount)
                    }
                })
            }
        }
    }

    override fun onOrderClicked(order: HistoryOrder) {
        // Tracking and setting the current order happen before the details screen opens.
        viewModel.trackHasSelectedOrder(order)
        viewModel.setCurrentOrder(order)
        startActivity(
            Intent(this, OrderDetailsActivityImpl::class.java)
                .putExtra("arguments", OrderDetailsActivity.getOrderDetailsArguments(order))
        )
    }

    override fun browseRestaurants() {
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing restaurant list instance in
        // the task rather than stacking a new copy on top.
        startActivity(Intent(this, RestaurantListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun restartApp(): Boolean {
        // A missing country is treated as needing a restart: the splash screen is launched,
        // finishAffinity closes this activity and those below it with the same affinity, and true
        // tells the caller the restart happened.
        if (configRepository.getCountry() == null) {
            startActivity(Intent(applicationContext, Splash::class.java))
            finishAffinity()
            return true
        }
        return false
    }

    override fun onUpButtonClicked() {
        startActivity(Intent(this, RestaurantListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
