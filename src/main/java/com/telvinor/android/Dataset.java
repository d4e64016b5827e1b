package com.telvinor.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.accessibility.AccessibilityManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.requests.RequestHelper;

/**
 * The application as the screens see it: the order mode, the helper for the XML web-service calls
 * and a few checks of the device. The application class extends it and keeps the order mode
 * through its use cases.
 */
public abstract class Dataset extends Application {

    private static final String PREFS_FILE = "dataset_prefs";
    private static final String PREF_STARTED_BEFORE = "started_before";

    private TakeawayConfiguration configuration;
    private Boolean firstAppStartup;

    /**
     * True when the device has a connected network.
     */
    public static boolean isOnline(Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        final NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Makes the stored settings and the texts ready for the screens and notes the first run. It is
     * called again by each screen that may be the first one of the process, so it only prepares
     * what is not ready yet.
     */
    public void load() {
        Prefs.init(this);
        TextProvider.setContext(this);
        if (firstAppStartup == null) {
            final SharedPreferences preferences = getSharedPreferences(PREFS_FILE, MODE_PRIVATE);
            firstAppStartup = !preferences.getBoolean(PREF_STARTED_BEFORE, false);
            preferences.edit().putBoolean(PREF_STARTED_BEFORE, true).apply();
        }
    }

    public abstract OrderMode getOrderMode();

    /**
     * Switches the order mode and the order flow together.
     */
    public abstract void setOrderingMode(OrderMode orderMode, OrderFlow orderFlow);

    public synchronized TakeawayConfiguration getTakeawayConfiguration() {
        if (configuration == null) {
            configuration = new TakeawayConfiguration(this);
        }
        return configuration;
    }

    /**
     * The helper for the XML web-service calls that answer through a {@link com.telvinor.android.requests.RequestEventHandler}.
     */
    public abstract RequestHelper getRequestHelper();

    /**
     * The system and app version the web service is told, e.g. "Android 11 5.2.0".
     */
    public String getSystemVersion() {
        return getTakeawayConfiguration().getSystemVersion() + getTakeawayConfiguration().getAppVersion();
    }

    /**
     * The screen text under the page, section and key that the three resource strings name.
     */
    public String getString(int page, int section, int key) {
        return TextProvider.get(getString(page), getString(section), getString(key));
    }

    /**
     * Names the screen in front in the crash reports.
     */
    public void setCrashlyticsTracking(String pageTag) {
        setExtraCrashlyticsTracking("page", pageTag);
    }

    public void setExtraCrashlyticsTracking(String key, String value) {
        FirebaseCrashlytics.getInstance().log(key + ": " + value);
    }

    /**
     * True while a spoken-feedback service explores the screen by touch.
     */
    public boolean isAccessibilityEnabled() {
        final AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * True when Google Play services are usable on this device (maps, Google Pay).
     */
    public boolean checkPlayServices() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    /**
     * True for a build that replaces an app of another brand, whose users moved to this one.
     */
    public boolean isDeliveryHero() {
        return getResources().getBoolean(R.bool.delivery_hero_migration);
    }

    /**
     * True in the first run of such a build on this device.
     */
    public boolean isDeliveryHeroFirstMigrationAppStartup() {
        if (firstAppStartup == null) {
            load();
        }
        return isDeliveryHero() && firstAppStartup;
    }
}
