package com.telvinor.android.ui.fragment.cta

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

/**
 * The call-to-action button at the bottom of a screen. Its host (the parent fragment or the
 * activity) implements [OnCtaButtonClickedListener] and is told the action set with the text.
 */
open class CtaButtonFragment : Fragment() {

    enum class ButtonState {
        ENABLED,
        DISABLED,
        BLOCKED
    }

    enum class ButtonAction {
        PROCEED,
        EXIT
    }

    interface OnCtaButtonClickedListener {
        fun onCtaButtonClicked(buttonAction: ButtonAction)
    }

    private var button: AppCompatButton? = null
    private var text: String = ""
    private var state: ButtonState = ButtonState.ENABLED
    private var action: ButtonAction = ButtonAction.PROCEED
    private var listener: OnCtaButtonClickedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? OnCtaButtonClickedListener ?: context as? OnCtaButtonClickedListener
    }

    /**
     * Sets the host told of clicks; attaching the fragment sets it again from its host.
     */
    fun setOnCtaButtonClickedListener(listener: OnCtaButtonClickedListener?) {
        this.listener = listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppCompatButton(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setOnClickListener { listener?.onCtaButtonClicked(action) }
            button = this
            render()
        }

    override fun onDestroyView() {
        button = null
        super.onDestroyView()
    }

    fun set(text: String, state: ButtonState, action: ButtonAction) {
        this.text = text
        this.state = state
        this.action = action
        render()
    }

    /**
     * Only a disabled button ignores clicks; a blocked one stays clickable for its action.
     */
    fun setEnabled(enabled: Boolean) {
        state = if (enabled) {
            if (state == ButtonState.DISABLED) ButtonState.ENABLED else state
        } else {
            ButtonState.DISABLED
        }
        render()
    }

    private fun render() {
        button?.apply {
            text = this@CtaButtonFragment.text
            isEnabled = state != ButtonState.DISABLED
        }
    }
}
