/*
 * Hosts a map screen. It reads MapArguments from the launching intent and hands them to
 * MapViewModel, then puts the map fragment into the layout. The toolbar title, location card and
 * distance row are filled from the view model's LiveData. Subclasses supply viewModelFactory,
 * which must be assigned before onCreate runs, because the lazy view model reads it there.
 */
package com.telvinor.android.map

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.widget.TakeawayTextView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Intent extra key; the launching intent must carry a MapArguments under it, since onCreate reads
 * showUpButton from it without a null check.
 */
private const val ARGUMENTS = "arguments"

abstract class MapActivity : AppCompatActivity(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which is viewModel.init in onCreate, so the factory must already be
     * set.
     */
    private val viewModel: MapViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MapViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_map)
        val mapToolbar = findViewById<Toolbar>(R.id.mapToolbar)
        setSupportActionBar(mapToolbar)

        val arguments = intent.getParcelableExtra<MapArguments>(ARGUMENTS)

        // The view model is initialised before the fragment is added and before any observer
        // subscribes.
        viewModel.init(arguments)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // With showUpButton true an up arrow is shown, otherwise a close icon; both finish the
            // activity.
            setHomeAsUpIndicator(if (arguments.showUpButton) R.drawable.ic_action_up_white else R.drawable.ic_action_close_white)
        }

        val transaction = supportFragmentManager.beginTransaction()
        // The fragment gets the same factory and arguments as this activity.
        val fragment = MapFragmentImpl().newInstance(viewModelFactory, arguments, this)
        // Replace, not add, so a recreated activity does not stack a second map fragment.
        transaction.replace(R.id.map, fragment as Fragment)
        transaction.commit()

        viewModel.activityTitle.observe(this, Observer { title ->
            setTitle(title)
        })

        viewModel.locationCard.observe(
                this, Observer { locationDetails ->
            findViewById<TakeawayTextView>(R.id.name).text = locationDetails.name
            findViewById<TakeawayTextView>(R.id.street).text = locationDetails.street
            findViewById<TakeawayTextView>(R.id.postcode).text = locationDetails.postcode
        })

        viewModel.route.observe(
                this, Observer { route ->
            findViewById<TakeawayTextView>(R.id.distanceText).text = route.distance
        })

        // Any emission hides the distance row; the emitted value itself is ignored.
        viewModel.destinationOnlyPosition.observe(
                this, Observer {
            findViewById<LinearLayout>(R.id.distanceLayout).visibility = View.GONE
        })
    }

    /**
     * The toolbar home button closes the screen and returns true to mark the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        TakeawayLog.log("Map Module (Activity): onDestroy")
    }
}
