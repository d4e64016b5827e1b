/*
 * A toolbar that switches between a normal mode, which shows its own child views, and a search
 * mode, which shows a text input with a clear button. The constructor reads the initial mode and
 * hint attributes from XML and inflates the search layout, but all wiring waits for the first
 * global layout. At that point the toolbar moves its children into the layout, attaches the input
 * listeners, adds the layout and applies the XML mode. setSearchModeEnabled then drives the
 * background transition, navigation icon, content, input and clear-button visibility, keyboard and
 * navigation click handler together. Callers receive events through nullable function fields,
 * which can be set or replaced at any time.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class SearchableToolbar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.searchableToolbarStyle)
: Toolbar(context, attrs, defStyleAttr) {
    // Pads the left, top and right edges by the system window insets with no bottom padding, and
    // returns the insets unchanged.
    init {
        setOnApplyWindowInsetsListener { _, insets ->
            setPadding(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, 0)
            insets
        }
    }

    // Values read from the XML attributes; every field stays null when no theme is available to
    // read them.
    private data class SearchableToolbarAttrs(
        val enabled: Boolean? = null,
        val hintText: String? = null,
        val hintPage: String? = null,
        val hintSection: String? = null,
        val hintString: String? = null
    )

    private var onDrawerButtonClickListener: (() -> Unit)? = null
    private var onUpButtonClickListener: (() -> Unit)? = null
    // Receives the full query plus the start, before and count values passed to
    // TextWatcher.onTextChanged.
    private var searchQueryListener: ((String, Int, Int, Int) -> Unit)? = null
    private var searchConfirmListener: ((String) -> Unit)? = null
    private var afterTextChangedListener: ((String) -> Unit)? = null
    private var trackingListener: ((String) -> Unit)? = null

    // Null until the first call to setSearchModeEnabled. The first-layout pass applies the XML
    // mode only while this is still null, so an earlier explicit call wins over the attribute.
    var searchModeEnabled: Boolean? = null
        private set

    private var view: ViewGroup

    init {
        // Reads only the attrs passed in, with default style attribute and resource both 0, so the
        // constructor's defStyleAttr is not consulted here.
        val searchableToolbarAttrs = context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.SearchableToolbar,
            0, 0
        )?.run {
            try {
                SearchableToolbarAttrs(
                    getBoolean(R.styleable.SearchableToolbar_searchViewEnabled, false),
                    getString(R.styleable.SearchableToolbar_hintText),
                    getString(R.styleable.SearchableToolbar_hintTextPage),
                    getString(R.styleable.SearchableToolbar_hintTextSection),
                    getString(R.styleable.SearchableToolbar_hintTextString)
                )
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                recycle()
            }
        } ?: SearchableToolbarAttrs()

        val (enabled, hintText, hintPage, hintSection, hintString) = searchableToolbarAttrs
        // Inflated without attaching, and added only after the toolbar's own children have been
        // moved into it during the first layout.
        view = LayoutInflater.from(context).inflate(R.layout.searchable_toolbar, this, false) as ViewGroup
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregistering first makes this setup run exactly once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Move the toolbar's own children that have an id into the search layout's content area
                this@SearchableToolbar.children
                    .reversed()
                    .filter { it.id != -1 }
                    .forEach {
                        // Walking the children in reverse and inserting each at index 0 keeps
                        // their original order; for children A, B it inserts B, then A, leaving A,
                        // B.
                        removeView(it)
                        view.findViewById<LinearLayout>(R.id.toolbarContents).addView(it, 0)
                    }
                // This runs before the TextWatcher is attached, so the setText fires none of the
                // query callbacks.
                view.findViewById<AppCompatEditText>(R.id.searchInput).setText(searchQuery)
                view.findViewById<AppCompatEditText>(R.id.searchInput).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        s?.run {
                            afterTextChangedListener?.invoke(s.toString())
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Every edit reports to the query listener and then animates the clear button
                    // in 100 ms. The button shows only when the text is non-empty and search mode
                    // is on, so clearing the text shrinks it away.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        s?.apply {
                            searchQueryListener?.invoke(s.toString(), start, before, count)
                            val visible = s.toString().isNotEmpty() && searchModeEnabled == true
                            view.findViewById<AppCompatImageView>(R.id.searchClearButton).animate()
                                .scaleX(if (visible) 1f else 0f)
                                .scaleY(if (visible) 1f else 0f)
                                .setDuration(100)
                                .setListener(VisibilityAnimatorListener(view.findViewById(R.id.searchClearButton), visible))
                                .start()
                        }
                    }
                })
                // Any editor action reports the text and hides the keyboard. It returns true,
                // consuming the action, only when a confirm listener is set.
                view.findViewById<AppCompatEditText>(R.id.searchInput).setOnEditorActionListener { v, _, _ ->
                    searchConfirmListener?.invoke(v.text.toString())
                    hideKeyboard()
                    searchConfirmListener != null
                }
                // The tracking listener sees the query before it is cleared. The following
                // setText("") passes through the text watcher, which hides the button.
                view.findViewById<AppCompatImageView>(R.id.searchClearButton).setOnClickListener {
                    trackingListener?.invoke(view.findViewById<AppCompatEditText>(R.id.searchInput).text.toString())
                    view.findViewById<AppCompatEditText>(R.id.searchInput).setText("")
                }
                hintText?.let {
                    view.findViewById<AppCompatEditText>(R.id.searchInput).hint = hintText
                }
                // Runs after the plain hint is applied, so any text it sets replaces hintText.
                safeLet(hintPage, hintSection, hintString) { page, section, string ->
                    view.findViewById<AppCompatEditText>(R.id.searchInput).setTranslatableText(page, section, string)
                }
                addView(view)
                if (searchModeEnabled == null) {
                    setSearchModeEnabled(enabled ?: false, animate = false, focusEditText = false)
                }
            }
        })
    }

    fun setOnSearchQueryChangeListener(listener: ((query: String, start: Int, before: Int, count: Int) -> Unit)?) {
        searchQueryListener = listener
    }

    fun setAfterTextChangedListener(listener: ((query: String) -> Unit)?) {
        afterTextChangedListener = listener
    }

    fun setTrackingListener(listener: ((query: String) -> Unit)?) {
        trackingListener = listener
    }

    fun setOnDrawerButtonClickListener(listener: (() -> Unit)?) {
        onDrawerButtonClickListener = listener
    }

    fun setOnUpButtonClickListener(listener: (() -> Unit)?) {
        onUpButtonClickListener = listener
    }

    fun setOnSearchQueryConfirmListener(listener: ((query: String) -> Unit)?) {
        searchConfirmListener = listener
    }

    @JvmOverloads
    fun setSearchModeEnabled(searchEnabled: Boolean, animate: Boolean = true, focusEditText: Boolean = true) {
        // Stored before the input is cleared below, so the text watcher triggered by that clear
        // already sees the new mode.
        searchModeEnabled = searchEnabled

        setNavigationContentDescription(
            if (searchEnabled) {
                "${TextProvider.get("accessibility", "header", "back_button")}. ${TextProvider.get("accessibility", "header", "back_hint")}"
            } else {
                "${TextProvider.get("accessibility", "header", "menu_button")}. ${TextProvider.get("accessibility", "header", "menu_hint")}"
            }
        )
        // Leaving search mode empties the query, which fires the query and after-text listeners
        // with an empty string.
        if (!searchEnabled) view.findViewById<AppCompatEditText>(R.id.searchInput).setText("")
        // The toolbar background must be a TransitionDrawable; any other drawable makes this cast
        // throw.
        val transition = background as TransitionDrawable
        // Used as the transition length in milliseconds: 500 when animated, 0 to switch instantly.
        val delay = if (animate) 500 else 0
        if (searchEnabled) {
            transition.startTransition(delay)
        } else {
            // Jumping to the second layer first means the reverse always fades from the search
            // background back to the normal one, whatever state the drawable was left in.
            transition.startTransition(0)
            transition.reverseTransition(delay)
        }

        toggleToolbarContent(searchEnabled, animate)

        if (animate) {
            val icon = AnimatedVectorDrawableCompat.create(
                context, if (searchEnabled) R.drawable.menu_to_arrow_white_to_spruce
                else R.drawable.arrow_to_menu_spruce_to_white
            )
            navigationIcon = icon
            icon?.start()
        } else {
            setNavigationIcon(if (searchEnabled) R.drawable.ic_action_up else R.drawable.ic_action_menu_white)
        }

        toggleInput(searchEnabled, animate)
        toggleClearButton(searchEnabled, animate)

        // The keyboard is hidden in every other case, including entering search mode with
        // focusEditText false, as the first-layout pass does.
        if (searchEnabled && focusEditText) {
            focusSearchView()
        } else {
            hideKeyboard()
        }

        if (searchEnabled) {
            setNavigationOnClickListener {
                hideKeyboard()
                // The tracking listener receives the query as it is when the user leaves search
                // mode, before the up listener leaves search mode and clears it.
                trackingListener?.invoke(view.findViewById<AppCompatEditText>(R.id.searchInput).text.toString())
                onUpButtonClickListener?.invoke()
            }
        } else {
            setNavigationOnClickListener { onDrawerButtonClickListener?.invoke() }
        }
    }

    // Entering search mode fades the toolbar content out over 150 ms and marks it GONE at the end;
    // leaving makes it VISIBLE at the start and fades it in.
    private fun toggleToolbarContent(searchEnabled: Boolean, animate: Boolean) {
        val toolbarContents = view.findViewById<LinearLayout>(R.id.toolbarContents)
        val alpha = if (searchEnabled) 0f else 1f
        if (animate) {
            toolbarContents.animate().alpha(alpha).setListener(VisibilityAnimatorListener(toolbarContents, !searchEnabled)).setDuration(150).start()
        } else {
            toolbarContents.alpha = alpha
            toolbarContents.visibility = if (searchEnabled) View.GONE else View.VISIBLE
        }
    }

    // The input fades in over 350 ms after a 150 ms delay, so it starts as the content fade ends
    // and finishes at 500 ms, the same length as the animated background transition. When leaving,
    // it fades out with no delay.
    private fun toggleInput(searchEnabled: Boolean, animate: Boolean) {
        val alpha = if (searchEnabled) 1f else 0f
        if (animate) {
            view.findViewById<AppCompatEditText>(R.id.searchInput).animate()
                .alpha(alpha)
                .setDuration(350)
                .setStartDelay(if (searchEnabled) 150L else 0L)
                .setListener(VisibilityAnimatorListener(view.findViewById(R.id.searchInput), searchEnabled))
                .start()
        } else {
            view.findViewById<AppCompatEditText>(R.id.searchInput).alpha = alpha
            view.findViewById<AppCompatEditText>(R.id.searchInput).visibility = if (searchEnabled) View.VISIBLE else View.GONE
        }
    }

    private fun toggleClearButton(searchEnabled: Boolean, animate: Boolean) {
        // The clear button is shown only in search mode with non-empty text, so leaving search
        // mode always hides it.
        val showButton = if (!searchEnabled) false else !view.findViewById<AppCompatEditText>(R.id.searchInput).text.isNullOrEmpty()
        val scale = if (showButton) 1f else 0f
        if (animate) {
            // When showing, the button waits 250 ms and then scales up over 100 ms, finishing at
            // 350 ms. When hiding, it shrinks at once.
            view.findViewById<AppCompatImageView>(R.id.searchClearButton).animate().scaleX(scale).scaleY(scale)
                .setStartDelay(if (showButton) 250L else 0L)
                .setListener(VisibilityAnimatorListener(view.findViewById(R.id.searchClearButton), showButton))
                .setDuration(100).start()
        } else {
            view.findViewById<AppCompatImageView>(R.id.searchClearButton).apply {
                scaleX = scale
                scaleY = scale
                visibility = if (showButton) View.VISIBLE else View.GONE
            }
        }
    }

    // Looks up the input through the toolbar itself rather than the inflated layout. Clearing the
    // Editable fires the text watcher, but unlike the clear button it does not call the tracking
    // listener.
    fun clear() {
        findViewById<AppCompatEditText>(R.id.searchInput).text?.clear()
    }

    fun setSearchInputCursorPosition(position: Int) {
        findViewById<AppCompatEditText>(R.id.searchInput).run {
            requestFocus()
            // Positions past the end are clamped to the query length; with query "abc", position
            // 10 puts the cursor at 3.
            setSelection(if (position >= searchQuery.length) searchQuery.length else position)
        }
    }

    internal fun hideKeyboard() {
        // Requires the context to be an Activity. The keyboard is hidden against the focused
        // view's window, or a new View when nothing has focus.
        val activity = context as Activity
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    fun focusSearchView() {
        // The focus request and the implicit keyboard request both run 300 ms after the call,
        // posted on the input view.
        view.findViewById<AppCompatEditText>(R.id.searchInput).postDelayed({
            view.findViewById<AppCompatEditText>(R.id.searchInput).requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view.findViewById(R.id.searchInput), InputMethodManager.SHOW_IMPLICIT)
        }, 300)
    }

    // Makes a view VISIBLE when a showing animation starts and GONE when a hiding animation ends,
    // so the whole fade or scale stays visible on screen.
    class VisibilityAnimatorListener(val view: View, val visible: Boolean) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            if (visible) view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator?) {
            if (!visible) view.visibility = View.GONE
        }
    }

    var searchQuery: String
        get() {
            return view.findViewById<AppCompatEditText>(R.id.searchInput)?.text.toString()
        }
        set(value) {
            // Setting the text runs the text watcher callbacks; the cursor is then placed after
            // the last character.
            view.findViewById<AppCompatEditText>(R.id.searchInput).setText(value)
            view.findViewById<AppCompatEditText>(R.id.searchInput).setSelection(value.length)
        }

    var hint: String
        get() {
            return view.findViewById<AppCompatEditText>(R.id.searchInput).hint.toString()
        }
        set(value: String) {
            view.findViewById<AppCompatEditText>(R.id.searchInput).setHint(value)
        }
}
