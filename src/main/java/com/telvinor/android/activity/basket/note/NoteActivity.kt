/*
 * Lets the user add, edit or remove a free-text note for one product, then hands the outcome back
 * to the calling screen as an activity result. Callers build the launch intent with starterIntent,
 * which carries the product id, the product name and, only when a note exists, its current text.
 * onCreate reads those extras, picks add or edit wording, and wires the input, save and delete
 * controls. Save and delete both finish with RESULT_OK and the product id, and differ only in
 * whether a RESULT_REMARK extra is present. Home and back finish without setting a result.
 */
package com.telvinor.android.activity.basket.note

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayEditText

class NoteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_note)

        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        setSupportActionBar(findViewById(R.id.noteToolbar))

        val currentNote = intent.getStringExtra(EXTRA_CURRENT_NOTE)
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
        val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME)

        // Only a missing note extra selects the add texts, so an empty string passed as
        // currentNote still opens in edit mode.
        title = when (currentNote) {
            null -> {
                TextProvider.get("productnote", "productnote", "add_note")
            }
            else -> {
                TextProvider.get("productnote", "productnote", "edit_note")
            }
        }


        findViewById<TakeawayEditText>(R.id.noteInput).apply {
            setText(currentNote ?: "")

            // The label text is fetched for the current mode, and every % in it is replaced by the
            // product name.
            label = when (currentNote) {
                null -> {
                    TextProvider.get(
                        "productnote",
                        "productnote",
                        "add_note_for"
                    ).replace("%", productName)
                }
                else -> {
                    TextProvider.get(
                        "productnote",
                        "productnote",
                        "edit_note_for"
                    ).replace("%", productName)
                }
            }

            // Keeps the save button enabled only while the input holds something other than
            // whitespace, so a blank note can't be saved.
            setTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    this@NoteActivity.findViewById<TakeawayButton>(R.id.noteConfirmButton).isEnabled =
                        p0?.isNotBlank() ?: false
                }

                override fun afterTextChanged(p0: Editable?) {}
            })

            focus()
        }

        findViewById<TakeawayButton>(R.id.noteConfirmButton).apply {
            text = TextProvider.get("productnote", "productnote", "save_note")
            // The watcher was attached after setText, so it never saw the prefilled note; the
            // initial enabled state has to be computed here instead.
            isEnabled = this@NoteActivity.findViewById<TakeawayEditText>(R.id.noteInput).getText().isNotBlank()

            setOnClickListener {
                dismissKeyboard()
                val intent = Intent()

                // Trims the ends, collapses double spaces in one pass, then turns newlines into
                // spaces. For example "a    b\nc " becomes "a  b c". A result that is still blank
                // is stored as null.
                intent.putExtra(
                    RESULT_REMARK,
                    this@NoteActivity.findViewById<TakeawayEditText>(R.id.noteInput).getText()
                        .trim()
                        .replace("  ", " ")
                        .replace("\n", " ")
                        .let { if (it.isBlank()) null else it }
                )

                intent.putExtra(RESULT_PRODUCT_ID, productId)
                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        }

        findViewById<TakeawayButton>(R.id.noteDeleteButton).apply {
            // Delete only applies to an existing note, so the button is hidden in add mode.
            visibility = if (currentNote == null) View.GONE else View.VISIBLE
            text = TextProvider.get("productnote", "productnote", "remove_note")

            setOnClickListener {
                dismissKeyboard()
                val intent = Intent()

                // The delete result carries the product id but no RESULT_REMARK extra, which is
                // what tells it apart from a save.
                intent.putExtra(RESULT_PRODUCT_ID, productId)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller sees
            // no change.
            android.R.id.home -> {
                dismissKeyboard()
                finish()
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        dismissKeyboard()
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_PRODUCT_NAME = "product_name"
        private const val EXTRA_CURRENT_NOTE = "current_note"

        const val RESULT_PRODUCT_ID = "result_product_id"
        const val RESULT_REMARK = "result_remark"

        /**
         * Builds the launch intent. currentNote is written only when it is non-null, so onCreate
         * reads null and opens in add mode.
         */
        fun starterIntent(
            context: Context,
            productId: String,
            productName: String,
            currentNote: String?
        ) = Intent(context, NoteActivity::class.java)
            .also {
                it.putExtra(EXTRA_PRODUCT_ID, productId)
                it.putExtra(EXTRA_PRODUCT_NAME, productName)
                if (currentNote != null) {
                    it.putExtra(EXTRA_CURRENT_NOTE, currentNote)
                }
            }
    }
}
