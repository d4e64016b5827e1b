/*
 * Loads the named URL list; SidebarModule binds FeatureUrlsRepositoryImpl to it.
 */
package com.telvinor.android.domain.featureurls.repository

import com.telvinor.android.domain.featureurls.FeatureUrls

interface FeatureUrlsRepository {
    suspend fun get(): FeatureUrls
}
