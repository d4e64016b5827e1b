/*
 * Reacts to each allowance status update by showing or hiding the sidebar allowance item and its
 * balance text, then rebinding the item's click listener. The chosen action lives in a Ref holder
 * shared with the caller, so an update that picks no new action keeps the previous one. The
 * listener set at the end of onChanged is rebuilt from that stored action on every call, including
 * null updates.
 */
package com.telvinor.android.activity.sidebar

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.telvinor.android.R
import com.telvinor.android.core.allowance.models.TakeawayPayStatusUiModel
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.widget.sidebar.SidebarItem

import kotlin.jvm.internal.Ref

internal class AllowanceStatusObserver(
    val sidebar: RedesignedSidebar,
    private val allowanceBalanceView: TextView,
    private val clickAction: Ref.ObjectRef<((View) -> Unit)?>
) : Observer<TakeawayPayStatusUiModel> {

    override fun onChanged(model: TakeawayPayStatusUiModel?) {
        when (model) {
            is TakeawayPayStatusUiModel.Supported -> {
                // Supported shows the item without the balance text, and tapping it leads to
                // registration.
                allowanceBalanceView.isVisible = false
                sidebar.view!!.findViewById<SidebarItem>(R.id.sidebarAllowance)
                    .isVisible = true
                setClickListener(model)
            }
            is TakeawayPayStatusUiModel.Activated -> {
                sidebar.view!!.findViewById<SidebarItem>(R.id.sidebarAllowance).isVisible =
                    true
                allowanceBalanceView.apply {
                    isVisible = true
                    text = model.allowance
                    // Fades the balance in to full opacity over 350 ms.
                    animate()
                        .alpha(1.0f)
                        .setListener(ShowOnAnimationStart(allowanceBalanceView))
                        .setDuration(350L)
                        .start()
                }
                // Replaces any registration listener left over from an earlier Supported status:
                // the item opens the allowance overview.
                clickAction.element = { sidebar.openAllowancePage() }
            }
            is TakeawayPayStatusUiModel.Unavailable -> {
                sidebar.view!!.findViewById<SidebarItem>(R.id.sidebarAllowance).isVisible =
                    false
                // Fades the balance out over 350 ms rather than hiding it at once.
                allowanceBalanceView.animate()
                    .alpha(0.0f)
                    .setListener(HideOnAnimationEnd(allowanceBalanceView))
                    .setDuration(350L)
                    .start()
                clickAction.element = null
            }
            // A null update changes nothing, so the listener below is rebuilt from the previously
            // stored action.
            null -> Unit
        }
        // Runs after every branch, and a null stored action clears the listener.
        sidebar.view!!.findViewById<SidebarItem>(R.id.sidebarAllowance)
            .setOnClickListener(clickAction.element?.let { RedesignedSidebarClickListener(it) })
    }

    private fun setClickListener(model: TakeawayPayStatusUiModel) {
        clickAction.element = AllowanceRegistrationAction(this, model)
    }
}
