/*
 * Shows a progress dialog fragment that the user cannot cancel, through a chainable wrapper tied
 * to one activity. setTitle and setMessage store text on the fragment, show attaches it under a
 * fixed tag, and dismiss removes it. The fragment builds its AlertDialog from that text, saves and
 * restores the text when it is recreated, and dismisses itself on pause.
 */
package com.telvinor.android.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView

class TakeawayProgressDialog(private val fragmentActivity: FragmentActivity) {
    /**
     * Title and message must be set before show, because onCreateDialog reads them when it builds
     * the dialog.
     */
    private val progressDialogFragment = ProgressDialogFragment()

    fun setTitle(title: String): TakeawayProgressDialog {
        progressDialogFragment.title = title
        return this
    }

    fun setMessage(message: String): TakeawayProgressDialog {
        progressDialogFragment.message = message
        return this
    }

    fun show() {
        // Does nothing while the activity is finishing; a missing message is only logged, and the
        // dialog still shows.
        if (!fragmentActivity.isFinishing) {
            if (progressDialogFragment.message == null) {
                TakeawayLog.log(Throwable("Progress dialog shown without message!"))
            }
            progressDialogFragment.show(
                    fragmentActivity.supportFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
        }
    }

    fun dismiss() {
        // Before STARTED the call does nothing, and the fragment stays attached.
        if (fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            progressDialogFragment.dismiss()
        }
    }

    class ProgressDialogFragment : DialogFragment() {
        internal var title: String? = null
        internal var message: String? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            val builder = AlertDialog.Builder(requireContext())
            val view =
                    activity?.layoutInflater?.inflate(R.layout.dialog_progress, null)
            builder.setView(view)
            // A recreated fragment starts with null fields, so the saved values are restored
            // before they are used.
            if (savedInstanceState != null) {
                title = savedInstanceState.getString(TITLE)
                message = savedInstanceState.getString(MESSAGE)
            }
            title?.let {
                builder.setTitle(it)
            }
            message?.let {
                view?.findViewById<TakeawayTextView>(R.id.progressDialogMessage)?.text = it
            }
            isCancelable = false
            return builder.create().apply {
                setCanceledOnTouchOutside(false)
            }
        }

        override fun onPause() {
            super.onPause()
            // Dismissing here means the dialog closes whenever the screen pauses.
            dismiss()
        }

        override fun onDestroyView() {
            dialog?.let { dialog ->
                if (retainInstance) {
                    dialog.setDismissMessage(null)
                }
            }
            super.onDestroyView()
        }

        override fun onSaveInstanceState(outState: Bundle) {
            title?.let { outState.putString(TITLE, it) }
            message?.let { outState.putString(MESSAGE, it) }
            super.onSaveInstanceState(outState)
        }

        companion object {
            const val TITLE = "title"
            const val MESSAGE = "message"
        }
    }

    companion object {
        const val PROGRESS_DIALOG_FRAGMENT_TAG = "progress_dialog_fragment"
    }
}
