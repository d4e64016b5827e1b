/*
 * Provides a clickable bar that toggles between a show-more child and a show-less child, tracking
 * which one is active in state. Each constructor inflates the same layout into this view and
 * registers the view as its own click listener. A click flips the state, swaps the visibility of
 * the two children, and then notifies onShowMoreLessListener. setViewState applies a given state
 * and visibility without notifying.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.android.ui.R

class ShowMoreShowLess : LinearLayout, View.OnClickListener {

    /**
     * Assigning this directly changes neither child's visibility, whereas setViewState keeps both
     * in step.
     */
    var state: STATE = STATE.COLLAPSED

    var onShowMoreLessListener : ((value: STATE) -> Unit)? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.takeaway_show_more_view, this)
        this.setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.takeaway_show_more_view, this)
        this.setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(getContext()).inflate(R.layout.takeaway_show_more_view, this)
        this.setOnClickListener(this)
    }

    /**
     * Any state other than EXPANDED counts as collapsed, so a click from COLLAPSED expands.
     */
    override fun onClick(v: View) {
        if (state == STATE.EXPANDED) {
            state = STATE.COLLAPSED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.GONE
        } else {
            state = STATE.EXPANDED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.VISIBLE
        }

        // The listener receives the state after the toggle, for example EXPANDED when the
        // show-less child has just become visible.
        onShowMoreLessListener?.invoke(state)
    }

    /**
     * Unlike onClick, this never invokes the listener, so setting the state from code reports
     * nothing back.
     */
    fun setViewState(value: STATE){
        if (value == STATE.EXPANDED) {
            state = STATE.EXPANDED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.VISIBLE
        } else {
            state = STATE.COLLAPSED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.GONE
        }
    }

    enum class STATE(val value: Int) {
        EXPANDED(0),
        COLLAPSED(1)
    }
}
