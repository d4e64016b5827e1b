/*
 * Fixes the polymorphic adapter's type parameter to SelectedLocation.
 */
package com.telvinor.android.repositories.database.fastly.cache

import com.telvinor.android.domain.config.model.SelectedLocation

class SelectedLocationAdapter : PolymorphicAdapter<SelectedLocation>()
