/*
 * Runs the restaurant menu screen: a collapsing header with the restaurant's details, a product
 * list kept in step with a horizontal category bar, an animated basket button, a favourite toggle,
 * a search overlay, an additives/allergens bottom sheet and an age-verification consent step.
 * initLayout builds the views and the adapters and observes the activity-scoped MenuViewModel and
 * AgeVerificationViewModel; their emissions drive setupRestaurantPage, updateBasketButton and the
 * add-to-basket outcomes. The activity pushes menu data in through setProducts and
 * setSortedCategoryNames. onViewCreated later attaches the bottom sheet and the child fragments
 * that onBackPressed and the consent observer depend on. Scroll offset, inset size and search
 * visibility are kept in fields that the scroll, appbar and back-handling code all read.
 */
package com.telvinor.android.activity.content;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.MenuCardActivity;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.activity.content.menu.ProductAdapter;
import com.telvinor.android.activity.content.menu.ProductState;
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment;
import com.telvinor.android.activity.foodinformation.AdditivesAllergensFragmentImpl;
import com.telvinor.android.activity.fragment.AgeVerificationFragmentImpl;
import com.telvinor.android.additivesallergens.AdditivesAllergensFragment;
import com.telvinor.android.ageverification.AgeVerificationFragment;
import com.telvinor.android.ageverification.AgeVerificationViewModel;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.deprecateddata.AdditionAdditivesAllergensProvider;
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider;
import com.telvinor.android.deprecateddata.ProductAdditivesAllergensProvider;
import com.telvinor.android.deprecateddata.MenuViewType;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.uimodel.BasketButtonUiModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.adapter.SkeletonAdapter;
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.widget.TakeawayExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.util.GlideApp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Expects initLayout to run before onViewCreated and onActivityCreated, because those methods use
 * the toolbar, appbar and basket button views that initLayout looks up.
 */
public class MenuCardContent extends TakeawayContent<MenuCardActivity> {

    /**
     * Wait in milliseconds between the consent confirmation and the retried addToBasket call in
     * the consent observer.
     */
    private static final long DELAY_ADD_TO_BASKET_AFTER_CONSENT = 400;

    /**
     * Tag for the additives/allergens child fragment. setupFoodInformationFragment looks the
     * fragment up under this tag so that one restored after recreation is reused and no second
     * instance is made.
     */
    @NonNull
    private final static String AA_TAG = "AdditivesAllergens";

    private CategoryAdapter categoryAdapter;
    private ProductAdapter productAdapter;

    /**
     * Header details block. The insets listener pulls it up by the toolbar height, and in the
     * appbar offset listener its height caps how far the toolbar is translated.
     */
    View restaurantDetails;

    private View searchButton;

    private MenucardSearchFragment menucardSearchFragment;

    /**
     * Factory for the view models. It is paired with requireActivity(), so the view models are
     * scoped to the activity, and any other caller using the activity's provider gets the same
     * instances.
     */
    @Inject
    protected ViewModelProvider.Factory factory;
    @Inject
    protected TrackingManager trackingManager;
    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    private MenuViewModel viewModel;
    private AgeVerificationViewModel ageVerificationViewModel;

    /**
     * Layout-manager state read from the saved bundle. It is held until setProducts installs the
     * real adapter and is applied only then.
     */
    private Parcelable recyclerViewStateToRestore;

    private RecyclerView categoryList;

    private TextView restaurantName;
    private ImageView restaurantLogo;
    private TakeawayRatingBar ratingBar;
    private TextView ratingText;
    private TakeawayExpandableTextView restaurantInfo;
    private RecyclerView productList;

    private ImageView headerImage;
    private View headerImageBackgroundProtection;

    private TextView basketButtonText, basketButtonQuantity;
    private View basketButton, basketButtonBlinkView, basketButtonQuantityContainer;
    /**
     * Off-screen translation of the basket button, equal to cta_button_height. The button counts
     * as shown while its translationY is below this value.
     */
    private float basketButtonDefaultTranslationY;
    private View menuCardContainer;

    private TakeawayBottomSheetBehaviour<View> additivesAllergensBottomSheet;
    private View bottomSheetScrim;
    private View lastFocusedView;
    private ImageView favButton;

    Toolbar toolbar;
    /**
     * Top system inset, recorded by the listener set in onActivityCreated. The appbar offset
     * listener uses it to time the toolbar background fade; it stays 0 until the first inset
     * dispatch.
     */
    private int windowInsetTop = 0;
    /**
     * Running sum of the product list's vertical scroll deltas. It is reset to 0 at the top of the
     * list and sets the appbar elevation.
     */
    private float scrollY = 0;
    /**
     * True while the search overlay is shown. onSideDishSelected uses it to send a selection to
     * the right adapter, and it is restored from the "search_visible" key.
     */
    private boolean isSearchVisible = false;
    AppBarLayout appbar;
    private AdditivesAllergensFragment additivesAllergensFragment;
    private AgeVerificationFragment ageVerificationFragment;

    @Inject
    ServerTimeRepository serverTimeRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before initLayout reads factory, trackingManager and the
        // other injected fields.
        TakeawayApplication.getOrderFlowComponent().inject(this);
    }

    @Override
    protected View initLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.menu_card_content, container, false);

        // Using the activity as the scope means both view models outlive this content's views and
        // are shared with the hosting activity.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(MenuViewModel.class);
        ageVerificationViewModel = ViewModelProviders.of(requireActivity(), factory).get(AgeVerificationViewModel.class);

        toolbar = contentView.findViewById(R.id.menuHeaderToolbar);
        toolbar.inflateMenu(R.menu.menu_menucard);
        toolbar.setNavigationIcon(R.drawable.ic_action_up_white);
        // The back arrow goes through the activity's own back handling, so the layered checks in
        // onBackPressed can still run.
        toolbar.setNavigationOnClickListener(v -> ((MenuCardActivity) activity).onBackPressed());
        // The content description joins the back-button label and its hint with ". ", so a screen
        // reader reads them as two sentences.
        toolbar.setNavigationContentDescription(TextProvider.get(getContext(), R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_button)
                        + ". " +
                        TextProvider.get(getContext(), R.string.accessibility_page, R.string.accessibility_header_section, R.string.accessibility_header_back_hint)
        );

        appbar = contentView.findViewById(R.id.menuHeaderAppBarLayout);
        restaurantDetails = contentView.findViewById(R.id.menuHeaderDetails);

        // The button height in pixels is used as the hidden translation: a button moved down by
        // its own height sits just below its resting place.
        basketButtonDefaultTranslationY = getResources().getDimensionPixelSize(R.dimen.cta_button_height);

        initActivityWindowInsetsListener();

        if (savedInstanceState != null) {
            // The key matches the one written in onSaveInstanceState. The state is only stored
            // here and is applied later in setProducts.
            recyclerViewStateToRestore = savedInstanceState.getParcelable("layout_manager");
        }

        // Create separated instance of background drawable to avoid alpha animation issues
        Drawable toolbarBackground = toolbar.getBackground().getConstantState().newDrawable().mutate();
        toolbar.setBackground(toolbarBackground);

        initAppbarOnOffsetListener();

        restaurantName = contentView.findViewById(R.id.menuHeaderRestaurantName);
        restaurantLogo = contentView.findViewById(R.id.menuHeaderRestaurantLogo);

        ratingBar = contentView.findViewById(R.id.menuHeaderRestaurantRatingBar);
        ratingText = contentView.findViewById(R.id.menuHeaderRestaurantReviewsTextView);
        restaurantInfo = contentView.findViewById(R.id.menuHeaderRestaurantDescription);

        // The header is first filled from intent extras so it shows at once; setupRestaurantPage
        // overwrites name, logo and rating when the view model delivers the restaurant.
        restaurantName.setText(activity.getIntent().getStringExtra("restaurant_name"));

        // A missing rating extra gives 0, which setupRating treats as "no rating". A missing count
        // gives -1, which hides the reviews text.
        Float rating = activity.getIntent().getFloatExtra("restaurant_rating", 0);
        ratingBar.setRating(rating);

        Integer ratingCount = activity.getIntent().getIntExtra("restaurant_rating_count", -1);
        setupRating(rating, ratingCount);
        restaurantInfo.setExpandCollapseTexts(
                TextProvider.get("menu", "menu", "category_description_read_more"),
                TextProvider.get("menu", "menu", "category_description_show_less")
        );

        // This logo load from the intent URL is repeated with the model's URL in
        // setupRestaurantPage.
        GlideApp.with(activity).load(activity.getIntent().getStringExtra("restaurant_logo_url")).into(restaurantLogo);

        headerImage = contentView.findViewById(R.id.menuHeaderImage);
        headerImageBackgroundProtection = contentView.findViewById(R.id.menuHeaderImageBackgroundProtection);

        // Load header image from cache if present
        String cachedHeaderImageUrl = viewModel.getCachedHeaderImageUrl(restaurantId());
        // The cached URL is shown without a fade. setHeaderImage only loads while the view holds
        // no drawable, so once this image has landed, the animated call in setupRestaurantPage
        // loads nothing.
        if (cachedHeaderImageUrl != null) {
            setHeaderImage(cachedHeaderImageUrl, false);
        }

        menuCardContainer = contentView;

        productList = contentView.findViewById(R.id.menuListView);

        initRestaurantExpandCollapseListener();

        // Placeholder rows until setProducts swaps in the real adapter. Positions 0, 4, 8 and so
        // on use the category skeleton, and every other position uses the product skeleton.
        productList.setAdapter(new SkeletonAdapter(position -> position % 4 == 0 ? R.layout.category_item_skeleton : R.layout.product_item_skeleton));

        LinearLayoutManager productLayoutManager = new LinearLayoutManager(getContext());
        // Lets the layout manager prepare up to ten rows in advance during prefetch.
        productLayoutManager.setInitialPrefetchItemCount(10);
        productList.setLayoutManager(productLayoutManager);

        initProductListOnScrollListener();

        // Only Success states fill the restaurant page; loading and error states are ignored here.
        // Each Success re-runs setupRestaurantPage, which re-binds every listener.
        viewModel.getMenuPageData().observe(this.getViewLifecycleOwner(), state -> {
            if (state instanceof UiState.Success) {
                setupRestaurantPage(state.getData().getRestaurant(), contentView);
            }
        });

        // Each emission goes to updateBasketButton, which picks a show, hide or bump animation
        // from the current translation and item count.
        viewModel.getBasketButtonUiModel().observe(getViewLifecycleOwner(), this::updateBasketButton);

        // Three result types are handled: a success (a toast only for accessibility users), a
        // closed restaurant (always a toast) and a consent requirement (the age popup). Any other
        // state does nothing.
        viewModel.getAddProductToBasketResult().observe(this.getViewLifecycleOwner(), state -> {
            if (state instanceof MenuViewModel.AddProductToBasketResult.Success) {
                TakeawayLog.log("Restaurant is open and product is added successfully");
                MenuViewModel.AddProductToBasketResult.Success successResult = (MenuViewModel.AddProductToBasketResult.Success) state;

                if (((MenuCardActivity) activity).isAccessibilityEnabled()) {
                    Toast.makeText(requireContext(), successResult.getAccessibilityMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (state instanceof MenuViewModel.AddProductToBasketResult.RestaurantClosed) {
                TakeawayLog.log("Product could not be added because restaurant is closed");
                MenuViewModel.AddProductToBasketResult.RestaurantClosed closedResult = (MenuViewModel.AddProductToBasketResult.RestaurantClosed) state;

                Toast.makeText(requireContext(), closedResult.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (state instanceof MenuViewModel.AddProductToBasketResult.ConsentRequired) {
                MenuViewModel.AddProductToBasketResult.ConsentRequired consentRequiredResult = (MenuViewModel.AddProductToBasketResult.ConsentRequired) state;

                // ageVerificationFragment is assigned in onViewCreated, so this branch needs that
                // step done first. The user's answer returns through
                // ageVerificationViewModel.getConsentConfirmed below.
                ageVerificationFragment.showConsentPopup(consentRequiredResult.getUiModel());
            }
        });

        ageVerificationViewModel.getConsentConfirmed().observe(getViewLifecycleOwner(), addProductFromProductPageUiModel -> {
            // A confirmation without a product has nothing to add, so it is dropped.
            if (addProductFromProductPageUiModel.getProduct() == null) {
                return;
            }

            // A missing quantity counts as a single item.
            int quantity = addProductFromProductPageUiModel.getQuantity() == null ? 1 : addProductFromProductPageUiModel.getQuantity();

            // Add the product after a short delay once consent was given
            new Handler().postDelayed(() -> viewModel.addToBasket(addProductFromProductPageUiModel.getProduct(), quantity, true), DELAY_ADD_TO_BASKET_AFTER_CONSENT);
        });

        // The flag is read back from the value that onSaveInstanceState wrote through
        // isMenucardSearchVisible.
        isSearchVisible = savedInstanceState != null && savedInstanceState.getBoolean("search_visible");

        // A missing bundle gives null here, and the instanceof check below then falls back to a
        // fresh ProductState.
        Parcelable parcelableProductState = savedInstanceState != null ? savedInstanceState.getParcelable("product_state") : null;

        OrderMode orderMode = dataset.getOrderMode();

        // The adapter reports back through four Kotlin function callbacks: open the
        // food-information sheet, add to the basket, select a product, and scroll by an offset.
        // Each returns null to satisfy Kotlin's Unit return type.
        productAdapter = new ProductAdapter(
                orderMode,
                configRepository.getCountryLiveData().getValue(),
                configRepository.getCurrentLanguage(),
                (projectToExpand, view) -> {
                    showFoodInformationBottomSheet(view, projectToExpand);
                    return null;
                },
                (product, quantity) -> {
                    viewModel.addToBasket(product, quantity);
                    return null;
                },
                (propagate, position, selectedProductId) -> {
                    // Passing an explicit product position makes scrollToProduct ignore the
                    // category index 0.
                    scrollToProduct(0, position, true);

                    // The product-detail view is tracked only when the adapter asks for
                    // propagation.
                    if (propagate) {
                        viewModel.trackProductDetail(selectedProductId);
                    }
                    return null;
                },
                offset -> {
                    // The header's bottom edge is the category bar's screen Y plus its height.
                    // Scrolling by the offset minus that edge brings the target to just below the
                    // bar: with the bar at y 200, 60 px tall, and an offset of 900, the list
                    // scrolls by 640.
                    int headerHeight = ViewExtensionsKt.getYPositionOnScreen(categoryList) + categoryList.getHeight();

                    productList.smoothScrollBy(0, offset - headerHeight);
                    return null;
                },
                parcelableProductState instanceof ProductState ? (ProductState) parcelableProductState : (new ProductState()),
                serverTimeRepository
        );

        View horizontalBar = contentView.findViewById(R.id.menuHeaderHorizontalBar);

        categoryList = horizontalBar.findViewById(R.id.menuHeaderCategoryBar);
        // Item changes do not alter the bar's own size, so RecyclerView can skip re-measuring it.
        categoryList.setHasFixedSize(true);
        // The whole horizontal bar and its children are hidden from accessibility services.
        ViewCompat.setImportantForAccessibility(horizontalBar, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        // Tapping category i passes -1 so that scrollToProduct looks up that category's header
        // row. The appbar is expanded only for the first category and collapsed for all others.
        categoryAdapter = new CategoryAdapter((position) -> {
            scrollToProduct(position, -1, true);
            appbar.setExpanded(position == 0, true);
            return null;
        }
        );

        StartPositionLayoutManager startPositionLayoutManager = new StartPositionLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

        categoryList.setLayoutManager(startPositionLayoutManager);
        categoryList.setAdapter(categoryAdapter);
        // No item animator, so the selection highlight changes instantly on every scroll event of
        // the product list.
        categoryList.setItemAnimator(null);

        searchButton = horizontalBar.findViewById(R.id.searchButton);

        // The product list must keep a LockableLayoutManager: onScrolled and scrollToProduct cast
        // it to LinearLayoutManager, and setScrollingEnabled casts it to LockableLayoutManager.
        productList.setLayoutManager(new LockableLayoutManager(activity));

        basketButton = contentView.findViewById(R.id.menuBasketButton);
        basketButtonText = contentView.findViewById(R.id.menuBasketText);
        basketButtonQuantity = contentView.findViewById(R.id.menuBasketQuantity);
        basketButtonQuantityContainer = contentView.findViewById(R.id.menuBasketQuantityContainer);
        basketButtonBlinkView = contentView.findViewById(R.id.menuBasketBlinkView);

        initOnBasketButtonClickedListener();

        return contentView;
    }

    /**
     * With a default of 56 px, a translationY of 0 counts as visible and 56 counts as hidden. A
     * button still moving between the two counts as visible.
     */
    private boolean isBasketButtonVisible() {
        return basketButton.getTranslationY() < basketButtonDefaultTranslationY;
    }

    /**
     * Chooses between three cases. The button slides in when it is hidden and the basket has
     * items, and slides out when it is shown and the basket is empty. In every other case,
     * including a hidden button with zero items, the text is updated and the blink and badge bump
     * run.
     */
    private void updateBasketButton(BasketButtonUiModel uiModel) {
        if (!isBasketButtonVisible() && uiModel.getItemCount() > 0) {
            basketButtonText.setText(uiModel.getButtonText());
            basketButtonQuantity.setText(String.valueOf(uiModel.getItemCount()));

            // The badge starts enlarged at 1.4. The button slides in from 250 to 550 ms, and the
            // badge then shrinks back to 1 from 650 to 900 ms, after the slide has finished.
            basketButtonQuantityContainer.setScaleX(1.4f);
            basketButtonQuantityContainer.setScaleY(1.4f);

            basketButton.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationY(0)
                    .setStartDelay(250)
                    .setDuration(300)
                    .start();

            // The listener is cleared because a ViewPropertyAnimator keeps its listener between
            // animate() calls; otherwise the bump listener from the last branch would fire again
            // and reset the text.
            basketButtonQuantityContainer.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .scaleY(1)
                    .scaleX(1)
                    .setStartDelay(650)
                    .setListener(null)
                    .setDuration(250)
                    .start();
        } else if (isBasketButtonVisible() && uiModel.getItemCount() <= 0) {
            // Slides the button down by its full height, back to basketButtonDefaultTranslationY.
            int buttonHeight = getResources().getDimensionPixelSize(R.dimen.cta_button_height);

            // The start delay is reset to 0 because the animator keeps the 250 ms delay set by the
            // show branch.
            basketButton.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationY(buttonHeight)
                    .setStartDelay(0)
                    .setDuration(500)
                    .start();
        } else {
            // The label changes at once, while the count changes only at the peak of the badge
            // bump below.
            basketButtonText.setText(uiModel.getButtonText());

            // Flash: the overlay fades in over 100 ms, and its end listener fades it out over 250
            // ms. The inner call clears the listener so the fade-out does not start itself again.
            basketButtonBlinkView.animate()
                    .alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            basketButtonBlinkView.animate()
                                    .alpha(0)
                                    .setListener(null)
                                    .setDuration(250)
                                    .start();
                        }
                    })
                    .setDuration(100)
                    .start();

            // The badge grows to 1.4 and lifts by 20 over 100 ms. When that ends, the new count is
            // written and the badge settles back over 250 ms, so the number changes while it is
            // enlarged.
            basketButtonQuantityContainer.animate()
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .translationZ(20f)
                    .scaleX(1.4f)
                    .scaleY(1.4f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            basketButtonQuantity.setText(String.valueOf(uiModel.getItemCount()));

                            basketButtonQuantityContainer.animate()
                                    .setInterpolator(new FastOutSlowInInterpolator())
                                    .translationZ(0)
                                    .scaleX(1)
                                    .scaleY(1)
                                    .setListener(null)
                                    .setStartDelay(0)
                                    .setDuration(250)
                                    .start();
                        }
                    })
                    .setStartDelay(0)
                    .setDuration(100)
                    .start();
        }

        // The content description is refreshed in all three branches.
        basketButton.setContentDescription(uiModel.getContentDescription());
    }

    /**
     * A positive count shows the reviews text with "$reviews" replaced. Any count of 0 or less,
     * including the -1 default, hides it. The rating then picks one of two accessibility
     * descriptions.
     */
    private void setupRating(Float rating, Integer ratingCount) {
        if (ratingCount > 0) {
            String reviews = TextProvider.get("restaurants", "restaurant", "reviews")
                    .replace("$reviews", String.valueOf(ratingCount));
            ratingText.setText(reviews);
            ratingText.setVisibility(View.VISIBLE);
        } else {
            ratingText.setVisibility(View.GONE);
        }
        StringBuilder accessibilityStringBuilder = new StringBuilder();
        // The Float is unboxed for the comparison with 0, so a null rating would throw here.
        if (rating == 0) {
            accessibilityStringBuilder.append(TextProvider.get("accessibility", "review", "no_rating"));
            ratingBar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            ratingBar.setContentDescription(accessibilityStringBuilder.toString());

            // Every star child is made unimportant, so a screen reader reads only the bar's "no
            // rating" description.
            for (int positionInScreenReader = 0; positionInScreenReader < ratingBar.getChildCount(); positionInScreenReader++) {
                ratingBar.getChildAt(positionInScreenReader).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            // "#.#" keeps at most one decimal, so 4.36 reads "4.4" and 4.0 reads "4". The rating
            // sentence and the review-count sentence are joined with ", ".
            accessibilityStringBuilder.append(
                    TextProvider.get("accessibility", "restaurant_list", "rating")
                            .replace("$stars", new DecimalFormat("#.#").format(rating)))
                    .append(", ")
                    .append(TextProvider.get("menu", "review", "total_reviews").replace("$number", String.valueOf(ratingCount)))
                    .append(". ");
            // With a rating present, the description is set on the reviews text rather than on the
            // rating bar.
            ratingText.setContentDescription(accessibilityStringBuilder.toString());
        }
    }

    /**
     * Runs on every Success emission. Listeners are set again each time, so each one reads the
     * latest Restaurant.
     */
    private void setupRestaurantPage(Restaurant restaurant, View contentView) {
        // Returning false leaves the click unconsumed after it is handled.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_item_info:
                    ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(0);
                    break;
                case R.id.menu_item_favorite:
                    // Flips whatever favourite state the activity currently holds, with an
                    // animation.
                    boolean isFavorite = ((MenuCardActivity) activity).isFavoriteRestaurant(restaurant.getId());
                    setFavorite(restaurant, !isFavorite, true);
                    break;
                default:
                    break;
            }
            return false;
        });

        searchButton.setOnClickListener(v -> setMenucardSearchVisible(true));

        MenuItem infoMenuItem = toolbar.getMenu().findItem(R.id.menu_item_info);
        infoMenuItem.setTitle(TextProvider.get("restaurants", "restaurant", "about_restaurant"));
        toolbar.setTitle(restaurant.getName());

        restaurantName.setText(restaurant.getName());

        GlideApp.with(activity).load(restaurant.getLogoImageUrl()).into(restaurantLogo);

        // getRestaurantInfo must not be null; an empty value hides the description.
        if (!restaurant.getRestaurantInfo().isEmpty()) {
            restaurantInfo.setText(restaurant.getRestaurantInfo());
            restaurantInfo.animate().alpha(1).setDuration(350).start();
            restaurantInfo.setVisibility(View.VISIBLE);
        } else {
            restaurantInfo.setVisibility(View.GONE);
        }

        // The bar shows half of the model's rating: a rating of 8 fills 4 stars. This replaces the
        // value taken from the intent.
        ratingBar.setRating((restaurant.getRating() / 2f));

        View reviewContainer = contentView.findViewById(R.id.menuHeaderRestaurantReviews);
        // -1 means the bottom sheet has no reviews section, so the reviews area is left without a
        // click action.
        final int position = RestaurantBottomSheetFragment.getReviewsPosition(restaurant);
        if (position != -1) {
            reviewContainer.setOnClickListener(v -> ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(position));
        }

        // Fades in only if the image view is still empty, for example when no cached header was
        // shown in initLayout.
        setHeaderImage(restaurant.getHeaderImageUrl(), true);

        View basketInstructions = contentView.findViewById(R.id.basketInstructions);

        // The hidden basket-instructions view appears only when accessibility is on, and tapping
        // it opens the basket.
        if (activity.isAccessibilityEnabled()) {
            basketInstructions.setVisibility(View.VISIBLE);
            basketInstructions.setContentDescription(
                    TextProvider.get(activity, R.string.accessibility_page, R.string.accessibility_basket_section, R.string.accessibility_basket_basket_hint)
            );
            basketInstructions.setOnClickListener(v -> ((MenuCardActivity) activity).showBasket(false));
        }

        View infoButton = contentView.findViewById(R.id.menuHeaderRestaurantInfoButton);
        infoButton.setOnClickListener(v -> ((MenuCardActivity) activity).openRestaurantBottomSheetFragment(0));
        // The + binds tighter than the ternary, so pickup and dine-in get one string, while other
        // order modes get the button label and its hint joined by ", ".
        infoButton.setContentDescription(dataset.getOrderMode().isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)
                        ? activity.getString(R.string.menu_page, R.string.header_section, R.string.menu_header_info_tab_pickup)
                        : activity.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_info_button)
                        + ", " + activity.getString(R.string.accessibility_page, R.string.accessibility_menu_section, R.string.accessibility_menu_info_hint)
        );

        favButton = contentView.findViewById(R.id.menuHeaderRestaurantFavouriteButton);
        favButton.setOnClickListener(v -> {
            // After a toggle the activity result is set to RESULT_OK.
            setFavorite(restaurant, !((MenuCardActivity) activity).isFavoriteRestaurant(restaurant.getId()), true);
            ((MenuCardActivity) activity).setResult(Activity.RESULT_OK);
        });
        // Shows the stored favourite state without animation. Because the requested state equals
        // the stored one, setFavorite does not toggle anything.
        updateFavoriteUI(restaurant);

        // After recreation the search fragment is found by its class-name tag and reused. A new
        // one is added hidden and shown later by setMenucardSearchVisible.
        MenucardSearchFragment fragment = (MenucardSearchFragment) getChildFragmentManager().findFragmentByTag(MenucardSearchFragment.class.getName());

        if (fragment == null) {
            menucardSearchFragment = new MenucardSearchFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.search_fragment_holder, menucardSearchFragment, MenucardSearchFragment.class.getName())
                    .hide(menucardSearchFragment)
                    .commit();
        } else {
            menucardSearchFragment = fragment;
        }

        // The restaurant id is passed as an argument on every call, whether the search fragment is
        // new or reused.
        Bundle bundle = new Bundle();
        bundle.putString("restaurant_id", restaurantId());
        menucardSearchFragment.setArguments(bundle);
    }

    /**
     * On each inset dispatch, waits for the next layout and then pulls the toolbar up by the top
     * inset and the details up by the toolbar's height. After that it requests a layout and
     * removes itself, so each dispatch adjusts the margins once.
     */
    private void initActivityWindowInsetsListener() {
        ((MenuCardActivity) activity).setWindowInsetListener(windowInsets -> {
            toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin = -windowInsets.getSystemWindowInsetTop();

                    ((ViewGroup.MarginLayoutParams) restaurantDetails.getLayoutParams()).topMargin = -toolbar.getHeight();

                    appbar.requestLayout();

                    toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            return null;
        });
    }

    /**
     * Example with a scroll range of 500 and a 100 px toolbar: toolbarAlpha = clamp(fraction / 400
     * × 5 − 4). It is 0 up to 320 px of scroll, 0.5 at 360 and 1 from 400, so the background fades
     * in over the last fifth before the toolbar's band.
     */
    private void initAppbarOnOffsetListener() {
        appbar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            int scrollRange = appBarLayout.getTotalScrollRange();
            float fraction = -verticalOffset;

            float toolbarAlpha = Math.max(0, Math.min(1, fraction / (scrollRange - toolbar.getHeight()) * 5 - 4));

            // Handle toolbar change
            toolbar.getBackground().setAlpha((int) (255 * toolbarAlpha));

            // The toolbar moves down by as much as the appbar scrolls up, capped at the details
            // height minus the toolbar height.
            float detailsTranslationY = Math.min((float) restaurantDetails.getHeight() - toolbar.getHeight(), fraction);
            toolbar.setTranslationY(detailsTranslationY);

            // Stays 1 until fraction passes scrollRange − toolbarHeight + insetTop, then falls to
            // 0 over toolbarHeight − insetTop pixels. With a range of 500, a toolbar of 100 and an
            // inset of 24, it drops from 424 to 0 at 500.
            float toolbarBgFade = 1 - Math.max(0, Math.min(1, (fraction - (scrollRange - toolbar.getHeight() + windowInsetTop)) / (toolbar.getHeight() - windowInsetTop)));
            float toolbarChildViewsAlpha = Math.min(toolbarAlpha, toolbarBgFade);

            // The header stays fully shown while the scroll is less than the header image's
            // height, and after that it follows toolbarAlpha.
            float headerImageAlpha = fraction < headerImage.getHeight() ? 1 : (toolbarAlpha > 0 ? toolbarAlpha : 0);
            float headerImageFade = Math.min(headerImageAlpha, toolbarBgFade);

            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View toolbarChild = toolbar.getChildAt(i);

                // Menu items and the title text fade with toolbarChildViewsAlpha; all other
                // children, such as the navigation button, use headerImageFade.
                if (toolbarChild instanceof ActionMenuView || toolbarChild instanceof AppCompatTextView) {
                    toolbarChild.setAlpha(toolbarChildViewsAlpha);
                } else {
                    toolbarChild.setAlpha(headerImageFade);
                }
            }
        });
    }

    /**
     * Expanding or collapsing the description snaps the appbar open without animation, so the
     * changed text is on screen.
     */
    private void initRestaurantExpandCollapseListener() {
        restaurantInfo.setExpandCollapseListener((expanded) -> {
            appbar.setExpanded(true, false);
            return null;
        });
    }

    private void initProductListOnScrollListener() {
        // Maximum appbar elevation; onScrolled ramps up to it.
        float toolbarElevation = getResources().getDimensionPixelSize(R.dimen.horizontal_bar_elevation);

        productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter's category start positions are walked to find the last one not past
                // first-visible + 1. With starts [0, 5, 12] and a first visible row of 4, the
                // check uses 5 and selects category 1.
                int layoutOffset = ((LinearLayoutManager) productList.getLayoutManager()).findFirstVisibleItemPosition() + 1;
                List<Integer> positions = productAdapter.getMenucardCategoryPositions();

                int pos = 0;
                for (int i = 0; i < positions.size(); i++) {
                    if (layoutOffset >= positions.get(i)) {
                        pos = i;
                    } else {
                        break;
                    }
                }

                // A new scroller is made on every scroll event and snaps the category chip to the
                // start. Speed is 140/densityDpi ms per pixel, about 0.33 ms per pixel at 420 dpi.
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                    @Override
                    protected int getHorizontalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return (140f / displayMetrics.densityDpi);
                    }

                };

                // The selected index is both the scroll target and the highlighted chip below.
                smoothScroller.setTargetPosition(pos);

                if (categoryList.getLayoutManager() != null) {
                    categoryList.getLayoutManager().startSmoothScroll(smoothScroller);
                }

                categoryAdapter.setSelectedCategoryPosition(pos);

                // The running sum is reset whenever the list cannot scroll further up, so at the
                // top it always matches zero.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrollY = 0f;
                } else {
                    scrollY += dy;
                }

                // Elevation is scrollY / 4 until it reaches toolbarElevation. With an elevation of
                // 8 px, a scrollY of 16 gives 4, and any scrollY of 32 or more stays at 8.
                if (scrollY <= toolbarElevation * 4) {
                    ViewCompat.setElevation(appbar, scrollY / 4);
                } else {
                    ViewCompat.setElevation(appbar, toolbarElevation);
                }
            }
        });
    }

    /**
     * Opening the basket also closes the soft keyboard, for example one left open by search.
     */
    private void initOnBasketButtonClickedListener() {
        basketButton.setOnClickListener(view -> {
            ((MenuCardActivity) activity).showBasket(false);
            ActivityKt.dismissKeyboard(activity);
        });
    }

    /**
     * The selection goes to the search list's adapter while search is shown, and to the main
     * product adapter otherwise.
     */
    public void onSideDishSelected(int withSideDishProductPosition, int sideDishPosition) {
        if (isSearchVisible) {
            menucardSearchFragment.menucardAdapter.onSideDishSelected(withSideDishProductPosition, sideDishPosition);
        } else {
            productAdapter.onSideDishSelected(withSideDishProductPosition, sideDishPosition);
        }
    }

    /**
     * Locks both nested scrolling, which couples the list to the appbar collapse, and the layout
     * manager's own scrolling. The bottom sheet calls this on each state change.
     */
    private void setScrollingEnabled(boolean enable) {
        ViewCompat.setNestedScrollingEnabled(productList, enable);
        ((LockableLayoutManager) productList.getLayoutManager()).setScrollEnabled(enable);
    }

    /**
     * setupRestaurantPage must have set menucardSearchFragment first. Showing plays only the
     * slide-up enter animation, and hiding plays only the slide-down exit animation.
     */
    public void setMenucardSearchVisible(boolean b) {
        isSearchVisible = b;

        if (b) {
            TakeawayLog.log("Menu Screen - Open Menu Search screen event.");
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_up_animator, 0)
                    .show(menucardSearchFragment)
                    .commit();
        } else {
            TakeawayLog.log("Menu Screen - Close Menu Search screen event.");
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_down_animator)
                    .hide(menucardSearchFragment)
                    .commit();
        }
    }

    /**
     * Counts as visible if the flag is set or the fragment itself reports visible, and this is the
     * value that onSaveInstanceState stores.
     */
    private boolean isMenucardSearchVisible() {
        return isSearchVisible || (menucardSearchFragment != null && menucardSearchFragment.isVisible());
    }

    /**
     * Layers are closed from the top down: the allergens sheet, then the age-verification popup,
     * then search. Returning true consumes the back press; false lets the activity handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (isAllergensVisible()) {
            // The sheet is made hideable before it is moved to STATE_HIDDEN.
            additivesAllergensBottomSheet.setHideable(true);
            additivesAllergensBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        } else if (ageVerificationFragment.onBackPressed()) {
            return true;
        } else if (isMenucardSearchVisible()){
            setMenucardSearchVisible(false);
            return true;
        }

        return false;
    }

    /**
     * Any state other than hidden counts, including dragging and settling.
     */
    public boolean isAllergensVisible() {
        return additivesAllergensBottomSheet.getState() != BottomSheetBehavior.STATE_HIDDEN;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setupFoodInformationFragment needs getView(), so it runs here rather than in initLayout,
        // and it must come before the scrim is restored because it assigns bottomSheetScrim.
        super.onViewCreated(view, savedInstanceState);

        setupFoodInformationFragment();

        if (savedInstanceState != null) {
            // A saved alpha above 0 means the sheet was open, so the scrim is made visible again
            // with that alpha.
            float scrimAlpha = savedInstanceState.getFloat("scrim_alpha");
            bottomSheetScrim.setAlpha(scrimAlpha);

            if (scrimAlpha > 0) {
                bottomSheetScrim.setVisibility(View.VISIBLE);
            }
        }

        // Whether it was found or newly created, the allergens fragment is placed in the holder
        // under AA_TAG.
        getChildFragmentManager().beginTransaction().replace(R.id.bottomsheet_holder, additivesAllergensFragment, AA_TAG).commit();

        // Get AgeVerificationFragment from ChildFragmentManager (backstack) or create new one
        AgeVerificationFragment fragment = (AgeVerificationFragment) getChildFragmentManager().findFragmentByTag("age_verification");
        if (fragment == null) {
            // This must be assigned before onBackPressed runs or a ConsentRequired result arrives,
            // since both use it without a null check.
            ageVerificationFragment = new AgeVerificationFragmentImpl();
        } else {
            ageVerificationFragment = fragment;
        }

        // Replace age verification fragment
        getChildFragmentManager().beginTransaction()
                .replace(R.id.menuAgeVerificationFragmentHolder, ageVerificationFragment, "age_verification")
                .commit();
    }

    /**
     * Writes every key that initLayout and onViewCreated read back: product state, list position,
     * search visibility and scrim alpha.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("product_state", productAdapter.getProductState());
        outState.putParcelable("layout_manager", productList.getLayoutManager().onSaveInstanceState());
        outState.putBoolean("search_visible", isMenucardSearchVisible());
        outState.putFloat("scrim_alpha", bottomSheetScrim.getAlpha());
        super.onSaveInstanceState(outState);
    }

    /**
     * Loads only when a URL is given and the view is still empty. Returning false from both
     * callbacks lets Glide put the result into the view itself; the listener only fades in the
     * image and its protection layer over 350 ms, or sets them opaque at once.
     */
    public void setHeaderImage(String headerImageUrl, boolean animate) {
        if (headerImageUrl != null && headerImage.getDrawable() == null) {
            GlideApp.with(activity).load(headerImageUrl).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (animate) {
                        headerImage.animate()
                                .alpha(1f)
                                .setInterpolator(new AccelerateInterpolator())
                                .setDuration(350)
                                .start();
                        headerImageBackgroundProtection.animate()
                                .alpha(1f)
                                .setInterpolator(new AccelerateInterpolator())
                                .setDuration(350)
                                .start();
                    } else {
                        headerImage.setAlpha(1f);
                        headerImageBackgroundProtection.setAlpha(1f);
                    }
                    return false;
                }
            }).into(headerImage);
        }
    }

    /**
     * Matches the icons to the activity's stored favourite state, without animation.
     */
    private void updateFavoriteUI(Restaurant restaurant) {
        setFavorite(restaurant, activity.isFavoriteRestaurant(restaurant.getId()), false);
    }

    /**
     * Updates both the toolbar menu item and the header button, animating only the change to
     * favourite. The final check calls toggleFavorite only when the requested state differs from
     * the stored one, so a call with the current state changes the UI only.
     */
    private void setFavorite(Restaurant restaurant, boolean favorite, boolean animate) {
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.menu_item_favorite);
        if (favorite) {
            String title = TextProvider.get("accessibility", "favorite", "delete_button");
            menuItem.setTitle(title);
            favButton.setContentDescription(title);
            if (animate) {
                AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(activity, R.drawable.to_favorite_white);
                menuItem.setIcon(drawable);
                drawable.start();
                AnimatedVectorDrawableCompat fab = AnimatedVectorDrawableCompat.create(activity, R.drawable.to_favorite);
                favButton.setImageDrawable(fab);
                fab.start();
            } else {
                menuItem.setIcon(R.drawable.favorite_on_white);
                favButton.setImageResource(R.drawable.favorite_on);
            }
        } else {
            String title = TextProvider.get("accessibility", "favorite", "add_button");
            menuItem.setTitle(title);
            favButton.setContentDescription(title);
            menuItem.setIcon(R.drawable.favorite_off_white);
            favButton.setImageResource(R.drawable.favorite_off);
        }

        if (favorite != ((MenuCardActivity) activity).isFavoriteRestaurant(restaurant.getId())) {
            activity.toggleFavorite(restaurant);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MenuCardActivity) activity).setWindowInsetListener(windowInsets -> {
            windowInsetTop = windowInsets.getSystemWindowInsetTop();

            ((ViewGroup.MarginLayoutParams) basketButton.getLayoutParams()).bottomMargin = windowInsets.getSystemWindowInsetBottom();
            basketButton.requestLayout();

            return null;
        });

        // The toolbar and the appbar are both padded by the top system inset. They return the
        // insets as they came, so other views still receive them.
        toolbar.setOnApplyWindowInsetsListener((view, windowInsets) -> {
            toolbar.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
            return windowInsets;
        });

        appbar.setOnApplyWindowInsetsListener((view, windowInsets) -> {
            appbar.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, 0);
            return windowInsets;
        });
    }

    /**
     * A null or empty list leaves the bar unchanged apart from the layout request. Otherwise the
     * names are submitted and the bar and search button fade in over 350 ms.
     */
    public void setSortedCategoryNames(ArrayList<String> sortedCategoryNames) {
        if (sortedCategoryNames != null && !sortedCategoryNames.isEmpty()) {
            categoryAdapter.submitList(sortedCategoryNames);

            categoryList.animate().alpha(1).setDuration(350).start();
            searchButton.animate().alpha(1).setDuration(350).start();
        }

        categoryList.requestLayout();
    }

    @Override
    public void resetTexts() {
        TakeawayLog.log("restTexts");
        // After the shared texts are reset, the product rows are rebound so they pick up the new
        // strings.
        super.resetTexts();

        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The imprint row, if present, is appended to the list returned by getMenuList, so that list
     * must be mutable, and the list's bottom padding is removed. The wrapped adapter then replaces
     * the skeleton, and any saved position is applied afterwards.
     */
    public void setProducts(MenuPageData menuPageData) {
        productAdapter.setMenu(menuPageData.getMenu());

        List<MenuViewType> viewTypes = menuPageData.getMenu().getMenuList(dataset.getOrderMode());

        if (menuPageData.getImpressum() != null) {
            viewTypes.add(menuPageData.getImpressum());

            productList.setPadding(
                    productList.getPaddingLeft(),
                    productList.getPaddingTop(),
                    productList.getPaddingRight(),
                    0
            );
        }

        productAdapter.submitList(viewTypes);

        productList.setAdapter(new SlideInBottomAnimationAdapter(productAdapter));

        if (recyclerViewStateToRestore != null) {
            productList.getLayoutManager().onRestoreInstanceState(recyclerViewStateToRestore);
        }
    }

    /**
     * -1 means the row is the category's header: with starts [0, 5, 12], category 2 maps to row
     * 12. Smooth scrolls of more than 15 rows first jump to 15 rows before the target, so going
     * from row 100 to row 12 jumps to 27 and then glides the rest.
     */
    public void scrollToProduct(int clickedMenuCardCategoryPosition, int productPosition, boolean smooth) {
        TakeawayLog.log("Focus on product");

        if(productPosition == -1){ // for category header
            productPosition = productAdapter.getMenucardCategoryPositions().get(clickedMenuCardCategoryPosition);
        }

        // The appbar is expanded only for the very first row and collapsed for all others.
        appbar.setExpanded(productPosition == 0);

        if (smooth) {
            int lastPosition = ((LinearLayoutManager) productList.getLayoutManager()).findFirstVisibleItemPosition();

            if (Math.abs(lastPosition - productPosition) > 15) {
                if (lastPosition > productPosition) {
                    productList.scrollToPosition(productPosition + 15);
                } else {
                    productList.scrollToPosition(productPosition - 15);
                }
            }

            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(activity) {
                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };

            smoothScroller.setTargetPosition(productPosition);
            productList.getLayoutManager().startSmoothScroll(smoothScroller);
        } else {
            // A non-smooth request jumps straight to the row.
            productList.getLayoutManager().scrollToPosition(productPosition);
        }
    }

    @Override
    public View getContentLayout() {
        return menuCardContainer;
    }

    /**
     * Posts to the UI thread, so it may be called from other threads.
     */
    public void updateView() {
        activity.runOnUiThread(() -> {
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads the restaurant id from the "restaurant_id" intent extra.
     */
    private String restaurantId() {
        return activity.getIntent().getStringExtra("restaurant_id");
    }

    /**
     * Product and addition providers are tracked with their id and title. The tapped view is
     * remembered so focus can go back to it when the sheet hides; the fragment is then filled and
     * the sheet expanded.
     */
    public void showFoodInformationBottomSheet(View view, AdditivesAllergensProvider projectToExpand) {
        if (projectToExpand instanceof ProductAdditivesAllergensProvider) {
            ProductAdditivesAllergensProvider productSize = (ProductAdditivesAllergensProvider) projectToExpand;
            trackingManager.trackAdditivesAllergens(
                    analyticsTitleManager.getShowAdditivesAllergens(),
                    productSize.getProductId(),
                    productSize.getTitle()
            );
        }
        if (projectToExpand instanceof AdditionAdditivesAllergensProvider) {
            AdditionAdditivesAllergensProvider addition = (AdditionAdditivesAllergensProvider) projectToExpand;
            trackingManager.trackAdditivesAllergens(
                    analyticsTitleManager.getShowAdditivesAllergens(),
                    addition.getAdditionId(),
                    addition.getTitle()
            );
        }

        if (view != null) {
            lastFocusedView = view;
        }

        additivesAllergensFragment.init(restaurantId(), projectToExpand);

        additivesAllergensBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Sets up the allergens sheet with skip-collapsed and a peek of 0, so it is either fully open
     * or hidden, and it starts hidden. The slide offset drives the scrim's alpha. Each state
     * change sets scrim visibility, returns accessibility focus on hide and locks product
     * scrolling while the sheet is open.
     */
    private void setupFoodInformationFragment() {
        View bottomSheetHolder = getView().findViewById(R.id.bottomsheet_holder);
        bottomSheetScrim = getView().findViewById(R.id.bottomsheet_scrim);

        // Tapping the scrim hides the sheet the same way the back press does.
        bottomSheetScrim.setOnClickListener(v -> {
            additivesAllergensBottomSheet.setHideable(true);
            additivesAllergensBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        });

        // Get AdditivesAllergensFragment from ChildFragmentManager (backstack) or create new one
        final AdditivesAllergensFragment fragment = (AdditivesAllergensFragment) getChildFragmentManager().findFragmentByTag(AA_TAG);
        if (fragment == null) {
            additivesAllergensFragment = new AdditivesAllergensFragmentImpl();
        } else {
            additivesAllergensFragment = fragment;
        }

        // The holder's layout behavior must be a TakeawayBottomSheetBehaviour for this cast to
        // work.
        additivesAllergensBottomSheet = (TakeawayBottomSheetBehaviour<View>) TakeawayBottomSheetBehaviour.from(bottomSheetHolder);
        additivesAllergensBottomSheet.setHideable(true);
        additivesAllergensBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        additivesAllergensBottomSheet.setSkipCollapsed(true);
        additivesAllergensBottomSheet.setPeekHeight(0);
        additivesAllergensBottomSheet.setOnSlide((bottomSheetView, slideOffset) -> {
            bottomSheetScrim.setAlpha(slideOffset);
            return null;
        });
        additivesAllergensBottomSheet.setOnStateChanged((bottomSheetView, newState) -> {
            bottomSheetScrim.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
            if (((MenuCardActivity) activity).isAccessibilityEnabled() && newState == BottomSheetBehavior.STATE_HIDDEN && lastFocusedView != null) {
                lastFocusedView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }

            setScrollingEnabled(newState == BottomSheetBehavior.STATE_HIDDEN);
            return null;
        });
    }
}
