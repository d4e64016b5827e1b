/*
 * Runs the restaurant list screen: it binds the layout to three activity-scoped view models
 * (address search, restaurant list, restaurant search), hosts child fragments for address search,
 * restaurant search, filters, the cuisine popup and promotions, and turns LiveData emissions into
 * list updates, empty states, banners and bottom-sheet moves. onCreate injects dependencies and
 * fetches the view models, onCreateView inflates the binding, and onViewCreated runs initFragments
 * before the per-area setup methods, because later observers and handlers use those fragments. The
 * fields searchMode and emptyState, plus the list and sheet visibility values in the view model,
 * all feed updateScrollingEnabledState, which is re-run after each change that can lock or unlock
 * scrolling. Order-mode tab changes check the baskets and may ask the user before switching.
 */
package com.telvinor.android.activity.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl;
import com.telvinor.android.activity.support.SidebarContactSupportFragment;
import com.telvinor.android.analytics.AnalyticsClickedSupportLink;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPromotionCampaign;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.tools.PermissionUtils;
import com.telvinor.android.common.tools.SavedInstanceStateObserver;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.restaurantlist.RestaurantListCard;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel;
import com.telvinor.android.databinding.RestaurantListContentBinding;
import com.telvinor.android.deprecateddata.Cart;
import com.telvinor.android.deprecateddata.CartValidationKt;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.common.ext.ContextKt;
import com.telvinor.android.promotions.model.PromotionUiModel;
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea;
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubAreaKt;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.location.model.Nominatim;
import com.telvinor.android.repositories.location.model.RestaurantListLocation;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter;
import com.telvinor.android.ui.animation.recyclerview.animator.FadeInUpAnimator;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.util.AppBarElevationScrollListener;
import com.telvinor.android.ui.util.HeaderItemDecoration;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.util.SpaceItemDecoration;
import com.telvinor.android.ui.widget.OrderModeTabLayout;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.util.ExtensionsKt;
import com.telvinor.locationui.BaseAddressSearchFragment;
import com.telvinor.restaurantlistui.RestaurantAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The inherited activity field is used as a RestaurantListActivity, which is what lets calls such
 * as openDrawer, selectRestaurant, getSidebar and setOrderMode be made on it directly.
 */
public class RestaurantListContent extends TakeawayContent<RestaurantListActivity> {

    /**
     * Cap on recycled row_restaurant views kept in recycledViewPool; onCreate applies it, and
     * initFragments hands the pool to the restaurant search fragment.
     */
    private static final int VIEW_POOL_SIZE = 15;

    @Inject
    protected AnalyticsScreenNameManager analyticsScreenNameManager;

    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    @Inject
    AnalyticsDeliveryTypeMapper deliveryTypeMapper;

    @Inject
    UiOrderModeMapper uiOrderModeMapper;

    @Inject
    AnalyticsSearchQueryMapper analyticsSearchQueryMapper;

    @Inject
    public TrackingManager trackingManager;

    /**
     * Assigned in onCreateFilterView and used by the filter visibility observer; null before that
     * method has run.
     */
    private TakeawayBottomSheetBehaviour<View> filterBottomSheetBehavior;

    @Inject
    public ViewModelInjectionFactory factory;

    // View Models
    private AddressSearchViewModel addressSearchViewModel;
    /**
     * All three come from the activity's ViewModelProviders scope through the injected factory, so
     * they are shared with anything else using the same activity scope and outlive a view
     * recreation.
     */
    private RestaurantListViewModel restaurantListViewModel;
    private RestaurantsSearchViewModel restaurantSearchViewModel;

    /**
     * Each of these is either the instance the child fragment manager restored under its tag or a
     * new one, as chosen in initFragments and setupPromotionFragments.
     */
    private BaseAddressSearchFragment addressSearchFragment;
    private RestaurantListSearchFragment restaurantListSearchFragment;
    private CuisinePopupListFragment cuisinePopupListFragment;
    /**
     * Typed as plain Fragment because it holds either the dialog variant (tablets) or the
     * bottom-sheet variant (phones); each user checks instanceof before calling variant-specific
     * methods.
     */
    private Fragment promotionModalFragment;
    private PromotionBannerFragmentImpl promotionBannerFragment;

    /**
     * Null means no search overlay is open; it is changed only through setSearchMode, which uses
     * the old value to decide which fragment to hide.
     */
    private SearchMode searchMode;
    private RestaurantAdapter restaurantAdapter = null;
    private CuisineAdapter cuisineAdapter;
    /**
     * Null means the list is shown rather than an empty-state panel; written only by setEmptyState
     * and read by updateScrollingEnabledState.
     */
    private EmptyState emptyState;

    /**
     * One pool created per content instance; it outlives view recreation because it is a field,
     * not part of the binding.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool =
        new RecyclerView.RecycledViewPool();

    private RestaurantListContentBinding binding;
    /**
     * Top system window inset in pixels, written by the inset listener set in onActivityCreated;
     * it stays 0 until the first insets arrive and is subtracted in both alpha animations.
     */
    private int windowInsetTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the ViewModelProviders calls below, since they read the
        // injected factory field.
        TakeawayApplication.getOrderFlowComponent().inject(this);

        addressSearchViewModel = ViewModelProviders.of(activity, factory).get(AddressSearchViewModel.class);
        restaurantListViewModel = ViewModelProviders.of(activity, factory).get(RestaurantListViewModel.class);
        restaurantSearchViewModel = ViewModelProviders.of(activity, factory).get(RestaurantsSearchViewModel.class);

        // The layout id serves as the view type key here, so the limit applies only to rows whose
        // adapter reports R.layout.row_restaurant as their view type.
        recycledViewPool.setMaxRecycledViews(R.layout.row_restaurant, VIEW_POOL_SIZE);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        TakeawayLog.log("Screen: Restaurant List");
        // The binding is valid only between this call and onDestroyView, which nulls it; every
        // helper below dereferences it without a null check.
        binding = RestaurantListContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Child fragments are resolved and attached first; the setup methods after it register
        // observers and handlers that use cuisinePopupListFragment, addressSearchFragment and the
        // promotion fragments.
        initFragments();

        onCreateBannerView();
        onCreateToolbarView();
        onCreateRestaurantListView(savedInstanceState);
        onCreateCuisineBarView();
        onCreateEmptyStateView();
        onCreateBottomBarView();
        onCreateFilterView();
        initMapsLayout();
        onCreateLocationPanelView(savedInstanceState);
        onCreateRestaurantSearchView();
    }

    /**
     * Each call puts a new support fragment into the contactSupport container with replace, so an
     * earlier instance there is removed rather than stacked.
     */
    public void startCustomerSupport() {
        final SidebarContactSupportFragment fragment = SidebarContactSupportFragment.Companion.newInstance(
            AnalyticsClickedSupportLink.ReferralScreen.SIDE_PANEL
        );
        getChildFragmentManager().beginTransaction().replace(R.id.contactSupport, fragment).commit();
    }

    @Override
    public void onResume() {
        // The scroll-up-on-change flag is cleared here and set again by setRestaurantList right
        // after each submitted list, so it is true only once a list has arrived since the last
        // resume.
        if (binding.restaurantList.getLayoutManager() != null) {
            ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollUpOnChange(false);
        }
        super.onResume();
        notifyPromotionsRefresh();
        notifyAuthenticationStatusChanged();
        // Runs the full tab-change path with the dataset's order mode; if the view model's mode
        // already matches, onOrderModeTabChanged does nothing beyond re-selecting the tab.
        setupActivityOrderMode();
        updateScrollingEnabledState();
        // The screen name is sent on each resume, the same value the sheet listeners send when a
        // sheet hides.
        restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the view hierarchy be released while the content object
        // itself lives on.
        binding = null;
    }

    private void initFragments() {
        // Looking up by tag reuses fragments the fragment manager restored after recreation
        // instead of adding duplicates; the transaction at the end of this method registers them
        // under the same tags so the next lookup finds them.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("AddressSearchFragment");
        if (fragment instanceof AddressSearchFragment) {
            addressSearchFragment = (BaseAddressSearchFragment) fragment;
        } else {
            addressSearchFragment = new AddressSearchFragment();
        }

        fragment = getChildFragmentManager().findFragmentByTag("RestaurantListSearchFragment");
        if (fragment instanceof RestaurantListSearchFragment) {
            restaurantListSearchFragment = (RestaurantListSearchFragment)fragment;
        } else {
            restaurantListSearchFragment = new RestaurantListSearchFragment();
        }
        // The shared pool and the tracking listeners are attached to both a new and a restored
        // fragment.
        restaurantListSearchFragment.setRecycledViewPool(recycledViewPool);
        // Both listeners read binding when they fire, not when they are set, and
        // trackRestaurantSearch only records while restaurant search mode is active.
        restaurantListSearchFragment.setOnItemSelectedListener(() -> {
            trackRestaurantSearch(binding.toolbar.getSearchQuery());
            return null;
        });
        restaurantListSearchFragment.setOnResetClickListener(() -> {
            trackRestaurantSearch(binding.toolbar.getSearchQuery());
            return null;
        });

        fragment = getChildFragmentManager().findFragmentByTag("RestaurantFilterFragment");
        // Kept local because nothing after the transaction below needs a handle on the filter
        // fragment; its sheet is driven through the view model instead.
        final RestaurantFilterFragment filterFragment = (fragment instanceof RestaurantFilterFragment) ?
            (RestaurantFilterFragment) fragment : new RestaurantFilterFragment();

        fragment = getChildFragmentManager().findFragmentByTag("CuisineListFragment");
        if (fragment instanceof CuisinePopupListFragment) {
            cuisinePopupListFragment = (CuisinePopupListFragment) fragment;
        } else {
            cuisinePopupListFragment = new CuisinePopupListFragment();
        }

        // The promotion fragments go through their own transaction, committed before the one
        // below.
        setupPromotionFragments();

        // The two search fragments are added hidden so setSearchMode can later show and hide them
        // with slide animations; the filter and cuisine fragments sit in bottom-sheet containers
        // whose behaviours keep them out of view until opened.
        getChildFragmentManager().beginTransaction()
            .replace(R.id.addressSearch, addressSearchFragment, "AddressSearchFragment")
            .hide(addressSearchFragment)
            .replace(R.id.restaurantListSearch, restaurantListSearchFragment, "RestaurantListSearchFragment")
            .hide(restaurantListSearchFragment)
            .replace(R.id.filterSheet, filterFragment, "RestaurantFilterFragment")
            .replace(R.id.cuisineListSheet, cuisinePopupListFragment, "CuisineListFragment")
            .commit();
    }

    /**
     * On tablets the modal is a dialog fragment shown on demand with show(), so it is not put into
     * promotionSheet; on phones the bottom-sheet variant is placed in promotionSheet. The banner
     * fragment goes into promotionBanner in both cases, and both commit in one transaction.
     */
    private void setupPromotionFragments() {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag("PromotionBannerFragment");

        if (fragment instanceof PromotionBannerFragmentImpl) {
            promotionBannerFragment = (PromotionBannerFragmentImpl) fragment;
        } else {
            promotionBannerFragment = PromotionBannerFragmentImpl.Companion.newInstance(
                    "RestaurantListBanner",
                    AnalyticsPromotionCampaign.BannerReferralScreen.SERVICE
            );
        }
        transaction.replace(R.id.promotionBanner, promotionBannerFragment, "PromotionBannerFragment");

        fragment = getChildFragmentManager().findFragmentByTag("PromotionModalFragment");
        if (ContextKt.isTablet(activity)) {
            if (fragment instanceof PromotionModalDialogFragmentImpl) {
                promotionModalFragment = fragment;
            } else {
                promotionModalFragment = PromotionModalDialogFragmentImpl.Companion.newInstance(
                        "RestaurantListModal",
                        AnalyticsPromotionCampaign.BannerReferralScreen.SERVICE
                );
            }
        } else {
            if (fragment instanceof PromotionModalBottomSheetFragmentImpl) {
                promotionModalFragment = fragment;
            } else {
                promotionModalFragment = PromotionModalBottomSheetFragmentImpl.Companion.newInstance(
                        "RestaurantListModal",
                        AnalyticsPromotionCampaign.BannerReferralScreen.SERVICE
                );
            }
            transaction.replace(R.id.promotionSheet, promotionModalFragment, "PromotionModalFragment");
        }
        transaction.commit();

        // Only INTERNAL links open the modal; other link types are ignored by this listener. The
        // bottom-sheet variant is given the shared sheetScrim before it is shown so the scrim dims
        // the screen behind it.
        this.promotionBannerFragment.setOnPromotionalBannerClicked(promotionBannerViewAction -> {
            if (promotionBannerViewAction.getLinkType() == PromotionUiModel.LinkType.INTERNAL) {
                if (promotionModalFragment instanceof PromotionModalBottomSheetFragmentImpl) {
                    ((PromotionModalBottomSheetFragmentImpl) promotionModalFragment).setViewScrim(binding.sheetScrim);
                    ((PromotionModalBottomSheetFragmentImpl) promotionModalFragment).show();
                } else if (promotionModalFragment instanceof PromotionModalDialogFragmentImpl) {
                    ((PromotionModalDialogFragmentImpl) promotionModalFragment).show(
                            getChildFragmentManager(),
                            "PromotionModalFragment"
                    );
                }
            }
            return null;
        });
    }

    private void trackRestaurantSearch(String query) {
        // Search tracking is skipped unless restaurant search mode is on, so the fragment's
        // item-selected and reset callbacks have no effect in address mode or with no search open.
        if (searchMode != null && searchMode == SearchMode.SEARCH_RESTAURANTS) {
            restaurantListViewModel.trackRestaurantSearch(query);
        }
    }

    private void onCreateToolbarView() {
        binding.toolbar.setOnDrawerButtonClickListener(() -> {
            activity.openDrawer();
            return null;
        });
        // Closing both overlays here works through their visibility observers, which call
        // setSearchMode(null) and hide the matching fragment.
        binding.toolbar.setOnUpButtonClickListener(() -> {
            addressSearchViewModel.setFragmentVisible(false);
            restaurantSearchViewModel.setFragmentVisible(false);
            return null;
        });
        // The same toolbar field serves both searches; searchMode decides whether text goes to
        // address prediction or restaurant search, and with no search mode the text is ignored.
        binding.toolbar.setOnSearchQueryChangeListener((query, start, before, count) -> {
            if (searchMode != null) {
                switch (searchMode) {
                    case SEARCH_ADDRESS:
                        addressSearchViewModel.predict(query);
                        break;
                    case SEARCH_RESTAURANTS:
                        restaurantSearchViewModel.search(query);
                        // Leading whitespace is stripped and the keyword event fires only when
                        // exactly one character remains and count is non-zero. Typing "p" or " p"
                        // into an empty field gives "p" with count 1, so it is tracked; deleting
                        // "pi" down to "p" has count 0 and typing "pi" leaves two characters, so
                        // neither is tracked.
                        String searchKeywords = query.replaceAll("^\\s+", "");
                        if (searchKeywords.length() == 1 && count != 0) {
                            trackRestaurantKeywordSearchEvent(searchKeywords);
                        }
                        break;
                }
            }
            return null;
        });
        // The app bar offset is 0 when fully expanded and grows negative while collapsing; both
        // fades are recomputed from it on every change.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            animateTabLayoutAlpha(verticalOffset);
            animateToolbarAlpha(verticalOffset);
        });
        // These observers only forward view-model tracking events to trackingManager with the
        // matching analytics title; they are tied to the view lifecycle so they stop when the view
        // is destroyed.
        restaurantListViewModel.getTrackRestaurantSearchedQuery().observe(getViewLifecycleOwner(), query -> {
            trackingManager.trackHasCompletedRestaurantSearch(
                    analyticsTitleManager.getHasCompletedRestaurantSearch(),
                    analyticsSearchQueryMapper.map(query)
            );
        });
        restaurantListViewModel.getDineInTabVisible().observe(getViewLifecycleOwner(), visible -> {
            binding.tabLayout.setDineInTabVisible(visible);
        });
        restaurantListViewModel.getTrackHasClickedMoreKitchenTypes().observe(getViewLifecycleOwner(), unit -> {
            trackingManager.trackHasClickedMoreKitchenTypes(
                    analyticsTitleManager.getHasClickedMoreKitchenType()
            );
        });
        restaurantListViewModel.getTrackHasFilteredKitchenType().observe(getViewLifecycleOwner(), tracking -> {
            trackingManager.trackHasFilteredKitchenType(
                    analyticsTitleManager.getHasFilteredKitchenType(),
                    tracking.getClickedItemId(),
                    tracking.getCuisineItemName(),
                    tracking.getPosition(),
                    tracking.getRestaurantCount(),
                    tracking.getOpenRestaurantCount(),
                    tracking.getDeliveryType()
            );
        });
        restaurantListViewModel.getTrackHasNoKitchenTypeSearchResults().observe(getViewLifecycleOwner(), unit -> {
            trackingManager.trackHasNoKitchenTypeSearchResults(
                    analyticsTitleManager.getHasNoKitchenTypeSearchResult()
            );
        });
        // Each text change queues a debounced search event in restaurant mode, while the tracking
        // listener below records right away.
        binding.toolbar.setAfterTextChangedListener((query) -> {
            if (searchMode != null && searchMode == SearchMode.SEARCH_RESTAURANTS) {
                restaurantListViewModel.trackRestaurantSearchWithDebounce(query);
            }
            return null;
        });
        binding.toolbar.setTrackingListener(query -> {
            trackRestaurantSearch(query);
            return null;
        });
        // Confirming the query submits only in address mode; in restaurant mode the results
        // already follow each keystroke through the change listener.
        binding.toolbar.setOnSearchQueryConfirmListener(query -> {
            if (searchMode != null && searchMode == SearchMode.SEARCH_ADDRESS) {
                addressSearchViewModel.submit();
            }
            return null;
        });
        activity.setSupportActionBar(binding.toolbar);

        // The sidebar shows a loading state while no country has been resolved yet.
        activity.getSidebar().setLoading(addressSearchViewModel.getCountry() == null);

        binding.tabLayout.setOnOrderModeSelectedListener(state -> {
            onOrderModeTabChanged(state);
            return null;
        });
        // When pickup is supported the tab row is shown and set to the dataset's current order
        // mode; when it is not, the row is hidden. This observer and the badge one use the
        // activity as lifecycle owner.
        restaurantListViewModel.getPickupSupported().observe(activity, enabled -> {
            setTabLayoutVisibility(enabled);
            if (enabled) {
                OrderMode orderMode = activity.getDataset().getOrderMode();
                binding.tabLayout.selectOrderMode(uiOrderModeMapper.mapToUi(orderMode));
            }
        });
        restaurantListViewModel.getDineInBadgeVisible().observe(activity, visible -> binding.tabLayout.setDineInBadgeVisible(visible));
    }

    /**
     * Alpha falls linearly as the app bar collapses past the toolbar height minus the top inset.
     * With a 200 px toolbar and a 50 px inset, offset -75 gives 1 - 75/150 = 0.5, and offset -150
     * or lower gives 0. It is applied to each toolbar child and the unread badge rather than to
     * the toolbar itself.
     */
    private void animateToolbarAlpha(final int verticalOffset) {
        final float alpha = Math.max(0, 1 - (float) -verticalOffset / (binding.toolbar.getHeight() - windowInsetTop));
        int childCount = binding.toolbar.getChildCount();
        for (int i = 0; i < childCount; i++) {
            binding.toolbar.getChildAt(i).setAlpha(alpha);
        }
        binding.unreadMessageCount.setAlpha(alpha);
    }

    /**
     * The tab row starts fading only after the app bar has scrolled past toolbar plus banner
     * height minus the inset, plus half the tab height. With a 100 px tab row, 200 px toolbar, no
     * banner and a 50 px inset, fadeStart is 50 and offset is -verticalOffset - 150: at -200 alpha
     * is 1, at -225 it is 0.5, at -250 it is 0.
     */
    private void animateTabLayoutAlpha(final int verticalOffset) {
        final float tabLayoutHeight = binding.tabLayout.getHeight();
        final float toolbarHeight = binding.toolbar.getHeight() + binding.promotionBanner.getHeight();
        final float offset = -verticalOffset - (toolbarHeight - windowInsetTop);
        final float fadeStart = tabLayoutHeight / 2;
        final float percent = Math.max(0, offset - fadeStart) / fadeStart;
        binding.tabLayout.setAlpha(1 - percent);
    }

    private void onCreateLocationPanelView(final Bundle savedInstanceState) {
        binding
            .locationButton
            .setOnClickListener(view -> {
                // The list scrolls back to the top before the address search overlay opens.
                binding.restaurantList.smoothScrollToPosition(0);
                addressSearchViewModel.setFragmentVisible(true);
            });

        // A query already held by the view model, such as one kept across recreation, is put back
        // into the toolbar field.
        final String query = addressSearchViewModel.getQuery().getValue();
        if (query != null && !query.isEmpty()) {
            binding.toolbar.setSearchQuery(query);
        }

        // Address overlay visibility in the view model is the single switch for address search
        // mode; false maps to null, which closes any search mode.
        addressSearchViewModel.getFragmentVisible().observe(activity, visible -> setSearchMode(visible ? SearchMode.SEARCH_ADDRESS : null));
        addressSearchViewModel.getUnsupportedCountry().observe(activity, unit -> activity.showTakeawayDialog(new CountrySelectDialog(activity), null));
        // The request code passed here is the same one used for permission requests elsewhere in
        // this class; the permission result reaches addressSearchFragment through
        // onRequestPermissionsResult.
        addressSearchViewModel.getLocationPermissionRequired().observe(activity, unit -> PermissionUtils.requestLocationPermission(activity, 107));
        addressSearchViewModel.getNotifyCountryChanged().observe(activity, unit -> {
            activity.getSidebar().setup();
            activity.onCountryChanged(false);
        });
        // The returned address is shown with the cursor placed at its first comma, or at the end
        // when there is none: for "Main Street, Town" the cursor lands at index 11, right after
        // "Street".
        addressSearchViewModel.getHouseNumberRequired().observe(activity, query2 -> {
            if (query2 != null && !query2.isEmpty()) {
                binding.toolbar.setSearchQuery(query2);
                binding.toolbar.setSearchInputCursorPosition(query2.contains(",") ? query2.indexOf(",") : query2.length());
            }
        });
        addressSearchViewModel.getSelectedLocation().observe(activity, nominatim -> {
            if (nominatim != null) {
                trackingManager.trackLocationChanged(analyticsTitleManager.getChangeLocation());
            }
        });
        addressSearchViewModel.getNoLocationSelected().observe(getViewLifecycleOwner(), noLocationSelected -> {
            if (noLocationSelected) {
                setEmptyState(EmptyState.NO_ADDRESS);
            }
        });

        // A non-null location clears the basket and any empty state, then loads restaurants for it
        // and tracks the list page; null shows the NO_ADDRESS state and resets the location label.
        // In both cases the tracking country is refreshed and the FAQ hint check runs.
        addressSearchViewModel.getSelectedRestaurantListLocation().observe(activity, new SavedInstanceStateObserver<RestaurantListLocation>(savedInstanceState) {
            @Override
            public void onActuallyChanged(final RestaurantListLocation restaurantListLocation) {
                if (restaurantListLocation != null) {
                    restaurantListViewModel.clearBasket();
                    setEmptyState(null);
                    restaurantListViewModel.loadRestaurants(restaurantListLocation);
                    restaurantListViewModel.trackRestaurantListPage(analyticsTitleManager.getShowRestaurantList());
                } else {
                    setEmptyState(EmptyState.NO_ADDRESS);
                    resetLocationButton();
                }
                // Reads the country's ISO code on each location change, including a null location.
                trackingManager.setCountry(addressSearchViewModel.getCountry().getIsoCode());
                showFAQHint();
            }
        });

        // A required sub-area makes the view model emit the candidate list, which opens the picker
        // dialog.
        restaurantListViewModel.getSubAreaRequired().observe(activity, this::showSubAreaPicker);
        // A null location text puts the translated default label back on the button.
        restaurantListViewModel.getLocationText().observe(activity, text -> {
            if (text != null) {
                binding.locationButton.setText(text);
            } else {
                resetLocationButton();
            }
        });
    }

    private void onCreateBannerView() {
        // Closing the banner hides it for the order mode active at click time, read from the
        // dataset.
        binding.bannerInfoClose.setOnClickListener(v -> restaurantListViewModel.hideBannerMessage(dataset.getOrderMode()));

        restaurantListViewModel.getBannerMessage().observe(getViewLifecycleOwner(), text -> {
            // A null, empty or whitespace-only message hides the banner; any other text is shown.
            final boolean isVisible = text != null && !text.trim().isEmpty();
            setBannerVisibility(text, isVisible);
        });
    }

    private void onCreateCuisineBarView() {
        binding.cuisineBar.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));

        // The cast needs the layout to declare TakeawayBottomSheetBehaviour on cuisineListSheet;
        // any other behaviour class fails here with a ClassCastException.
        final TakeawayBottomSheetBehaviour<View> bottomSheetBehavior = (TakeawayBottomSheetBehaviour) BottomSheetBehavior.from(binding.cuisineListSheet);
        setBottomSheetBehaviour(bottomSheetBehavior, getCuisineSheetStateChangeListener());

        final LinearLayoutManager cuisineLayoutManager = new LinearLayoutManager(activity);
        cuisineLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.cuisineBar.setLayoutManager(cuisineLayoutManager);

        cuisineAdapter = new CuisineAdapter((viewHolder, position) -> {
            restaurantListViewModel.onCuisineListItemClicked(viewHolder, true, position);
            return null;
        });
        binding.cuisineBar.setAdapter(cuisineAdapter);

        // The view model is told how many cuisines fit in the bar, taken from an integer resource
        // so it can vary by device configuration.
        restaurantListViewModel.setMaxVisibleCuisines(getResources().getInteger(R.integer.restaurant_list_max_cuisines_count));
        // Before the new list is diffed, the edge items are marked changed: item 0 when the bar is
        // not scrolled to its start, and the new last index when it is not the last visible one.
        // With 6 cuisines and item 4 the last visible, index 5 is notified, then submitList
        // applies the rest.
        restaurantListViewModel.getVisibleCuisines().observe(getViewLifecycleOwner(), cuisines -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.cuisineBar.getLayoutManager();
            if (layoutManager.findFirstVisibleItemPosition() != 0) {
                // notify removed cuisine (moved to popup list)
                cuisineAdapter.notifyItemChanged(0);
            }
            int lastItemIndex = cuisines.size() - 1;
            if (layoutManager.findLastVisibleItemPosition() != lastItemIndex) {
                // notify added cuisine (moved from popup list)
                cuisineAdapter.notifyItemChanged(lastItemIndex);
            }
            cuisineAdapter.submitList(cuisines);
        });

        // The popup is scrolled to the selected cuisine before the sheet expands, so the selection
        // is in view when it appears. Unlike the filter sheet, this sheet stays hideable in both
        // states, so it can be swiped away.
        restaurantListViewModel.getCuisineFragmentVisible().observe(activity, visible -> {
            if (Boolean.TRUE.equals(visible)) {
                cuisinePopupListFragment.scrollToSelectedItem();
            }
            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setState(Boolean.TRUE.equals(visible) ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
            setBottomSheetScrimVisible(visible);
        });
    }

    private void onCreateRestaurantListView(Bundle savedInstanceState) {
        binding.restaurantList.setItemAnimator(new FadeInUpAnimator());

        // One scroll listener serves two uses: it is added to the list and also passed to the
        // header decoration below.
        final AppBarElevationScrollListener appBarElevationScrollListener = new AppBarElevationScrollListener(binding.restaurantList, binding.appBarLayout);
        binding.restaurantList.addOnScrollListener(appBarElevationScrollListener);

        // The delivery type is set on trackingManager before the activity opens the restaurant, so
        // events from that path carry the current order mode; the list then scrolls to the tapped
        // row.
        final Function2<Integer, RestaurantListCard.Restaurant, Unit> restaurantClickListener = (position, restaurant) -> {
            trackingManager.setDeliveryType(deliveryTypeMapper.map(restaurantListViewModel.getOrderMode()));
            activity.selectRestaurant(restaurant.getId());
            binding.restaurantList.smoothScrollToPosition(position);
            restaurantListViewModel.trackSelectItem(analyticsTitleManager.getHasSelectedRestaurant());
            return null;
        };

        restaurantAdapter = new RestaurantAdapter(restaurantClickListener);
        binding.restaurantList.setLayoutManager(new LockableLayoutManager(activity));
        // The animation adapter wraps restaurantAdapter, while the header decoration and every
        // other call in this class use the inner adapter directly.
        binding.restaurantList.setAdapter(new SlideInBottomAnimationAdapter(restaurantAdapter));
        final HeaderItemDecoration headerDecoration = new HeaderItemDecoration(restaurantAdapter, appBarElevationScrollListener);
        binding.restaurantList.addItemDecoration(headerDecoration);
        binding.restaurantList.addItemDecoration(new SpaceItemDecoration());

        binding.restaurantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                final int selectedCuisinePosition = restaurantListViewModel.getSelectedCuisinePosition();
                // When the user starts dragging the list and the selected cuisine chip is not
                // fully in view, the bar scrolls to that chip; the bounds check skips a position
                // of -1 or one past the adapter's item count. Reaching idle records how far the
                // list was scrolled.
                if ((newState == RecyclerView.SCROLL_STATE_DRAGGING) && isSelectedCuisineHidden() && selectedCuisinePosition >= 0 && selectedCuisinePosition < binding.cuisineBar.getAdapter().getItemCount()) {
                    binding.cuisineBar.smoothScrollToPosition(restaurantListViewModel.getSelectedCuisinePosition());
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackScrollStateChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                final LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm != null) {
                    // Each scroll step checks the last fully visible row; the adapter decides
                    // whether that position counts as a newly seen closed restaurant, and only
                    // then is the event sent.
                    final int lastVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition();
                    if (restaurantAdapter.hasSeenClosedRestaurant(lastVisibleItemPosition)) {
                        trackingManager.trackHasSeenClosedRestaurant(
                                analyticsTitleManager.getHasSeenClosedRestaurant(),
                                restaurantListViewModel.getOrderMode().name()
                        );
                    }
                }
            }
        });

        restaurantListViewModel.getRestaurantList().observe(getViewLifecycleOwner(), restaurantList -> {
            // Null emissions are ignored, so empty states come only from a non-null, empty list.
            if (restaurantList == null) {
                return;
            }
            setRestaurantList(restaurantList);
        });
        restaurantListViewModel.getShowLoadingState().observe(getViewLifecycleOwner(), visible -> {
            // While loading, the tab row gets a light foreground overlay; otherwise the foreground
            // is transparent.
            binding.tabLayout.setForeground(visible ? ContextCompat.getDrawable(getContext(), R.color.light) :
                ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        });
        restaurantListViewModel.getSearchRestaurants().observe(getViewLifecycleOwner(), restaurantList -> restaurantSearchViewModel.setRestaurants(restaurantList));

        // Restores the scroll position stored by onSaveInstanceState under the same key; it is
        // applied after the layout manager was set above.
        if (savedInstanceState != null) {
            final Parcelable layoutManagerState = savedInstanceState.getParcelable("layout_manager_state");
            if (layoutManagerState != null) {
                binding.restaurantList.getLayoutManager().onRestoreInstanceState(layoutManagerState);
            }
        }
        // Scrolling starts locked or unlocked according to the state known at view creation.
        updateScrollingEnabledState();
    }

    /**
     * Records scroll depth as the last fully visible position against the restaurant count without
     * the header: with position 7 and 20 restaurants the view model receives (7, 20). Nothing is
     * sent when the count is 0.
     */
    private void trackScrollStateChanged() {
        final LinearLayoutManager lm = (LinearLayoutManager) binding.restaurantList.getLayoutManager();
        if (lm != null) {
            final int lastVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition();
            final int restaurantCount = restaurantAdapter.getItemCountWithoutHeader();
            if (restaurantCount > 0) {
                restaurantListViewModel.trackScreenScrolled(lastVisibleItemPosition, restaurantCount);
            }
        }
    }

    private void onCreateEmptyStateView() {
        // This default handler opens address search; setEmptyState replaces it with a
        // state-specific handler whenever a non-null state is shown.
        binding.emptyState.setOnButtonClickListener(v -> {
            addressSearchViewModel.setFragmentVisible(true);
            return null;
        });
    }

    private void onCreateBottomBarView() {
        binding.bottomBar.setOnFilterButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - filter page opened");
            restaurantListViewModel.setFilterFragmentVisible(true);
            return null;
        });
        binding.bottomBar.setOnMapButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - Map button clicked.");
            ActivityKt.dismissKeyboard(activity);
            // The map opens only when the dataset's services check passes and accessibility is
            // off; otherwise the click just dismisses the keyboard.
            if (dataset.checkPlayServices()
                    && !dataset.isAccessibilityEnabled()) {
                showMap(false);
            }
            return null;
        });
        binding.bottomBar.setOnSearchButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - search button clicked");
            // The view model's search list is refreshed before the restaurant search overlay is
            // made visible.
            restaurantListViewModel.updateSearchRestaurants();
            restaurantSearchViewModel.setFragmentVisible(true);
            return null;
        });
        // Tapping the scrim closes whichever sheet is open by clearing both in the view model.
        binding.sheetScrim.setOnClickListener(v -> {
            restaurantListViewModel.setFilterFragmentVisible(false);
            restaurantListViewModel.closeCuisineSheet();
        });

        restaurantListViewModel.getFiltersActive().observe(activity, active -> binding.bottomBar.setFiltersSelected(active));
    }

    private void onCreateFilterView() {
        // The same cast precondition as the cuisine sheet applies, here for filterSheet.
        filterBottomSheetBehavior = (TakeawayBottomSheetBehaviour) BottomSheetBehavior.from(binding.filterSheet);
        setBottomSheetBehaviour(filterBottomSheetBehavior, getFilterSheetStateChangeListener());
        restaurantListViewModel.getFilterFragmentVisible().observe(activity, visible -> {
            // While open the sheet is not hideable, so it cannot be swiped to hidden; on close,
            // hideable is set to true before STATE_HIDDEN is requested, because a bottom sheet
            // that is not hideable cannot enter the hidden state.
            filterBottomSheetBehavior.setHideable(!visible);
            filterBottomSheetBehavior.setState(visible ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
            setBottomSheetScrimVisible(visible);
        });
    }

    /**
     * Only shows the scrim, and only when it is GONE; hiding is left to setScrimState, which runs
     * from the sheet state callbacks once a sheet reaches STATE_HIDDEN.
     */
    private void setBottomSheetScrimVisible(Boolean visible) {
        if (visible && binding.sheetScrim.getVisibility() == View.GONE) {
            binding.sheetScrim.setVisibility(View.VISIBLE);
            binding.sheetScrim.setAlpha(1.0f);
        }
    }

    private void onCreateRestaurantSearchView() {
        restaurantSearchViewModel.getQuery().observe(activity, query -> {
            // A null query from the search view model clears the toolbar text; non-null queries
            // are left as typed.
            if (query == null) {
                binding.toolbar.setSearchQuery("");
            }
        });
        // Restaurant search visibility maps to SEARCH_RESTAURANTS or null the same way the address
        // overlay does, so both overlays share setSearchMode.
        restaurantSearchViewModel.getFragmentVisible().observe(activity, visible ->
                setSearchMode(visible ? SearchMode.SEARCH_RESTAURANTS : null));
    }

    /**
     * With collapse skipped and a peek height of 0, the sheet moves only between hidden and
     * expanded. Slide offset feeds the scrim alpha directly, so the scrim is fully opaque when
     * expanded (offset 1) and fades as the sheet slides down.
     */
    private void setBottomSheetBehaviour(TakeawayBottomSheetBehaviour<View> behavior,
                                         Function2<View, Integer, Unit> stateChangeListener) {
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        behavior.setSkipCollapsed(true);
        behavior.setPeekHeight(0);
        behavior.setOnStateChanged(stateChangeListener);
        behavior.setOnSlide((view, slideOffset) -> {
            binding.sheetScrim.setAlpha(slideOffset);
            return null;
        });
    }

    /**
     * Reaching STATE_HIDDEN by any path, including a swipe, sets filter visibility to false in the
     * view model so it matches the sheet; each state change re-evaluates scrolling, since an open
     * filter sheet locks it.
     */
    private Function2<View, Integer, Unit> getFilterSheetStateChangeListener() {
        return (view, newState) -> {
            setScrimState(newState);
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                restaurantListViewModel.setFilterFragmentVisible(false);
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getFilters());
            }
            updateScrollingEnabledState();
            return null;
        };
    }

    /**
     * On hide, the view model closes the cuisine sheet and the bar scrolls back to the selected
     * chip if it is out of full view; screen names switch between the cuisine list and the
     * restaurant list.
     */
    private Function2<View, Integer, Unit> getCuisineSheetStateChangeListener() {
        return (view, newState) -> {
            setScrimState(newState);
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                restaurantListViewModel.closeCuisineSheet();
                if (isSelectedCuisineHidden()) {
                    binding.cuisineBar.smoothScrollToPosition(restaurantListViewModel.getSelectedCuisinePosition());
                }
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getCuisineList());
            }
            updateScrollingEnabledState();
            return null;
        };
    }

    private void setScrimState(Integer newState) {
        binding.sheetScrim.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }

    /**
     * A chip at the first or last fully visible edge counts as hidden too. With positions 2 to 5
     * fully visible, selection 3 gives false, while 2 or 6 gives true; with no layout manager it
     * returns true.
     */
    private boolean isSelectedCuisineHidden() {
        LinearLayoutManager lm = (LinearLayoutManager) binding.cuisineBar.getLayoutManager();
        return lm == null ||
            lm.findFirstCompletelyVisibleItemPosition() >= restaurantListViewModel.getSelectedCuisinePosition() ||
            lm.findLastCompletelyVisibleItemPosition() <= restaurantListViewModel.getSelectedCuisinePosition();
    }

    private void trackRestaurantKeywordSearchEvent(final String searchKeywords) {
        trackingManager.trackRestaurantKeywordSearch(
                analyticsTitleManager.getRestaurantKeywordSearch(),
                searchKeywords
        );
    }

    /**
     * The CHOOSE_SUBAREA state is set first so it stays behind the dialog; if the dialog is
     * dismissed without a choice, that state's button reopens the picker. The tapped index is used
     * on subAreas, so getNames must list names in the same order.
     */
    private void showSubAreaPicker(final List<RestaurantListSubArea> subAreas) {
        setEmptyState(EmptyState.CHOOSE_SUBAREA);

        new AlertDialog.Builder(activity)
            .setTitle(TextProvider.get("restaurants", "postcode", "delivery_area_dialog_title"))
            .setAdapter(
                new ArrayAdapter<>(
                    activity,
                    R.layout.row_address_geocode,
                    R.id.nominatimMessageGeocode,
                    RestaurantListSubAreaKt.getNames(subAreas)
                ),
                (dialog, which) -> {
                    final RestaurantListSubArea subArea = subAreas.get(which);
                    addressSearchViewModel.selectSubArea(subArea);
                }
            )
            .create()
            .show();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Besides the layout manager state read back in onCreateRestaurantListView, the bundle
        // records whether the activity is changing configuration.
        outState.putBoolean("is_changing_configurations", requireActivity().isChangingConfigurations());
        outState.putParcelable("layout_manager_state", binding.restaurantList.getLayoutManager().onSaveInstanceState());
    }

    public void setTabLayoutVisibility(final boolean visible) {
        // Only toggles the tab row; setEmptyState can override this visibility again for each
        // state.
        binding.tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The state is stored before the views change so updateScrollingEnabledState at the end sees
     * it. Null restores the cuisine bar, bottom bar and tabs; any other state clears the cuisines,
     * hides the bar and makes the bottom bar INVISIBLE, which keeps its space, while each case
     * sets its own tab visibility, texts, icon and button action.
     */
    private void setEmptyState(final EmptyState emptyState) {
        this.emptyState = emptyState;
        if (emptyState == null) {
            binding.cuisineBar.setVisibility(View.VISIBLE);
            binding.emptyState.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            cuisineAdapter.submitList(null);
            binding.cuisineBar.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.INVISIBLE);
            switch (emptyState) {
                case NO_DELIVERY_RESTAURANTS:
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_search);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_delivery_restaurants_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_delivery_restaurants");
                    binding.emptyState.setButtonText("location", "locationservices", "select_another_location");
                    binding.emptyState.setOnButtonClickListener(v -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                case NO_PICKUP_RESTAURANTS:
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_search);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_pickup_restaurants_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_pickup_restaurants");
                    binding.emptyState.setButtonText("location", "locationservices", "select_another_location");
                    binding.emptyState.setOnButtonClickListener(v -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                // With no address, the tab row is hidden and the location button label is reset
                // along with the panel.
                case NO_ADDRESS:
                    binding.tabLayout.setVisibility(View.GONE);
                    resetLocationButton();
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_address_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_address");
                    binding.emptyState.setButtonText("location", "header", "select_location_button");
                    binding.emptyState.setOnButtonClickListener(v -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                case CHOOSE_SUBAREA:
                    binding.tabLayout.setVisibility(View.GONE);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "postcode", "delivery_area_dialog_title");

                    // The "$location" placeholder in the translated message is replaced with the
                    // delivery area id of the selected location, so a selected location value must
                    // be present whenever this state is shown.
                    final String dialogMessage = TextProvider.get("restaurants", "postcode", "delivery_area_dialog_message")
                        .replace(
                            "$location",
                            addressSearchViewModel
                                .getSelectedRestaurantListLocation()
                                .getValue()
                                .getDeliveryAreaId()
                        );

                    binding.emptyState.setMessage(dialogMessage);
                    binding.emptyState.setButtonText("restaurants", "postcode", "delivery_area_dialog_title");
                    binding.emptyState.setOnButtonClickListener(v -> {
                        showSubAreaPicker(restaurantListViewModel.getSubAreaRequired().getValue());
                        return null;
                    });
                    break;
                case NO_DINE_IN_RESTAURANTS:
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "dine_in", "no_results_title");
                    binding.emptyState.setMessage("restaurants", "dine_in", "no_results_description");
                    binding.emptyState.setButtonText("restaurants", "dine_in", "no_results_button");
                    // The dine-in retry restarts loading and requests the initial location again.
                    binding.emptyState.setOnButtonClickListener(v -> {
                        restaurantListViewModel.initializeLoading();
                        addressSearchViewModel.loadInitialLocation();
                        return null;
                    });
                    break;
                case NO_ADDRESS_DINE_IN:
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    binding.emptyState.setIcon(R.drawable.ic_gps_location);
                    binding.emptyState.setTitle("restaurants", "dine_in", "no_location_title");
                    binding.emptyState.setMessage("restaurants", "dine_in", "no_location_description");
                    binding.emptyState.setButtonText("restaurants", "dine_in", "no_location_button");
                    // The location settings check runs first; on success, a permission denied with
                    // "don't ask again" sends the user to app settings with request code 668,
                    // otherwise permission is requested. On failure, only a ResolvableApiException
                    // starts the resolution flow with code 666; other failures are dropped. Both
                    // codes are handled in onActivityResult.
                    binding.emptyState.setOnButtonClickListener(v -> {
                        addressSearchViewModel.checkLocationSettings(it -> {
                                if (PermissionUtils.isLocationPermissionDeniedWithDontAskAgain(activity)) {
                                    PermissionUtils.openAppSettings(activity, 668);
                                } else {
                                    PermissionUtils.requestLocationPermission(activity, 107);
                                }
                                return null;
                            },
                            exception -> {
                                if (exception instanceof ResolvableApiException) {
                                    try {
                                        ((ResolvableApiException) exception).startResolutionForResult(activity, 666);
                                    } catch (IntentSender.SendIntentException e) {
                                        TakeawayLog.log(e);
                                    }
                                }
                                return null;
                            });
                        return null;
                    });
                    break;
            }
        }
        // An empty state locks scrolling, so the lock is recomputed after every state change.
        updateScrollingEnabledState();
    }

    private void setSearchMode(SearchMode searchMode) {
        // Setting the same mode again returns early, so fragment transactions, tracking and the
        // badge animation run only on a real change.
        if (this.searchMode == searchMode) {
            return;
        }

        // The old mode is kept to know which fragment to hide when search closes and whether to
        // record the switch back to the list view.
        final SearchMode previousSearchMode = this.searchMode;
        this.searchMode = searchMode;
        updateScrollingEnabledState();

        if (searchMode == null) {
            binding.toolbar.setSearchModeEnabled(false, true, false);

            ActivityKt.dismissKeyboard(activity);

            // The list is hidden from accessibility services while an overlay covers it and
            // exposed again when the overlay closes.
            binding.restaurantList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            if (previousSearchMode == SearchMode.SEARCH_ADDRESS) {
                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_down_animator)
                    .hide(addressSearchFragment)
                    .commit();
            } else if (previousSearchMode == SearchMode.SEARCH_RESTAURANTS) {
                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_down_animator)
                    .hide(restaurantListSearchFragment)
                    .commit();
                // Leaving restaurant search records a change back to the "list" view type; leaving
                // address search records nothing.
                trackingManager.trackServiceViewTypeChanged(
                        analyticsTitleManager.getChangeServiceViewType(),
                        "list",
                        dataset.getOrderMode()
                );
            }
        } else {
            // The app bar expands before the overlay opens so the toolbar search field is fully on
            // screen.
            binding.appBarLayout.setExpanded(true);

            binding.restaurantList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

            binding.toolbar.setSearchModeEnabled(true, true, true);

            if (searchMode == SearchMode.SEARCH_ADDRESS) {
                binding.toolbar.setHint(TextProvider.get("location", "header", "input_hint"));

                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_up_animator, 0)
                    .show(addressSearchFragment)
                    .commit();
            } else if (searchMode == SearchMode.SEARCH_RESTAURANTS) {
                binding.toolbar.setHint(TextProvider.get("restaurants", "header", "search_hint"));
                trackingManager.trackServiceViewTypeChanged(
                    analyticsTitleManager.getChangeServiceViewType(),
                    "search",
                    dataset.getOrderMode()
                );

                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_up_animator, 0)
                    .show(restaurantListSearchFragment)
                    .commit();
            }
        }

        // The unread badge shrinks to nothing while any search is open and grows back after a 250
        // ms delay once search closes; both paths animate for 150 ms.
        binding.unreadMessageCount.animate()
            .scaleX(searchMode == null ? 1f : 0f)
            .scaleY(searchMode != null ? 0f : 1f)
            .setStartDelay(searchMode == null ? 250 : 0)
            .setDuration(150)
            .start();
    }

    /**
     * The selected tab is mapped to a domain order mode, which picks the success and warning
     * texts; any mode other than PICKUP, DINE_IN or DELIVERY throws. DINE_IN reuses the pickup
     * success text key.
     */
    private Unit onOrderModeTabChanged(OrderModeTabLayout.OrderModeTabState newState) {

        final OrderMode newMode = uiOrderModeMapper.mapToDomain(newState);
        final String successMessage;
        final String warningTextString;

        switch (newMode) {
            case PICKUP:
                successMessage = TextProvider.get("takeaway", "header", "switched_to_pickup");
                warningTextString = TextProvider.get("restaurants", "restaurant", "pickup_products_unavailable");
                break;
            case DINE_IN:
                successMessage = TextProvider.get("takeaway", "header", "switched_to_pickup");
                warningTextString = TextProvider.get("menu", "menu", "product_unavailable_for_order_type");
                break;
            case DELIVERY:
                successMessage = TextProvider.get("takeaway", "header", "switched_to_delivery");
                warningTextString = TextProvider.get("restaurants", "restaurant", "delivery_products_unavailable");
                break;
            default:
                throw new IllegalArgumentException("Only DELIVERY or PICKUP is supported");
        }
        // Nothing happens when the tab already matches the view model's order mode, which makes
        // the call from setupActivityOrderMode harmless on resume.
        if (!uiOrderModeMapper.mapToUi(restaurantListViewModel.getOrderMode())
                .equals(newState)) {
            final RestaurantList allItems = restaurantListViewModel.getAllRestaurants()
                    .getValue();
            final Map<String, Cart> baskets = restaurantListViewModel.getBaskets();
            // The unavailable products are worked out across all restaurants' baskets for the new
            // mode, keyed by restaurant; an empty map means every basket item can stay.
            final Map<RestaurantListItem, List<Product>> unavailableProducts = CartValidationKt.getUnavailableProducts(
                    allItems,
                    baskets,
                    newMode
            );
            if (unavailableProducts.isEmpty()) {
                // The switch is announced only for a reorder or when any basket exists; the
                // reorder flag is cleared either way on this path.
                if (restaurantListViewModel.isReOrder() || baskets.size() > 0) {
                    binding.tabLayout.announceForAccessibility(successMessage);
                    restaurantListViewModel.setReOrder(false);
                }
                trackingManager.setDeliveryType(deliveryTypeMapper.map(newMode));
                trackingManager.trackOrderModeSwitch(
                        analyticsTitleManager.getSwitchOrderMode(),
                        deliveryTypeMapper.map(newMode),
                        AnalyticsScreenName.RESTAURANT_LIST
                );
                // Only DINE_IN uses its own flow; delivery and pickup both use REGULAR.
                OrderFlow flow = newMode == OrderMode.DINE_IN ? OrderFlow.DINE_IN : OrderFlow.REGULAR;
                activity.setOrderMode(newMode, flow);
            } else {
                restaurantListViewModel.setReOrder(false);
                // The dialog text is the mode-specific warning, a blank line, then the unavailable
                // products as formatted by CartValidationKt; Continue removes them and switches,
                // while Cancel or dismissing puts the tab back.
                final String warningText =
                    warningTextString + "\n\n" + CartValidationKt.getString(unavailableProducts);
                new AlertDialog.Builder(activity).setTitle(
                        TextProvider.get("takeaway", "dialog", "notification_title"))
                        .setMessage(warningText)
                        .setPositiveButton(
                                TextProvider.get("menu", "menu", "continue"),
                                (dialog, which) -> onSuccessSwitchOrderMode(
                                    newMode,
                                    unavailableProducts,
                                    successMessage
                                )
                        )
                        .setNegativeButton(
                                TextProvider.get("menu", "menu", "cancel"),
                                (dialog, which) -> onCancelledSwitchOrderMode(newMode)
                        )
                        .setOnCancelListener(dialog -> onCancelledSwitchOrderMode(newMode))
                        .create()
                        .show();
            }
        }
        return null;
    }

    /**
     * Each affected restaurant's basket is looked up by id and its unavailable products removed
     * before the mode changes, then the new mode and flow are set on both the view model and the
     * activity.
     */
    private void onSuccessSwitchOrderMode(final OrderMode newMode, final Map<RestaurantListItem, List<Product>> unavailableProducts, final String successMessage) {

        for (final RestaurantListItem item : unavailableProducts.keySet()) {
            Cart cart = restaurantListViewModel.getBasket(item.getId());
            cart.getProductList().removeAll(unavailableProducts.get(item));
        }
        OrderFlow newFlow = newMode == OrderMode.DINE_IN ? OrderFlow.DINE_IN : OrderFlow.REGULAR;
        restaurantListViewModel.setOrderModeAndOrderFlow(newMode, newFlow);
        activity.setOrderMode(newMode, newFlow);
        binding.tabLayout.announceForAccessibility(successMessage);
    }

    /**
     * The tab is reset to the view model's current order mode, which is unchanged because the
     * switch was not applied.
     */
    private void onCancelledSwitchOrderMode(final OrderMode newMode) {
        binding.tabLayout.selectOrderMode(uiOrderModeMapper.mapToUi(restaurantListViewModel.getOrderMode()));
    }

    private void updateScrollingEnabledState() {
        // Scrolling is allowed only with no search overlay, no empty state, a non-null and
        // non-empty list, and neither sheet open; a null sheet visibility counts as closed.
        final boolean scrollingEnabled = searchMode == null &&
            emptyState == null &&
            restaurantListViewModel.getRestaurantList().getValue() != null &&
            !restaurantListViewModel.getRestaurantList().getValue().isEmpty() &&
            !Boolean.TRUE.equals(restaurantListViewModel.getFilterFragmentVisible().getValue()) &&
            !Boolean.TRUE.equals(restaurantListViewModel.getCuisineFragmentVisible().getValue());
        setScrollingEnabled(scrollingEnabled);
        if (!scrollingEnabled) {
            // When scrolling locks, the bottom bar slides back to its untranslated position over
            // 200 ms.
            binding.bottomBar.animate().translationY(0f).setDuration(200L).start();
        }
    }

    /**
     * The flag is applied three ways: nested scrolling on the view, the same through ViewCompat,
     * and the lock on LockableLayoutManager, so the list cannot move the app bar or scroll itself
     * while locked.
     */
    private void setScrollingEnabled(boolean scrollingEnabled) {
        binding.restaurantList.setNestedScrollingEnabled(scrollingEnabled);
        ViewCompat.setNestedScrollingEnabled(binding.restaurantList, scrollingEnabled);
        ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollEnabled(scrollingEnabled);

        AppBarLayout.Behavior behaviour = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        if (behaviour != null) {
            // A new drag callback is installed on every call and refuses all drags, so the app bar
            // cannot be dragged by touching it directly whatever the flag is.
            behaviour.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
    }

    public void setClickable(final boolean clickable) {
        // restaurantAdapter is created in onCreateRestaurantListView, so this is only usable after
        // the view has been set up.
        restaurantAdapter.setClickable(clickable);
    }

    public void notifyAuthenticationStatusChanged() {
        addressSearchViewModel.authenticationStatusChanged();
    }

    public void notifyPromotionsRefresh() {
        // Only fragments currently added are refreshed; the modal variant decides whether its
        // bottom-sheet or dialog refresh method is called.
        if (promotionBannerFragment != null && promotionBannerFragment.isAdded()) {
            promotionBannerFragment.loadPromotions();
        }
        if (promotionModalFragment != null && promotionModalFragment.isAdded()) {
            if (promotionModalFragment instanceof PromotionModalBottomSheetFragmentImpl) {
                ((PromotionModalBottomSheetFragmentImpl) promotionModalFragment).initViewModel();
            } else if (promotionModalFragment instanceof PromotionModalDialogFragmentImpl) {
                ((PromotionModalDialogFragmentImpl) promotionModalFragment).initViewModel();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled in priority order: open map, cuisine popup, address search, restaurant
        // search (recording the query first), filter sheet, then cuisine sheet. Returning false
        // lets the caller handle back itself.
        if (isMapVisible()) {
            closeMap();
            return true;
        } else if (Boolean.TRUE.equals(cuisinePopupListFragment.onBackPressed())) {
            return true;
        } else if (searchMode == SearchMode.SEARCH_ADDRESS) {
            addressSearchViewModel.setFragmentVisible(false);
            return true;
        } else if (searchMode == SearchMode.SEARCH_RESTAURANTS) {
            restaurantListViewModel.trackRestaurantSearch(binding.toolbar.getSearchQuery());
            restaurantSearchViewModel.setFragmentVisible(false);
            return true;
        } else if (Boolean.TRUE.equals(restaurantListViewModel.getFilterFragmentVisible().getValue())) {
            restaurantListViewModel.setFilterFragmentVisible(false);
            return true;
        } else if (Boolean.TRUE.equals(restaurantListViewModel.getCuisineFragmentVisible().getValue())) {
            restaurantListViewModel.closeCuisineSheet();
            return true;
        }
        return false;
    }

    @Override
    protected void initMapsLayout() {
        super.initMapsLayout();
        TakeawayLog.log("Restaurant List - init map layout");
        // The map close button gets this screen's back label after the base layout exists.
        mapCloseButton.setText(activity.getString(R.string.restaurant_page, R.string.map_section, R.string.map_section_back));
    }

    @Override
    public void setMapView(final RestaurantList restaurantList, final boolean fastMode, final boolean zoomFirst) {
        // A null list is ignored, so the base map view is never set up without restaurants.
        if (restaurantList != null) {
            super.setMapView(restaurantList, fastMode, zoomFirst);
        }
    }

    private void setupActivityOrderMode() {
        // The tab-change path runs with the dataset's order mode so that, if the view model's mode
        // differs, the same basket check and switch happen; the tab is then selected to match.
        OrderModeTabLayout.OrderModeTabState state = uiOrderModeMapper.mapToUi(dataset.getOrderMode());
        onOrderModeTabChanged(state);
        binding.tabLayout.selectOrderMode(state);
    }

    public void setInboxUnreadCount(final int unreadCount) {
        // Zero or a negative count hides the badge; any positive count is shown as its decimal
        // text.
        if (unreadCount <= 0) {
            binding.unreadMessageCount.setVisibility(View.GONE);
        } else {
            binding.unreadMessageCount.setVisibility(View.VISIBLE);
            binding.unreadMessageCount.setText(Integer.toString(unreadCount));
        }
    }

    public void locationPermissionResult(boolean permissionGranted) {
        // In dine-in mode a granted permission restarts list loading before the initial location
        // is requested; in every case the result is forwarded to the address view model.
        if (restaurantListViewModel.getOrderMode() == OrderMode.DINE_IN && permissionGranted) {
            restaurantListViewModel.initializeLoading();
        }
        addressSearchViewModel.loadInitialLocation(permissionGranted);
    }

    @Override
    public void showMap(boolean centerUserLocation) {
        // Opening the map records a change to the "map" view type before the base class shows it.
        trackingManager.trackServiceViewTypeChanged(
                analyticsTitleManager.getChangeServiceViewType(),
                "map",
                dataset.getOrderMode()
        );
        super.showMap(centerUserLocation);
    }

    @Override
    public void closeMap() {
        TakeawayLog.log("Restaurant List - close map button clicked");
        trackingManager.trackServiceViewTypeChanged(
                analyticsTitleManager.getChangeServiceViewType(),
                "list",
                dataset.getOrderMode()
        );
        // The inherited restaurants reference is cleared before the base class closes the map.
        this.restaurants = null;
        super.closeMap();
    }

    @Override
    public View getContentLayout() {
        return getView();
    }

    /**
     * An empty list expands the app bar so the empty state is fully visible. The list is submitted
     * before the empty state is chosen, and the scroll-up flag is set after each submit.
     */
    private void setRestaurantList(List<RestaurantListCard> restaurantList) {
        if (restaurantList.isEmpty()) {
            binding.appBarLayout.setExpanded(true);
        }
        restaurantAdapter.submitList(restaurantList);

        if (binding.restaurantList.getLayoutManager() != null) {
            ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollUpOnChange(true);
        }
        if (restaurantList.isEmpty()) {
            if (dataset.getOrderMode() == OrderMode.DELIVERY) {
                setEmptyState(EmptyState.NO_DELIVERY_RESTAURANTS);
            } else if (dataset.getOrderMode() == OrderMode.PICKUP) {
                setEmptyState(EmptyState.NO_PICKUP_RESTAURANTS);
            } else if (dataset.getOrderMode() == OrderMode.DINE_IN) {
                // For dine-in the empty state depends on an async location settings check: success
                // shows NO_DINE_IN_RESTAURANTS if permission is granted, else NO_ADDRESS_DINE_IN;
                // a resolvable failure shows NO_ADDRESS_DINE_IN, and any other failure leaves the
                // previous state in place.
                addressSearchViewModel.checkLocationSettings(it -> {
                    setEmptyState(PermissionUtils.isLocationPermissionGranted(requireContext()) ?
                        EmptyState.NO_DINE_IN_RESTAURANTS : EmptyState.NO_ADDRESS_DINE_IN);
                    return null;
                }, exception -> {
                    if (exception instanceof ResolvableApiException) {
                        setEmptyState(EmptyState.NO_ADDRESS_DINE_IN);
                    }
                    return null;
                });
            }
        } else if (restaurantAdapter.getItemCountWithoutHeader() >= 0) {
            // A non-empty list clears any empty state and shows the cuisine bar, bottom bar and
            // tabs again.
            setEmptyState(null);
        }
        updateScrollingEnabledState();
    }

    public void notifyFavoritesChanged() {
        restaurantListViewModel.notifyFavoritesChanged();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The toolbar height is read once here and captured by the inset listener.
        int toolbarHeight = ExtensionsKt.getToolbarHeight(requireContext());
        // On each inset change, both search overlays are padded to start below the toolbar and end
        // above the bottom inset; with a 24 px top inset and a 56 px toolbar their top padding is
        // 80. The app bar is padded by the top inset, while the toolbar container's negative
        // margin of the same size pulls it back up.
        activity.setWindowInsetListener((windowInsets) -> {
            windowInsetTop = windowInsets.getSystemWindowInsetTop();

            binding.addressSearch.setPadding(
                    0,
                    windowInsetTop + toolbarHeight,
                    0,
                    windowInsets.getSystemWindowInsetBottom()
            );
            binding.restaurantListSearch.setPadding(
                    0,
                    toolbarHeight + windowInsetTop,
                    0,
                    windowInsets.getSystemWindowInsetBottom()
            );

            binding.appBarLayout.setPadding(0, windowInsetTop, 0, 0);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.toolbarContainer.getLayoutParams();
            params.topMargin = -windowInsetTop;
            return null;
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 is the code from the location settings resolution: on success, permission is
        // requested if still missing, else loading continues. 668 returns from app settings and
        // re-checks permission. 669 refreshes favorites on RESULT_OK. Every other code goes to the
        // address search fragment.
        switch (requestCode) {
            case 666:
                if (resultCode == Activity.RESULT_OK) {
                    boolean permissionGranted = PermissionUtils.isLocationPermissionGranted(requireContext());
                    if (!permissionGranted) {
                        PermissionUtils.requestLocationPermission(activity, 107);
                    } else {
                        locationPermissionResult(permissionGranted);
                    }
                }
                break;
            case 668:
                locationPermissionResult(PermissionUtils.isLocationPermissionGranted(requireContext()));
                break;
            case 669:
                if (resultCode == Activity.RESULT_OK) {
                    notifyFavoritesChanged();
                }
                break;
            default:
                addressSearchFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
        final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to the address search fragment, which hosts the
        // location permission flow.
        addressSearchFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The toast is shown at most once: the saved flag stops repeats and is written before the
     * toast. It also requires that install and last update times are equal, meaning the app has
     * not been updated since install, and that the dataset's migration-startup check passes;
     * "$brand" in the text is replaced with the app name.
     */
    private void showFAQHint() {
        if (Prefs.App.getFaqHintShown().get())
            return;

        try {
            final Context context = getContext();
            if (context == null)
                return;

            final PackageManager packageManager = context.getPackageManager();
            final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            final long installTime = packageInfo.firstInstallTime;
            final long updateTime = packageInfo.lastUpdateTime;

            if (installTime == updateTime) {
                if (!dataset.isDeliveryHeroFirstMigrationAppStartup())
                    return;

                TakeawayLog.log("Show FAQ hint event.");

                Prefs.App.getFaqHintShown().save(true);
                Toast.makeText(
                    context,
                    TextProvider.get("takeaway", "sidebar", "dh_faq_toast")
                        .replace("$brand", getString(R.string.app_name)),
                    Toast.LENGTH_LONG
                ).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // do not show toast if package not found
        }
    }

    /**
     * Which overlay the shared toolbar search field currently drives; null in searchMode means
     * neither.
     */
    public enum SearchMode {
        SEARCH_RESTAURANTS, SEARCH_ADDRESS
    }

    private void resetLocationButton() {
        // Sets the button back to its translated default label, used when no location text is
        // available.
        ViewExtensionsKt.setTranslatableText(binding.locationButton, "location", "header", "select_location_button");
    }

    public void updateSearchLocation(final Nominatim nominatim) {
        // A null location is ignored; a non-null one is submitted as the chosen address.
        if (nominatim != null) {
            addressSearchViewModel.submit(nominatim);
        }
    }

    /**
     * Panels setEmptyState can show in place of the list; each value has its own texts, icon and
     * button action there.
     */
    public enum EmptyState {
        NO_DELIVERY_RESTAURANTS, NO_PICKUP_RESTAURANTS, NO_DINE_IN_RESTAURANTS, CHOOSE_SUBAREA, NO_ADDRESS, NO_ADDRESS_DINE_IN
    }

    private void setBannerVisibility(final String bannerText, final boolean visible) {
        // The transition runs bounds changes first and the fade-in second. The banner text is
        // updated on every visible emission, but the transition starts only when visibility
        // actually flips, so repeated messages just change the text.
        final TransitionSet transition = new TransitionSet()
                .setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        transition.addTransition(new ChangeBounds());
        transition.addTransition(new Fade(Fade.IN));

        if (visible) {
            binding.bannerInfoText.setText(bannerText);

            if (binding.bannerInfoContainer.getVisibility() == View.GONE) {
                binding.bannerInfoContainer.setVisibility(View.VISIBLE);

                TransitionManager.beginDelayedTransition(binding.getRoot(), transition);
            }
        } else {
            if (binding.bannerInfoContainer.getVisibility() == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(binding.getRoot(), transition);

                binding.bannerInfoContainer.setVisibility(View.GONE);
            }
        }
    }
}
