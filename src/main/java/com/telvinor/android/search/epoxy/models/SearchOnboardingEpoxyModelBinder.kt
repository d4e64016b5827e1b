/*
 * Holds the search onboarding layout's generated bind function as a reusable reference.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.databinding.SearchOnboardingEpoxyModelBinding

internal val searchOnboardingEpoxyModelBinder = SearchOnboardingEpoxyModelBinding::bind
