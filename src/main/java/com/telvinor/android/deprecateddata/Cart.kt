package com.telvinor.android.deprecateddata

import java.io.Serializable

/**
 * The basket of one restaurant (minimal form: only what the basket repository needs).
 */
open class Cart(val restaurantId: String) : Serializable
