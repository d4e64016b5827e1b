/*
 * Adapts a Kotlin (View) -> Unit function into a View.OnClickListener by forwarding each click to
 * it.
 */
package com.telvinor.android.activity.sidebar

import android.view.View

internal class RedesignedSidebarClickListener(
    private val function: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        function.invoke(view)
    }
}
