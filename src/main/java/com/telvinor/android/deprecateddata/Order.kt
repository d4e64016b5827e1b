package com.telvinor.android.deprecateddata

import java.io.Serializable

/**
 * An order being placed (minimal form: only what the request parameters need).
 */
open class Order : Serializable
