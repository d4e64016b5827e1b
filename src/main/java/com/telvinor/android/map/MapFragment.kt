/*
 * Hosts a Google map in a child SupportMapFragment and draws either a destination marker alone or
 * an origin-to-destination route. When the map is ready, observers go onto the view model's
 * padding, UI settings, destination-only and route LiveData, and then the "arguments" bundle
 * drives init and calculateRoute. Padding is only stored in a field that renderRoute reads later,
 * so a route delivered before any padding is framed with padding 0. viewModelFactory must be set
 * before the map is ready, because the lazy view model reads it on first access.
 */
package com.telvinor.android.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.telvinor.android.common.logs.TakeawayLog

abstract class MapFragment : Fragment(), OnMapReadyCallback {

    private lateinit var mapInstance: GoogleMap
    private var currentRoute: Route? = null

    abstract var viewModelFactory: ViewModelProvider.Factory
    var viewModelOwnerContext: FragmentActivity? = null
    private var showRouteOnMap = true

    private var boundsPadding: Int = 0

    /**
     * Resolved on first use in onMapReady. With viewModelOwnerContext set, the view model is
     * scoped to that activity and can be shared; otherwise it is scoped to this fragment.
     */
    private val viewModel: MapViewModel by lazy {
        (viewModelOwnerContext?.let { ViewModelProviders.of(it, viewModelFactory).get(MapViewModel::class.java) })
            ?: ViewModelProviders.of(this, viewModelFactory).get(MapViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_map, container, false)
        // The map is requested only when there is no saved state. onMapReady, and with it every
        // observer and the routing request, runs only after that async callback.
        if (null == savedInstanceState) {
            val fragment = childFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment

            fragment.getMapAsync(this)
        }
        return view
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mapInstance = googleMap
        // Returning true consumes marker taps, so the map neither centres on the marker nor opens
        // an info window.
        googleMap.setOnMarkerClickListener { true }

        viewModel.mapBoundsPadding.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int) {
                boundsPadding = integer
            }
        })

        viewModel.mapUiSettings.observe(this, object : Observer<MapSettings> {

            override fun onChanged(settings: MapSettings) {
                mapInstance.uiSettings.apply {
                    setAllGesturesEnabled(settings.allGesturesEnabled)
                    isCompassEnabled = settings.setCompassEnabled
                    isZoomControlsEnabled = settings.setZoomControlsEnabled
                    isMyLocationButtonEnabled = settings.setMyLocationButtonEnabled
                }
            }
        })

        viewModel.destinationOnlyPosition.observe(this, object : Observer<LatLng> {

            override fun onChanged(lng: LatLng) {
                setMarker(lng, MAP_DESTINATION_MARKER)
                // Without a route there are no bounds to fit, so the camera centres on the
                // destination at ZOOM_LEVEL 13.
                mapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, ZOOM_LEVEL))
            }
        })

        viewModel.route.observe(this, object : Observer<Route> {

            override fun onChanged(route: Route) {
                currentRoute = route
                setMarker(route.destination, MAP_DESTINATION_MARKER)
                setMarker(route.origin, MAP_ORIGIN_MARKER)
                // The colour needs an attached context. When the fragment is detached, the markers
                // are still added, but no polyline is drawn and the camera does not move.
                context?.let { renderRoute(route, ContextCompat.getColor(it, MAP_ROUTE_COLOR)) }

            }
        })

        // Skipped when no MapArguments sit under "arguments"; init goes first because
        // calculateRoute reads the API key it stores.
        arguments?.getParcelable<MapArguments>("arguments")?.let {
            viewModel.init(it)
            viewModel.calculateRoute(Route(it.origin, it.destination))
        }
    }

    private fun setMarker(location: LatLng?, @DrawableRes markerIconResId: Int) {
        location?.let {
            mapInstance.addMarker(
                MarkerOptions().position(location)
                    .icon(bitmapDescriptorFromVector(activity as Context, markerIconResId))
            )
        }
    }

    private fun renderRoute(route: Route, @ColorInt routeColor: Int) {
        val builder = LatLngBounds.Builder()

        // LatLngBounds.Builder.build throws IllegalStateException when nothing was included, so a
        // null or empty point list fails at the build call below.
        route.points?.forEach { marker ->
            builder.include(marker)
        }

        // The camera is still fitted to the route bounds when the polyline is suppressed.
        if (showRouteOnMap) {
            mapInstance.addPolyline(
                PolylineOptions().color(routeColor)
                    .width(POLYLINE_WIDTH)
                    .addAll(route.points)
            )
        }

        val bounds = builder.build()
        fitPreviewMapToMarkers(bounds, boundsPadding)
    }

    private fun fitPreviewMapToMarkers(bounds: LatLngBounds, padding: Int) {
        mapInstance.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        // Rasterises the drawable at its intrinsic size into an ARGB_8888 bitmap, because marker
        // icons take bitmaps; the !! turns an unresolvable resource into a NullPointerException.
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }!!
    }

    companion object {
        private val MAP_ORIGIN_MARKER = R.drawable.ic_map_origin
        private val MAP_DESTINATION_MARKER = R.drawable.ic_restaurant_pin_selected
        private val MAP_ROUTE_COLOR = R.color.deep_sky_blue
        private const val POLYLINE_WIDTH = 10f
        private const val ZOOM_LEVEL = 13f
    }

    override fun onDestroy() {
        super.onDestroy()
        TakeawayLog.log("Map Module (Fragment): onDestroy")
    }
}
