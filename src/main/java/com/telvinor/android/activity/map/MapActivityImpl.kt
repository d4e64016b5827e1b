package com.telvinor.android.activity.map

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.map.MapActivity
import javax.inject.Inject

/**
 * The map screen of the app: a pickup point with the way to it, started with its MapArguments
 * under the extra "arguments".
 */
class MapActivityImpl : MapActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The map screen builds its view model in super.onCreate, so the factory comes first.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
