/*
 * Holds the loading layout's generated bind function for page-loading rows.
 */
package com.telvinor.android.search.epoxy.models

import com.telvinor.android.search.databinding.LoadingEpoxyModelBinding

internal val pageLoadingEpoxyModelBinder = LoadingEpoxyModelBinding::bind
