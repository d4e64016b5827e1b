/*
 * Opens a loyalty points web page in a custom tab and closes itself, with no layout of its own.
 * onCreate injects the factory, then loadLoyaltyPoints starts the request and observes both the
 * result and the error stream; each path ends in finish.
 */
package com.telvinor.android.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import javax.inject.Inject

class LoyaltyPointsActivity : AppCompatActivity() {

    @Inject lateinit var factory: ViewModelInjectionFactory

    private val viewModel: LoyaltyPointsViewModel by lazy { ViewModelProviders.of(this, factory).get(LoyaltyPointsViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getFeatureComponent()?.inject(this)

        loadLoyaltyPoints()
    }

    private fun loadLoyaltyPoints() {
        viewModel.loadLoyaltyPoints()

        // A null result or a null url is treated as an error and shows the toast.
        viewModel.loyaltyPoints.observe(this, Observer {
            it?.url?.let {
                url ->
                ChromeCustomTabsTools.openCustomTab(this, url, null)
                finish()
            } ?: showError()
        })

        viewModel.loyaltyPointsError.observe(this, Observer {
            showError()
        })
    }

    private fun showError() {
        // The toast is shown before finish so the message is still visible after the activity
        // closes.
        Toast.makeText(this, TextProvider.get("takeaway", "general", "error_message"), Toast.LENGTH_SHORT).show()
        finish()
    }

}
