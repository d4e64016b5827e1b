/*
 * Base fragment for the content of a TakeawayActivity. onAttach takes the activity and the
 * application's Dataset, and onCreateView defers to initLayout. It also runs a map overlay that
 * lives in the activity's layout. showMap finds the map views, adds a SupportMapFragment once
 * under a fixed tag and fades the overlay in. setMapView stores the restaurants, and
 * drawRestaurants puts markers on the map and moves the camera once the map is ready and the
 * overlay is visible. closeMap hides the overlay and drops the restaurants. The mapVisible flag
 * gates every drawing step and any deferred camera move.
 */
package com.telvinor.android.activity.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.enums.OrderMode;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.ui.widget.TakeawayButton;

import javax.inject.Inject;

/**
 * The content a {@link TakeawayActivity} shows: a fragment that knows its activity and the
 * application's data, and can show the activity's map of restaurants over itself.
 */
public abstract class TakeawayContent<ActivityType extends TakeawayActivity> extends Fragment {

    /**
     * With this tag, getOrAddMapFragment reuses a map fragment already held by the activity's
     * fragment manager instead of adding a second one.
     */
    private static final String MAP_FRAGMENT_TAG = "takeaway_content_map";
    /**
     * This padding, in pixels, applies only when the camera frames two or more restaurants.
     */
    private static final int MAP_BOUNDS_PADDING = 120;
    /**
     * This zoom is used whenever the camera centres on a single point, whether that is the user or
     * one restaurant.
     */
    private static final float MAP_SINGLE_ZOOM = 15f;

    /**
     * These fields are filled by injection from outside this class. drawRestaurants copes with a
     * null selectedLocationRepository, falling back to no user position.
     */
    @Inject
    protected ConfigRepository configRepository;
    @Inject
    protected SelectedLocationRepository selectedLocationRepository;
    @Inject
    protected ViewModelInjectionFactory viewModelFactory;

    /**
     * This is set in onAttach and stays null before the fragment is attached.
     */
    protected ActivityType activity;
    protected Dataset dataset;

    protected View mapsLayout;
    protected TakeawayButton mapCloseButton;

    /**
     * The map is set only by the getMapAsync callback, so drawRestaurants does nothing until the
     * map is ready.
     */
    private GoogleMap map;
    private Polyline polyline;
    /**
     * These are the restaurants drawn on the map. They are replaced by setMapView and cleared by
     * closeMap.
     */
    protected RestaurantList restaurants;
    /**
     * The flag is true from showMap until closeMap. Drawing, and the deferred camera move in
     * moveCamera, happen only while it is set.
     */
    private boolean mapVisible;
    /**
     * When set, the camera prefers the user's location over the restaurants. setMapView with
     * zoomFirst clears it.
     */
    private boolean centerUserLocation;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The generic type is erased, so this checks only that the context is a TakeawayActivity.
        // The next line throws ClassCastException when the application is not a Dataset.
        activity = (ActivityType) context;
        dataset = (Dataset) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With the default initLayout this returns null, so the fragment has no view of its own.
        return initLayout(inflater, container, savedInstanceState);
    }

    /**
     * Builds the content's views; the default content has none.
     */
    @Nullable
    protected View initLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The view that holds the content's own layout.
     */
    public abstract View getContentLayout();

    /**
     * @return true when the content handled the back press itself
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Sets the texts again, for example after the language changed.
     */
    public void resetTexts() {
    }

    /**
     * Called after the order mode changed to the one given.
     */
    public void onSwitchOrderingMode(OrderMode orderMode) {
    }

    /**
     * Finds the activity's map views and hides the map.
     */
    protected void initMapsLayout() {
        // The views are looked up in the activity, so its layout must already be set. Either view
        // may be missing, and the step for it is then skipped. Visibility follows mapVisible, so a
        // map that is already open stays shown when this runs again.
        mapsLayout = activity.findViewById(R.id.mapsLayout);
        mapCloseButton = activity.findViewById(R.id.mapsCloseButton);
        if (mapCloseButton != null) {
            mapCloseButton.setOnClickListener(view -> closeMap());
        }
        if (mapsLayout != null) {
            mapsLayout.setVisibility(mapVisible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isMapVisible() {
        return mapVisible;
    }

    /**
     * Shows the map over the content, around the user's location when asked to, else around the
     * restaurants on it.
     */
    public void showMap(boolean centerUserLocation) {
        // The map views are found lazily. When the activity has no mapsLayout, showMap returns
        // before mapVisible is set, so nothing is drawn.
        if (mapsLayout == null) {
            initMapsLayout();
        }
        if (mapsLayout == null) {
            return;
        }
        this.centerUserLocation = centerUserLocation;
        mapVisible = true;
        // The fragment is added with commitNow inside getOrAddMapFragment, so it is attached
        // before getMapAsync is called on it.
        final SupportMapFragment mapFragment = getOrAddMapFragment();
        // The callback may arrive later. Because drawRestaurants checks mapVisible, a map closed
        // in the meantime gets no markers. If no restaurants were set, only the camera move to the
        // user is left.
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            map.getUiSettings().setMapToolbarEnabled(false);
            drawRestaurants(true);
        });
        // Setting alpha to zero before making the overlay visible lets it fade in from fully
        // transparent instead of flashing.
        mapsLayout.setAlpha(0f);
        mapsLayout.setVisibility(View.VISIBLE);
        activity.bringToFront(mapsLayout);
        // The animation can end after the fragment is detached, so the activity is told only while
        // the fragment is still added.
        mapsLayout.animate().alpha(1f).withEndAction(() -> {
            if (isAdded()) {
                activity.onShowMapAnimationEnd();
            }
        });
    }

    /**
     * Hides the map and shows the content again.
     */
    public void closeMap() {
        // Clearing the restaurants means a later showMap draws no markers until setMapView is
        // called again.
        mapVisible = false;
        restaurants = null;
        if (map != null) {
            map.clear();
            polyline = null;
        }
        if (mapsLayout != null) {
            mapsLayout.setVisibility(View.GONE);
            // The activity's content view is put back in front of the hidden overlay.
            activity.bringToFront(activity.findViewById(R.id.content));
        }
    }

    /**
     * Puts the restaurants on the map. In fast mode the camera jumps instead of moving; with
     * zoomFirst it frames the restaurants even when the user's location was asked for.
     */
    public void setMapView(final RestaurantList restaurantList, final boolean fastMode, final boolean zoomFirst) {
        // The list is stored even before the map is ready; the getMapAsync callback draws it then.
        // Fast mode turns into animate being false, so the camera jumps.
        restaurants = restaurantList;
        if (zoomFirst) {
            centerUserLocation = false;
        }
        drawRestaurants(!fastMode);
    }

    /**
     * Removes a route drawn on the map.
     */
    public void clearPolyline() {
        // Nulling the field makes a second call do nothing.
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    private SupportMapFragment getOrAddMapFragment() {
        // A map fragment already added under the tag is reused. Otherwise replace swaps whatever
        // is in mapsContainer, and commitNow adds the new one before it is returned.
        SupportMapFragment mapFragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mapsContainer, mapFragment, MAP_FRAGMENT_TAG)
                    .commitNow();
        }
        return mapFragment;
    }

    private void drawRestaurants(boolean animate) {
        // Drawing needs both a ready map and a visible overlay. If either is missing the call is
        // dropped rather than queued.
        if (map == null || !mapVisible) {
            return;
        }
        // map.clear removes every marker and shape, including any drawn route, so the polyline
        // reference is dropped with it.
        map.clear();
        polyline = null;
        final LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int count = 0;
        if (restaurants != null) {
            // Restaurants missing either coordinate are skipped and not counted. For example,
            // three restaurants with one missing a latitude give two markers and a count of 2.
            for (RestaurantListItem restaurant : restaurants) {
                final Double latitude = restaurant.getAddress().getLatitude();
                final Double longitude = restaurant.getAddress().getLongitude();
                if (latitude == null || longitude == null) {
                    continue;
                }
                final LatLng position = new LatLng(latitude, longitude);
                map.addMarker(new MarkerOptions().position(position).title(restaurant.getName()));
                bounds.include(position);
                count++;
            }
        }
        // The user position exists only when a selected location is present with both coordinates.
        final SelectedLocation location = selectedLocationRepository != null ? selectedLocationRepository.getSelectedLocation() : null;
        final LatLng userPosition = location != null && location.getLatitude() != null && location.getLongitude() != null
                ? new LatLng(location.getLatitude(), location.getLongitude()) : null;
        // The camera target is chosen in this order: the user, if that was asked for and the
        // position is known; else one restaurant at zoom 15; else two or more framed with padding;
        // else the user if known. With no restaurant and no user position, the camera stays where
        // it is.
        if (centerUserLocation && userPosition != null) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(userPosition, MAP_SINGLE_ZOOM), animate);
        } else if (count == 1) {
            // The bounds of a single point have that point as their centre, so this centres on the
            // only restaurant.
            moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), MAP_SINGLE_ZOOM), animate);
        } else if (count > 1) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), MAP_BOUNDS_PADDING), animate);
        } else if (userPosition != null) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(userPosition, MAP_SINGLE_ZOOM), animate);
        }
    }

    /**
     * newLatLngBounds throws IllegalStateException while the map view has no size yet, and this
     * method falls back to a later move.
     */
    private void moveCamera(com.google.android.gms.maps.CameraUpdate update, boolean animate) {
        try {
            if (animate) {
                map.animateCamera(update);
            } else {
                map.moveCamera(update);
            }
        } catch (IllegalStateException e) {
            // The map has no size yet; the camera moves once the map has loaded.
            final GoogleMap loadingMap = map;
            // The deferred move captures the current map and always jumps, without animation. It
            // is skipped if the overlay was closed before the map finished loading.
            loadingMap.setOnMapLoadedCallback(() -> {
                if (mapVisible) {
                    loadingMap.moveCamera(update);
                }
            });
        }
    }
}
