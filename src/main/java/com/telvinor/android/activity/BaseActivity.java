package com.telvinor.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telvinor.android.Dataset;
import com.telvinor.android.common.enums.Language;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.util.EmergencyMessageProcessor;

import javax.inject.Inject;

/**
 * Base of the app's screens: the repositories every screen reads, the server's emergency notice,
 * food tracker messages pushed while the screen is in front, and dialog results.
 */
public abstract class BaseActivity extends AppCompatActivity implements NotificationHelper.NotificationListener, TakeawayAlertDialog.Callback {

    private static final int DIALOG_CALLBACK_EMERGENCY_EXIT = 7001;
    private static final String DIALOG_DATA_DOWNLOAD_LINK = "download_link";

    @Inject
    protected ConfigRepository configRepository;
    @Inject
    protected UserRepository userRepository;
    @Inject
    protected ClientIdsRepository clientIdsRepository;
    @Inject
    protected NotificationHelper notificationHelper;

    public Dataset getDataset() {
        return (Dataset) getApplication();
    }

    /**
     * The screen text under the page, section and key that the three resource strings name.
     */
    public String getString(int page, int section, int key) {
        return getDataset().getString(page, section, key);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (notificationHelper != null) {
            notificationHelper.subscribeListener(this);
        }
    }

    @Override
    protected void onPause() {
        if (notificationHelper != null) {
            notificationHelper.unsubscribeListener(this);
        }
        super.onPause();
    }

    /**
     * Starts the app again from its first screen when no country is loaded, as after the process
     * was ended in the background.
     *
     * @return true when the app was restarted and this screen finished
     */
    public boolean restartApp() {
        if (configRepository.getCountry() != null) {
            return false;
        }
        final Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
        finishAffinity();
        return true;
    }

    /**
     * Called once the application's data is ready for this screen; screens sync their state here.
     */
    public void onDatasetLoaded() {
    }

    /**
     * Shows the server's notice, at most once a day unless it tells the app to stop. A notice that
     * stops the app offers its download link and closes the screen.
     */
    public void showEmergencyMessage(@Nullable EmergencyMessage message) {
        if (message == null || isFinishing()) {
            return;
        }
        final Language language = configRepository.getCurrentLanguage();
        final EmergencyMessageProcessor.Result result = EmergencyMessageProcessor.process(message, language);
        if (!result.getShowDialog()) {
            return;
        }
        final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
                .setTitle(result.getTitle())
                .setMessage(inLanguage(message.getMessages().get(language.getIso()), message.getMessages().get(Language.EN.getIso())));
        if (message.isEmergencyExit()) {
            final Bundle data = new Bundle();
            data.putString(DIALOG_DATA_DOWNLOAD_LINK, message.getDownloadLink());
            final String button = inLanguage(message.getButtons().get(language.getIso()), message.getButtons().get(Language.EN.getIso()));
            if (button.isEmpty()) {
                AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            } else {
                dialog.setPositiveButton(button);
            }
            dialog.setDismissCallback(DIALOG_CALLBACK_EMERGENCY_EXIT, data);
        } else {
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        }
        dialog.show();
    }

    private static String inLanguage(@Nullable String text, @Nullable String english) {
        return text != null ? text : english != null ? english : "";
    }

    /**
     * Dialog results reach the activity; the fragments that show dialogs get them passed on.
     */
    @Override
    public void onDialogResult(int callbackCode, @Nullable Bundle data) {
        forwardDialogResult(getSupportFragmentManager(), callbackCode, data);
        if (callbackCode == DIALOG_CALLBACK_EMERGENCY_EXIT) {
            final String link = data != null ? data.getString(DIALOG_DATA_DOWNLOAD_LINK) : null;
            if (link != null && !link.isEmpty()) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
            finishAffinity();
        }
    }

    private static void forwardDialogResult(FragmentManager manager, int callbackCode, @Nullable Bundle data) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded()) {
                if (fragment instanceof TakeawayAlertDialog.Callback) {
                    ((TakeawayAlertDialog.Callback) fragment).onDialogResult(callbackCode, data);
                }
                forwardDialogResult(fragment.getChildFragmentManager(), callbackCode, data);
            }
        }
    }

    /**
     * A food tracker message arrived while this screen is in front.
     */
    @Override
    public void postParseNotification(long messageId, String message, String orderId) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            dialog.setTitle("takeaway", "dialog", "foodtracker_message");
            dialog.setMessage(message);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
        });
    }

    @Override
    public void postRegistration() {
    }
}
