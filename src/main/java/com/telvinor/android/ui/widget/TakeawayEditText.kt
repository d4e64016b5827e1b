/*
 * Builds a labelled text field by inflating R.layout.edittext into this FrameLayout and forwarding
 * most calls to the inner AppCompatEditText with id internalEditText. The constructor reads the
 * XML attributes once to set the label, placeholder, link, error text and android: input options.
 * It also installs a watcher that updates the character counter and clears the error state on
 * every edit. isErrorEnabled moves the error TextView with an animated ConstraintSet change, and
 * debounced listeners keep one pending Runnable per callback code in afterStopTypingCallbacks.
 * Text and focus survive state saving through TakeawayEditTextSavedState, because the children's
 * own state saving is switched off.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

/**
 * Custom EditText View
 * It represents a text field and can be labeled, and various other things
 */
class TakeawayEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // Callbacks registered through addAfterStopTypingListener, keyed by callback code
    private val afterStopTypingCallbacks: MutableMap<Int, AfterStopTypingCallback> = mutableMapOf()
    /**
     * Pairs the watcher added to the inner field with the delayed Runnable it last posted;
     * runnable stays null until the first text change after registration.
     */
    private data class AfterStopTypingCallback(
        val runnable: Runnable?,
        val textWatcher: TextWatcher
    )

    /**
     * Root of the inflated layout, taken as its first child; isErrorEnabled clones and rewrites
     * its constraints.
     */
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Holds only the watcher set through setTextChangedListener, so the next call can remove it;
     * the counter watcher and the debounced watchers are kept elsewhere.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Set only from the isOptionalField attribute in init and never changed afterwards.
     */
    private var isOptionalField = false

    /**
     * Holds the error state of this text field
     */
    private var errorEnabled = false

    /**
     * Inflation must come first because every later step, including the property setters, finds
     * its views with findViewById on the inflated children.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(
            R.layout.edittext,
            this,
            true
        ) as ViewGroup
        this.isFocusableInTouchMode = true
        constraintLayout = view.getChildAt(0) as ConstraintLayout

        val theme: Resources.Theme? = context.theme
        // Attributes are resolved with a default style of 0, so the defStyleAttr passed to the
        // constructor does not reach this styleable.
        theme?.let {
            it.obtainStyledAttributes(
                attrs,
                R.styleable.TakeawayEditText, 0, 0
            )?.apply {

                try {
                    // Read first because the label setter just below checks it; a label set before
                    // this would miss the optional suffix.
                    isOptionalField =
                        getBoolean(R.styleable.TakeawayEditText_isOptionalField, false)
                    // Each text block reads three attribute strings, page, section and string, and
                    // looks the text up through TextProvider.
                    safeLet(
                        getString(R.styleable.TakeawayEditText_editTextLabelPage),
                        getString(R.styleable.TakeawayEditText_editTextLabelSection),
                        getString(R.styleable.TakeawayEditText_editTextLabelString),
                    ) { page, section, string ->
                        label = TextProvider.get(page, section, string)
                    }
                    safeLet(
                        getString(R.styleable.TakeawayEditText_editTextPlaceholderPage),
                        getString(R.styleable.TakeawayEditText_editTextPlaceholderSection),
                        getString(R.styleable.TakeawayEditText_editTextPlaceholderString),
                    ) { page, section, string ->
                        placeholder = TextProvider.get(page, section, string)
                    }
                    safeLet(
                        getString(R.styleable.TakeawayEditText_editTextLinkPage),
                        getString(R.styleable.TakeawayEditText_editTextLinkSection),
                        getString(R.styleable.TakeawayEditText_editTextLinkString),
                    ) { page, section, string ->
                        link = TextProvider.get(page, section, string)
                    }
                    // The error block goes through setErrorText, so the error view receives the
                    // three keys rather than already looked-up text.
                    safeLet(
                        getString(R.styleable.TakeawayEditText_editTextErrorPage),
                        getString(R.styleable.TakeawayEditText_editTextErrorSection),
                        getString(R.styleable.TakeawayEditText_editTextErrorString),
                    ) { page, section, string ->
                        setErrorText(page, section, string)
                    }

                    // getString returns null for an attribute that is not set; these values are
                    // passed on as they are, as named arguments to setTranslatableText on the
                    // wrapper itself.
                    val accessibilityPage = getString(R.styleable.TakeawayEditText_accessibilityPage)
                    val accessibilitySection = getString(
                        R.styleable.TakeawayEditText_accessibilitySection)
                    val accessibilityString = getString(
                        R.styleable.TakeawayEditText_accessibilityString)
                    this@TakeawayEditText.setTranslatableText(
                        accessibilityPage = accessibilityPage,
                        accessibilitySection = accessibilitySection,
                        accessibilityString = accessibilityString,
                    )

                    // Custom code for some android:___ attributes:

                    // Max amount of characters
                    val maxLength = getInt(R.styleable.TakeawayEditText_android_maxLength, -1).let {
                        // getInt returns -1 when android:maxLength is absent, and that sentinel
                        // becomes null so later steps can tell a set limit from no limit.
                        if (it == -1) null else it
                    }
                    // The LengthFilter replaces any filters already on the inner field, so input
                    // beyond the limit is rejected rather than flagged.
                    maxLength?.run {
                        findViewById<AppCompatEditText>(R.id.internalEditText)
                            .filters = arrayOf(InputFilter.LengthFilter(this))
                    }
                    // The counter is hidden when no limit is set, so the text updates below stay
                    // invisible in that case.
                    findViewById<TextView>(R.id.editTextMaxCharsIndicator).visibility =
                        if (maxLength == null) View.GONE else View.VISIBLE
                    // Only uppercase
                    findViewById<AppCompatEditText>(R.id.internalEditText)
                        .isAllCaps = getBoolean(R.styleable.TakeawayEditText_android_textAllCaps, false)
                    // Input type, example arrows, numbers, select, etc in the field
                    getInt(R.styleable.TakeawayEditText_android_inputType, -1).let {
                        // inputType here, and maxLines and minLines below, are applied only when
                        // the attribute is present. imeOptions below always gets a value and falls
                        // back to IME_FLAG_NO_FULLSCREEN or IME_FLAG_NO_EXTRACT_UI.
                        if (it != -1) findViewById<AppCompatEditText>(R.id.internalEditText)
                            .inputType = it }
                    // Enter button behaviour
                    findViewById<AppCompatEditText>(R.id.internalEditText)
                        .imeOptions = getInt(
                        R.styleable.TakeawayEditText_android_imeOptions,
                        EditorInfo.IME_FLAG_NO_FULLSCREEN or EditorInfo.IME_FLAG_NO_EXTRACT_UI)
                    // Max lines until it starts to scroll
                    getInt(R.styleable.TakeawayEditText_android_maxLines, -1).let {
                        if (it != -1) findViewById<AppCompatEditText>(R.id.internalEditText)
                            .maxLines = it }
                    // Min lines starting size
                    getInt(R.styleable.TakeawayEditText_android_minLines, -1).let {
                        if (it != -1) findViewById<AppCompatEditText>(R.id.internalEditText)
                            .minLines = it }
                    // Scrolling
                    findViewById<AppCompatEditText>(R.id.internalEditText)
                        .setHorizontallyScrolling(getBoolean(
                            R.styleable.TakeawayEditText_android_scrollHorizontally, true))


                    // For the dynamic rules around the (x/y) maxLength indicator
                    findViewById<AppCompatEditText>(R.id.internalEditText).addTextChangedListener(object: TextWatcher {
                        // Only afterTextChanged does work; the two other callbacks are required by
                        // TextWatcher and left empty.
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) { }
                        override fun afterTextChanged(s: Editable?) {
                            // Any edit, including setText and the restore path, clears a shown
                            // error; the check avoids re-running the collapse transition when no
                            // error is on.
                            if (errorEnabled) isErrorEnabled = false
                            // The counter turns light red exactly when the length equals the
                            // limit, e.g. 10 / 10, and stays brown grey below it, e.g. 3 / 10; the
                            // LengthFilter keeps the length from going past the limit.
                            findViewById<TextView>(R.id.editTextMaxCharsIndicator)
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        if (s?.length == maxLength) R.color.light_red else R.color.brown_grey,
                                        null)
                                )
                            // maxLength is captured from the constructor, so the shown limit is
                            // always the attribute value; without a limit this text is still
                            // written, onto the hidden counter.
                            findViewById<TextView>(R.id.editTextMaxCharsIndicator)
                                .text = "${s?.length} / $maxLength"
                        }
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) { }
                    })

                } finally {
                    // The TypedArray is recycled in finally so it is released even when an
                    // attribute read or a setter throws.
                    recycle()
                }
            }
        }
    }

    /**
     * Saves the text and the focus state of the field
     */
    override fun onSaveInstanceState(): Parcelable? {
        // Returns null, saving nothing, when the superclass has no state to wrap.
        val state = super.onSaveInstanceState()
        if (state != null) {
            return TakeawayEditTextSavedState(state).apply {
                // Text is stored as a plain String, so spans and the selection are not kept.
                textState = this@TakeawayEditText.getText()
                focused = findViewById<AppCompatEditText>(R.id.internalEditText).isFocused
            }
        }
        return null
    }

    /**
     * Restores the text and the focus state of the field
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is TakeawayEditTextSavedState) {
            super.onRestoreInstanceState((state).superState)
            setText(state.textState ?: "")
            // Focus is requested after 100 ms rather than at once; focus() then waits another 100
            // ms before showing the keyboard, about 200 ms in all.
            if (state.focused) postDelayed({focus()}, 100)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Saves only the state of this view, not of its children
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Children are not frozen, so the inner EditText's own state, keyed by its id, is not
        // written to the shared container. Several instances with the same inner ids therefore
        // cannot overwrite each other, and the text comes back only through
        // TakeawayEditTextSavedState.
        super.dispatchFreezeSelfOnly(container)
    }

    /**
     * Restores only the state of this view, not of its children
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Mirrors the save side so the children do not look for entries that were never written.
        super.dispatchThawSelfOnly(container)
    }

    /**
     * Enable this or not
     */
    override fun setEnabled(enabled: Boolean) {
        // Only the inner field is changed; the FrameLayout's own enabled flag keeps its value, and
        // isEnabled reads the inner field to match.
        findViewById<AppCompatEditText>(R.id.internalEditText).isEnabled = enabled
        // Touch-mode focusability follows the enabled flag, so a disabled field cannot take focus
        // from a touch.
        findViewById<AppCompatEditText>(R.id.internalEditText).isFocusableInTouchMode = enabled
    }

    /**
     * Is enabled or not
     */
    override fun isEnabled(): Boolean {
        return findViewById<AppCompatEditText>(R.id.internalEditText).isEnabled
    }

    /**
     * Sets the click listener of the link label
     */
    fun setOnLinkClickListener(listener: ((View) -> Unit)?) {
        // A null listener maps to a null OnClickListener, which removes any listener set before.
        findViewById<TextView>(R.id.editTextLink).setOnClickListener(
            listener?.run {
                View.OnClickListener { view -> listener(view) }
            }
        )
    }

    /**
     * Sets Cursor position
     */
    fun setSelection(cursorPosition: Int) {
        findViewById<AppCompatEditText>(R.id.internalEditText).setSelection(cursorPosition)
    }

    /**
     * You can set the label of the field
     */
    fun setLabel(page: String, section: String, string: String) {
        // Looks the text up once; the label setter then adds the optional suffix if the field is
        // optional.
        label = TextProvider.get(page,section,string)
    }

    /**
     * You can set the label of the field
     */
    var label: String?
        get() = findViewById<TextView>(R.id.editTextLabel).text.toString()
        set(value) {
            // A null label hides the label view without clearing it, so the getter still returns
            // the previous text and not null.
            if (value == null) {
                findViewById<TextView>(R.id.editTextLabel).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.editTextLabel).apply {
                    visibility = View.VISIBLE
                    // For an optional field, a label Street shows as Street followed by the
                    // optional placeholder text from TextProvider in parentheses; the getter
                    // returns this combined text.
                    text = if (isOptionalField) "$value (${TextProvider.get("checkout2", "delivery_address", "placeholder_optional")})"
                    else value
                }
            }

        }

    /**
     * You can set the placeholder text of the field
     */
    var placeholder: String
        get() = findViewById<AppCompatEditText>(R.id.internalEditText).hint.toString()
        set(value) {
            findViewById<AppCompatEditText>(R.id.internalEditText).hint = value
        }

    /**
     * You can set a link label of the text field
     */
    var link: String?
        get() = findViewById<TextView>(R.id.editTextLink).text.toString()
        set(value) {
            findViewById<TextView>(R.id.editTextLink).setTextOrHide(value)}

    /**
     * Sets the error text of the field
     */
    @Deprecated("use setErrorText(String, String, String)")
    fun setErrorText(
        page: Int,
        section: Int,
        string: Int,
        replaceWords: Map<String, String>? = null,
    ) = setErrorText(resources.getString(page), resources.getString(section), resources.getString(string), replaceWords)

    /**
     * Sets the error text of the field
     */
    fun setErrorText(string: String) {
        // Sets the text directly, without TextProvider keys or replacements, and does not turn the
        // error state on; isErrorEnabled controls where this view is laid out.
        findViewById<TextView>(R.id.editTextError).text = string
    }


    /**
     * JvmOverloads gives Java callers a version without replaceWords. Replacements are applied one
     * by one after the keys are set, in the map's iteration order.
     */
    @JvmOverloads
    fun setErrorText(
        page: String,
        section: String,
        string: String,
        replaceWords: Map<String, String>? = null,
    ) {
        findViewById<TextView>(R.id.editTextError).setTranslatableText(page,section,string)
        replaceWords?.forEach { (key, value) -> findViewById<TextView>(R.id.editTextError).setTranslatableTextValueReplacement(key, value) }
    }

    /**
     * Returns the current error text of the field
     */
    fun getErrorText() = findViewById<TextView>(R.id.editTextError).text

    /**
     * The way to set the field in an error state
     */
    var isErrorEnabled: Boolean
        get() = errorEnabled
        set(enabled) {
            // The flag is stored before the layout changes, so afterTextChanged sees the new value
            // on the next edit.
            errorEnabled = enabled
            if (enabled) {
                // On enable, the error view is attached below the input and to the parent's bottom
                // with wrap-content height, which grows the layout to show it.
                ConstraintSet().run {
                    clone(constraintLayout)
                    connect(R.id.editTextError, ConstraintSet.TOP, R.id.internalEditText, ConstraintSet.BOTTOM)
                    connect(R.id.editTextError, ConstraintSet.BOTTOM, constraintLayout.id, ConstraintSet.BOTTOM)
                    constrainHeight(R.id.editTextError, ConstraintSet.WRAP_CONTENT)
                    val transition = ChangeBounds().apply {
                        interpolator = DecelerateInterpolator()
                    }
                    // beginDelayedTransition has to run before applyTo so ChangeBounds animates
                    // the constraint change instead of applying it in one frame.
                    TransitionManager.beginDelayedTransition(constraintLayout, transition)
                    applyTo(constraintLayout)
                    findViewById<AppCompatEditText>(R.id.internalEditText).setBackgroundResource(
                        R.drawable.edittext_background_error
                    )
                }

            } else {
                // On disable, the error view is pinned to the input's own top and bottom with a
                // height of 0, which ConstraintSet treats as match-constraint. It then fills the
                // input's vertical span instead of adding height below it.
                ConstraintSet().run {
                    clone(constraintLayout)
                    connect(R.id.editTextError, ConstraintSet.TOP, R.id.internalEditText, ConstraintSet.TOP)
                    connect(R.id.editTextError, ConstraintSet.BOTTOM, R.id.internalEditText, ConstraintSet.BOTTOM)
                    constrainHeight(R.id.editTextError, 0)
                    val transition = ChangeBounds().apply {
                        interpolator = FastOutSlowInInterpolator()
                    }
                    TransitionManager.beginDelayedTransition(constraintLayout, transition)
                    applyTo(constraintLayout)
                    // The normal background is set back, and the error view's text is left as it
                    // is, so enabling again shows the same message.
                    findViewById<AppCompatEditText>(R.id.internalEditText).setBackgroundResource(R.drawable.edittext_background)
                }

            }
        }

    /**
     * You can set a link label of the text field
     */
    fun setLinkText(page: Int, section: Int, string: Int, replaceWords: Map<String, String>? = null) =
        setLinkText(resources.getString(page), resources.getString(section), resources.getString(string), replaceWords)

    /**
     * You can set a link label of the text field
     */
    fun setLinkText(page: String, section: String, string: String, replaceWords: Map<String, String>? = null) {
        // Same flow as setErrorText but on the link view; it does not touch the link's click
        // listener.
        findViewById<TextView>(R.id.editTextLink).setTranslatableText(page, section, string)
        replaceWords?.forEach { (key, value) -> findViewById<TextView>(R.id.editTextLink).setTranslatableTextValueReplacement(key, value) }
    }

    /**
     * Replaces the text changed listener of the field
     */
    fun setTextChangedListener(textWatcher: TextWatcher) {
        // The earlier watcher is removed first, so at most one watcher set through this method is
        // active at a time.
        this.textWatcher?.let {
            findViewById<AppCompatEditText>(R.id.internalEditText).removeTextChangedListener(
                it
            )
        }
        this.textWatcher = textWatcher
        findViewById<AppCompatEditText>(R.id.internalEditText).addTextChangedListener(textWatcher)
    }

    /**
     * Add listener to this edit text that will be triggered only when user stops typing
     */
    fun addAfterStopTypingListener(callbackCode: Int = 0, delayMs: Long, callback: (CharSequence) -> Unit) {
        // On each change the watcher looks up its entry by code, and posts nothing if the entry is
        // gone. Otherwise it cancels the pending Runnable and posts a new one. With delayMs 500
        // and edits at 0, 200 and 400 ms, the callback runs once, near 900 ms, with the value
        // received on the last change.
        val textWatcher = OnTextChangedListener {

            afterStopTypingCallbacks[callbackCode]?.let { afterStopTypingCallback ->
                afterStopTypingCallback.runnable?.let {
                    removeCallbacks(it)
                }

                Runnable {
                    callback(it)
                }.also {
                    // postDelayed and removeCallbacks use this view's message queue. The map entry
                    // is replaced with a copy holding the new Runnable, so the next change can
                    // cancel it.
                    postDelayed(it, delayMs)
                    afterStopTypingCallbacks[callbackCode] = afterStopTypingCallback.copy(
                        runnable = it
                    )
                }
            }
        }
        // Removing first drops any watcher and pending callback already stored under the same
        // code, so re-registering a code never leaves two watchers feeding one entry.
        removeAfterStopTypingListener(callbackCode)
        findViewById<AppCompatEditText>(R.id.internalEditText).addTextChangedListener(textWatcher)
        // The entry is stored after the watcher is added, and its runnable starts out null.
        afterStopTypingCallbacks[callbackCode] = AfterStopTypingCallback(null, textWatcher)
    }

    /**
     * Remove listener to this edit text that will be triggered only when user stops typing
     */
    fun removeAfterStopTypingListener(callbackCode: Int) {
        // The entry is destructured in runnable, textWatcher order. The watcher is removed, a
        // pending callback is cancelled and the code is freed; an unknown code does nothing.
        afterStopTypingCallbacks[callbackCode]?.let { (runnable, textWatcher) ->
            findViewById<AppCompatEditText>(R.id.internalEditText).removeTextChangedListener(
                textWatcher
            )
            runnable?.let(::removeCallbacks)
            afterStopTypingCallbacks.remove(callbackCode)
        }
    }

    /**
     * Sets the text
     */
    fun setText(text: String) {
        // Passes through the inner field's watchers, so it updates the counter, clears a shown
        // error and restarts any after-stop-typing delays.
        findViewById<AppCompatEditText>(R.id.internalEditText).setText(text)
    }

    /**
     * Returns the text
     */
    fun getText() = findViewById<AppCompatEditText>(R.id.internalEditText).text.toString()

    /**
     * Focus
     */
    fun focus() {
        // Focus is requested at once, while the keyboard and cursor wait 100 ms on the inner
        // field's queue. After the delay the keyboard is shown with SHOW_FORCED and the cursor
        // moves to the end, e.g. position 5 for five characters.
        findViewById<AppCompatEditText>(R.id.internalEditText).requestFocus()
        findViewById<AppCompatEditText>(R.id.internalEditText).postDelayed({
            ( context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                findViewById<AppCompatEditText>(R.id.internalEditText), InputMethodManager.SHOW_FORCED)
            // Set cursor to the end of the input
            findViewById<AppCompatEditText>(R.id.internalEditText).setSelection(findViewById<AppCompatEditText>(R.id.internalEditText).text.toString().length)
        }, 100)

    }

    /**
     * Focus event
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        // The listener goes to the inner field, so it reports the inner field's focus changes and
        // not the wrapper's.
        findViewById<AppCompatEditText>(R.id.internalEditText).onFocusChangeListener = listener
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        // Routed to the inner field, so the description is set on the view that holds the text.
        findViewById<AppCompatEditText>(R.id.internalEditText).contentDescription = contentDescription
    }

    fun setInputType(inputType: Int) {
        findViewById<AppCompatEditText>(R.id.internalEditText).inputType = inputType
    }

    fun setRawInputType(inputType: Int) {
        // Unlike setInputType, setRawInputType changes the input type without changing how the
        // text is displayed.
        findViewById<AppCompatEditText>(R.id.internalEditText).setRawInputType(inputType)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The wrapper is focusable in touch mode only while detached: init sets it true, attaching
        // sets it false, and detaching sets it back.
        this.isFocusableInTouchMode = false
    }

    override fun onDetachedFromWindow() {
        this.isFocusableInTouchMode = true
        super.onDetachedFromWindow()
    }

    /**
     * Custom saved state for the EditText
     */
    class TakeawayEditTextSavedState : BaseSavedState {
        internal var textState: String? = null
        internal var focused: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        /**
         * Fields are read in the same order writeToParcel writes them: the text first, then focus
         * as 1 or 0.
         */
        constructor(source: Parcel) : super(source) {
            textState = source.readString()
            focused = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(textState)
            out.writeInt(if (focused) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable framework needs in
             * order to rebuild the state from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TakeawayEditTextSavedState> =
                object : Parcelable.Creator<TakeawayEditTextSavedState> {
                    override fun createFromParcel(source: Parcel): TakeawayEditTextSavedState {
                        return TakeawayEditTextSavedState(source)
                    }

                    override fun newArray(size: Int): Array<TakeawayEditTextSavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
