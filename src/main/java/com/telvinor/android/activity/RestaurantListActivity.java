/*
 * Runs the restaurant list screen. It injects repositories, gets a RestaurantListViewModel, and
 * observes that model's restaurant list, request errors, emergency message and inbox count,
 * passing results to a RestaurantListContent fragment. Launch and new intents, saved state, a menu
 * deep link and a favorite id all write into four pending fields: a location, a restaurant id, an
 * order list id and a country code. Those fields are used when restaurants arrive in
 * updateRestaurantList, which opens the target menu or offers to switch order mode. Without a
 * current country the activity hands over to Splash. Dialog buttons report back through
 * onDialogResult by integer callback id.
 */
package com.telvinor.android.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.enums.Language;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.performance.ExtensionsKt;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.DeliveryArea;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.deeplink.DeepLink;
import com.telvinor.android.domain.deeplink.DeepLinkType;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.enums.OpeningStatus;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.enums.RequestErrorType;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation;
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation;
import com.telvinor.android.repositories.location.model.RestaurantListLocation;
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation;
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.repositories.service.RequestError;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.util.FAQHint;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Screen activity whose visible UI is the RestaurantListContent fragment held in the inherited
 * content field.
 */
public class RestaurantListActivity extends TakeawayActivity<RestaurantListContent> {

	private static final String INTENT_RESTAURANT_ID_TO_PARSE = "restaurantIdToParse";
	private static final String INTENT_ORDER_LIST_TO_PARSE = "orderListToParse";
	/**
	 * Bundle key for the target country ISO code that the change-country dialog passes back to
	 * switchCountry.
	 */
	private static final String INTENT_COUNTRY = "country";
	/**
	 * Serves as both the deep-link parameter key for the order mode and the dialog bundle key for
	 * the order mode offered in the switch dialog.
	 */
	private static final String INTENT_ORDERMODE = "ordermode";
	/**
	 * Serves as both the deep-link parameter key and the dialog bundle key for the restaurant to
	 * open.
	 */
	private static final String DIALOG_DATA_RESTAURANT_ID = "restaurant_id";

	/**
	 * Created in onCreate only after restartApp returns false, so it is null whenever the activity
	 * is handing over to Splash.
	 */
	protected RestaurantListViewModel viewModel;

	@Inject public ServerTimeRepository serverTimeRepository;
	@Inject public TrackingRestaurantRepository trackingRestaurantRepository;
	/**
	 * Locked while the activity restarts through Splash and unlocked once a country is known or
	 * the dataset has loaded, so anything waiting on this resource waits for a usable list.
	 */
	@Inject @Named(RESTAURANT_LIST_READY) protected LockableIdlingResource restartIdlingResource;
	@Inject public SelectedLocationRepository selectedLocationRepository;
	@Inject public PrefillAddressRepository prefillAddressRepository;
	@Inject public DeepLinkRepository deepLinkRepository;
	@Inject public ViewModelInjectionFactory factory;

	public static final String RESTAURANT_LIST_READY = "RestaurantList.ready";
	private static final String INTENT_FAVORITE_ID = "favoriteId";

	/**
	 * Callback ids given to TakeawayAlertDialog buttons and dismissals and matched in
	 * onDialogResult, so the values must stay distinct.
	 */
	private static final int DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT = 93;
	private static final int DIALOG_CALLBACK_RESTART_APP = 92;
	private static final int DIALOG_CALLBACK_CONNECTION_ERROR = 91;
	private static final int DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY = 94;
	public static final int DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE = 95;

	/**
	 * Location to load restaurants for. It is filled from the intent, a menu deep link, a favorite
	 * or saved state, and cleared by resetDeeplinkToMenu.
	 */
	private RestaurantListLocation locationFromIntent = null;
	/**
	 * Country of an opened favorite, applied by loadPreferredCountry and kept across recreation
	 * through onSaveInstanceState.
	 */
	private String favouriteCountryCodeToParse = null;
	/**
	 * Restaurant to open as soon as the list contains it. It is cleared after opening, after a
	 * failed lookup, or on deep-link reset.
	 */
	private String restaurantIdToParse = null;
	/**
	 * Order list id used for a reorder. setSelectedRestaurant forwards it only when
	 * restaurantIdToParse names the opened restaurant.
	 */
	private String orderListToParse = null;


	/**
	 * Request code 107 with a non-empty result passes a single granted flag to the content's
	 * location handler. Request code 667 passes the raw result through. Both need the fragment to
	 * exist, and the superclass is called in every case.
	 */
	@Override public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
		if (requestCode == 107) {
			if (grantResults.length > 0 && content != null) {
				content.locationPermissionResult(ExtensionsKt.isPermissionGranted(grantResults));
			}
		} else if (requestCode == 667) {
			if (content != null) {
				content.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * The order matters here: injection must come first because later steps use the injected
	 * repositories, and restartApp must run before the view model is created because the screen
	 * cannot work without a country.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TakeawayApplication.getOrderFlowComponent().inject(this);
    
        // A loyalty-shop redirect drops any pending deep link and opens the shop. When the app was
        // already running, this activity also finishes, but finish() does not return early, so the
        // rest of onCreate still runs.
        if (getIntent().getBooleanExtra("loyalty_shop_redirection_app_running", false) ||
          getIntent().getBooleanExtra("loyalty_shop_redirection_fresh_launch", false)) {
            deepLinkRepository.clearDeepLink();
            openLoyaltyShopIfExists();
            if (getIntent().getBooleanExtra("loyalty_shop_redirection_app_running", false)) {
                finish();
            }
        }
        
        TakeawayLog.log("RLA onCreate", getIntent());
        
        boolean openedFromDeeplink = false;
        
        // restartApp starts Splash and finishes when there is no country. Returning here keeps the
        // observers from being set up on a screen that is closing.
        if (restartApp()) return;
        
        getDataset().load();

        viewModel = ViewModelProviders.of(this, factory).get(RestaurantListViewModel.class);
        // Seeds the view model with the order mode the dataset holds before any list is requested.
        viewModel.initOrderMode(dataset.getOrderMode());

        updateDeviceInfoWith_GPS_ADID();

        // Each emission redraws the map and list, shows the FAQ hint when a country is set, and
        // tracks the page view, so it runs again for every reload.
        viewModel.getAllRestaurants().observe(this, restaurants -> {
            TakeawayLog.log("Restaurant List - getrestaurants request success with " + restaurants.size() + " restaurants");
            content.setMapView(restaurants, false, false);
            updateRestaurantList(restaurants);
            Country country = configRepository.getCountry();
            if (country != null) {
                FAQHint.showFaqHintForNewUser(this, country.getIsoCode());
            }

            viewModel.trackRestaurantListPage(analyticsTitleManager.getShowRestaurantList());
        });
        viewModel.getEmergencyMessage().observe(this, message -> showEmergencyMessage(new EmergencyMessage(message)));
        viewModel.getRequestError().observe(this, this::handleRestaurantsRequestError);
        viewModel.getInboxUnreadCount().observe(this, this::updateUnreadCount);
        
        DeepLink deepLink = deepLinkRepository.getDeepLink();
        
        // Only MENU deep links are handled here. Their parameters fill the pending fields, and the
        // location is then reverse geocoded before any restaurants load.
        if (deepLink != null && DeepLinkType.MENU == deepLink.getDeepLinkType()) {
            loadDeepLinkMenuParameters(deepLink);
            openedFromDeeplink = true;
        }

		
		if (openedFromDeeplink) {
            loadAddressFromDeeplink(locationFromIntent);
        }
	}

    /**
     * The parameter map must hold a RestaurantListLocation, a String and an OrderMode under these
     * keys. A value of another type throws ClassCastException at the cast.
     */
    private void loadDeepLinkMenuParameters(DeepLink deepLink) {
	    Map<String, Object> parameters = deepLink.getParameters();
        locationFromIntent = (RestaurantListLocation) parameters.get("restaurantlist_location");
        restaurantIdToParse = (String) parameters.get(DIALOG_DATA_RESTAURANT_ID);
        setOrderMode((OrderMode) parameters.get(INTENT_ORDERMODE));
    }

	/**
	 * Also called from layoutLoaded and from dialog callbacks. It returns true after launching
	 * Splash and finishing, and false after unlocking the idling resource when a country exists.
	 */
	@Override public boolean restartApp() {
		if (configRepository.getCountry() == null) {
			restartIdlingResource.lock();
			TakeawayLog.log(getClass().getSimpleName() + "::onCreate(), dataset or current country is null.");
			Intent restartIntent = new Intent(this, Splash.class);

			if (getIntent() != null) {
				// The whole original intent travels to Splash as a nested extra under
				// "intent_extras".
				restartIntent.putExtra("intent_extras", getIntent());
			}

			startActivity(restartIntent);
			finish();
			return true;
		} else {
			restartIdlingResource.unlock();
			return false;
		}
	}

	@Override public void onStart() {
		super.onStart();
		oldScreenConfiguration = -1;
	}

	/**
	 * After recreation the fragment manager still holds the fragment tagged
	 * "RestaurantListContent". Reusing it prevents a second copy, so this tag must match the one
	 * used in addFragments.
	 */
	@Override protected void initContent() {
		final Fragment fr = getSupportFragmentManager().findFragmentByTag("RestaurantListContent");
		if (fr instanceof RestaurantListContent) {
			content = (RestaurantListContent) fr;
		} else {
			content = new RestaurantListContent();
		}
	}

	@Override protected void initDrawer() {
		super.initDrawer();
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	/**
	 * Only non-empty values are written, so restoreState sees missing keys for empty or null
	 * fields.
	 */
	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (favouriteCountryCodeToParse != null && favouriteCountryCodeToParse.length() > 0) {
			outState.putString("favouriteCountryCodeToParse", favouriteCountryCodeToParse);
		}
		if (restaurantIdToParse != null && restaurantIdToParse.length() > 0) {
			outState.putString("restaurantIdToParse", restaurantIdToParse);
		}
		if (orderListToParse != null && orderListToParse.length() > 0) {
			outState.putString("orderListToParse", orderListToParse);
		}
		if (locationFromIntent != null) {
			outState.putParcelable("location_from_intent", locationFromIntent);
		}
	}

	/**
	 * A bundle counts as restored only if a non-empty country list and cuisines for the current
	 * country both exist. Otherwise texts are reset and everything is rebuilt from the intent.
	 */
	@Override protected void layoutLoaded(Bundle savedInstanceState) {

		List<Country> countryList = configRepository.getCountryList().getValue();
		Country country = configRepository.getCountry();

		// restored state: texts are not reset
		if (savedInstanceState != null && countryList != null && !countryList.isEmpty() && country.getCuisines() != null && !country.getCuisines().isEmpty()) {
			super.layoutLoaded(savedInstanceState);
		} else {
			resetTexts();
			super.layoutLoaded(savedInstanceState);
		}
		// Same test as above. On a restore the pending fields come from the bundle instead of the
		// intent.
		if (savedInstanceState != null && countryList != null && !countryList.isEmpty() && country.getCuisines() != null && !country.getCuisines().isEmpty()) {
			restoreState(savedInstanceState);
		} else {
		    // Runs before loadPreferredCountry so that a favorite's country code is already set
		    // when that method reads it.
		    loadDataFromIntentWidget();

			// Without a country list the app is restarted through Splash
			if (countryList == null || countryList.isEmpty()) {
			    // Returning here also skips onDatasetLoaded, so the idling resource stays locked
			    // while Splash takes over.
			    if(restartApp()) return;
			}

			loadPreferredCountry();
			onDatasetLoaded();
		}
	}

    /**
     * Looks the favorite up in the view model. When it is found, the extra is overwritten with ""
     * so that a later layout pass fails the length check and does not apply the same favorite
     * again.
     */
    private void loadDataFromIntentWidget() {
        String favoId = getIntent().getStringExtra(INTENT_FAVORITE_ID);
        if (favoId != null && favoId.length() > 0) {
            NewFavorite favorite = viewModel.getFavorite(favoId);
            if (favorite != null) {
                loadDataFromFavorite(favorite);
                getIntent().putExtra(INTENT_FAVORITE_ID, "");
            }
        }
    }

    /**
     * Switches country only when a favorite supplied a code and a current country already exists,
     * then tells the view model so it can react.
     */
    private void loadPreferredCountry() {
        if (!TextUtils.isEmpty(favouriteCountryCodeToParse) && configRepository.getCountry() != null) {
            configRepository.changeCountry(favouriteCountryCodeToParse);
            viewModel.onCountryChanged();
        }
    }

    /**
     * executePendingTransactions applies the replace immediately, so the fragment is attached
     * before later lifecycle steps call methods on content.
     */
    @Override
	protected void addFragments() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.content, content, "RestaurantListContent");
		transaction.commit();
		fragmentManager.executePendingTransactions();
	}

	/**
	 * The location and country code are overwritten even when absent, becoming null. The two
	 * strings are replaced only when the bundle holds them.
	 */
	private void restoreState(Bundle savedInstanceState) {
		locationFromIntent = savedInstanceState.getParcelable("location_from_intent");
		favouriteCountryCodeToParse = savedInstanceState.getString("favouriteCountryCodeToParse");
		if (savedInstanceState.getString("restaurantIdToParse") != null) {
			restaurantIdToParse = savedInstanceState.getString("restaurantIdToParse");
		}
		if (savedInstanceState.getString("orderListToParse") != null) {
			orderListToParse = savedInstanceState.getString("orderListToParse");
		}

        // "maps_visible" reads false when absent, so the map is re-shown only when that flag was
        // saved as true and a country exists.
        if (configRepository.getCountry() != null && savedInstanceState.getBoolean("maps_visible")) {
            content.showMap(false);
        }
	}

	/**
	 * On every resume the crash page tag is set, the selected location is rechecked and the inbox
	 * count reloaded.
	 */
	@Override public void onResume() {
		super.onResume();
		dataset.setCrashlyticsTracking(getPageTag());

		viewModel.checkSelectedLocation();
        viewModel.reloadInbox();

		// Opened from a food tracker notification: the message the messaging service stored
		if (getIntent().getBooleanExtra("open_foodtracker", false)) {
			// The flag is removed before posting so that a later resume with the same intent does
			// not show the notification again.
			getIntent().removeExtra("open_foodtracker");
			postParseNotification(Prefs.FoodTracker.getMessageId().get(), Prefs.FoodTracker.getMessage().get(), Prefs.FoodTracker.getMessageOrderId().get());
		}
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		TakeawayLog.log("RLA onNewIntent", getIntent());

		// When other activities lie below this one in the task, this instance finishes with
		// RESULT_OK instead of handling the intent.
		if (!isTaskRoot()) {
			setResult(RESULT_OK, null);
			finish();
			return;
		}

		locationFromIntent = getIntent().getParcelableExtra("restaurantlist_location");
		final String favoId = getIntent().getStringExtra(INTENT_FAVORITE_ID);

		// A favorite id takes precedence. Otherwise the intent may carry a restaurant id and an
		// order list for a reorder.
		if (favoId != null && favoId.length() > 0) {
			final NewFavorite favorite = viewModel.getFavorite(favoId);
			if (favorite != null) {
				loadDataFromFavorite(favorite);
			}
		} else {
			restaurantIdToParse = intent.getStringExtra("restaurant_id");
			orderListToParse = intent.getStringExtra("order_list");

			// Reorder logic
			final OrderMode orderMode = intent.getParcelableExtra("order_mode");
			// Reorder needs both an order mode and an order list. DINE_IN keeps the DINE_IN flow,
			// and every other mode uses the REGULAR flow.
			if (orderMode != null && orderListToParse != null) {
				viewModel.setReOrder(true);

				if(orderMode == OrderMode.DINE_IN){
                    setOrderMode(orderMode, OrderFlow.DINE_IN);
                }
                else {
                    setOrderMode(orderMode, OrderFlow.REGULAR);
                }
			}
		}


		// With no country list loaded nothing is fetched. The pending fields stay set until a
		// later load uses them.
		if (configRepository.getCountryList().getValue() == null) return;

		DeepLink deepLink = deepLinkRepository.getDeepLink();
		if (locationFromIntent != null || (deepLink != null && DeepLinkType.MENU == deepLink.getDeepLinkType())) {

			// The list stays unclickable until a restaurant is opened, the lookup fails, or the
			// deep link ends in a dialog. Each of those paths sets it back to clickable.
			content.setClickable(false);

            if(deepLink != null && DeepLinkType.MENU == deepLink.getDeepLinkType()){
                loadDeepLinkMenuParameters(deepLink);
                loadAddressFromDeeplink(locationFromIntent);
            }
            else {
                // Reaching this branch means there is no MENU deep link, so locationFromIntent is
                // non-null by the condition above. It is prefilled and loaded directly, without
                // reverse geocoding.
                PrefillAddress prefillAddress = new PrefillAddress(null, locationFromIntent.getFormattedAddress(), locationFromIntent.getPostcode(), null);
                prefillAddressRepository.setPrefillAddress(prefillAddress);
                viewModel.loadRestaurants(locationFromIntent);
            }
		}
	}

    /**
     * Reverse geocodes the deep-link location. Both callbacks return null because the view model
     * takes unit-returning lambdas. Outside the current country the deep link is kept, so
     * switchCountry can replay it through onNewIntent under the new country.
     */
    private void loadAddressFromDeeplink(RestaurantListLocation restaurantListLocation){

        viewModel.loadAddressFromDeeplink(restaurantListLocation, (deeplinkReverseGeocodeResponse) -> {
            boolean isInsideCurrentCountry = deeplinkReverseGeocodeResponse.isInsideCurrentCountry();
            RestaurantListLocation reverseGeoLocation = deeplinkReverseGeocodeResponse.getLocation();
            // Inside the country, the location is stored as the selected postcode location and as
            // the address prefill. Restaurants then load in DELIVERY mode, and the deep link is
            // cleared so it is not processed twice.
            if (isInsideCurrentCountry) {
                PrefillAddress prefillAddress = new PrefillAddress(null, reverseGeoLocation.getFormattedAddress(), reverseGeoLocation.getPostcode(), null);
                SelectedLocation selectedLocation = getSelectedLocation(reverseGeoLocation);

                selectedLocationRepository.setSelectedLocation(selectedLocation);
                prefillAddressRepository.setPrefillAddress(prefillAddress);
                viewModel.loadRestaurants(reverseGeoLocation);
                viewModel.setOrderMode(OrderMode.DELIVERY);
                deepLinkRepository.clearDeepLink();
            } else {
                content.setClickable(true);
                showChangeCountry(reverseGeoLocation, deeplinkReverseGeocodeResponse.getCountryISO());
            }
            return null;
        }, (deeplinkReverseGeocodeError) -> {
            resetDeeplinkToMenu();
            content.setClickable(true);
            showDeeplinkErrorDialog();
            return null;
        });
    }

    /**
     * Only coordinates and postcode come from the location, and the other Postcode fields are
     * empty strings.
     */
    private SelectedLocation getSelectedLocation(RestaurantListLocation restaurantListLocation) {
        return new SelectedLocation.Postcode("", restaurantListLocation.getLatitude(), restaurantListLocation.getLongitude(), "", "", restaurantListLocation.getPostcode());
    }

    /**
     * Dropping the location and restaurant id stops updateRestaurantList from trying to open the
     * deep-linked restaurant. orderListToParse is left as is.
     */
    private void resetDeeplinkToMenu() {
        locationFromIntent = null;
        restaurantIdToParse = null;
        deepLinkRepository.clearDeepLink();
    }

    private void showDeeplinkErrorDialog() {
        TakeawayAlertDialog takeawayAlertDialog = new TakeawayAlertDialog(this);
        // Each text is looked up by a page, section and key triple.
        takeawayAlertDialog.setTitle("menu", "deeplink_viapusherror", "deeplink_viapusherrorheader");
        takeawayAlertDialog.setMessage("menu", "deeplink_viapusherror", "deeplink_viapusherrorbody");
        takeawayAlertDialog.setPositiveButton("menu", "deeplink_viapusherror", "deeplink_viapusherrorcta");
        takeawayAlertDialog.show();
    }

    /**
     * The target country code travels in the dialog bundle to
     * DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY. Because the dialog cannot be cancelled, the user
     * must choose either yes or no.
     */
    private void showChangeCountry(RestaurantListLocation restaurantListLocation, String countryCode) {
        Bundle data = new Bundle();
        data.putString(INTENT_COUNTRY, countryCode);

        TakeawayAlertDialog dialog = new TakeawayAlertDialog(RestaurantListActivity.this)
                .setTitle("menu", "deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesheader")
                .setMessage("menu", "deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesbody")
                .setPositiveButton("menu", "deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesyes", DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY, data)
                .setNegativeButton("menu", "deeplink_viapush_switchcountrieserror", "deeplink_viapush_switchcountriesno", DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE);

        dialog.setCancelable(false);
        dialog.show();
    }

	private void openLoyaltyShopIfExists() {
		// The loyalty screen is opened only when a current country is set.
		if (configRepository.getCountry() == null) return;

		startActivity(new Intent(this, LoyaltyPointsActivity.class));
    }


	/**
	 * Builds the location type the current country needs. Polygon-only countries get coordinates.
	 * Otherwise a delivery area id that matches the lenient postcode regex yields a postcode
	 * location, and any other id yields a subarea location. With no delivery area the location is
	 * left unchanged.
	 */
	private void loadDataFromFavorite(NewFavorite favo) {
		this.favouriteCountryCodeToParse = favo.getCountry();
		restaurantIdToParse = favo.getId();

		String postcode = favo.getPostcode();
		if (CountryConfigurationsKt.isPolygonOnly(viewModel.getCountry())) {
			this.locationFromIntent = new LatLonRestaurantListLocation(favo.getCurrentFormattedAddress(), favo.getPostcode(), favo.getLatitude(), favo.getLongitude());
		} else {
			DeliveryArea area = favo.getDeliveryArea();
			if (area != null) {
				String deliveryAreaId = area.getId();
				if (viewModel.getCountry().getLenientPostcodeRegex().matches(deliveryAreaId)) {
					this.locationFromIntent = new PostcodeRestaurantListLocation(favo.getCurrentFormattedAddress(), postcode, favo.getLatitude(), favo.getLongitude());
				} else {
					this.locationFromIntent = new SubareaRestaurantListLocation(deliveryAreaId, favo.getCurrentFormattedAddress(), favo.getPostcode());
				}
			}
		}
	}

	/**
	 * Informs the user with a dialog that the connection failed.
	 */
	public void showConnectionError() {
		// The dismiss callback sends control to DIALOG_CALLBACK_CONNECTION_ERROR, which decides
		// whether to restart or finish.
		TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
		AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
		dialog.setDismissCallback(DIALOG_CALLBACK_CONNECTION_ERROR);
		AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
		dialog.show();
	}

	@Override
	public void onDialogResult(int callbackId, Bundle tag) {
		super.onDialogResult(callbackId, tag);

		switch (callbackId) {
		case DIALOG_CALLBACK_RESTART_APP:
			restartApp();
			break;
		case DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT:
			TakeawayLog.log("User approves; switch to delivery method and open favorite/shortcut or reorder");
			// The tag may be null. Both the order mode and the restaurant id are needed before
			// switching and opening.
			OrderMode orderMode = tag != null ? (OrderMode) tag.getSerializable(INTENT_ORDERMODE) : null;
			String restaurantId = tag != null ? tag.getString(DIALOG_DATA_RESTAURANT_ID) : null;
			if (orderMode != null && restaurantId != null) {
				setOrderMode(orderMode);
				selectRestaurant(restaurantId);
			}
			break;
		case DIALOG_CALLBACK_CONNECTION_ERROR:
			// This only matters when no country list was ever loaded. Online, the app restarts
			// through Splash. Offline, the screen closes. With a list present, dismissing does
			// nothing.
			if (configRepository.getCountryList().getValue() == null) {
				// no dataset
				if (Dataset.isOnline(this)) {
					restartApp();
				} else {
					finish();
				}
			}
			break;
		case DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY:
		    if(tag != null) {
                switchCountry(tag);
            }

		    break;
		case DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE:
		    // Declining the switch drops the deep link so it is not retried later.
		    resetDeeplinkToMenu();
		    break;
		default:
			break;
		}
	}

	/**
	 * After the country changes and DELIVERY is forced, an empty intent is sent through
	 * onNewIntent. That call finds the still-pending MENU deep link and reloads its location under
	 * the new country.
	 */
	private void switchCountry(Bundle restaurantListLocationData) {
	    String countryIsoCode = restaurantListLocationData.getString(INTENT_COUNTRY);

        configRepository.changeCountry(countryIsoCode);
        viewModel.onCountryChanged(true);
        viewModel.setOrderMode(OrderMode.DELIVERY);

        if (getIntent() != null) {
            onNewIntent(new Intent(this, RestaurantListActivity.class));
        }
    }

	/**
	 * A null error and a connection error both show the connection dialog. A date error gets its
	 * own dialog. Any other code is logged with its message and then also shown as a connection
	 * error.
	 */
	private void handleRestaurantsRequestError(RequestError requestError) {
		if (requestError == null) {
			showConnectionError();
		} else {
			TakeawayLog.log("Restaurant List - getRestaurants request error :" + requestError.getErrorCode());

			if (requestError.getErrorCode() == RequestErrorType.DATE_ERROR.getValue()) {
				showDateErrorDialog();
			} else if (requestError.getErrorCode() == RequestErrorType.CONNECTION_ERROR.getValue()) {
				showConnectionError();
			} else {
				TakeawayLog.log("handleRestaurantsRequestError: " + requestError.getErrorCode() + " - " + requestError.getMessage());
				showConnectionError();
			}
		}
	}

    /**
     * Distances are added only when both coordinates are non-zero. A missing coordinate counts as
     * 0, so a selection at latitude 52.1 with no longitude keeps the list without distances.
     */
    private void updateRestaurantList(RestaurantList restaurants) {
        TakeawayLog.log("Restaurant List - get restaurants WS success");
        Location orderGiverLocation = new Location("manual");
        SelectedLocation selectedLocation = selectedLocationRepository.getSelectedLocation();
        if (selectedLocation != null) {
            orderGiverLocation.setLatitude(selectedLocation.getLatitude() != null ? selectedLocation.getLatitude() : 0);
            orderGiverLocation.setLongitude(selectedLocation.getLongitude() != null ? selectedLocation.getLongitude() : 0);
            if (orderGiverLocation.getLatitude() != 0 && orderGiverLocation.getLongitude() != 0) {
                restaurants = restaurants.withDistance(orderGiverLocation);
            }
        }
        // The dataset's order mode is pushed to the view model again on every list update.
        viewModel.setOrderMode(dataset.getOrderMode());

        // An empty list returns here, before the not-found handling, so the pending ids stay set
        // for the next list.
        if (restaurants == null || restaurants.isEmpty() || restaurantIdToParse == null) {
            return;
        }

        boolean restaurantFound = false;
        for (RestaurantListItem restaurant : restaurants) {
            if (restaurant.getId().equals(restaurantIdToParse)) {
                restaurantFound = true;

                // A restaurant serving both modes, or the current one, opens directly. Otherwise
                // the user is asked to switch modes.
                if (restaurant.getOrderMode().isOneOf(OrderMode.DELIVERY_AND_PICKUP, dataset.getOrderMode())) {
                    selectRestaurant(restaurant.getId());
                }
                else {
                    String buttonMessage;
                    String orderMode;
                    // In PICKUP mode the restaurant must be delivery-only. Any other mode shows
                    // the pickup-only title.
                    String popupTitle = dataset.getOrderMode() == OrderMode.PICKUP ? "delivery_only" : "pickup_only";

                    final String msg = TextProvider.get("restaurants", "restaurant",
                            dataset.getOrderMode() == OrderMode.PICKUP ? "pickup_restaurant_unavailable" : "delivery_restaurant_unavailable")
                            .replace("$restaurant", restaurant.getName());

                    orderMode = TextProvider.get("takeaway", "header", dataset.getOrderMode() == OrderMode.PICKUP ? "delivery" : "pickup");
                    // Only German keeps the mode name's capitalisation when it is placed inside
                    // the button text.
                    orderMode = configRepository.getCurrentLanguage() == Language.DE ? orderMode : orderMode.toLowerCase();

                    buttonMessage = TextProvider.get("basket", "switch_order_mode", "button_confirm")
                            .replace("$ordermode", orderMode);

                    final TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
                    dialog.setTitle("restaurants", "restaurant", popupTitle);
                    dialog.setMessage(msg);
                    AlertDialogExtensionsKt.setCancelButtonAsNegative(dialog);

                    Bundle data = new Bundle();
                    data.putString(DIALOG_DATA_RESTAURANT_ID, restaurant.getId());
                    // Switch order mode
                    data.putSerializable(INTENT_ORDERMODE, dataset.getOrderMode() == OrderMode.DELIVERY ? OrderMode.PICKUP : OrderMode.DELIVERY);
                    dialog.setPositiveButton(buttonMessage, DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT, data);

                    dialog.show();

                    TakeawayLog.log("Selected restaurant not available for current ordering mode." + "Show error popup.");
                }
                // Ids are compared one by one and the loop stops at the first match.
                break;
            }
        }

		// For a reorder only a toast is shown and only the order list is cleared. For a plain id
		// the id is cleared and the deep-link error dialog is shown. Either way the list becomes
		// clickable again.
		if (!restaurantFound) {
			if (orderListToParse != null) {
				Toast.makeText(this, getString(R.string.restaurant_page, R.string.restaurant_section, R.string.restaurant_not_found), Toast.LENGTH_SHORT).show();
				orderListToParse = null;
			} else if (restaurantIdToParse != null) {
				restaurantIdToParse = null;
				showDeeplinkErrorDialog();
			}

			if (content != null) {
				content.setClickable(true);
			}
		}
	}

	/**
	 * Unlocking at the end marks the list as ready once the content has been told the login state.
	 */
	public void onDatasetLoaded() {
		super.onDatasetLoaded();
		content.notifyAuthenticationStatusChanged();
		restartIdlingResource.unlock();
	}

	public void launchCustomerSupport() {
		content.startCustomerSupport();
	}

	public void logoutUser() {
		super.logoutUser();
		content.notifyAuthenticationStatusChanged();
	}

	/**
	 * The item comes from the view model's list. If the current mode is DINE_IN and pickup is only
	 * open for preorder, the mode switches to PICKUP with the REGULAR flow before the menu opens.
	 */
	public void selectRestaurant(String id) {
		final RestaurantListItem item = viewModel.getRestaurantListItem(id);
		TakeawayLog.log("Restaurant List - restaurant selected :" + item.getName());

		if (dataset.getOrderMode() == OrderMode.DINE_IN && item.getPickupOpeningStatus() == OpeningStatus.PREORDER) {
		    setOrderMode(OrderMode.PICKUP, OrderFlow.REGULAR);
        }

		setSelectedRestaurant(item);
	}

	public void setSelectedRestaurant(RestaurantListItem item) {
		TakeawayLog.log("Open restaurant menu screen.");
		// The order list is forwarded only for the restaurant it was meant for. For example, with
		// a pending id "r1" and list "o9", opening "r2" passes null.
		String orderListId = (orderListToParse != null && orderListToParse.length() > 0 && restaurantIdToParse != null && restaurantIdToParse.equals(item.getId())) ? orderListToParse : null;

        // Rank and counts are taken from the view model now, before the pending fields are cleared
        // and the menu starts.
        trackingRestaurantRepository.setTrackingRestaurant(
                item.toTrackingRestaurant(
                        dataset.getOrderMode(),
                        viewModel.getRestaurantRank(item.getId()),
                        viewModel.getRestaurantCount(),
                        viewModel.getOpenRestaurantCount()
                )
        );

		Intent intent = MenuCardActivity.starterIntent(this, item.getId(), TextUtils.join(",", item.getCuisineIds()), orderListId, item.getName(), item.getLogoImageUrl(), item.getRating(), item.getRatingCount());
		// Clearing both fields stops the next list update from opening the same restaurant again.
		// The menu starts with request code 669.
		orderListToParse = null;
		restaurantIdToParse = null;
		content.setClickable(true);
		startActivityForResult(intent, 669);
		ActivityTransitionsKt.transitionExitSlideLeftEnterSlideLeft(this);
	}

	/**
	 * Keeps the view model's current order flow.
	 */
	@Override
	public void setOrderMode(@NonNull OrderMode orderMode) {
        setOrderMode(orderMode, viewModel.getOrderFlow());
    }

    /**
     * The superclass records the mode first, then the inherited switchOrderMode applies mode and
     * flow, and finally the view model is updated.
     */
    public void setOrderMode(@NonNull OrderMode orderMode, OrderFlow orderFlow){
        super.setOrderMode(orderMode);
        switchOrderMode(orderMode, orderFlow);
        viewModel.setOrderMode(orderMode);
    }

    @Override public void onShowMapAnimationEnd() {
		super.onShowMapAnimationEnd();
		// After the map animation, the map is redrawn with the cuisine-filtered list rather than
		// the full one.
		content.setMapView(viewModel.getCuisineFilteredRestaurants().getValue(), false, false);
	}

	/**
	 * Reads the advertising id on a background thread; the bundle it is put into is not used further.
	 */
	public void updateDeviceInfoWith_GPS_ADID() {
		// getAdvertisingIdInfo blocks and may not be called on the main thread, so it runs on a
		// plain thread. Its checked exceptions are ignored.
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {

					AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(RestaurantListActivity.this);
					String adId = adInfo.getId();

					Bundle data = new Bundle();
					data.putString("advertising_id", adId);

				} catch (IOException ignored) {
				} catch (GooglePlayServicesNotAvailableException ignored) {
				} catch (GooglePlayServicesRepairableException ignored) {
				}
			}
		};

		thread.start();
	}

	public boolean isDrawerOpen() {
		// Checks only the drawer on the start edge.
		return drawerLayout.isDrawerOpen(GravityCompat.START);
	}

	@Override
	public void onCountryChanged(boolean changed) {
		viewModel.onCountryChanged(changed);
	}

	public void notifyFavouriteChanged() {
		content.notifyFavoritesChanged();
	}

	@Override public String getPageTag() {
		// The same tag is sent to crash tracking in onResume.
		return "Service";
	}
}
