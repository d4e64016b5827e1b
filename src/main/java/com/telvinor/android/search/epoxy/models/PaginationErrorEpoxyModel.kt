/*
 * Shows a paging error message followed by a bold call-to-action that runs the retry callback when
 * tapped. On bind, a builder joins the error text and the localized call-to-action with a space.
 * The call-to-action range gets a clickable span and a bold span, and an immutable copy is set on
 * the message view. LinkMovementMethod must be set on that view, or the span's onClick never
 * receives taps.
 */
package com.telvinor.android.search.epoxy.models

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.PaginationErrorEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

/**
 * Error message for pagination errors.
 *
 * @property errorText The error message explaining the exception that take place during paging.
 * @property onRetry Callback that will be triggered on tapping the call-to-action of the error message.
 */
class PaginationErrorEpoxyModel(
    val errorText: String,
    val onRetry: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<PaginationErrorEpoxyModelBinding>(
    layout = R.layout.pagination_error_epoxy_model,
    bindingMethod = PaginationErrorEpoxyModelBinding::bind
) {

    override fun onBind(binding: PaginationErrorEpoxyModelBinding): Unit = with(binding) {

        val myClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onRetry.value.invoke()
            }

            // Leaving this empty keeps the default link color and underline off the
            // call-to-action, so only the bold span styles it.
            override fun updateDrawState(ds: TextPaint) {
                // Intentionally empty to suppress the default link styling
            }
        }

        paginationErrorMessage.movementMethod = LinkMovementMethod.getInstance()

        val spannable: CharSequence = with(SpannableStringBuilder()) {
            append(errorText)
            append(" ")
            // Both spans start right after the error text and the space. For example, errorText
            // "Failed" (6 characters) gives a start of 7. Each span ends at the builder's length
            // once the call-to-action has been appended.
            val boldStart = length
            val linkStart = length
            append(TextProvider.get("search", "pagination", "error_message_cta"))
            setSpan(myClickableSpan, linkStart, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), boldStart, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            SpannedString(this)
        }

        paginationErrorMessage.text = spannable

        paginationErrorMessage.setSimpleClickListener { onRetry.value }
    }
}
