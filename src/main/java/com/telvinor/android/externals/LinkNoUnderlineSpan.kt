/*
 * A URL span whose link text draws without an underline and whose click opens the legal info
 * screen. The screen's content type comes from the span's url. The span's screen name and delivery
 * type are passed along to that screen.
 */
package com.telvinor.android.externals

import android.app.Activity
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.enums.LegalInfoType

class LinkNoUnderlineSpan(
        url: String?,
        private val activity: Activity,
        private val screenName: AnalyticsScreenName,
        private val deliveryType: String? = null) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The base call sets the link colour and turns the underline on, so the underline must be
        // cleared after it.
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // The url is compared with enum constant names: "PRIVACY" gives PRIVACY.type, and any
        // other value, null included, gives COLOFON.
        val type = when (url) {
            LegalInfoType.DISCLAIMER.name -> LegalInfoType.DISCLAIMER.type
            LegalInfoType.PRIVACY.name -> LegalInfoType.PRIVACY.type
            else -> LegalInfoType.COLOFON.type
        }
        activity.startActivity(LegalInfoActivity.starterIntent(activity, type, screenName, deliveryType))
    }
}
