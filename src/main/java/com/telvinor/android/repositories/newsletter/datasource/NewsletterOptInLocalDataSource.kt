package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

/**
 * Whether the user ticked the newsletter box of the checkout form.
 */
class NewsletterOptInLocalDataSource @Inject constructor() : ValueMemoryDataSource<Boolean>()
