/*
 * Shows one restaurant's menu. The view model loads it once, and every successful state fills the
 * content with products and category names. The same state refreshes the restaurant sheet when its
 * view exists and, at most once, runs the reorder. The reorder reads the order-list extra, finds
 * each size, product and addition on the menu, appends them to the stored basket, saves it and
 * opens BasketActivity, flagging anything it could not match. The restaurant sheet is a
 * BottomSheetBehavior that is only hidden or expanded, with a scrim that follows its slide; back
 * closes the sheet before leaving the screen. The favourite toggle uses the blocking favourite
 * calls and tells the widget about each change.
 */
package com.telvinor.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.menu.ProductAdapterKt;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.deprecateddata.Cart;
import com.telvinor.android.deprecateddata.MenuViewType;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.PolygonStatus;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.menu.model.Category;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.restaurant.model.RestaurantRating;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.orderdetails.OrderDetailsProductMapper;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.widget.ReceiverJobService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The menu of a restaurant: its products to compose and add to the basket, the sheet about the
 * restaurant (info, reviews and discounts), the restaurant as a favourite, and the way on to the
 * basket. A reorder puts the products of an earlier order into the basket and opens it.
 */
public class MenuCardActivity extends TakeawayActivity<MenuCardContent> implements TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * getRestaurantId reads the id back from the intent under this key. The sheet fragment gets it
     * in its arguments under the same key.
     */
    private static final String EXTRA_RESTAURANT_ID = BundleConst.RESTAURANT_ID;
    private static final String EXTRA_REORDER_HANDLED = "reorder_handled";
    /**
     * Lets a recreated screen find the sheet fragment the fragment manager restored, instead of
     * adding a second one.
     */
    private static final String RESTAURANT_BOTTOM_SHEET_TAG = "restaurant_bottom_sheet";

    @Inject
    ViewModelInjectionFactory factory;

    @Inject
    ServerTimeRepository serverTimeRepository;

    @Inject
    SelectedLocationRepository selectedLocationRepository;

    @Inject
    BasketRepository basketRepository;

    @Inject
    AnalyticsScreenNameManager analyticsScreenNameManager;

    private MenuViewModel viewModel;
    private RestaurantBottomSheetFragment restaurantBottomSheetFragment;
    private BottomSheetBehavior<View> restaurantBottomSheet;
    private View restaurantBottomSheetScrim;
    /**
     * Set once the order list has been applied. It is saved in onSaveInstanceState and restored in
     * onCreate, because a recreated screen still has the same intent and would otherwise add the
     * products to the basket again.
     */
    private boolean reorderHandled;

    /**
     * The menu of the restaurant [restaurantId]; [orderList] (may be null) holds the products of an
     * earlier order to put into the basket, in the form {@link OrderDetailsProductMapper} writes.
     * Name, logo and rating are shown while the menu loads.
     */
    public static Intent starterIntent(Context context, String restaurantId, String cuisineIds, @Nullable String orderList,
                                       String restaurantName, String logoUrl, float rating, int ratingCount) {
        // A null orderList is stored as a null extra and later read back as null, so no reorder
        // runs.
        return new Intent(context, MenuCardActivity.class)
                .putExtra(EXTRA_RESTAURANT_ID, restaurantId)
                .putExtra(BundleConst.CUISINES_ID, cuisineIds)
                .putExtra(BundleConst.REORDER_BASKET, orderList)
                .putExtra(BundleConst.RESTAURANT_NAME, restaurantName)
                .putExtra(BundleConst.RESTAURANT_LOGO_URL, logoUrl)
                .putExtra(BundleConst.RESTAURANT_RATING, rating)
                .putExtra(BundleConst.RESTAURANT_RATING_COUNT, ratingCount);
    }

    /**
     * As above, with the rating of a restaurant list entry (none counts as 0).
     */
    public static Intent starterIntent(Context context, String restaurantId, String cuisineIds, @Nullable String orderList,
                                       String restaurantName, String logoUrl, @Nullable RestaurantRating rating, int ratingCount) {
        // A restaurant without a rating is passed on as 0f, e.g. a null RestaurantRating with 12
        // ratings gives rating 0f and count 12.
        return starterIntent(context, restaurantId, cuisineIds, orderList, restaurantName, logoUrl,
                rating != null ? rating.getStarRating() : 0f, ratingCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order-flow graph is built in the application's onCreate, which runs before any
        // activity, so injection can happen right after super.onCreate.
        TakeawayApplication.getOrderFlowComponent().inject(this);
        // A fresh start gives false; a recreated screen restores what was saved.
        reorderHandled = savedInstanceState != null && savedInstanceState.getBoolean(EXTRA_REORDER_HANDLED);

        // Must run before any menu state is handled, since onMenuPageData and the sheet callback
        // both use restaurantBottomSheetFragment.
        setupRestaurantBottomSheet();

        viewModel = ViewModelProviders.of(this, factory).get(MenuViewModel.class);
        // Only Success and Error are acted on; any other state leaves the screen as it is.
        viewModel.getMenuPageData().observe(this, state -> {
            if (state instanceof UiState.Success) {
                onMenuPageData(((UiState.Success<MenuPageData>) state).getData());
            } else if (state instanceof UiState.Error) {
                showConnectionErrorDialog();
            }
        });
        // The view model outlives a rotation. Its held state is delivered again to the new
        // observer, so the menu is only requested when nothing is held yet.
        if (viewModel.getMenuPageData().getValue() == null) {
            viewModel.loadMenu(getRestaurantId());
        }
    }

    @Override
    protected void initContent() {
        content = new MenuCardContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed each time the screen returns, since the basket may have changed on another
        // screen.
        viewModel.updateBasketButton(getRestaurantId());
        trackingManager.trackScreenName(analyticsScreenNameManager.getMenu());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EXTRA_REORDER_HANDLED, reorderHandled);
    }

    private String getRestaurantId() {
        return getIntent().getStringExtra(EXTRA_RESTAURANT_ID);
    }

    private void onMenuPageData(MenuPageData data) {
        Menu menu = data.getMenu();
        content.setProducts(data);

        ArrayList<String> categoryNames = new ArrayList<>();
        // Only Category rows add a name, in menu order for the current order mode; product rows
        // are skipped.
        for (MenuViewType row : menu.getMenuList(dataset.getOrderMode())) {
            if (row instanceof Category) {
                categoryNames.add(((Category) row).getName());
            }
        }
        content.setSortedCategoryNames(categoryNames);

        // Tabs are only set while the sheet has a view; openRestaurantBottomSheetFragment sets
        // them again before expanding.
        if (restaurantBottomSheetFragment.getView() != null) {
            restaurantBottomSheetFragment.setInfoTabs(data);
        }

        String orderList = getIntent().getStringExtra(BundleConst.REORDER_BASKET);
        // The flag is set before reorder runs, so a later Success delivery (e.g. after a basket
        // refresh) does not add the products twice. An empty or absent list is never handled.
        if (!reorderHandled && orderList != null && !orderList.isEmpty()) {
            reorderHandled = true;
            reorder(menu, orderList);
        }
    }

    /**
     * Puts the products of an earlier order into the basket and opens it; the basket tells when
     * some of them are no longer on the menu.
     */
    private void reorder(Menu menu, String orderList) {
        // The products are appended to the basket already held for this restaurant; they do not
        // replace it.
        Cart basket = basketRepository.getBasket(getRestaurantId());
        boolean missingProducts = false;
        // Each entry is an id, optionally followed by the additions separator and the addition ids
        // joined by the addition separator. The limit of 2 keeps the whole additions part
        // together.
        for (String entry : orderList.split(OrderDetailsProductMapper.PRODUCT_SEPARATOR)) {
            String[] parts = entry.split(OrderDetailsProductMapper.ADDITIONS_SEPARATOR, 2);
            // The id is first tried as a size id. On a match, the product is the group that owns
            // that size; otherwise the id is taken as a product id and the size stays null.
            ProductSize size = menu.getProductSize(parts[0]);
            ProductGroup product = size != null ? menu.getProductGroupBySizeId(size.getId()) : menu.getProduct(parts[0]);
            // A bare product id gets the first size for the current order mode; with no sizes it
            // stays null and the entry counts as missing.
            if (product != null && size == null) {
                List<ProductSize> sizes = product.getSizes(dataset.getOrderMode());
                size = sizes.isEmpty() ? null : sizes.get(0);
            }
            // Unknown products, unknown sizes and sizes not offered in the current order mode are
            // skipped and flagged. For example, a size that is not available for the current mode
            // drops that whole entry.
            if (product == null || size == null || !size.isAvailableFor(dataset.getOrderMode())) {
                missingProducts = true;
                continue;
            }
            List<Addition> additions = new ArrayList<>();
            // An unknown addition is dropped and flagged, but the product is still added with the
            // additions that were found.
            if (parts.length > 1) {
                for (String additionId : parts[1].split("\\" + OrderDetailsProductMapper.ADDITION_SEPARATOR)) {
                    Addition addition = menu.getAddition(additionId);
                    if (addition != null) {
                        additions.add(addition);
                    } else {
                        missingProducts = true;
                    }
                }
            }
            Product basketProduct = ProductAdapterKt.toBasketProduct(product, size, additions);
            basket.getProductList().add(basketProduct);
        }
        // The basket is saved once after all entries. missingProducts makes the basket screen show
        // the reorder error.
        basketRepository.setBasket(basket);
        viewModel.updateBasketButton(getRestaurantId());
        showBasket(missingProducts);
    }

    private void setupRestaurantBottomSheet() {
        View holder = findViewById(R.id.menuCardRestaurantBottomSheetHolder);
        restaurantBottomSheetScrim = findViewById(R.id.menuCardRestaurantBottomSheetScrim);

        // Gives the holder a BottomSheetBehavior when the layout set none, since
        // BottomSheetBehavior.from rejects a view without one.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) holder.getLayoutParams();
        if (!(params.getBehavior() instanceof BottomSheetBehavior)) {
            params.setBehavior(new BottomSheetBehavior<View>());
        }
        restaurantBottomSheet = BottomSheetBehavior.from(holder);
        // Hideable, no collapsed step and a peek of 0, so the sheet is either hidden or expanded;
        // it starts hidden.
        restaurantBottomSheet.setHideable(true);
        restaurantBottomSheet.setSkipCollapsed(true);
        restaurantBottomSheet.setPeekHeight(0);
        restaurantBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        restaurantBottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The fragment follows every state. The scrim is visible in every state except
                // hidden, so it blocks the menu while the sheet shows.
                restaurantBottomSheetFragment.setBottomSheetState(newState);
                restaurantBottomSheetScrim.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Offsets below the collapsed position are negative and clamp to 0, so the scrim
                // fades from clear to fully opaque as the sheet expands.
                restaurantBottomSheetScrim.setAlpha(Math.max(0f, slideOffset));
            }
        });
        restaurantBottomSheetScrim.setOnClickListener(v -> closeRestaurantBottomSheet());

        // commitNow adds a new fragment synchronously, so it is in the manager under the tag
        // before this method returns.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RESTAURANT_BOTTOM_SHEET_TAG);
        if (fragment instanceof RestaurantBottomSheetFragment) {
            restaurantBottomSheetFragment = (RestaurantBottomSheetFragment) fragment;
        } else {
            restaurantBottomSheetFragment = new RestaurantBottomSheetFragment();
            Bundle arguments = new Bundle();
            arguments.putString(EXTRA_RESTAURANT_ID, getRestaurantId());
            restaurantBottomSheetFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.menuCardRestaurantBottomSheetHolder, restaurantBottomSheetFragment, RESTAURANT_BOTTOM_SHEET_TAG)
                    .commitNow();
        }
    }

    /**
     * Opens the sheet about the restaurant on the tab at [position].
     */
    public void openRestaurantBottomSheetFragment(int position) {
        // Does nothing until a successful menu is held, since the tabs need its data.
        MenuPageData data = viewModel.getMenuPageData().getValue() instanceof UiState.Success
                ? ((UiState.Success<MenuPageData>) viewModel.getMenuPageData().getValue()).getData()
                : null;
        if (data == null) {
            return;
        }
        restaurantBottomSheetFragment.setInfoTabs(data);
        restaurantBottomSheetFragment.setSelectedTabPosition(position);
        // Expanding fires the callback, which shows the scrim.
        restaurantBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void closeRestaurantBottomSheet() {
        restaurantBottomSheet.setHideable(true);
        restaurantBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void showBasket(boolean showReorderError) {
        // The cuisine ids are passed on from this screen's own intent. The transition animates the
        // basket screen sliding up over a scrim.
        startActivity(BasketActivity.starterIntent(this, getRestaurantId(), getIntent().getStringExtra(BundleConst.CUISINES_ID), showReorderError, false));
        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
    }

    public boolean isFavoriteRestaurant(String restaurantId) {
        // Runs the favourite lookup on the calling thread.
        return favoriteRepository.containsBlocking(restaurantId);
    }

    /**
     * Adds the restaurant to the favourites of the selected location, or removes it, and tells the
     * widget.
     */
    public void toggleFavorite(Restaurant restaurant) {
        // Removing needs neither country nor location. The widget gets a delete action with no
        // favourite data.
        if (isFavoriteRestaurant(restaurant.getId())) {
            favoriteRepository.removeBlocking(restaurant.getId());
            prepareWidgetAction(ReceiverJobService.ACTION_DELETE, restaurant.getId(), null);
            return;
        }
        Country country = configRepository.getCountry();
        SelectedLocation location = selectedLocationRepository.getSelectedLocation();
        // Without a loaded country or a selected location nothing is stored, and the call returns
        // with no message.
        if (country == null || location == null) {
            return;
        }
        // The favourite records the selected location. A missing address becomes "", missing
        // coordinates become 0.0, and a missing cuisines extra becomes "". The time added is the
        // current time in milliseconds.
        NewFavorite favorite = new NewFavorite(
                restaurant.getId(),
                restaurant.getName(),
                PolygonStatus.NO_POLYGON.getType(),
                restaurant.getLogoImageUrl(),
                restaurant.getFormattedAddress(false),
                location.getPostcode(),
                location.getFormattedAddress() != null ? location.getFormattedAddress() : "",
                location.getLatitude() != null ? location.getLatitude() : 0.0,
                location.getLongitude() != null ? location.getLongitude() : 0.0,
                new com.telvinor.android.domain.config.model.DeliveryArea(location.getDeliveryAreaId()),
                country.getCountryInternalCode(),
                getIntent().getStringExtra(BundleConst.CUISINES_ID) != null ? getIntent().getStringExtra(BundleConst.CUISINES_ID) : "",
                System.currentTimeMillis()
        );
        favoriteRepository.addBlocking(favorite);
        prepareWidgetAction(ReceiverJobService.ACTION_UPDATE, restaurant.getId(), favorite);
    }

    @Override
    public void onDialogListItemClicked(int optionIndex, int dialogType) {
        // dialogType says which side-dish picker answered; optionIndex is the chosen row.
        content.onSideDishSelected(dialogType, optionIndex);
    }

    @Override
    public void onBackPressed() {
        // With the sheet open, back only hides it; a second back leaves the screen.
        if (restaurantBottomSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            closeRestaurantBottomSheet();
            return;
        }
        super.onBackPressed();
    }
}
