/*
 * Click listener for TakeawaySwitch whose click handler does nothing.
 */
package com.telvinor.android.ui.widget

import android.view.View

internal class TakeawaySwitchClickListener(private val switch: TakeawaySwitch) : View.OnClickListener {

    override fun onClick(view: View?) {
        // no-op
    }
}
