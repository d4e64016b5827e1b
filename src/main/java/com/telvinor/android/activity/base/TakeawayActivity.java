/*
 * Shows a food-tracker message dialog when a matching broadcast arrives or when a still-fresh
 * message is found in Prefs.FoodTracker. The dialog's buttons lead either to recording the message
 * as viewed or to opening order details. onResume registers a package-scoped broadcast receiver
 * and then replays any stored message, and onPause unregisters it, so live broadcasts only reach a
 * resumed activity. The foodTrackerDialogShowing flag is shared state: postParseNotification sets
 * it, the dismiss branch of onDialogResult clears it, and reShowNotification skips the replay
 * while it is set. The stored message text is emptied once viewed, and all four stored entries are
 * reset once the message has expired.
 */
package com.telvinor.android.activity.base;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.CallbackManager;
import com.telvinor.android.activity.orderdetails.OrderDetailsActivityImpl;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Subclasses must call super in onCreate and onResume because the Facebook callback manager and
 * the receiver registration are set up there.
 */
@Deprecated
public abstract class TakeawayActivity extends AppCompatActivity implements IView, NotificationHelper.NotificationListener, TakeawayAlertDialog.Callback {

    /**
     * Bundle keys that carry the order id and message id from the dialog back to onDialogResult.
     */
    private static final String DIALOG_DATA_ORDER_ID = "order_id";
    private static final String DIALOG_DATA_MESSAGE_ID = "message_id";
    /**
     * onDialogResult tells the food-tracker button apart from a dismissal by these two values, so
     * they must stay distinct.
     */
    private static final int DIALOG_CALLBACK_SHOW_FOODTRACKER = 456;
    private static final int DIALOG_CALLBACK_VIEWED_NOTIFICATION = 455;

    private CallbackManager facebookCallbackManager;
    private BroadcastReceiver notificationBroadcastReceiver;
    /**
     * True from the moment a food-tracker dialog is shown until its dismiss callback arrives, so
     * resuming in between does not stack a second dialog on the first.
     */
    private boolean foodTrackerDialogShowing;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must exist before onActivityResult runs, because every activity result is forwarded to
        // this manager there.
        facebookCallbackManager = CallbackManager.Factory.create();
    }

    @CallSuper
    @Override
    public void onResume() {

        super.onResume();

        registerNotificationReceiver();
        // Runs on every resume, so a stored message within its time window is shown again if it
        // was never dismissed.
        reShowNotification();
    }

    @Override
    public void onPause() {

        super.onPause();

        // Pairs with the registration in onResume; unregisterNotification tolerates a receiver
        // that is not registered.
        unregisterNotification();
    }

    /**
     * Resolves the three resource ids to strings and uses them as the three lookup keys for
     * TextProvider.
     */
    public String getString(int parentJSONObject, int childJSONObject, int elementJSONObject) {

        return TextProvider.get(getString(parentJSONObject), getString(childJSONObject), getString(elementJSONObject));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded after the default handling so that Facebook SDK flows started from this
        // activity get their results.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean granted = true;
        for (int result : grantResults) {

            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
    }

    // With only one back stack entry left, close the activity instead of popping it
    @Override
    public void onBackPressed() {

        // With 0 entries, or with 2 or more, the default handling runs and pops the top entry, or
        // it finishes the activity when there is nothing to pop.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() == 1) {

            finish();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    public void postParseNotification(long messageId, String contentText, String orderId) {

        // The same Bundle goes to both the neutral button and the dismiss callback, so either path
        // can read the ids back.
        Bundle dialogData = new Bundle();
        dialogData.putString(DIALOG_DATA_ORDER_ID, orderId);
        dialogData.putLong(DIALOG_DATA_MESSAGE_ID, messageId);

        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        dialog.setTitle("takeaway", "dialog", "foodtracker_message");
        dialog.setMessage(contentText);
        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
        dialog.setNeutralButton("takeaway", "order_history_dialog", "food_tracker", DIALOG_CALLBACK_SHOW_FOODTRACKER, dialogData);
        dialog.setDismissCallback(DIALOG_CALLBACK_VIEWED_NOTIFICATION, dialogData);
        dialog.show();
        // Set only after show, and cleared only by the dismiss callback.
        foodTrackerDialogShowing = true;
    }

    @Override
    public void onDialogResult(int callbackID, Bundle data) {

        // A dismissal clears the showing flag and records the message as viewed, while the
        // food-tracker button only opens order details.
        if (callbackID == DIALOG_CALLBACK_VIEWED_NOTIFICATION) {

            foodTrackerDialogShowing = false;
            if (data != null) {

                long messageId = data.getLong(DIALOG_DATA_MESSAGE_ID);
                String orderId = data.getString(DIALOG_DATA_ORDER_ID);

                onNotificationViewed(messageId, orderId);
            }
        } else if (callbackID == DIALOG_CALLBACK_SHOW_FOODTRACKER) {

            if (data != null) {

                String orderId = data.getString(DIALOG_DATA_ORDER_ID);

                TakeawayLog.log("TakeawayActivity.getOrderPushNotificationDialog(): open OrderDetailsActivityImpl");
                // The order details screen receives the arguments that OrderDetailsActivityImpl
                // builds for a push-notification action on this order id.
                Intent intent = new Intent(this, OrderDetailsActivityImpl.class);
                intent.putExtra(
                        "arguments",
                        OrderDetailsActivityImpl.Companion.getPushNotificationActionArguments(orderId));
                startActivity(intent);
            }
        }
    }

    private void onNotificationViewed(long messageId, String orderId) {

        // Emptying the text is what stops reShowNotification from replaying it, while the id, the
        // current time and the order id are kept as the record of the last viewed message.
        Prefs.FoodTracker.getMessage().save("");
        Prefs.FoodTracker.getMessageId().save(messageId);
        Prefs.FoodTracker.getMessageTime().save(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
        Prefs.FoodTracker.getMessageOrderId().save(orderId);

        // cancelAll removes every notification this app has posted, not only the one for this
        // order.
        final NotificationManager nMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (nMgr != null) {

            nMgr.cancelAll();
        }
    }

    public void reShowNotification() {

        // The id entry is unboxed to long, so it must hold a non-null Long.
        long messageId = (Long) Prefs.FoodTracker.getMessageId().get();
        String message = (String) Prefs.FoodTracker.getMessage().get();
        String messageTime = (String) Prefs.FoodTracker.getMessageTime().get();
        String orderId = (String) Prefs.FoodTracker.getMessageOrderId().get();

        // Only a non-empty stored message is replayed, and only while no food-tracker dialog is
        // open.
        if (message != null && message.length() > 0 && !foodTrackerDialogShowing) {

            Calendar now = Calendar.getInstance();
            Calendar expiry = Calendar.getInstance();
            try {

                expiry.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(messageTime));
            } catch (ParseException e) {
                // falls back to the current time
            }
            // a stored message stays valid for 30 minutes
            expiry.add(Calendar.MINUTE, 30);

            // For example, a message stored at 12:00:00 is shown on a resume at 12:29 but cleared
            // on one at 12:31; an empty stored time fails to parse, so the expiry lands 30 minutes
            // after now, and the length check is what rejects it.
            if (messageTime.length() > 0 && now.getTime().before(expiry.getTime())) {

                Bundle bundle = new Bundle();
                bundle.putString("foodtrackerMessage", message);
                bundle.putLong("messageId", messageId);
                bundle.putString("orderid", orderId);
                postParseNotification(messageId, message, orderId);
            } else {

                // Expired or timeless messages reset all four entries, with -1 as the cleared id.
                Prefs.FoodTracker.getMessage().save("");
                Prefs.FoodTracker.getMessageTime().save("");
                Prefs.FoodTracker.getMessageId().save(-1L);
                Prefs.FoodTracker.getMessageOrderId().save("");
            }
        }
    }

    @Override
    public Context getContext() {

        return this;
    }

    @Override
    public void postRegistration() {
    }

    /**
     * Returns no sidebar unless a subclass overrides it.
     */
    public Fragment getLegacySidebar() {

        return null;
    }

    public void registerNotificationReceiver() {

        // Each resume replaces this field with a new receiver, so the old one must be unregistered
        // in onPause before the next onResume overwrites it.
        notificationBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(final Context context, final Intent intent) {

                // Intents without extras are ignored; a missing key still gets passed on, as null
                // for text or order id and as 0 for the message id.
                if (intent.getExtras() != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("foodtrackerMessage", intent.getExtras().getString("contentText"));
                    bundle.putLong("messageId", intent.getExtras().getLong("messageId"));
                    bundle.putString("orderid", intent.getExtras().getString("orderid"));
                    postParseNotification(bundle.getLong("messageId"), bundle.getString("foodtrackerMessage"), bundle.getString("orderid"));
                }
            }
        };
        // Only broadcasts whose action is the package name followed by .foodtracker reach this
        // receiver.
        IntentFilter filter = new IntentFilter(getPackageName() + ".foodtracker");
        // On Android 13 and later the receiver is registered as not exported, so only broadcasts
        // from this app reach it; older versions use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationBroadcastReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationBroadcastReceiver, filter);
        }
    }

    public void unregisterNotification() {
        try {

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and here that is logged instead of propagating.
            unregisterReceiver(notificationBroadcastReceiver);
        } catch (IllegalArgumentException e) {

            TakeawayLog.log(e.getMessage());
        }
    }
}
