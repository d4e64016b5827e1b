/*
 * Provides a debug screen that switches the web-service and BFF base URLs stored in preferences,
 * opens local feature toggles and a deeplink tester, and offers to start a VPN client. The view
 * model supplies the list of feature URLs as LiveData and reloads it on each resume. Observers in
 * subscribeFeatureUrls drive the edit button's loading state and a warning banner, and the WS edit
 * button hands that list to a list picker whose pick comes back through onActivityResult. Either
 * URL change writes the preference, logs the user out, relaunches the splash screen in a fresh
 * task and then kills the process after a delay. Injection must run in onCreate before the lazy
 * view model is first read, because its factory is an injected field.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.LegacyTools
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.Splash
import com.telvinor.android.core.sidebar.DebugSettingsViewModel
import com.telvinor.android.databinding.ActivityDebugSettingsViewBinding
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitSlideRightEnterSlideRight
import com.telvinor.android.ui.widget.SnackbarType
import com.telvinor.android.ui.widget.WarningBanner
import com.telvinor.android.ui.widget.setTruncateEnabled
import com.telvinor.android.ui.widget.setType
import javax.inject.Inject

class DebugSettingsActivity : AppCompatActivity() {

    companion object {
        /**
         * Wait in milliseconds between logout and the relaunch in restartApplication; 2_000 is two
         * seconds, during which the restart toast stays on screen.
         */
        const val DELAY_IN_MILIS = 2_000L
        /**
         * Request code for the WS URL picker; onActivityResult matches on it before reading the
         * picked index.
         */
        const val REQUEST_CODE_SELECT_FEATURE_URL = 8015
    }

    /**
     * Returned from onBackPressed only when it carries extras; otherwise the activity closes with
     * the RESULT_CANCELED set in onCreate.
     */
    private val resultIntent = Intent()

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var takeawayConfiguration: TakeawayConfiguration

    /**
     * Created on first access, which reads the injected factory, so it must not be touched before
     * inject runs in onCreate.
     */
    private val viewModel: DebugSettingsViewModel by lazy {
        ViewModelProviders.of(
            this as FragmentActivity,
            factory as ViewModelProvider.Factory
        ).get(DebugSettingsViewModel::class.java)
    }

    private lateinit var binding: ActivityDebugSettingsViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugSettingsViewBinding.inflate(layoutInflater)
        // Fills factory and takeawayConfiguration; if the component is null nothing is injected,
        // and the first read of either lateinit field throws.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        setContentView(binding.root)

        setSupportActionBar(binding.debugSettingsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.debugSettingsToolbar.setNavigationOnClickListener {
            this.finish()
            transitionExitSlideRightEnterSlideRight()
        }
        // Default result, so leaving by the toolbar or a plain back press reports cancellation.
        setResult(Activity.RESULT_CANCELED)

        setupWsUrlPicker()
        setupBffUrlPicker()
        setupLocalFeatureToggle()
        setupDeeplinkTest()
        subscribeFeatureUrls()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the picker or the toggle screen, so the
        // featureUrls observers can fire again.
        viewModel.loadFeatureUrls()
    }

    private fun setupDeeplinkTest() {
        binding.deepLinkTest.setOnClickListener {
            startActivity(Intent(this, DeeplinkTestActivity::class.java))
            transitionExitSlideLeftEnterSlideLeft()
        }
    }

    @Override
    override fun onBackPressed() {
        // extras is null on an intent with nothing put in it; the safe call then gives null, which
        // is not false, so the else branch runs.
        if (resultIntent.extras?.isEmpty == false) {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupWsUrlPicker() {
        // Shows the stored WS URL as it is; the picker below swaps an empty stored value for the
        // configured default.
        binding.selectedUrl.text = Prefs.App.selectedBaseUrl.get()
        binding.selectedUrlEditButton.setOnClickListener {

            // When the view model has not delivered a list yet, the error snackbar appears instead
            // of the picker.
            viewModel.featureUrls.value?.let { featureUrls ->
                val title =
                    "URL Picker WS: ${takeawayConfiguration.webServiceVersion}, AND: ${Build.VERSION.RELEASE}"

                // The picker gets names to display and the index of the active URL. With URLs [a,
                // b, c] and b stored, it gets 1; a URL missing from the list makes indexOf return
                // -1.
                startActivityForResult(
                    ListPickerActivity.starterIntent(
                        context = this,
                        title = title,
                        items = featureUrls.map { it.name }.toTypedArray(),
                        selectedIndex = featureUrls.map { it.url }.indexOf(
                            Prefs.App.selectedBaseUrl.get()
                                .takeUnless { it == "" } ?: takeawayConfiguration.webServiceBaseUrl
                        )
                    ),
                    REQUEST_CODE_SELECT_FEATURE_URL
                )
                transitionExitSlideLeftEnterSlideLeft()
            } ?: run {
                Snackbar.make(
                    binding.root,
                    "Failed to retrieve Feature URLs. Make sure you are connected to Foodsite IT Wi-Fi or VPN.",
                    Snackbar.LENGTH_LONG
                ).setTruncateEnabled(false)
                    .setType(SnackbarType.TYPE_ERROR)
                    .show()
            }
        }

        binding.selectedUrlResetButton.setOnClickListener {
            // Reset writes the WS URL from resources and restarts, the same way as a pick.
            selectWsUrl(getString(R.string.ws_base_url))
        }
    }

    private fun setupBffUrlPicker() {
        // label and link are cleared, so the field shows only the editable URL.
        binding.selectedBffUrl.setText(Prefs.App.selectedBffBaseUrl.get())
        binding.selectedBffUrl.label = null
        binding.selectedBffUrl.link = null
        binding.selectedBffUrlEditButton.setOnClickListener {
            dismissKeyboard()
            // Disabling the field stops further edits while the delayed restart is pending.
            binding.selectedBffUrl.isEnabled = false
            // The typed text is saved without checks and takes effect through the restart in
            // selectBffUrl.
            val url = binding.selectedBffUrl.getText()
            selectBffUrl(url = url)
        }

        binding.selectedBffUrlResetButton.setOnClickListener {
            selectBffUrl(url = getString(R.string.bff_base_url))
        }
    }

    private fun subscribeFeatureUrls() {
        binding.vpnWarning.setVisibility(View.GONE)
        // A null loading value counts as not loading.
        viewModel.featureUrlsIsLoading.observe(this) {
            binding.selectedUrlEditButton.isLoading = it ?: false
        }
        // Any request error clears the spinner and shows the banner, whose action tries to start
        // the VPN client.
        viewModel.featureUrlsRequestError.observe(this) {
            binding.selectedUrlEditButton.isLoading = false
            binding.vpnWarning.apply {
                setVisibility(View.VISIBLE)
                text =
                    "Your device is not connected to VPN or Foodsite IT Wi-Fi. It is necessary in order to connect to feature or staging URLs."
                setType(WarningBanner.BannerType.WARNING)
                setPositiveAction("Connect") {
                    connectVpn()
                }
            }.show()
        }
        // Any delivered list, even one that follows an earlier error, hides the banner.
        viewModel.featureUrls.observe(this) {
            binding.vpnWarning.dismiss()
        }
    }

    private fun setupLocalFeatureToggle() {
        binding.localFeatureToggle.setVisibility(View.VISIBLE)
        binding.localFeatureToggle.setOnClickListener {
            // onActivityResult acts only on REQUEST_CODE_SELECT_FEATURE_URL, so whatever this
            // screen returns leaves this activity unchanged.
            startActivityForResult(
                Intent(this, LocalFeatureToggleActivity::class.java),
                9099
            )
            transitionExitSlideLeftEnterSlideLeft()
        }
    }

    /**
     * Shared by the picker result and the reset button; the process ends about two seconds after
     * this call, so nothing after it should rely on the activity lasting.
     */
    internal fun selectWsUrl(url: String) {
        Prefs.App.selectedBaseUrl.save(url)
        Toast.makeText(this, "Restarting with WS URL:\n $url", Toast.LENGTH_LONG).show()
        restartApplication()
    }

    private fun selectBffUrl(url: String) {
        Prefs.App.selectedBffBaseUrl.save(url)
        Toast.makeText(this, "Restarting with BFF URL:\n $url", Toast.LENGTH_LONG).show()
        restartApplication()
    }

    private fun restartApplication() {
        // Logout runs at once, while the process is still alive; the relaunch and the kill follow
        // after DELAY_IN_MILIS.
        LegacyTools.getInstance().logoutUser(this)
        Handler().postDelayed({
            val i = Intent(this, Splash::class.java)
            // These flags clear the current task, so Splash starts as the only activity of a fresh
            // task.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
            // Ends this process after Splash has been requested, so the app comes back in a new
            // process; exit(0) follows as a second way out.
            Process.killProcess(Process.myPid())
            Runtime.getRuntime().exit(0)
        }, DELAY_IN_MILIS)
    }

    internal fun connectVpn() {
        // Explicit intent naming the VPN client's package and activity, with extras asking it to
        // start the named profile and connect automatically.
        val launchingOpenvpnAsIntent = Intent("net.openvpn.openvpn.CONNECT")
        launchingOpenvpnAsIntent.setPackage("net.openvpn.openvpn")
        launchingOpenvpnAsIntent.setClassName(
            "net.openvpn.openvpn",
            "net.openvpn.unified.MainActivity"
        )
        launchingOpenvpnAsIntent.putExtra(
            "net.openvpn.openvpn.AUTOSTART_PROFILE_NAME",
            "AS vpn.foodsite.example"
        );
        launchingOpenvpnAsIntent.putExtra("net.openvpn.openvpn.AUTOCONNECT", true)
        launchingOpenvpnAsIntent.putExtra("net.openvpn.openvpn.APP_SECTION", "AS")
        // The package manager resolves nothing when no installed app handles this intent, which
        // avoids launching an unresolvable activity.
        if (packageManager.resolveActivity(launchingOpenvpnAsIntent, 0) != null) {
            startActivity(launchingOpenvpnAsIntent)
        } else {
            Toast.makeText(this, "OpenVPN not installed", Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the URL picker's result is handled; a pick returned without a data intent is
        // ignored.
        if (requestCode == REQUEST_CODE_SELECT_FEATURE_URL && data != null) {
            // Gives -1 when the picker put no index in the result.
            val selectedIndex = data.getIntExtra("picked_index", -1)
            // Observes rather than reading value once, so the pick is applied when the list
            // arrives, and only the first delivered list is used. The index is the position in
            // the list that was passed to the picker.
            var applied = false
            viewModel.featureUrls.observe(this) { featureUrls ->
                if (applied) return@observe
                featureUrls?.let {
                    applied = true
                    val selectedUrl = it[selectedIndex].url
                    selectWsUrl(selectedUrl)
                }
            }
        }
    }
}
