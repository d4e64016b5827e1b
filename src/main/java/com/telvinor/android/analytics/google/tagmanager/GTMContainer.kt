package com.telvinor.android.analytics.google.tagmanager

import android.content.Context
import com.telvinor.android.R
import javax.inject.Inject

/**
 * The Tag Manager container the app loads: its id, and the default container that ships with the app for use until a
 * fresh one is loaded.
 */
class GTMContainer @Inject constructor(context: Context) {
    val containerId: String = context.getString(R.string.gtm_container_id)
    val containerResId: Int = R.raw.gtm_default_container
}
