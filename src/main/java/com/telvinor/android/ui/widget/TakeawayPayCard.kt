package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.databinding.TkPayItemBinding

/**
 * A pay-account allowance the user can apply to the order: its amount, the company that grants
 * it, and whether it is applied. The card takes the taps; its check box only shows the state.
 */
class TakeawayPayCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding = TkPayItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.useAllowanceCheckBox.isClickable = false
        binding.useAllowanceCheckBox.isFocusable = false
    }

    fun setAllowance(allowance: String) {
        binding.allowanceLabel.text = allowance
    }

    fun setCompanyName(companyName: String) {
        binding.companyNameLabel.text = companyName
    }

    /**
     * Names the card for screen readers from the texts set: the pay account, the company and the
     * amount.
     */
    fun setContentDescription() {
        contentDescription = listOf(
            TextProvider.get("checkout", "payment", "takeaway_pay"),
            binding.companyNameLabel.text,
            binding.allowanceLabel.text
        ).filter { !it.isNullOrBlank() }.joinToString(", ")
    }

    fun isChecked(): Boolean = binding.useAllowanceCheckBox.isChecked

    fun setIsChecked(checked: Boolean) {
        binding.useAllowanceCheckBox.isChecked = checked
    }
}
