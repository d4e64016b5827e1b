/*
 * Newsletter opt-in fragment that gets its view-model factory injected on creation. It hides its
 * whole root view while the view model reports the user as subscribed, and shows it otherwise.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment
import javax.inject.Inject

class NewsletterOptInFragmentImpl: NewsletterOptInFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.orderFlowComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. It is
        // registered before super.onViewCreated runs.
        viewModel.isSubscribed.observe(viewLifecycleOwner, Observer {
            // Example: isSubscribed emits true, so the root becomes GONE and takes no layout
            // space.
            view.visibility = if(it) View.GONE else View.VISIBLE
        })

        super.onViewCreated(view, savedInstanceState)
    }
}
