/*
 * Splash is the launch screen that loads app data and then forwards to the restaurant list.
 * onCreate first deletes a file once, guarded by a preference flag. It then starts a performance
 * trace, injects fields and builds the view model. If a stored deep link exists and the view model
 * already holds a country list, it goes straight to the restaurant list. Otherwise it loads the
 * Dataset, connects to the install referrer service and asks the view model for language and
 * configuration. Three observed LiveData values then drive the rest: finished loading closes the
 * splash, a config error opens a dialog whose choice returns through onDialogResult, and an
 * emergency message is shown.
 */
package com.telvinor.android.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.Window;

import androidx.lifecycle.ViewModelProviders;

import com.adjust.sdk.Adjust;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.performance.FirebaseTrace;
import com.telvinor.android.common.performance.Trace;
import com.telvinor.android.core.splash.SplashViewModel;
import com.telvinor.android.database.MigrationFavorite;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.deeplink.DeepLink;
import com.telvinor.android.domain.deeplink.DeepLinkType;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.repositories.service.RequestError;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.util.LeakCanaryKt;

import java.io.File;

import javax.inject.Inject;

public class Splash extends BaseActivity implements InstallReferrerStateListener {

    /**
     * Callback ids passed to the alert dialogs and matched again in onDialogResult, so each of the
     * three must stay distinct.
     */
    private static final int DIALOG_CALLBACK_OPEN_DATE_SETTINGS = 9001;
    private static final int DIALOG_CALLBACK_CLOSE_APP = 9002;
    private static final int DIALOG_CALLBACK_RETRY = 9003;
    private SplashViewModel viewModel;
    private Trace splashLoadingTrace;
    private InstallReferrerClient mReferrerClient; //Google play referrer

    @Inject
    public ViewModelInjectionFactory factory;

    @Inject
    public MigrationFavorite migrationFavorite;

    @Inject
    public DeepLinkRepository deepLinkRepository;

    /**
     * Set only by checkDeepLinkIntent and read again in closeSplashScreen; it stays null when
     * there is no deep link or its type is neither MENU nor LOYALTY_SHOP.
     */
    private DeepLinkType deepLinkType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // One-time removal of a possibly corrupted Google Maps database file
        SharedPreferences preferences = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);
        // The flag is absent only until the first run writes it, so the deletion below runs at
        // most once per preference store.
        if (!preferences.contains("fixed")) {
            try {
                File dbFile = new File(getFilesDir(), "ZoomTables.data");
                // delete also returns false when the file simply does not exist, so this log line
                // does not by itself mean a deletion failed.
                boolean deleted = dbFile.delete();
                if (!deleted) {
                    TakeawayLog.log("Unable to delete corrupted Google maps database file");
                }
            } catch (NullPointerException e) {
                TakeawayLog.log(e);
            }

            // The flag is written whatever the outcome above, so a failed delete is never retried;
            // apply writes asynchronously.
            preferences.edit().putBoolean("fixed", true).apply();
        }

        // Started before super.onCreate so the trace covers the whole launch; it is stopped on the
        // deep-link path and in closeSplashScreen.
        splashLoadingTrace = new FirebaseTrace("splash_loading");
        splashLoadingTrace.start();
        super.onCreate(savedInstanceState);
        // Injection must come before the next line, because the view model factory and
        // deepLinkRepository are injected fields.
        TakeawayApplication.getOrderFlowComponent().inject(this);
        viewModel = ViewModelProviders.of(this, factory).get(SplashViewModel.class);

        TakeawayLog.log("Splash screen onCreate()");

        // The shortcut needs both a stored deep link and an already loaded country list; a deep
        // link without countries falls through to the full loading path.
        if (checkDeepLinkIntent()) {
            splashLoadingTrace.stop();
            Intent intent = new Intent(this, RestaurantListActivity.class);
            // This extra marks a running app, while closeSplashScreen sets a separate fresh-launch
            // extra for the same deep link type.
            if (DeepLinkType.LOYALTY_SHOP == deepLinkType) {
                intent.putExtra("loyalty_shop_redirection_app_running", true);

            } else if (DeepLinkType.MENU == deepLinkType) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_static);
            // Finishing removes the splash from the back stack, so Back from the restaurant list
            // does not return here.
            finish();

        } else {

            Prefs.App.resetOrderFlowTimeoutTimestamp();

            Dataset dataset = getDataset();
            dataset.load();

            // Android requires requestWindowFeature to be called before the content view is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // A SecurityException is only logged and launch continues without referrer data;
            // mReferrerClient then stays null if build threw, which the check in
            // onInstallReferrerSetupFinished allows for.
            try {
                mReferrerClient = InstallReferrerClient.newBuilder(this).build();
                mReferrerClient.startConnection(this);
            } catch (SecurityException securityException) {
                TakeawayLog.log(securityException);
            }
            viewModel.loadCurrentLanguage();

            TakeawayLog.log("Splash - load getCountriesData request");
            viewModel.loadConfiguration(getApplicationName());
            // LiveData sends its latest value when an observer becomes active, so a result posted
            // before this registration is still delivered.
            viewModel.getLoadingFinished().observe(this, data -> {
                // Order matters: the dataset hook runs first, then the splash closes and finishes,
                // and only then does the favorite migration start.
                onCountriesLoaded();
                closeSplashScreen();
                migrationFavorite.startMigration();
            });
            viewModel.getConfigError().observe(this, requestError -> handleConfigRequestError(requestError));
            viewModel.getEmergencyMessage().observe(this,
                    emergencyMessage -> showEmergencyMessage(
                            new com.telvinor.android.deprecateddata.EmergencyMessage(emergencyMessage)));
            LeakCanaryKt.configureLeakCanary(false);
        }
    }

    /**
     * Returns true whenever a deep link is stored and the country list is non-null, even for a
     * link type that leaves deepLinkType null.
     */
    private boolean checkDeepLinkIntent() {
        DeepLink deepLink = deepLinkRepository.getDeepLink();
        if (deepLink != null) {
            if (DeepLinkType.MENU == deepLink.getDeepLinkType()) {
                deepLinkType = DeepLinkType.MENU;
            } else if (DeepLinkType.LOYALTY_SHOP == deepLink.getDeepLinkType()) {
                deepLinkType = DeepLinkType.LOYALTY_SHOP;
            }
            return viewModel.getCountryList() != null;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TakeawayLog.log("Splash screen: onNewIntent() event. Open Adjust url.");
        // Passes the new intent's URI to Adjust so a link opened while the splash is running is
        // still reported.
        Adjust.appWillOpenUrl(intent.getData(), this);
    }

    /**
     * Called by the referrer client after startConnection in onCreate, with the connection result
     * code.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                if (mReferrerClient != null) {
                    // Connection established
                    try {
                        TakeawayLog.log("InstallReferrer connected");
                        // The returned referrer details are not kept. If this call throws,
                        // endConnection is skipped and the exception is only logged.
                        mReferrerClient.getInstallReferrer();
                        mReferrerClient.endConnection();
                    } catch (RemoteException remoteException) {
                        TakeawayLog.log(remoteException);
                    }
                }
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                TakeawayLog.log("Unable to connect to the service");
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                TakeawayLog.log("InstallReferrer not supported");
                break;
            default:
                TakeawayLog.log("ResponseCode not found.");
        }
    }

    /**
     * Left empty, so a lost connection is not retried.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    private void onCountriesLoaded() {
        onDatasetLoaded();
    }


    /**
     * The a app-splash screen is shown during the loading of the application.
     * When we are done loading the data, we can close the splash screen and
     * show the restaurants. This method takes care of that.
     */
    private void closeSplashScreen() {
        splashLoadingTrace.stop();
        TakeawayLog.log("Splash screen: closeSplashScreen()");
        // NEW_TASK with CLEAR_TASK makes the restaurant list the root of a fresh task; if the
        // nested extras intent is accepted below, it replaces this intent, and these flags are not
        // copied onto it.
        Intent intent = new Intent(Splash.this, RestaurantListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // An optional nested intent in the launching intent's extras; when it is missing or fails
        // the checks, the default restaurant list intent above is used.
        Intent extrasIntent = this.getIntent().getParcelableExtra("intent_extras");
        if (extrasIntent != null) {
            // Clearing the selector makes resolveActivity match the nested intent itself. The
            // package and export checks then ensure only an exported activity of this app, or the
            // restaurant list that restarts the app through here, is launched from extras.
            extrasIntent.setSelector(null);
            ComponentName component = extrasIntent.resolveActivity(getPackageManager());
            ActivityInfo activityInfo = extrasIntent.resolveActivityInfo(getPackageManager(), 0);
            if (component != null && activityInfo != null
                    && (activityInfo.exported || RestaurantListActivity.class.getName().equals(component.getClassName()))
                    && getPackageName().equals(component.getPackageName())) {
                TakeawayLog.log("Splash screen: launch intent from extras");
                // Pinning the resolved component means the launch goes to the activity that passed
                // the checks, not to a result resolved again at start time.
                extrasIntent.setComponent(component);
                intent = extrasIntent;
            }
        }

        // Applied after the choice above, so the deep link extra or flag is added to whichever
        // intent is launched.
        if (deepLinkType != null) {
            if (deepLinkType == DeepLinkType.LOYALTY_SHOP) {
                intent.putExtra("loyalty_shop_redirection_fresh_launch", true);
            } else if (deepLinkType == DeepLinkType.MENU) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }

        startActivity(intent);

        overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_static);

        finish();
    }

    private void handleConfigRequestError(RequestError requestError) {
        TakeawayLog.log("Splash - getCountriesData request error :" + requestError.getErrorCode());
        // Only the DATE_ERROR code leads to the date settings dialog; every other error code gets
        // the connection error dialog.
        if (requestError.getErrorCode() == RequestErrorType.DATE_ERROR.getValue()) {
            startDateSettings();
        } else {
            TakeawayLog.log("handleConfigRequestError: " + requestError.getErrorCode() + " - " + requestError.getMessage());
            showConnectionError();
        }
    }

    private void startDateSettings() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                .setTitle("takeaway", "dialog", "date_incorrect_title")
                .setMessage("takeaway", "dialog", "date_incorrect_message_android")
                .setDismissCallback(DIALOG_CALLBACK_OPEN_DATE_SETTINGS);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.show();
    }

    @Override
    public void onDialogResult(int callback, Bundle resultData) {
        // Ids not listed here are ignored, since the switch has no default case.
        switch (callback) {
            case DIALOG_CALLBACK_OPEN_DATE_SETTINGS:
                TakeawayLog.log("Date settings popup click event.");
                startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
                // The splash finishes after opening the settings, so the user has to relaunch the
                // app once the date is fixed.
                finish();
                break;
            case DIALOG_CALLBACK_CLOSE_APP:
                finish();
                break;
            case DIALOG_CALLBACK_RETRY:
                // Retry requests the configuration again only when Dataset reports a connection;
                // otherwise the same dialog reappears, repeating until the user is online or
                // closes the app.
                if (Dataset.isOnline(this)) {
                    viewModel.loadConfiguration(getApplicationName());
                } else {
                    showConnectionError();
                }
                break;
        }
    }

    /**
     * Shows an error dialog to the user telling him he has no internet connection.
     * The application will exit on press of the OK-button.
     */
    private void showConnectionError() {
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog, DIALOG_CALLBACK_CLOSE_APP);
        // Cancelling the dialog closes the app just as OK does, so leaving it always ends with a
        // close or a retry.
        dialog.setCancelCallback(DIALOG_CALLBACK_CLOSE_APP);
        AlertDialogExtensionsKt.setRetryButtonAsNeutral(dialog, DIALOG_CALLBACK_RETRY);
        dialog.show();
    }

    private String getApplicationName() {
        // Uses the app label lowercased with the default locale; a label "FoodApp" becomes
        // "foodapp" and is sent to loadConfiguration.
        return getApplicationInfo().loadLabel(getPackageManager()).toString().toLowerCase();
    }
}
