/*
 * Maps a click on a styled-text link to app navigation by comparing the span's URL string with
 * LegalInfoType names: exact legal matches open LegalInfoActivity, and loyalty terms URLs open a
 * custom tab.
 */
package com.telvinor.android.externals;

import android.app.Activity;
import android.text.style.URLSpan;
import android.view.View;

import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.ui.browser.ChromeCustomTabsTools;

import java.util.regex.Pattern;

/**
 * This class extends URLSpan. It opens legal info screens for legal document links and
 * opens loyalty shop terms links in a chrome tab.
 */
@SuppressWarnings("unused")
public class LinkSpan extends URLSpan {

    private Activity activity;

    private AnalyticsScreenName analyticsScreenName;

    public LinkSpan(String url, Activity activity, AnalyticsScreenName analyticsScreenName) {
        super(url);
        this.activity = activity;
        this.analyticsScreenName = analyticsScreenName;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void onClick(View widget) {
        LegalInfoType legalInfoType = null;
        // Legal document links use the enum name as url, ex: PRIVACY
        if (getURL().equals(LegalInfoType.DISCLAIMER.name())) {
            legalInfoType = LegalInfoType.DISCLAIMER;
        } else if (getURL().equals(LegalInfoType.PRIVACY.name())) {
            legalInfoType = LegalInfoType.PRIVACY;
        } else if (getURL().contains(LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.name())) {
            // Pattern.quote is needed because a bare | is regex alternation. With no pipe, or only
            // a trailing one as in NAME|, the array has one element and the click does nothing.
            String[] split = getURL().split(Pattern.quote("|"));
            if (split.length > 1) {
                String url = split[1];
                ChromeCustomTabsTools.openCustomTab(widget.getContext(), url, null);
            }
        }

        // Only the two exact matches set this, so the loyalty branch and unknown URLs never start
        // LegalInfoActivity.
        if (legalInfoType != null) {
            activity.startActivity(LegalInfoActivity.starterIntent(activity, legalInfoType.getType(), analyticsScreenName, null));
        }
    }
}
