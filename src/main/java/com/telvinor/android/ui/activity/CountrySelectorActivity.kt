/*
 * Shows a list of countries in a RecyclerView and returns the index of the chosen row to the
 * calling activity. Callers build the launching Intent with starterIntent, and the inner adapter
 * reads the items, icons and preselected index back from that Intent's extras. A row without a URL
 * is selected in place and reported as the result. A row with a URL opens a confirmation dialog,
 * whose positive button comes back through onDialogResult and opens the URL in another app. The
 * enabled flag is shared by all rows and blocks further taps while a selection is being resolved.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.data.model.Country
import com.telvinor.android.ui.databinding.ActivityCountrySelectorBinding
import com.telvinor.android.ui.databinding.CountryRowListPickerBinding
import com.telvinor.android.ui.dialog.TakeawayAlertDialog

class CountrySelectorActivity : AppCompatActivity(), TakeawayAlertDialog.Callback {

    private lateinit var binding: ActivityCountrySelectorBinding

    companion object {
        private const val TITLE = "activity_title"
        private const val ITEMS = "picker_items"
        private const val ICONS = "picker_icons"
        private const val SELECTED_INDEX = "selected_index"
        const val PICKED_INDEX = "picked_index"
        /**
         * Request code passed to the dialog's positive button and matched in onDialogResult; any
         * other code is ignored.
         */
        private const val DIALOG_CALLBACK_REDIRECTION = 79

        /**
         * selectedIndex goes in as a serializable value, matching the getSerializableExtra read in
         * PickerAdapter; null leaves every radio button unchecked.
         */
        fun starterIntent(context: Context, title: String, items: ArrayList<Country>, icons: Array<Int> = arrayOf(), selectedIndex: Int? = null) =
            Intent(context, CountrySelectorActivity::class.java).apply {
                putExtra(TITLE, title)
                putParcelableArrayListExtra(ITEMS, items)
                putExtra(ICONS, icons)
                putExtra(SELECTED_INDEX, selectedIndex)
            }
    }

    /**
     * Cleared when a tap starts resolving a selection and set back afterwards, so a second tap
     * during the 250 ms close delay does nothing.
     */
    internal var enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountrySelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(TITLE)
        binding.listPicker.adapter = PickerAdapter()
        // Default result, so leaving through back or up without picking reports a cancellation; a
        // row tap overwrites it with RESULT_OK.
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

    private fun showRedirectionDialog(data: Bundle?, country: String?) {
        TakeawayAlertDialog(this).apply {
            setTitle("countries", "leaving_app", "leaving_app_title")
            // The literal $country placeholder in the body text is replaced with the row's country
            // name; if the name is null, no message is set.
            country?.let { setMessage(TextProvider.get("countries", "leaving_app", "leaving_app_body").replace("\$country", country)) }
            setPositiveButton("countries", "leaving_app", "leaving_app_proceed_button_title", DIALOG_CALLBACK_REDIRECTION, data)
            setNegativeButton("countries", "leaving_app", "leaving_app_cancel_button_title")
        }.show()
    }

    /**
     * Only the redirection code is handled, and it opens the URL that the row tap put in the
     * bundle with ACTION_VIEW.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        if (callbackCode == DIALOG_CALLBACK_REDIRECTION) {
            data?.getString("url")?.let { url ->
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // If no installed app can view the URL, nothing starts and the picker stays
                    // open.
                    if (resolveActivity(packageManager) != null) {
                        startActivity(this)
                        finish()
                    }
                }
            }
        }
    }

    inner class PickerAdapter : RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {

        inner class PickerViewHolder(private val binding: CountryRowListPickerBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                // Icons are matched to rows by position, and a missing entry yields 0. With the
                // default empty array, or with 2 icons for 5 rows, rows that have no icon hide the
                // image view.
                val icon = icons?.getOrNull(position) ?: 0
                val item = items[position].country
                val url = items[position].url
                val isSelected = selectedIndex?.let { position == it } ?: false

                // Rows with a URL show a redirect icon instead of a radio button, because choosing
                // them opens the URL rather than setting a selection.
                if (url == null) {
                    binding.pickerRedirectUrlIcon.visibility = View.GONE
                    binding.pickerItemRadio.visibility = View.VISIBLE
                } else {
                    binding.pickerRedirectUrlIcon.visibility = View.VISIBLE
                    binding.pickerItemRadio.visibility = View.GONE
                }

                if (icon == 0) {
                    binding.pickerItemIcon.visibility = View.GONE
                } else {
                    binding.pickerItemIcon.visibility = View.VISIBLE
                    binding.pickerItemIcon.setImageResource(icon as Int)
                }

                binding.pickerItemTitle.text = item
                binding.pickerItem.contentDescription = item
                binding.pickerItemRadio.isChecked = isSelected

                binding.pickerItem.setOnClickListener {
                    // Tapping a row other than the current selection starts a new pick; tapping
                    // the already selected row falls to the else branch and returns it at once.
                    if (selectedIndex == null || selectedIndex != position) {
                        if (enabled) {
                            enabled = false
                            if (url == null) {
                                val oldSelectedIndex = selectedIndex
                                selectedIndex = position
                                // Both the old and the new row are redrawn so the check moves, for
                                // example from row 2 to row 5, before the activity closes.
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
                                    enabled = true
                                    finish()
                                }, 250)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("url", url)
                                showRedirectionDialog(bundle, item)

                                // Re-enabled right away because the dialog decides what happens
                                // next; cancelling it leaves the list usable.
                                enabled = true
                            }
                        }
                    } else {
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

        val items: ArrayList<Country> = intent.getParcelableArrayListExtra<Country>(ITEMS)
        /**
         * Icons come back as Array<Any> because the Int array was stored as a serializable extra;
         * bind casts each entry to Int.
         */
        val icons = intent.getSerializableExtra(ICONS) as Array<Any>?
        var selectedIndex = intent.getSerializableExtra(SELECTED_INDEX) as Int?

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder {
            CountryRowListPickerBinding.inflate(LayoutInflater.from(this@CountrySelectorActivity), parent, false).apply {
                return PickerViewHolder(this)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
            holder.bind(position)
        }
    }
}
