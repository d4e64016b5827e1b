/*
 * Builds and shows an AlertDialog hosted in a DialogFragment, and reports button presses, dismiss
 * and cancel to the host activity as integer codes with optional Bundles. The builder's setters
 * write straight into the fragment's fields, and some take page, section and string keys that
 * TextProvider.get turns into text first. show() logs any missing title, message or buttons, then
 * adds the fragment only while the activity is alive. The fragment saves its fields to instance
 * state and reads them back in onCreateDialog, so a recreated dialog keeps its text and codes
 * after the builder is gone. Call the text setters before show(), because onCreateDialog reads
 * them only once.
 */
package com.telvinor.android.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog

/**
 * The activity supplies both the lifecycle checked in show() and the supportFragmentManager that
 * hosts the fragment.
 */
class TakeawayAlertDialog(private val callbackActivity: FragmentActivity) {

    /**
     * One fragment per builder, and every setter writes into it, so each show() call on this
     * builder uses this same instance.
     */
    private val dialogFragment = TakeawayDialogFragment()

    /**
     * This delegates to DialogFragment.isCancelable. When it is false, back presses and outside
     * touches do not cancel the dialog, so cancelCallback is not delivered for them.
     */
    var isCancelable: Boolean
        get() = dialogFragment.isCancelable
        set(value) {
            dialogFragment.isCancelable = value
        }

    fun setTitle(title: String): TakeawayAlertDialog {
        dialogFragment.title = title
        return this
    }

    /**
     * The text is looked up once here and passed to the String overload, so both overloads fill
     * the same field.
     */
    fun setTitle(page: String, section: String, string: String): TakeawayAlertDialog {
        return setTitle(TextProvider.get(page, section, string))
    }

    fun setMessage(message: String): TakeawayAlertDialog {
        dialogFragment.message = message
        return this
    }

    fun setMessage(page: String, section: String, string: String): TakeawayAlertDialog {
        return setMessage(TextProvider.get(page, section, string))
    }

    @JvmOverloads
    fun setPositiveButton(buttonText: String, buttonCallback: Int? = null, data: Bundle? = null): TakeawayAlertDialog {
        dialogFragment.positiveButtonText = buttonText
        dialogFragment.positiveButtonCallback = buttonCallback
        dialogFragment.positiveButtonData = data
        return this
    }

    @JvmOverloads
    fun setPositiveButton(
        page: String,
        section: String,
        string: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ): TakeawayAlertDialog {
        return setPositiveButton(TextProvider.get(page, section, string), buttonCallback, data)
    }

    @JvmOverloads
    fun setNegativeButton(buttonText: String, buttonCallback: Int? = null, data: Bundle? = null): TakeawayAlertDialog {
        dialogFragment.negativeButtonText = buttonText
        dialogFragment.negativeButtonCallback = buttonCallback
        dialogFragment.negativeButtonData = data
        return this
    }

    @JvmOverloads
    fun setNegativeButton(
        page: String,
        section: String,
        string: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ): TakeawayAlertDialog {
        return setNegativeButton(TextProvider.get(page, section, string), buttonCallback, data)
    }

    @JvmOverloads
    fun setNeutralButton(buttonText: String, buttonCallback: Int? = null, data: Bundle? = null): TakeawayAlertDialog {
        dialogFragment.neutralButtonText = buttonText
        dialogFragment.neutralButtonCallback = buttonCallback
        dialogFragment.neutralButtonData = data
        return this
    }

    @JvmOverloads
    fun setNeutralButton(
        page: String,
        section: String,
        string: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ): TakeawayAlertDialog {
        return setNeutralButton(TextProvider.get(page, section, string), buttonCallback, data)
    }

    /**
     * The code is a non-null Int, so this setter can change the dismiss code but cannot clear it
     * back to none.
     */
    @JvmOverloads
    fun setDismissCallback(callback: Int, data: Bundle? = null): TakeawayAlertDialog {
        dialogFragment.dismissCallback = callback
        dialogFragment.dismissData = data
        return this
    }

    @JvmOverloads
    fun setCancelCallback(callback: Int, data: Bundle? = null): TakeawayAlertDialog {
        dialogFragment.cancelCallback = callback
        dialogFragment.cancelData = data
        return this
    }

    /**
     * Missing pieces are only logged and do not stop the dialog from showing. If the activity is
     * below CREATED, finishing or destroyed, nothing is shown and nothing is logged.
     */
    fun show() {
        if (dialogFragment.title == null) {
            TakeawayLog.log(DialogException("Dialog shown without title!"))
        }
        if (dialogFragment.message == null) {
            TakeawayLog.log(DialogException("Dialog shown without message!"))
        }
        if (dialogFragment.positiveButtonText == null
            && dialogFragment.negativeButtonText == null
            && dialogFragment.neutralButtonText == null) {
            TakeawayLog.log(DialogException("Dialog shown without buttons!"))
        }
        if (callbackActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
            && !callbackActivity.isFinishing
            && !callbackActivity.isDestroyed) {
            try {
                // showNow commits the fragment synchronously. It throws IllegalStateException if
                // the activity's state is already saved, and that case is logged here instead of
                // crashing.
                dialogFragment.showNow(callbackActivity.supportFragmentManager, DIALOG_FRAGMENT_TAG)
            }
            catch (e: IllegalStateException) {
                TakeawayLog.log(e)
            }
        }
    }

    /**
     * This subclasses Throwable directly and is only created here to be passed to TakeawayLog.log,
     * never thrown.
     */
    class DialogException(message: String) : Throwable(message)

    /**
     * The host activity implements this. The fragment checks it with as? when a result is
     * delivered, so an activity without it just gets no results.
     */
    interface Callback {
        fun onDialogResult(callbackCode: Int, data: Bundle? = null)
    }

    /**
     * The framework re-creates this fragment through its no-arg constructor. After recreation
     * these fields start as null and are refilled from savedInstanceState in onCreateDialog.
     */
    class TakeawayDialogFragment : DialogFragment() {
        internal var title: String? = null
        internal var message: String? = null
        internal var positiveButtonText: String? = null
        internal var positiveButtonCallback: Int? = null
        internal var positiveButtonData: Bundle? = null
        internal var negativeButtonText: String? = null
        internal var negativeButtonCallback: Int? = null
        internal var negativeButtonData: Bundle? = null
        internal var neutralButtonText: String? = null
        internal var neutralButtonCallback: Int? = null
        internal var neutralButtonData: Bundle? = null
        internal var dismissCallback: Int? = null
        internal var dismissData: Bundle? = null
        internal var cancelCallback: Int? = null
        internal var cancelData: Bundle? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            val builder = AlertDialog.Builder(requireContext())
            // A stored callback of -1 stands for "no callback"
            savedInstanceState?.apply {
                title = getString(TITLE)
                message = getString(MESSAGE)
                positiveButtonText = getString(POSITIVE_BUTTON_TEXT)
                // Example: a saved code of 3 restores as 3. A code that was never saved reads back
                // as the -1 default and becomes null.
                positiveButtonCallback = getInt(POSITIVE_BUTTON_CALLBACK, -1).takeUnless { it == -1 }
                positiveButtonData = getBundle(POSITIVE_BUTTON_DATA)
                negativeButtonText = getString(NEGATIVE_BUTTON_TEXT)
                negativeButtonCallback = getInt(NEGATIVE_BUTTON_CALLBACK, -1).takeUnless { it == -1 }
                negativeButtonData = getBundle(NEGATIVE_BUTTON_DATA)
                neutralButtonText = getString(NEUTRAL_BUTTON_TEXT)
                neutralButtonCallback = getInt(NEUTRAL_BUTTON_CALLBACK, -1).takeUnless { it == -1 }
                neutralButtonData = getBundle(NEUTRAL_BUTTON_DATA)
                dismissCallback = getInt(DISMISS_CALLBACK, -1).takeUnless { it == -1 }
                dismissData = getBundle(DISMISS_DATA)
                cancelCallback = getInt(CANCEL_CALLBACK, -1).takeUnless { it == -1 }
                cancelData = getBundle(CANCEL_DATA)
            }
            (requireActivity() as? Callback).also { callback ->
                title?.let { builder.setTitle(it) }
                message?.let { builder.setMessage(it) }
                positiveButtonText?.let {
                    // AlertDialog closes itself after a button click. The button's code goes out
                    // first, and then onDismiss delivers dismissCallback if one is set.
                    builder.setPositiveButton(it) { _, _ ->
                        positiveButtonCallback?.let { code -> callback?.onDialogResult(code, positiveButtonData) }
                    }
                }
                negativeButtonText?.let {
                    builder.setNegativeButton(it) { _, _ ->
                        negativeButtonCallback?.let { code -> callback?.onDialogResult(code, negativeButtonData) }
                    }
                }
                neutralButtonText?.let {
                    builder.setNeutralButton(it) { _, _ ->
                        neutralButtonCallback?.let { code -> callback?.onDialogResult(code, neutralButtonData) }
                    }
                }
            }
            // Only the parts whose fields are non-null were added to the builder. For example,
            // with only a positive text set, the dialog has a single button.
            return builder.create()
        }

        /**
         * Uses activity, not requireActivity, because this can run while detached. Null
         * or a non-Callback activity skips the result. A cancel is followed by a dismiss, so both
         * codes can be delivered.
         */
        override fun onDismiss(dialog: DialogInterface) {
            dismissCallback?.let {
                (activity as? Callback)?.onDialogResult(it, dismissData)
            }
            super.onDismiss(dialog)
        }

        override fun onCancel(dialog: DialogInterface) {
            cancelCallback?.let {
                (activity as? Callback)?.onDialogResult(it, cancelData)
            }
            super.onCancel(dialog)
        }

        /**
         * For a retained instance, clearing the dismiss message stops the dialog from reporting a
         * dismiss when its view is torn down. This keeps onDismiss, and so dismissCallback, from
         * firing on recreation.
         */
        override fun onDestroyView() {
            if (retainInstance) {
                dialog?.setDismissMessage(null)
            }
            super.onDestroyView()
        }

        /**
         * Only non-null fields are written. Missing keys read back as null, or as -1 for the ints,
         * which onCreateDialog turns into null.
         */
        override fun onSaveInstanceState(outState: Bundle) {
            title?.let { outState.putString(TITLE, it) }
            message?.let { outState.putString(MESSAGE, it) }
            positiveButtonText?.let { outState.putString(POSITIVE_BUTTON_TEXT, it) }
            positiveButtonCallback?.let { outState.putInt(POSITIVE_BUTTON_CALLBACK, it) }
            positiveButtonData?.let { outState.putBundle(POSITIVE_BUTTON_DATA, it) }
            negativeButtonText?.let { outState.putString(NEGATIVE_BUTTON_TEXT, it) }
            negativeButtonCallback?.let { outState.putInt(NEGATIVE_BUTTON_CALLBACK, it) }
            negativeButtonData?.let { outState.putBundle(NEGATIVE_BUTTON_DATA, it) }
            neutralButtonText?.let { outState.putString(NEUTRAL_BUTTON_TEXT, it) }
            neutralButtonCallback?.let { outState.putInt(NEUTRAL_BUTTON_CALLBACK, it) }
            neutralButtonData?.let { outState.putBundle(NEUTRAL_BUTTON_DATA, it) }
            dismissCallback?.let { outState.putInt(DISMISS_CALLBACK, it) }
            dismissData?.let { outState.putBundle(DISMISS_DATA, it) }
            cancelCallback?.let { outState.putInt(CANCEL_CALLBACK, it) }
            cancelData?.let { outState.putBundle(CANCEL_DATA, it) }
            super.onSaveInstanceState(outState)
        }

        /**
         * These keys are shared by onSaveInstanceState and onCreateDialog, and each key must be
         * the same in both places for a field to be restored.
         */
        companion object {
            const val TITLE = "title"
            const val MESSAGE = "message"
            const val POSITIVE_BUTTON_TEXT = "pos_btn_text"
            const val POSITIVE_BUTTON_CALLBACK = "pos_btn_callback"
            const val POSITIVE_BUTTON_DATA = "pos_btn_data"
            const val NEGATIVE_BUTTON_TEXT = "neg_btn_text"
            const val NEGATIVE_BUTTON_CALLBACK = "neg_btn_callback"
            const val NEGATIVE_BUTTON_DATA = "neg_btn_data"
            const val NEUTRAL_BUTTON_TEXT = "neu_btn_text"
            const val NEUTRAL_BUTTON_CALLBACK = "neu_btn_callback"
            const val NEUTRAL_BUTTON_DATA = "neu_btn_data"
            const val DISMISS_CALLBACK = "dismiss_callback"
            const val DISMISS_DATA = "dismiss_data"
            const val CANCEL_CALLBACK = "cancel_callback"
            const val CANCEL_DATA = "cancel_data"
        }
    }

    companion object {
        /**
         * Every dialog from this class is added under this one tag.
         */
        const val DIALOG_FRAGMENT_TAG = "dialog_fragment"
    }
}
