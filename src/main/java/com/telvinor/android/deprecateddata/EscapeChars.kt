package com.telvinor.android.deprecateddata

import java.net.URLEncoder

/**
 * Escapes text for the places it is sent in.
 */
object EscapeChars {

    /**
     * [aURLFragment] as one value of a form-encoded body (UTF-8; a space becomes "+"); null gives "".
     */
    @JvmStatic
    fun forURL(aURLFragment: String?): String =
        if (aURLFragment == null) "" else URLEncoder.encode(aURLFragment, "UTF-8")
}
