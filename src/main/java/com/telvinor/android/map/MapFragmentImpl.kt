/*
 * A concrete map fragment whose newInstance configures this existing instance, rather than
 * creating a new one, with the factory, the owner activity and the arguments bundle.
 */
package com.telvinor.android.map

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class MapFragmentImpl : MapFragment() {

    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes
        retainInstance = true
    }

    /**
     * Must run before the map becomes ready; otherwise the lateinit factory throws on the view
     * model's first access.
     */
    fun newInstance(
        factory: ViewModelProvider.Factory,
        args: MapArguments,
        ownerContext: FragmentActivity
    ): MapFragmentImpl {
        this.viewModelOwnerContext = ownerContext
        val bundle = Bundle()
        bundle.putParcelable("arguments", args)
        arguments = bundle
        this.viewModelFactory = factory
        return this
    }
}
