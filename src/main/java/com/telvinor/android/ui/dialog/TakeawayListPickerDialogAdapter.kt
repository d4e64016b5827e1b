/*
 * Binds each option string to a radio-button row and keeps its own selected index, starting from
 * the value the dialog passes in. A tap stores the new position, rebinds the previously checked
 * row so it clears, and forwards the position to onItemClick.
 */
package com.telvinor.android.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

class TakeawayListPickerDialogAdapter(
    private val listPickerOptions: List<String>,
    private val onItemClick: (Int) -> Unit,
    private var currentSelectedIndex: Int?
) : RecyclerView.Adapter<TakeawayListPickerDialogAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.dialog_list_picker_item,
            parent,
            false
        )
        return OptionViewHolder(v)
    }

    override fun onBindViewHolder(optionViewHolder: OptionViewHolder, position: Int) {
        optionViewHolder.mRadioButton.text = listPickerOptions[position]
        // A null index matches no row, so every button starts unchecked until a tap.
        optionViewHolder.mRadioButton.isChecked =
            currentSelectedIndex != null && position == currentSelectedIndex
    }

    override fun getItemCount() = listPickerOptions.size

    inner class OptionViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * The listener is on the radio button itself, so taps on the button are what drive
         * selection.
         */
        var mRadioButton: RadioButton = v.findViewById<AppCompatRadioButton>(R.id.itemRadioSelect)
            .apply {
                setOnClickListener(this@OptionViewHolder)
            }

        override fun onClick(v: View) {
            val adapterPosition = adapterPosition
            val previousSelectedIndex = currentSelectedIndex
            currentSelectedIndex = adapterPosition

            // Refresh the previously selected radio button.
            previousSelectedIndex?.let { notifyItemChanged(it) }

            onItemClick(adapterPosition)
        }
    }
}
