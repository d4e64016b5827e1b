/*
 * Shows a debug screen of switches that read and write local feature flags. On creation it
 * inflates the view binding, sets up the toolbar with an up arrow, injects the FeatureFlagClient
 * and then starts each switch at the client's current value. Every toggle is written straight back
 * through the client. The toolbar navigation and the home menu item both finish the activity.
 */
package com.telvinor.android.activity.sidebar

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProvider
import com.telvinor.android.databinding.ActivityLocalFeatureToggleBinding
import com.telvinor.android.localfeaturetoggle.FeatureFlag
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import javax.inject.Inject

class LocalFeatureToggleActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLocalFeatureToggleBinding
    private val resultIntent = Intent()

    @Inject
    lateinit var featureFlagClient: FeatureFlagClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLocalFeatureToggleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.localFeatureToolbar)

        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)

        // Injection has to run before setUpSwitches, which reads the lateinit featureFlagClient;
        // the call is skipped if featureComponent is null.
        TakeawayApplication.featureComponent?.inject(this)

        setUpSwitches()

        binding.localFeatureToolbar.setNavigationOnClickListener {
            finish()
            transitionExitSlideRightEnterSlideRight()
        }

        // Sets the default result, so any exit that does not go through the RESULT_OK branch of
        // onBackPressed reports RESULT_CANCELED.
        setResult(RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }

    private fun setUpSwitches() {
        with(binding.switchDineInRestaurants) {
            text = TextProvider.get("takeaway", "debug_settings", "dine_in_everywhere")
            isChecked = featureFlagClient.get(FeatureFlag.ForceDineInSupportedByAllRestaurants)
            // The listener is attached after isChecked is set, so starting the switch at the
            // stored value does not write the flag back.
            setOnCheckedChangeListener { _, isChecked ->
                featureFlagClient.set(FeatureFlag.ForceDineInSupportedByAllRestaurants, isChecked)
            }
        }
        with(binding.switchEnableDeepLinkToMenu) {
            text = TextProvider.get("takeaway", "debug_settings", "deep_link_to_menu")
            isChecked = featureFlagClient.get(FeatureFlag.EnableDeepLinkToMenu)
            setOnCheckedChangeListener { _, isChecked ->
                featureFlagClient.set(FeatureFlag.EnableDeepLinkToMenu, isChecked)
            }
        }
    }

    override fun onBackPressed() {
        val bundle = resultIntent.extras
        // With no extras, the default back handling runs and keeps the RESULT_CANCELED result.
        if (bundle == null || bundle.isEmpty) {
            super.onBackPressed()
        } else {
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }
}
