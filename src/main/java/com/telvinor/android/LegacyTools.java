/*
 * Routes UI actions from any Activity through a single shared instance. When the activity is a
 * `TakeawayActivity`, each action is handed to that activity's own method. Otherwise the instance
 * runs a fallback using repositories, tracking and the logout use case that the order-flow
 * component injects at construction. The login paths tie the pieces together: a successful login
 * can store an order-import click handler in `importOrdersListener` and show the offer dialog, and
 * login or import errors are mapped to toasts, dialogs and logouts that go through `logoutUser`.
 * The private dialog field is shared by the dismiss, close and logout fallbacks.
 */
package com.telvinor.android;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.telvinor.android.activity.BaseActivity;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.analytics.AnalyticsAuthMethod;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.enums.Language;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.User;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.user.UserSocialType;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.DialogFactory;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantDataProvider;
import com.telvinor.android.widget.RestaurantWidgetProvider;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class LegacyTools {

    /**
     * Created lazily by `getInstance` and then kept for the life of the process, so the
     * dependencies injected on that first creation are the ones every later caller uses.
     */
    private static LegacyTools instance;

    @Inject
    LanguageRepository languageRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    ClientIdsRepository clientIdsRepository;

    @Inject
    TrackingManager trackingManager;

    @Inject
    Logout logout;

    /**
     * Dialog used only by the fallback paths for activities that are not `TakeawayActivity`;
     * `dismissTakeawayDialog` clears it, while `closeTakeawayDialog` keeps the reference.
     */
    private CleanedTakeawayDialog takeawayDialog;

    /**
     * The import offered at the last login; screens that are not TakeawayActivity run it when the
     * offer's button is tapped.
     */
    public View.OnClickListener importOrdersListener;

    /**
     * Returns the shared instance, building it on the first call; after that, every call returns
     * the same object.
     */
    public static LegacyTools getInstance() {
        if (instance == null) {
            instance = new LegacyTools();
        }
        return instance;
    }

    private LegacyTools() {
        // Injection runs inside the constructor, so the application's order-flow component must
        // already exist when `getInstance` is first called.
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    /**
     * The dialog is dismissed only if it is still showing, but the reference is dropped either
     * way. A later `closeTakeawayDialog` on a non-`TakeawayActivity` screen then does nothing.
     */
    public void dismissTakeawayDialog(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).dismissTakeawayDialog();
        } else {
            if (takeawayDialog != null && takeawayDialog.isShowing()) {
                takeawayDialog.dismiss();
            }
            takeawayDialog = null;
        }
    }

    public void closeTakeawayDialog(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).closeTakeawayDialog();
        } else {
            if (takeawayDialog != null) {
                takeawayDialog.close();
            }
        }
    }

    /**
     * Refreshes the sidebar, confirms the account with a toast, and may offer to import old
     * orders. `currentProfileMessage` may be null, in which case a default text is used.
     */
    public void loginUserSuccessful(FragmentActivity activity, final Dataset dataset, final Country country, String currentProfileMessage) {
        final User user = userRepository.getUser();
        // `getLegacySidebar` returns null for activities of neither `TakeawayActivity` type, so
        // the refresh is skipped on such screens.
        if (getLegacySidebar(activity) != null) {
            getLegacySidebar(activity).notifyAuthenticationStatusChanged();
        }

        if (user.isLoggedIn()) {
            String usernameOrEmail = user.getUsernameOrEmail();

            if (currentProfileMessage == null) {
                currentProfileMessage = TextProvider.get("takeaway", "login_dialog", "current_profile");
            }

            Toast.makeText(activity, (currentProfileMessage + " " + usernameOrEmail), Toast.LENGTH_SHORT).show();
        }

        // Offer to import the user's old orders
        if (user.getOldOrdersMaxCount() > 0) {
            // The handler is stored on the shared instance and replaced on each login that reports
            // old orders. It captures this login's activity, dataset, country and user, so a tap
            // after another login still uses the values captured here.
            importOrdersListener = view -> {
                closeTakeawayDialog(activity);

                // The logged-in check reads the current user at tap time, but the name and
                // credentials sent come from the `User` captured at login.
                if (userRepository.getUser().isLoggedIn()) {
                    final ImportOrderRequestParameter parameter = new ImportOrderRequestParameter();
                    parameter.setClientId(clientIdsRepository.getClientId());
                    parameter.setCountry(country);
                    parameter.setUserName(user.getUsernameOrEmail());
                    parameter.setCredentials(user.getCredentials());

                    dataset.getRequestHelper().sendImportOrderRequest(parameter, new RequestEventHandler(activity) {
                                @Override
                                public void onResult(RequestResult result) {
                                    // The result's emergency message is shown only when the
                                    // activity is a `BaseActivity`; on other screens a successful
                                    // result has no visible effect here.
                                    if(activity instanceof BaseActivity){
                                        ((BaseActivity)activity).showEmergencyMessage(result.getEmergencyMessage());
                                    }
                                }

                                @Override
                                public void onError(RequestError error) {
                                    // The logged entry holds the server's error message followed
                                    // by the request parameters.
                                    TakeawayLog.log(new Throwable(error.getErrorMessage() + " " + parameter.getParameters()));

                                    // Code "-2" gets the connection-error dialog. "5101" or
                                    // `TOKEN_INVALID` logs the user out if still logged in and
                                    // shows the login-error dialog. "5103" does the same but shows
                                    // the session-expired dialog. Any other code shows the
                                    // connection-error dialog with its message replaced by the
                                    // server's text.
                                    if (error.getErrorCode().equals("-2")) {
                                        TakeawayAlertDialog dialog = new TakeawayAlertDialog(activity);
                                        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                                        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                        dialog.show();
                                    } else if (error.getErrorCode().equals(
                                            "5101") || error.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
                                        if (userRepository.getUser().isLoggedIn()) {
                                            logoutUser(activity);
                                        }
                                        TakeawayAlertDialog dialog = new TakeawayAlertDialog(activity);
                                        AlertDialogExtensionsKt.setLoginErrorMessage(dialog);
                                        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                        dialog.show();
                                    } else if (error.getErrorCode().equals("5103")) {
                                        if (userRepository.getUser().isLoggedIn()) {
                                            logoutUser(activity);
                                        }
                                        TakeawayAlertDialog dialog = new TakeawayAlertDialog(activity);
                                        AlertDialogExtensionsKt.setSessionExpiredErrorMessage(dialog);
                                        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                        dialog.show();
                                    } else {
                                        TakeawayAlertDialog dialog = new TakeawayAlertDialog(activity);
                                        AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
                                        // This overrides the message set by
                                        // `setConnectionErrorMessage` on the line above, so the
                                        // dialog shows the server's text instead.
                                        dialog.setMessage(error.getErrorMessage());
                                        AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
                                        dialog.show();
                                    }
                                }
                            }
                    );
                }
            };
            // The handler is assigned before the dialog appears, so it is ready when the offer's
            // button is tapped.
            DialogFactory.showOrderImportDialog(activity, user.getOldOrdersMaxCount(), 800);
            // Clearing the count after showing the offer means the next login does not re-offer
            // the import unless the repository reports a count above zero again.
            userRepository.clearOldOrdersMaxCount();
        }
    }

    /**
     * Maps a login error code to a toast, logging the user out for some codes. The code is always
     * logged first.
     */
    public void handleLoginRequestError(RequestError error, FragmentActivity activity, Dataset dataset) {
        TakeawayLog.log("Log in WS request error : " + error.getErrorCode());
        if (error.getErrorCode().equals("-2")) {
            Toast.makeText(
                            activity,
                            TextProvider.get(activity, R.string.takeaway_page,
                                    R.string.dialog_section,
                                    R.string.dialog_connection_problem_title)
                                    + ": "
                                    + TextProvider
                                    .get(activity,
                                            R.string.takeaway_page,
                                            R.string.dialog_section,
                                            R.string.dialog_connection_problem_message),
                            Toast.LENGTH_LONG).show();
        } else if (error.getErrorCode().equals("5101") ||
                error.getErrorCode().equals(UserLoginConstants.TOKEN_INVALID)) {
            // Only users with `UserSocialType.NotSocial` are logged out here. Social logins keep
            // their session but see the same failure toast.
            if (userRepository.getUser().getSocialType() == UserSocialType.NotSocial) {
                logoutUser(activity);

                Toast.makeText(
                        activity,
                        TextProvider.get(activity,
                                R.string.takeaway_page,
                                R.string.login_dialog_section,
                                R.string.login_login_failed),
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(
                        activity,
                        TextProvider.get(activity,
                                R.string.takeaway_page,
                                R.string.login_dialog_section,
                                R.string.login_login_failed),
                        Toast.LENGTH_LONG).show();
            }
        } else if (error.getErrorCode().equals("5103")) {
            // Logout runs only if a user is still logged in, but the session-expired toast is
            // shown in both cases.
            if (userRepository.getUser().isLoggedIn()) {
                logoutUser(activity);
            }

            Toast.makeText(
                            activity,
                            TextProvider.get(activity,
                                    R.string.takeaway_page,
                                    R.string.login_dialog_section,
                                    R.string.login_session_expired),
                            Toast.LENGTH_LONG).show();
        } else if (error.getErrorCode().equals("5")) {
            // Code "5" shows the unverified-email text from the create-account section.
            Toast.makeText(
                            activity,
                            TextProvider.get(activity,
                                    R.string.takeaway_page,
                                    R.string.create_account_section,
                                    R.string.create_account_verification_login_email_unverified),
                            Toast.LENGTH_LONG).show();
        } else {
            // Unmatched codes show the server's own message as a long toast.
            Toast.makeText(
                    activity,
                    error.getErrorMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }

    public void closeDrawer(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).closeDrawer();
        }
    }

    public void resetTexts(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).resetTexts();
        }
    }

    /**
     * Checks two different `TakeawayActivity` classes: the one imported here and the one in
     * `activity.base`. The second one's sidebar is cast to `RedesignedSidebar`, which throws
     * `ClassCastException` if it has another type. Any other activity gets null.
     */
    public RedesignedSidebar getLegacySidebar(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            return ((TakeawayActivity) activity).getSidebar();
        }
        if (activity instanceof com.telvinor.android.activity.base.TakeawayActivity) {
            return (RedesignedSidebar) ((com.telvinor.android.activity.base.TakeawayActivity) activity).getLegacySidebar();
        }
        return null;
    }

    public void logoutUser(Activity activity) {
        // The signed-out status is sent to tracking before either branch runs, so it is recorded
        // even when the activity handles the logout itself.
        trackingManager.setLoginStatus(AnalyticsAuthMethod.SIGNED_OUT);
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).logoutUser();
        } else {
            // The fallback runs the logout use case, then closes the stored dialog and refreshes
            // the sidebar, so the sidebar reflects the state after logout.
            logout.javaExecute();
            closeTakeawayDialog(activity);
            if (getLegacySidebar(activity) != null) {
                getLegacySidebar(activity).notifyAuthenticationStatusChanged();
            }
        }
    }

    /**
     * The fallback hands the widget update to `ReceiverJobService` through a scheduled job instead
     * of running it here. The extras carry the prefixed action, the IDs of every
     * `RestaurantWidgetProvider` widget, the restaurant id and, if present, the serialized
     * favorite.
     */
    public void prepareWidgetAction(Activity activity, String action, String restaurantId, NewFavorite favorite) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).prepareWidgetAction(action, restaurantId, favorite);
        } else {
            Context context = activity.getApplicationContext();
            ComponentName thisWidget = new ComponentName(context, RestaurantWidgetProvider.class);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

            PersistableBundle extras = new PersistableBundle();
            // The package name and action are joined with no separator; for example, package "p"
            // and action ".x" give "p.x".
            extras.putString("action", context.getPackageName() + action);
            extras.putIntArray("keys", appWidgetIds);
            extras.putString("id", restaurantId);
            // With a null favorite the "favoriteString" key is simply left out of the extras.
            if (favorite != null) {
                String favoriteAsString = RestaurantDataProvider.serializeFavorite(favorite);
                extras.putString("favoriteString", favoriteAsString);
            }

            ComponentName serviceComponent = new ComponentName(context, ReceiverJobService.class);
            // Every call uses the same job ID. `JobScheduler` replaces a pending job that has the
            // same ID, so only the latest widget action waits to run.
            final int jobID = 17;
            // `NETWORK_TYPE_ANY` holds the job back until some network connection is available.
            final int mNetworkType = JobInfo.NETWORK_TYPE_ANY;

            JobInfo.Builder builder = new JobInfo.Builder(jobID, serviceComponent).setExtras(extras).setRequiredNetworkType(mNetworkType);

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(builder.build());
        }

    }

    public void startInboxActivity(Activity activity) {
        if (activity instanceof TakeawayActivity) {
            ((TakeawayActivity) activity).startInboxActivity();
        } else {
            Intent intent = new Intent(activity, InboxActivity.class);
            activity.startActivity(intent);
            // The slide transition must be set right after `startActivity` to apply to this
            // launch.
            activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        }
    }

    /**
     * Formats the points count with grouping for the current app language, falling back to the
     * device's default locale.
     */
    public String getPointsFormated(Activity activity, int points) {
        if (activity instanceof TakeawayActivity) {
            return ((TakeawayActivity) activity).getPointsFormated(points);
        } else {
            // `Language.DE`, `FR` and `EN` map to the German, French and English locales; any
            // other language uses the default locale. For example, 12345 formats as "12.345" in
            // German and "12,345" in English.
            NumberFormat format = Language.DE == languageRepository.getCurrentLanguage() ? NumberFormat.getInstance(Locale.GERMAN) :
                    Language.FR == languageRepository.getCurrentLanguage() ? NumberFormat.getInstance(Locale.FRENCH) :
                            Language.EN == languageRepository.getCurrentLanguage() ? NumberFormat.getInstance(Locale.ENGLISH) : NumberFormat.getInstance();
            return format.format(points);
        }
    }
}
