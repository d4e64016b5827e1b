/*
 * A single-choice list dialog. newInstance packs a type code, title, options, button labels and an
 * optional preselected index into arguments. onCreateDialog builds an AlertDialog around a
 * RecyclerView of those options, and the adapter reports taps through clickOnItem.
 * currentSelectedIndex is seeded from arguments, replaced by saved state after recreation, and
 * written back in onSaveInstanceState. The positive button stays disabled until an index exists.
 * Pressing it passes the index and type code to the host activity, which must implement
 * OnDialogItemClickedListener.
 */
package com.telvinor.android.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R

class TakeawayListPickerDialog : AppCompatDialogFragment() {

    @VisibleForTesting
    internal var currentSelectedIndex: Int? = null

    private lateinit var dialogInstance: AlertDialog

    @VisibleForTesting
    internal val dialogType: Int
        get() {
            // Returns -1 when there are no arguments; a bundle without TYPE gives getInt's default
            // of 0.
            val bundle = arguments
            return bundle?.getInt(TYPE) ?: -1
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // -1 is the "nothing selected" marker in both arguments and saved state and becomes null
        // here; missing arguments also give null.
        currentSelectedIndex = arguments?.getInt(SELECTED_INDEX, -1).let { index ->
            when (index) {
                -1 -> null
                else -> index
            }
        }
        // Saved state takes precedence over arguments, so a choice made before recreation is kept.
        // A missing key reads as -1 and becomes null.
        if (savedInstanceState != null) {
            currentSelectedIndex = savedInstanceState.getInt(SELECTED_INDEX, -1).let { index ->
                when (index) {
                    -1 -> null
                    else -> index
                }
            }
        }

        // Use the Builder class for convenient dialog construction
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // The cast fails if the host activity does not implement OnDialogItemClickedListener.
        val activityListener = activity as OnDialogItemClickedListener

        // Set the dialog title from bundle
        dialogBuilder.setTitle(arguments?.getString(TITLE, ""))

        // Set the dialog positive button if passed through bundle
        arguments?.getString(POSITIVE_BUTTON_TEXT)?.let {
            // Nothing is reported while no index is selected; the show listener below disables the
            // button in that case.
            dialogBuilder.setPositiveButton(it) { _, _ ->
                // Report the selected option to the hosting activity
                currentSelectedIndex?.let { index ->
                    activityListener.onDialogListItemClicked(index, dialogType)
                }
            }
        }

        // Set the dialog negative button if passed through bundle
        arguments?.getString(NEGATIVE_BUTTON_TEXT)?.let {
            dialogBuilder.setNegativeButton(it, null)
        }

        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_list_picker, null)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.dialogRecyclerView)
        // The cast fails if OPTIONS is absent; newInstance always stores it.
        val listPickerOptions = arguments?.getStringArrayList(OPTIONS) as List<String>
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Passing clickOnItem lets a tap in the adapter update this fragment's index and
            // enable the positive button.
            adapter = TakeawayListPickerDialogAdapter(
                listPickerOptions,
                ::clickOnItem,
                currentSelectedIndex
            )
        }

        dialogBuilder.setView(rootView)

        // Create the AlertDialog object and return it
        dialogInstance = dialogBuilder.create()
        // Buttons are only available once the dialog is shown, so disabling waits for this
        // listener. setPositiveButtonEnabled relies on dialogInstance already being assigned.
        dialogInstance.setOnShowListener {
            if (currentSelectedIndex == null) {
                // We don't allow the user to press positive until an item is selected.
                setPositiveButtonEnabled(false)
            }
        }

        // Brings a preselected option into view when the list is longer than the dialog.
        currentSelectedIndex?.let {
            recyclerView.smoothScrollToPosition(it)
        }
        return dialogInstance
    }

    private fun clickOnItem(index: Int) {
        // The adapter keeps its own copy of the index; this call keeps the fragment's copy equal
        // to it.
        currentSelectedIndex = index
        setPositiveButtonEnabled(true)
    }

    private fun setPositiveButtonEnabled(isEnabled: Boolean) {
        dialogInstance.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = isEnabled
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only a real selection is saved; a missing key is later read as -1, meaning none.
        currentSelectedIndex?.let {
            outState.putInt(SELECTED_INDEX, it)
        }
        super.onSaveInstanceState(outState)
    }

    interface OnDialogItemClickedListener {
        fun onDialogListItemClicked(optionIndex: Int, dialogType: Int)
    }

    companion object {

        const val TYPE = "type"
        const val TITLE = "title"
        const val OPTIONS = "options"
        const val NEGATIVE_BUTTON_TEXT = "negativeButtonText"
        const val POSITIVE_BUTTON_TEXT = "positiveButtonText"
        const val SELECTED_INDEX = "selectedIndex"

        @JvmStatic
        fun newInstance(
                type: Int = 0,
                title: String,
                options: List<String>,
                negativeButtonText: String,
                positiveButtonText: String,
                selectedIndex: Int? = null
        ): TakeawayListPickerDialog {
            val takeawayListPickerDialog = TakeawayListPickerDialog()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putString(TITLE, title)
            bundle.putStringArrayList(OPTIONS, ArrayList(options))
            bundle.putString(NEGATIVE_BUTTON_TEXT, negativeButtonText)
            bundle.putString(POSITIVE_BUTTON_TEXT, positiveButtonText)
            // An index at or past the end is dropped, so the dialog opens with nothing selected.
            // For example, index 5 with 3 options stores no key.
            if (selectedIndex != null && selectedIndex < options.size) {
                bundle.putInt(SELECTED_INDEX, selectedIndex)
            }
            takeawayListPickerDialog.arguments = bundle
            return takeawayListPickerDialog
        }
    }
}
