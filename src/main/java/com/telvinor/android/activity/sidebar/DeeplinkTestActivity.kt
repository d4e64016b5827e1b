/*
 * Screen with three buttons that each launch a menu deeplink through
 * DeeplinkUtils.startDeeplinkToMenu with fixed arguments: one valid combination and two that each
 * change a single argument. onCreate injects DeeplinkUtils, wires the toolbar and buttons, and
 * sets a cancelled result. onBackPressed replaces that result with RESULT_OK only when
 * resultIntent carries extras.
 */
package com.telvinor.android.activity.sidebar

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.databinding.ActivityDeepLinkTestViewBinding
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import com.telvinor.android.util.DeeplinkUtils
import javax.inject.Inject

class DeeplinkTestActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeepLinkTestViewBinding
    private val resultIntent = Intent()

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkTestViewBinding.inflate(layoutInflater)
        // Injection must run before any click uses deeplinkUtils. Because of the safe call, if no
        // feature component exists the field stays uninitialized and a click throws
        // UninitializedPropertyAccessException.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        setContentView(binding.root)
        setSupportActionBar(binding.deepLinkTestToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.deepLinkTestToolbar.setNavigationOnClickListener {
            finish()
            transitionExitSlideRightEnterSlideRight()
        }
        // This is the caller's default result, and it stays RESULT_CANCELED unless the back-press
        // path sets RESULT_OK.
        setResult(RESULT_CANCELED)
        setupValidDeeplink()
        setupInvalidCountryDeeplink()
        setupInvalidRestaurantDeeplink()
    }

    private fun setupInvalidRestaurantDeeplink() {
        // Uses the same numeric arguments as the valid case but a different id, so only the id
        // differs.
        binding.deepLinkTestInvalidRestaurant.setOnClickListener { deeplinkUtils.startDeeplinkToMenu(this, 52.373084, 13.458829, "UNKNOWN_REST_ID") }
    }

    private fun setupInvalidCountryDeeplink() {
        // Uses the same id as the valid case with a different pair of numbers.
        binding.deepLinkTestInvalidCountry.setOnClickListener { deeplinkUtils.startDeeplinkToMenu(this, 44.059466, 11.588613, "OR0RPRPN") }
    }

    private fun setupValidDeeplink() {
        binding.deepLinkTestValid.setOnClickListener { deeplinkUtils.startDeeplinkToMenu(this, 52.373084, 13.458829, "OR0RPRPN") }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        if (item?.itemId == android.R.id.home) {
            finish()
            true
        } else {
            false
        }

    override fun onBackPressed() {
        val extras = resultIntent.extras
        if (extras != null && !extras.isEmpty) {
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
