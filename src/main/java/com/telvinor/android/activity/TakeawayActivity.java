/*
 * Abstract base activity that sets up a content fragment supplied by each subclass, a sidebar
 * fragment inside a drawer, and a single slot for a CleanedTakeawayDialog. It forwards lifecycle
 * events, activity results, back presses, inbox counts and window insets to these parts. onCreate
 * fixes the setup order: initContent creates content, initDrawer finds the drawer and sidebar,
 * addFragments attaches content, and layoutLoaded runs once after the first layout pass. onPause
 * stores an order-flow timestamp, and onResume reads it to restart from Splash after more than an
 * hour away. Request error codes become translated alert dialogs, and credential or token errors
 * can also log the user out.
 */
package com.telvinor.android.activity;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adjust.sdk.Adjust;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.telvinor.android.Dataset;
import com.telvinor.android.ExtensionsKt;
import com.telvinor.android.R;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.activity.content.TakeawayContent;
import com.telvinor.android.activity.content.inbox.InboxActivity;
import com.telvinor.android.activity.dialog.CleanedTakeawayDialog;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.sidebar.RedesignedSidebar;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.enums.Language;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.repositories.favorite.FavoriteRepository;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.leanplum.InboxUnreadUpdate;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.user.User;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.user.UserSocialType;
import com.telvinor.android.requests.RequestEventHandler;
import com.telvinor.android.requests.parameters.ImportOrderRequestParameter;
import com.telvinor.android.requests.parser.xml.UserLoginConstants;
import com.telvinor.android.requests.result.RequestError;
import com.telvinor.android.requests.result.RequestResult;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.dialog.DialogFactory;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayProgressDialog;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.usecase.ReloadInbox;
import com.telvinor.android.widget.ReceiverJobService;
import com.telvinor.android.widget.RestaurantDataProvider;
import com.telvinor.android.widget.RestaurantWidgetProvider;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import static com.telvinor.android.common.ext.ContextKt.isTablet;
import static com.telvinor.android.ui.dialog.AlertDialogExtensionsKt.setConnectionErrorMessage;
import static com.telvinor.android.ui.dialog.AlertDialogExtensionsKt.setLoginErrorMessage;
import static com.telvinor.android.ui.dialog.AlertDialogExtensionsKt.setOkButtonAsPositive;
import static com.telvinor.android.ui.dialog.AlertDialogExtensionsKt.setSessionExpiredErrorMessage;

/**
 * Base activity hosting the content fragment, the sidebar drawer and the shared dialog handling.
 */
@Deprecated
public abstract class TakeawayActivity<ContentType extends TakeawayContent> extends BaseActivity implements InboxUnreadUpdate {

	/**
	 * Requests this activity can handle
	 */
	public static final int CALLBACK_USE_LISTENER = 101;
	public static final int CALLBACK_CONNECTED = 102;
	public static final int CALLBACK_REMOVE_UPDATES = 103;

	public static final int CALLBACK_LOCATION_PERMISSION = 107;
	public static final int CALLBACK_MAP_ACTIVITY = 108;

	/**
	 * the most recent configuration changes of the current screen setup
	 */
	protected static int oldScreenConfiguration;

	/**
	 * Callback Ids for dialogs
	 */
	public static final int DIALOG_CALLBACK_OPEN_DATE_SETTINGS = 90;
	public static final int DIALOG_CALLBACK_IMPORT_ORDERS = 800;

	/**
	 * Holds the single dialog this activity manages. showTakeawayDialog refuses a new one while
	 * this one is showing. onSaveInstanceState dismisses it but keeps the reference, so onResume
	 * of the same instance shows it again. Only dismissTakeawayDialog clears the field.
	 */
	protected CleanedTakeawayDialog takeawayDialog = null;

	protected RedesignedSidebar sidebar;
	protected DrawerLayout drawerLayout;
	protected Dataset dataset;
	protected RelativeLayout mainLayout;

	@Inject
	protected TrackingManager trackingManager;
	@Inject
	protected AnalyticsTitleManager analyticsTitleManager;
	@Inject
	Logout logout;
	@Inject
	ReloadInbox reloadInbox;
	@Inject
	protected UserRepository userRepositoryRef;
	@Inject
	FavoriteRepository favoriteRepository;
	@Inject
	AnalyticsDeliveryTypeMapper deliveryTypeMapper;

	protected ContentType content;
	private CallbackManager facebookCallbackManager;

	/**
	 * These codes are compared against RequestError codes as strings through String.valueOf, so a
	 * "9001" error code selects the restaurant-unavailable dialog in showErrorDialog.
	 */
	protected static final int RESTAURANT_UNAVAILABLE = 9001;
	protected static final int PRODUCT_UNAVAILABLE = 9002;
	private int windowInsetTop = 0;
	/**
	 * Set when the drawer enters STATE_DRAGGING and cleared in onDrawerClosed, so the open-sidebar
	 * event reports whether the drawer was opened by a drag.
	 */
	boolean swipeOpen = false;

	/**
	 * Every listener passed to setWindowInsetListener is added here. They are all invoked in
	 * insertion order on each inset dispatch, and a listener added twice runs twice.
	 */
	private List<Function1<WindowInsets, Unit>> insetListeners = new ArrayList<>();

	/**
	 * requestWindowFeature must run before setContentView, or the platform rejects it. init must
	 * come before addFragments, because initContent is what creates the content fragment that
	 * addFragments attaches.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataset = (Dataset) getApplication();
		facebookCallbackManager = CallbackManager.Factory.create();

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getLayoutResId());

		mainLayout = findViewById(R.id.mainLayout);

		if (getSupportActionBar() != null)
			getSupportActionBar().hide();

		init();
		addFragments();
		resetLayout(savedInstanceState);

		mainLayout.setOnClickListener(view -> {
			ActivityKt.dismissKeyboard(this);
		});

		// The listener removes itself on its first callback, so layoutLoaded runs exactly once,
		// after the views have their sizes, and never again on later relayouts.
		mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				layoutLoaded(savedInstanceState);
			}
		});
	}

	/**
	 * inits the content and the sidebar
	 */
	protected void init() {
		// Content is initialised before the drawer. initDrawer only looks up views and the sidebar
		// fragment, and the drawer callbacks read sidebar only when they fire.
		initContent();
		initDrawer();
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result goes to the Facebook callback manager, then to the sidebar if there is one,
		// then to content. Content must therefore be set by this point, or the last call throws.
		facebookCallbackManager.onActivityResult(requestCode, resultCode, data);

		if (sidebar != null) {
			sidebar.onActivityResult(requestCode, resultCode, data);
		}

		this.content.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Content realization callback for init and other layout related actions that have to be performed after the whole layout
	 * has been changed.
	 *
	 * @param savedInstanceState inital params
	 */
	protected void layoutLoaded(final Bundle savedInstanceState) {
		// Re-applies the dataset's order mode after layout. The country selection dialog is
		// restored only if the country list is loaded and the saved state's "dialog" entry is
		// exactly "COUNTRY_SELECT_DIALOG". A null bundle or any other value restores nothing.
		setOrderMode(dataset.getOrderMode());
		if (configRepository.getCountryList().getValue() != null) {
			if (savedInstanceState != null && savedInstanceState.getString("dialog") != null
					&& savedInstanceState.getString("dialog").equals("COUNTRY_SELECT_DIALOG")) {
				showTakeawayDialog(new CountrySelectDialog(this), savedInstanceState);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AppEventsLogger.activateApp(this, getString(R.string.fb_app_id));
		// onPause stores the timestamp, and it is reset here before the comparison, so each pause
		// is checked once. For example, a pause at T followed by a resume at T plus 61 minutes
		// gives now greater than T + 3,600,000 ms, which restarts the app. A resume at T plus 59
		// minutes does not.
		final Long orderFlowTimeoutTimestamp = Prefs.App.getOrderFlowTimeoutTimestamp();
		if (orderFlowTimeoutTimestamp != null) {
			final Long expiry = orderFlowTimeoutTimestamp + 60 * 60 * 1000;
			final Long now = System.currentTimeMillis();
			Prefs.App.resetOrderFlowTimeoutTimestamp();
			if (now > expiry) {
				activityOutofDate();
			}
		}

		// Re-shows a dialog that onSaveInstanceState dismissed but did not release.
		if (takeawayDialog != null && !takeawayDialog.isShowing()) {
			takeawayDialog.show();
		}

		resetTexts();
	}

	/**
	 * Restarts the app from the splash screen once the order flow has timed out.
	 */
	protected final void activityOutofDate() {
		// finishAffinity closes this activity and the ones below it in the task that share its
		// affinity, so Splash starts the app afresh.
		TakeawayLog.log(TakeawayActivity.class.getSimpleName() + " - activityOutOfDate");
		startActivity(new Intent(this, Splash.class));
		finishAffinity();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent is needed because getAdjustDynamicLink reads getIntent(). Without it, that
		// method would see the intent that first launched the activity.
		setIntent(intent);
		final Uri data = intent.getData();
		final Bundle extras = intent.getExtras();
		if (data != null) {
			// An https link that carries a referrer extra is rebuilt into a tracker link that
			// records the referrer as the campaign. Every other data URI goes to Adjust unchanged.
			if (data.getScheme() != null && data.getScheme().equals("https") && extras != null && extras.get(Intent.EXTRA_REFERRER) != null)
				Adjust.appWillOpenUrl(getAdjustDynamicLink(), this);
			else
				Adjust.appWillOpenUrl(data, this);
		}
		if (sidebar != null)
			sidebar.setup();
	}

	@NonNull
	private Uri getAdjustDynamicLink() {
		// Requires the current intent to carry an EXTRA_REFERRER extra, which onNewIntent checks
		// before calling. The result has the form raw link + "/?adjust_t=" + tracker +
		// "&adjust_campaign=" + referrer.
		final String referrer = getIntent().getExtras().get(Intent.EXTRA_REFERRER).toString();
		return Uri.parse(getString(R.string.adjust_raw_universal_link) + "/?adjust_t="
				+ getString(R.string.adjust_tracker) + "&adjust_campaign=" + referrer);
	}

	@Override
	public void onPause() {
		AppEventsLogger.deactivateApp(this, getString(R.string.fb_app_id));

		// Writes the timestamp that onResume compares against the one-hour limit.
		Prefs.App.setOrderFlowTimeoutTimestamp();

		// getChangingConfigurations returns the bitmask of configuration changes that cause this
		// pause, or 0 when none is under way. It is kept in a static field, which all instances of
		// this class share.
		updateScreenConfiguration(getChangingConfigurations());

		super.onPause();
	}

	private static void updateScreenConfiguration(int screenConfiguration) {
		oldScreenConfiguration = screenConfiguration;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// only reset the order flow timeout when the activity is really going away
		if (isFinishing())
			Prefs.App.resetOrderFlowTimeoutTimestamp();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The dialog saves its own state into the bundle before being dismissed, so it is not
		// showing while the activity's state is saved.
		if (takeawayDialog != null && takeawayDialog.isShowing()) {
			takeawayDialog.onSaveInstanceState(outState);
			takeawayDialog.dismiss();
		}
		// Requires content to be non-null, as do the other content calls in this class.
		outState.putBoolean("maps_visible", content.isMapVisible());
	}

	@Override
	public void onBackPressed() {
		// close the drawer
		if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
			// Priority order: an open drawer closes first, then content may consume the press.
			// Only after both is the press handled by the activity itself.
			drawerLayout.closeDrawer(Gravity.START);
			return;
		}
		// forward the back press to the content
		else if (content.onBackPressed()) {
			return;
		}

		// A RestaurantListActivity whose view model disallows back sends the task to the
		// background instead of finishing. moveTaskToBack(false) acts only when this activity is
		// the root of its task.
		if (this instanceof RestaurantListActivity && !((RestaurantListActivity) this).viewModel.getAllowBackPress()) {
			moveTaskToBack(false);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Does not call super, so permission results stop here unless a subclass overrides this.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// No-op
	}

	public int getWindowInsetTop() {
		return windowInsetTop;
	}

	public ContentType getContent() {
		return content;
	}

	public RedesignedSidebar getSidebar() {
		return sidebar;
	}

	protected void addFragments() {
		// executePendingTransactions commits the replace synchronously. The content fragment is
		// attached before resetLayout and layoutLoaded run instead of on a later message.
		final FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.content, this.content);
		transaction.commit();
		manager.executePendingTransactions();
	}

	protected abstract void initContent();

	public void resetTexts() {
		// Refreshes text in the sidebar, then content, then translates every text view under the
		// window's content root. onResume calls this, and so does switchOrderMode on the UI
		// thread.
		if (sidebar != null)
			sidebar.setup();
		content.resetTexts();
		ViewExtensionsKt.translateTexts(findViewById(android.R.id.content));
	}

	public void resetLayout(final Bundle savedInstanceState) {
		bringToFront(this.findViewById(R.id.content));
	}

	public void bringToFront(final View view) {
		// bringToFront only reorders the view among its siblings. Each child and mainLayout is
		// then invalidated and laid out again so the new drawing order takes effect on older
		// platforms too.
		view.bringToFront();
		for (int i = 0; i < mainLayout.getChildCount(); i += 1) {
			mainLayout.getChildAt(i).invalidate();
			mainLayout.getChildAt(i).requestLayout();
		}
		mainLayout.invalidate();
		mainLayout.requestLayout();

	}

	protected void initDrawer() {
		// A layout without R.id.drawer_layout leaves drawerLayout null. openDrawer, closeDrawer
		// and onBackPressed all check for that.
		drawerLayout = findViewById(R.id.drawer_layout);

		if (drawerLayout != null) {
			// LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open. openDrawer can
			// still open it in code.
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
				@Override
				public void onDrawerSlide(View drawerView, float slideOffset) {
					ActivityKt.dismissKeyboard(TakeawayActivity.this);
				}

				@Override
				public void onDrawerStateChanged(int newState) {
					if (newState == DrawerLayout.STATE_DRAGGING) {
						swipeOpen = true;
					}
				}

				// Called when a drawer has settled in a completely open state.
				@Override
				public void onDrawerOpened(View drawerView) {
					// The inbox is reloaded only when the settled drawer view is the sidebar
					// fragment's view. The tracking and sidebar callbacks run for any drawer view.
					if (drawerView.equals(sidebar.getView())) {
						reloadInbox.javaExecute();
					}
					trackOpenSideMenu();
					sidebar.onOpened();
				}

				// Called when a drawer has settled in a completely closed state.
				@Override
				public void onDrawerClosed(View drawerView) {
					sidebar.onClosed();
					swipeOpen = false;
				}
			});
		}

		// Looked up after the drawer setup. It can be null when the layout has no R.id.sidebar
		// fragment, which is why most callers check it.
		sidebar = (RedesignedSidebar) getSupportFragmentManager().findFragmentById(R.id.sidebar);
	}

	private void trackOpenSideMenu() {
		// Reports the opening through analyticsTitleManager's sidebar title together with
		// swipeOpen, which is true only if a drag preceded the opening.
		if (trackingManager != null) {
			trackingManager.trackOpenSidebar(analyticsTitleManager.getShowSidebar(), swipeOpen);
		}
	}

	public void openDrawer() {
		if (drawerLayout != null)
			drawerLayout.openDrawer(Gravity.START);
	}

	public void closeDrawer() {
		if (drawerLayout != null)
			drawerLayout.closeDrawer(Gravity.START);
	}

	/**
	 * Shows a message from the specified error - at first try the translated error message from the error code before using the
	 * message from the webservice
	 *
	 * @param e the error
	 */
	protected void showErrorDialog(final RequestError e) {
		// Voucher codes are checked first, and processVoucherError returns null for any other
		// code. Checks then run in this order: "-2", the date error value, credential or
		// invalid-token codes, "5103", "5", and the unavailable codes. All comparisons are exact
		// string matches, so "610" misses the "0610" branch and reaches the generic dialog at the
		// end.
		final String voucherErrorMessage = processVoucherError(e);
		if (voucherErrorMessage != null) {
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
					.setTitle("checkout", "payment", "voucher")
					.setMessage(voucherErrorMessage);
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals("-2")) {
			showConnectionErrorDialog();
		} else if (e.getErrorCode().equals(Integer.toString(RequestErrorType.DATE_ERROR.getValue()))) {
			showDateErrorDialog();
		} else if (isCredentialErrorOrInvalidToken(e.getErrorCode())) {
			// Credential and invalid-token errors may log the user out, and "5103" logs out a
			// logged-in user. Both paths are shared with the import-orders error handler in
			// onDialogResult.
			processCredentialErrorOrInvalidToken();
		} else if (e.getErrorCode().equals("5103")) {
			processTokenExpiredError();
		} else if (e.getErrorCode().equals("5")) {
			final TakeawayAlertDialog takeawayAlertDialog = new TakeawayAlertDialog(this);
			setLoginErrorMessage(takeawayAlertDialog);
			takeawayAlertDialog.setMessage("takeaway", "create_account",
					"verification_login_email_unverified");
			setOkButtonAsPositive(takeawayAlertDialog);
			takeawayAlertDialog.show();
		} else if (e.getErrorCode().equals(String.valueOf(RESTAURANT_UNAVAILABLE))) {
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
			dialog.setTitle("orders", "empty_state", "error_title");
			dialog.setMessage("checkout", "checkout", "order_delivery_time_error");
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals(String.valueOf(PRODUCT_UNAVAILABLE))) {
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
			dialog.setTitle("orders", "empty_state", "error_title");
			dialog.setMessage("checkout", "checkout", "order_products_unavailable_error");
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals("0610")) {
			// The payment branches that mention closed hours substitute the error's start and end
			// values for the "$start" and "$end" placeholders. For example, a start of "08:00"
			// replaces every "$start" in the translated text.
			final String message = TextProvider.get("checkout", "payment", "creditcard_callcenter_closed").replace("$start",
					e.getErrorStart()).replace("$end", e.getErrorEnd());
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
					.setTitle("checkout", "payment", "creditcard")
					.setMessage(message);
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals("1810")) {
			final String message = TextProvider.get("checkout", "payment", "paypal_callcenter_closed").replace("$start",
					e.getErrorStart()).replace("$end", e.getErrorEnd());
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
					.setTitle("checkout", "payment", "paypal")
					.setMessage(message);
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals("3013")) {
			final String message = TextProvider.get("checkout", "payment", "android_pay_callcenter_closed").replace("$start",
					e.getErrorStart()).replace("$end", e.getErrorEnd());
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
					.setTitle("checkout", "payment", "android_pay")
					.setMessage(message);
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals("3113")) {
			final String message = TextProvider.get("checkout", "payment", "payu_callcenter_closed").replace("$start",
					e.getErrorStart()).replace("$end", e.getErrorEnd());
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
					.setTitle("checkout", "payment", "payu")
					.setMessage(message);
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals("3114")) {
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
					.setTitle("checkout", "payment", "payu")
					.setMessage("checkout", "payment", "payu_network_error");
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals("3115")) {
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
					.setTitle("checkout", "payment", "payu")
					.setMessage("checkout", "payment", "payu_unavailable_error");
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else if (e.getErrorCode().equals("3112")) {
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this)
					.setTitle("checkout", "payment", "payu")
					.setMessage("checkout", "payment", "payu_not_available");
			setOkButtonAsPositive(dialog);
			dialog.show();
		} else {
			// Fallback for any unmatched code: the connection-error preset is applied and the
			// server's own error message then replaces its message.
			final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
			setConnectionErrorMessage(dialog);
			dialog.setMessage(e.getErrorMessage());
			setOkButtonAsPositive(dialog);
			dialog.show();
		}
	}

	protected String processVoucherError(RequestError e) {
		// Maps voucher codes in the 13xx range to translated texts and returns null for anything
		// else, so showErrorDialog moves on to its other checks. Codes 1302, 1306, 1310, 1311,
		// 1312 and 1317 fill a placeholder with the error's message. For example, code 1306 with
		// message "15" replaces "$minimum" with "15". The listed leftover codes share the
		// unknown-error text, and unlisted codes such as "1323" return null.
		String message = null;
		switch (e.getErrorCode()) {
			case "1301":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_code_invalid);
				break;
			case "1302":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_expired).replace("$expiration", e.getErrorMessage());
				break;
			case "1303":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_count_zero);
				break;
			case "1304":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_credit_zero);
				break;
			case "1306":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_minimum_error).replace("$minimum", e.getErrorMessage());
				break;
			case "1309":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_timeout);
				break;
			case "1310":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_product_error).replace("$product", e.getErrorMessage());
				break;
			case "1311":
			case "1312":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_restaurant_error).replace("$restaurant", e.getErrorMessage());
				break;
			case "1315":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_ip_error);
				break;
			case "1316":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_newcustomer_error);
				break;
			case "1317":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_not_started).replace("$start", e.getErrorMessage());
				break;
			case "1320":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_already_used);
				break;
			case "1321":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_freeze_error);
				break;
			case "1305":
			case "1307":
			case "1308":
			case "1313":
			case "1314":
			case "1318":
			case "1319":
			case "1322":
				message = getString(R.string.contact_page, R.string.voucher_section,
						R.string.voucher_unknown_error);
				break;
			default:
				break;
		}
		return message;
	}

	protected void showConnectionErrorDialog() {
		final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
		setConnectionErrorMessage(dialog);
		setOkButtonAsPositive(dialog);
		dialog.show();
	}

	protected void showSessionExpiredDialog() {
		final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
		setSessionExpiredErrorMessage(dialog);
		setOkButtonAsPositive(dialog);
		dialog.show();
	}

	protected void showLoginErrorDialog() {
		final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
		setLoginErrorMessage(dialog);
		setOkButtonAsPositive(dialog);
		dialog.show();
	}

	protected void showDateErrorDialog() {
		// The dismiss callback links this dialog to the DIALOG_CALLBACK_OPEN_DATE_SETTINGS case in
		// onDialogResult. That case opens the system date settings and finishes this activity.
		final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
		dialog.setTitle("takeaway", "dialog", "date_incorrect_title");
		dialog.setMessage("takeaway", "dialog", "date_incorrect_message_android");
		dialog.setPositiveButton("takeaway", "sidebar", "settings");
		dialog.setDismissCallback(DIALOG_CALLBACK_OPEN_DATE_SETTINGS);
		setOkButtonAsPositive(dialog);
		dialog.show();
	}

	private boolean isCredentialErrorOrInvalidToken(final String errorCode) {
		// True for "5101" or the login parser's TOKEN_INVALID constant. The caller must pass a
		// non-null code, since equals is called on it.
		return (errorCode.equals("5101") || errorCode.equals(UserLoginConstants.TOKEN_INVALID));
	}

	private void processCredentialErrorOrInvalidToken() {
		// Only non-social accounts are logged out and shown the login error. Social accounts get a
		// long toast and stay logged in.
		if (userRepositoryRef.getUser().getSocialType() == UserSocialType.NotSocial) {
			logoutUser();
			showLoginErrorDialog();
		} else {
			Toast.makeText(
					getApplicationContext(),
					getString(R.string.takeaway_page, R.string.login_dialog_section,
							R.string.login_login_failed), Toast.LENGTH_LONG).show();
		}
	}

	private void processTokenExpiredError() {
		// Logs out only a user who is still logged in, but the session-expired dialog is shown in
		// every case.
		if(userRepositoryRef.getUser().isLoggedIn()) {
			logoutUser();
		}
		showSessionExpiredDialog();
	}

	protected void loginUserSuccessful() {
		// The stored password is cleared once login has succeeded. The import offer is shown once:
		// the old-order count is cleared right after the dialog is created, so a later login does
		// not offer it again unless the count is set anew.
		userRepositoryRef.setPassword(null);
		final User user = userRepositoryRef.getUser();
		if (sidebar != null)
			sidebar.notifyAuthenticationStatusChanged();
		if (user.getOldOrdersMaxCount() > 0) {
			DialogFactory.showOrderImportDialog(this, user.getOldOrdersMaxCount(), DIALOG_CALLBACK_IMPORT_ORDERS);
			userRepositoryRef.clearOldOrdersMaxCount();
		}
	}

	@Override
	public void onDialogResult(int callback, Bundle args) {
		// The date settings case finishes this activity after opening settings. The import case
		// requires a logged-in user; otherwise nothing is sent.
		super.onDialogResult(callback, args);
		switch (callback) {
			case DIALOG_CALLBACK_OPEN_DATE_SETTINGS: {
				TakeawayLog.log("Date settings popup click event.");
				final Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
				startActivity(intent);
				finish();
				break;
			}
			case DIALOG_CALLBACK_IMPORT_ORDERS:
				final User user = userRepositoryRef.getUser();
				if (user.isLoggedIn()) {
					// The progress dialog stays open until the request returns. Both onResult and
					// onError dismiss it first, so it cannot be left on screen.
					final TakeawayProgressDialog progressDialog = new TakeawayProgressDialog(this);
					progressDialog.setTitle(TextProvider.get("takeaway", "dialog", "loading_title"))
							.setMessage(TextProvider.get("takeaway", "dialog", "loading_message"))
							.show();
					final ImportOrderRequestParameter param = new ImportOrderRequestParameter();
					param.setClientId(clientIdsRepository.getClientId());
					param.setCountry(configRepository.getCountry());
					param.setUserName(user.getUsernameOrEmail());
					param.setCredentials(user.getCredentials());
					dataset.getRequestHelper().sendImportOrderRequest(param, new RequestEventHandler(this) {
						@Override
						public void onResult(final RequestResult requestResult) {
							progressDialog.dismiss();
							showEmergencyMessage(requestResult.getEmergencyMessage());
						}

						@Override
						public void onError(final RequestError requestError) {
							progressDialog.dismiss();
							// The logged throwable combines the server message with the request
							// parameters. Error handling below repeats a subset of
							// showErrorDialog's checks, in the same order.
							TakeawayLog.log(new Throwable(requestError.getErrorMessage() + " " + param.getParameters()));
							if (requestError.getErrorCode().equals("-2")) {
								showConnectionErrorDialog();
							} else if (isCredentialErrorOrInvalidToken(requestError.getErrorCode())) {
								processCredentialErrorOrInvalidToken();
							} else if (requestError.getErrorCode().equals("5103")) {
								processTokenExpiredError();
							} else {
								final TakeawayAlertDialog dialog = new TakeawayAlertDialog(TakeawayActivity.this);
								setConnectionErrorMessage(dialog);
								dialog.setMessage(requestError.getErrorMessage());
								setOkButtonAsPositive(dialog);
								dialog.show();
							}
						}
					});
				}
		}
	}

	public void logoutUser() {
		// The tracking user id is reset to the client id, when the device has one, before logout runs.
		String clientId = clientIdsRepository.getClientId();
		if (clientId != null) trackingManager.trackUserId(clientId);
		logout.javaExecute();
		// The dialog is closed after logout runs, and the sidebar is then told the authentication
		// state changed.
		closeTakeawayDialog();
		if (sidebar != null)
			sidebar.notifyAuthenticationStatusChanged();
	}

	/**
	 * Signals the Wdiget Service that the widget state has changed
	 *
	 * @param action The Action we want the widget to respond to.
	 * @param id     Restaurant Id
	 * @param fav    The Favorite with new or changed Info
	 */
	public void prepareWidgetAction(String action, String id, NewFavorite fav) {
		Context context = getApplicationContext();
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, RestaurantWidgetProvider.class));
		PersistableBundle extras = new PersistableBundle();
		// The action is prefixed with the package name. For example, an action ".UPDATE" becomes
		// package name + ".UPDATE" in the job extras. A null favorite simply leaves out the
		// "favoriteString" entry.
		extras.putString("action", getPackageName() + action);
		extras.putIntArray("keys", ids);
		extras.putString("id", id);

		if (fav != null) {
			String favString = RestaurantDataProvider.serializeFavorite(fav);
			extras.putString("favoriteString", favString);
		}

		ComponentName serviceName = new ComponentName(context,
				ReceiverJobService.class);
		// The job id is fixed at 17, and scheduling a job with an id that is already pending
		// replaces that job. Several quick calls therefore leave only the latest extras.
		// NETWORK_TYPE_ANY makes the job wait until some network is available.
		JobInfo job = new JobInfo.Builder(17, serviceName)
				.setExtras(extras)
				.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
				.build();

		JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		js.schedule(job);
	}

	protected int getLayoutResId() {
		return R.layout.takeaway_activity;
	}

	public void showTakeawayDialog(final CleanedTakeawayDialog takeawayDialog, final Bundle savedInstanceState) {
		// A new dialog is dropped while the activity is finishing or another dialog is showing. In
		// that case the requested orientation is returned to SCREEN_ORIENTATION_USER, which undoes
		// lockOrientation.
		if (isFinishing() || (this.takeawayDialog != null && this.takeawayDialog.isShowing())) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
			return;
		}
		if (this.takeawayDialog != null && this.takeawayDialog.isShowing()) {
			closeTakeawayDialog();
		}
		this.takeawayDialog = takeawayDialog;
		this.takeawayDialog.show();

		// Posting to mainLayout runs the restore on a later message, after show() has taken
		// effect. The check skips the restore if the activity began finishing or the slot was
		// cleared in the meantime. savedInstanceState may be null here.
		mainLayout.post(() -> {
			if(!isFinishing() && this.takeawayDialog != null) {
				this.takeawayDialog.restoreDialog(savedInstanceState);
			}
		});
	}

	/**
	 * Closes the current TakeawayDialog
	 */
	public void closeTakeawayDialog() {
		if (takeawayDialog != null) {
			// Unlike dismissTakeawayDialog, the field keeps its reference after close().
			// onResume's re-show check still sees this dialog.
			takeawayDialog.close();
		}
		dataset.setCrashlyticsTracking(getPageTag());
	}

	public void dismissTakeawayDialog() {
		if (takeawayDialog != null && takeawayDialog.isShowing())
			takeawayDialog.dismiss();
		// Clearing the slot stops onResume from showing this dialog again and lets
		// showTakeawayDialog accept a new one. The Crashlytics tag is then reset to getPageTag,
		// which is null unless a subclass overrides it.
		takeawayDialog = null;
		dataset.setCrashlyticsTracking(getPageTag());
	}

	public String getString(final int page, final int section, final int key) {
		// Resolves the three resource ids to their strings and uses them as the page, section and
		// key for a TextProvider lookup.
		return TextProvider.get(getString(page), getString(section), getString(key));
	}

	@SuppressLint("SourceLockedOrientationActivity")
	protected void lockOrientation() {
		final Configuration config = getResources().getConfiguration();
		// Combines the display's rotation with the current orientation to fix the requested
		// orientation. For example, ROTATION_90 in landscape locks LANDSCAPE, while ROTATION_270
		// in landscape locks REVERSE_LANDSCAPE. The lock holds until something requests another
		// orientation; in this class only showTakeawayDialog's early return does so.
		final int rotation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation();
		switch (rotation) {
			case Surface.ROTATION_90:
				if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
				break;
			case Surface.ROTATION_180:
				if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
				break;
			case Surface.ROTATION_270:
				if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;
			case Surface.ROTATION_0:
			default:
				if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				break;
		}
	}

	/**
	 * Get the country specific currency string from an BigDecimal.
	 *
	 * @param value The value which should be formatted.
	 * @return the currency string.
	 */
	public String getCurrencyString(BigDecimal value) {
		// Returns null when no country is configured. Otherwise the value is formatted for the
		// current country and language.
		if (configRepository.getCountry() == null) {
			return null;
		}

		return ExtensionsKt.asCurrencyString(value, configRepository.getCountry(), configRepository.getCurrentLanguage());
	}

	/**
	 * Brings the {@code points} into a human readable way. Example 12334 - In an English speaking country result is 12,334.
	 * While in German speaking countries result is 12.334 (more readable).
	 *
	 * @param points The points that need to be formatted.
	 * @return formatted points.
	 */
	public String getPointsFormated(int points) {
		// Only DE, FR and EN choose a fixed locale; any other language uses the device's default
		// locale. For example, 12334 gives "12,334" with ENGLISH, "12.334" with GERMAN and a
		// space-like separator with FRENCH.
		final Language currentLanguage = configRepository.getCurrentLanguage();
		NumberFormat format;
		if (currentLanguage == Language.DE) {
			format = NumberFormat.getInstance(Locale.GERMAN);
		} else if (currentLanguage == Language.FR) {
			format = NumberFormat.getInstance(Locale.FRENCH);
		} else if (currentLanguage == Language.EN) {
			format = NumberFormat.getInstance(Locale.ENGLISH);
		} else {
			format = NumberFormat.getInstance();
		}
		return format.format(points);
	}

	public BitmapDrawable createScaledBitmap(final int drawableId, final int phoneDimenId, final int tabletDimenId) {
		// Height is the chosen dimension in pixels, and width keeps the drawable's aspect ratio,
		// truncated to int. For example, a 200x100 image with a 48 px dimension gets 96x48 bounds.
		// The drawable must be a BitmapDrawable, or the cast throws.
		final int dimenId = isTablet(this) ? tabletDimenId : phoneDimenId;
		final BitmapDrawable image = (BitmapDrawable) getResources().getDrawable(drawableId);
		image.setBounds(
				0,
				0,
				(int) ((double) image.getIntrinsicWidth() / (double) image.getIntrinsicHeight()
						* getResources().getDimensionPixelSize(
						dimenId)), getResources().getDimensionPixelSize(dimenId));
		return image;
	}

	/**
	 * Adapt UI on dataset loaded. Called when the dataset is loaded after the application has been initialized. This hook can be
	 * used by derived activites for syncing up program state after the dataset is actually loaded and available to the Activity
	 * instance.
	 */
	@Override
	public void onDatasetLoaded() {
		super.onDatasetLoaded();
		// The sidebar is refreshed once the dataset is available, so it can show the right login
		// state.
		if (sidebar != null)
			sidebar.notifyAuthenticationStatusChanged();
	}

	@Override
	public void postParseNotification(long inboxId, String title, String message) {
		super.postParseNotification(inboxId, title, message);
	}

	/**
	 * Called when the ordering mode is changed in this activity. Used by derived activities for syncing up program state.
	 *
	 * @param newMode The Ordering Mode which has now been set to.
	 */
	public void setOrderMode(final OrderMode newMode) {
		// Clears the content's route polyline on the UI thread, so it is safe to call from
		// background callbacks.
		runOnUiThread(() -> content.clearPolyline());
	}

	protected void switchOrderMode(OrderMode orderMode, OrderFlow orderFlow) {
		TakeawayLog.log("Ordering mode switched to mode :" + orderMode.getType());
		// The dataset is updated on the calling thread before the UI work is queued. When
		// resetTexts and onSwitchOrderingMode run on the UI thread, they already see the new mode.
		dataset.setOrderingMode(orderMode, orderFlow);
		runOnUiThread(() -> {
			resetTexts();
			content.onSwitchOrderingMode(orderMode);
		});
	}

	/**
	 * Check if accessibility is enabled on the device
	 *
	 * @return a boolean value
	 */
	public boolean isAccessibilityEnabled() {
		return dataset.isAccessibilityEnabled();
	}

	public void onShowMapAnimationEnd() {
		// no-op
	}

	public void onCountryChanged(boolean success) {
		//no-op
	}

	/**
	 * Start the Inbox Activity
	 */
	public void startInboxActivity() {
		closeDrawer();
		startActivity(new Intent(getApplicationContext(), InboxActivity.class));
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void updateUnreadCount(int amount) {
		// The count goes to the sidebar if there is one, and to the content only when the content
		// is a restaurant list.
		if (sidebar != null)
			sidebar.setInboxMessageCount(amount);

		if (content instanceof RestaurantListContent) {
			((RestaurantListContent) content).setInboxUnreadCount(amount);
		}
	}

	/**
	 * Adds a window inset listener to the activity that is called whenever apply window insets is called
	 *  
	 * @param listener: the window inset listener that will be called by the root view
	 */
	public void setWindowInsetListener(@NonNull Function1<WindowInsets, Unit> listener) {
		insetListeners.add(listener);

		// Each call replaces the root view's listener with one that walks the whole list, so
		// earlier listeners keep being called. The insets are returned unchanged, leaving them for
		// child views as well. R.id.activityRoot must exist in the layout, or this call throws.
		findViewById(R.id.activityRoot).setOnApplyWindowInsetsListener((view, insets) -> {
			for (final Function1<WindowInsets, Unit> insetListener: insetListeners) {
				insetListener.invoke(insets);
			}

			return insets;
		});
	}

	public String getPageTag() {
		// Default tag passed to the Crashlytics tracking when a dialog closes. Subclasses override
		// this to name their screen.
		return null;
	}

	@Override
	public void callbackUnreadMessages(int count) {
		// InboxUnreadUpdate callback; the count is routed to the sidebar and content through
		// updateUnreadCount.
		updateUnreadCount(count);
	}
}
