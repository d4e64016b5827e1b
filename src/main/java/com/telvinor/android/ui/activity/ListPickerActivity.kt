/*
 * Shows a list of plain strings in a RecyclerView and returns the index of the tapped row to the
 * caller as PICKED_INDEX. starterIntent packs the title, items, optional icons and a preselected
 * index into the launching Intent. PickerAdapter reads these back from the activity's intent when
 * onCreate builds it. A tap on a new row moves the radio check, sets RESULT_OK and closes after
 * 250 ms; a tap on the already selected row returns it at once.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

class ListPickerActivity : AppCompatActivity() {

    companion object {
        private const val TITLE = "activity_title"
        private const val ITEMS = "picker_items"
        private const val ICONS = "picker_icons"
        private const val SELECTED_INDEX = "selected_index"
        const val PICKED_INDEX = "picked_index"

        /**
         * selectedIndex is stored as a serializable extra and read back with getSerializableExtra;
         * null leaves no row checked.
         */
        fun starterIntent(context: Context, title: String, items: Array<String>, icons: Array<Int> = arrayOf(), selectedIndex: Int? = null) =
            Intent(context, ListPickerActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(ITEMS, items)
                putExtra(ICONS, icons)
                putExtra(SELECTED_INDEX, selectedIndex)
            }
    }

    /**
     * Cleared on the first tap on a new row, so further taps during the close delay are ignored.
     */
    internal var enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_picker)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(TITLE)
        findViewById<RecyclerView>(R.id.listPicker).adapter = PickerAdapter()
        // Default result, so leaving through back or up without a tap reports a cancellation to
        // the caller.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Plain holder; onBindViewHolder looks up each child view with findViewById on every bind.
     */
    class PickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class PickerAdapter : RecyclerView.Adapter<PickerViewHolder>() {

        val items = intent.getStringArrayExtra(ITEMS)
        val icons = intent.getSerializableExtra(ICONS) as Array<Any>?
        var selectedIndex = intent.getSerializableExtra(SELECTED_INDEX) as Int?

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
            LayoutInflater.from(this@ListPickerActivity).inflate(R.layout.row_list_picker, parent, false).apply {
                return PickerViewHolder(this)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
            // A missing icon entry gives 0 and hides the image, so the default empty icons array
            // yields rows with text only.
            val icon = icons?.getOrNull(position) ?: 0
            val item = items?.get(position)
            val isSelected = selectedIndex?.let { position == it } ?: false

            if (icon == 0) {
                holder.itemView.findViewById<ImageView>(R.id.pickerItemIcon).visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(R.id.pickerItemIcon).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.pickerItemIcon).setImageResource(icon as Int)
            }

            holder.itemView.findViewById<TextView>(R.id.pickerItemTitle).text = item
            holder.itemView.findViewById<LinearLayout>(R.id.pickerItem).contentDescription = item
            holder.itemView.findViewById<RadioButton>(R.id.pickerItemRadio).isChecked = isSelected
            // The end rows get their own backgrounds. With 3 items, row 0 gets the first drawable,
            // row 2 the last and row 1 the middle one. A single item takes the first drawable
            // because position 0 is checked before the last-row case.
            holder.itemView.setBackgroundResource(
                when {
                    position == 0 -> R.drawable.list_picker_item_background_first
                    position == itemCount - 1 -> R.drawable.list_picker_item_background_last
                    else -> R.drawable.list_picker_item_background
                }
            )

            holder.itemView.findViewById<LinearLayout>(R.id.pickerItem).setOnClickListener {
                // A tap on another row selects it; a tap on the selected row goes to the else
                // branch.
                if (selectedIndex == null || selectedIndex != position) {
                    if (enabled) {
                        enabled = false

                        val oldSelectedIndex = selectedIndex
                        selectedIndex = position
                        // Redraws the previous and the new row so the radio check moves before the
                        // delayed finish.
                        oldSelectedIndex?.let { notifyItemChanged(it) }
                        notifyItemChanged(position)

                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra(PICKED_INDEX, position)
                            }
                        )

                        // Delay the resolution so the user can appreciate the changed state before selection dialog closes
                        Handler().postDelayed({
                            finish()
                        }, 250)
                    }
                } else {
                    // Confirms the current selection immediately, without the 250 ms delay.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra(PICKED_INDEX, position)
                        }
                    )
                    finish()
                }
            }
        }
    }
}
