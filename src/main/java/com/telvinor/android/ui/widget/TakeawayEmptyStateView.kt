/*
 * A frame view inflates an empty-state layout holding a title, message, button, icon and Lottie
 * loader, and shows or hides each child depending on what has been set. The init block reads
 * styled XML attributes and passes them through the same public setters that callers use, so XML
 * and code follow one path. Text comes either as a plain string or as a page, section and string
 * triple handed to setTranslatableText. The icon and the loader exclude each other, so the later
 * of the two calls decides which one shows. setVisible fades the whole view in or out, and
 * setBackground paints the inner ConstraintLayout instead of this view.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart

class TakeawayEmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaching to this view must happen first, because every setter below looks up its child
        // with findViewById.
        LayoutInflater.from(context).inflate(R.layout.emptystate, this, true)
        context.theme?.obtainStyledAttributes(attrs, R.styleable.TakeawayEmptyStateView, 0, 0)?.apply {
            try {
                // The plain title is applied before the triple, so when XML gives both, the
                // translatable text is set last and is the one shown.
                getString(R.styleable.TakeawayEmptyStateView_emptyStateTitle).let {
                    if (it != null) setTitle(it)
                }
                safeLet(
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateTitlePage),
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateTitleSection),
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateTitleString)
                ) { page, section, string ->
                    setTitle(page, section, string)
                }

                getString(R.styleable.TakeawayEmptyStateView_emptyStateMessage).let {
                    if (it != null) setMessage(it)
                }
                safeLet(
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateMessagePage),
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateMessageSection),
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateMessageString)
                ) { page, section, string ->
                    setMessage(page, section, string)
                }

                getString(R.styleable.TakeawayEmptyStateView_emptyStateButtonText).let {
                    if (it != null) setButtonText(it)
                }
                safeLet(
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateButtonTextPage),
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateButtonTextSection),
                    getString(R.styleable.TakeawayEmptyStateView_emptyStateButtonTextString)
                ) { page, section, string ->
                    setButtonText(page, section, string)
                }

                // The loader is set before the icon, so an icon given in XML hides the loader even
                // when emptyStateLoaderVisible is true.
                getBoolean(R.styleable.TakeawayEmptyStateView_emptyStateLoaderVisible, false).run {
                    setLoaderVisible(this)
                }

                // A resource id of 0 means the attribute is absent; takeIf turns it into null, so
                // setIcon hides the image instead of loading id 0.
                getResourceId(R.styleable.TakeawayEmptyStateView_emptyStateIcon, 0).run {
                    setIcon(takeIf { it != 0 })
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * A null text hides the title, and the null is still passed to setText.
     */
    fun setTitle(text: String?) = with(findViewById<TakeawayTextView>(R.id.emptyStateTitle)) {
        visibility = if (text == null) GONE else VISIBLE
        setText(text)
    }

    fun setTitle(page: String, section: String, string: String) = with(findViewById<TakeawayTextView>(R.id.emptyStateTitle)) {
        visibility = VISIBLE
        setTranslatableText(page, section, string)
    }

    fun setMessage(text: String?) = with(findViewById<TakeawayTextView>(R.id.emptyStateMessage)) {
        visibility = if (text == null) GONE else VISIBLE
        setText(text)
    }

    fun setMessage(page: String, section: String, string: String) = with(findViewById<TakeawayTextView>(R.id.emptyStateMessage)) {
        visibility = VISIBLE
        setTranslatableText(page, section, string)
    }

    /**
     * Showing the loader hides the icon, but hiding the loader does not bring the icon back;
     * setIcon has to be called again for that.
     */
    fun setLoaderVisible(visible: Boolean) = with(findViewById<LottieAnimationView>(R.id.emptyStateLoader)) {
        if (visible) {
            visibility = VISIBLE
            this@TakeawayEmptyStateView.findViewById<AppCompatImageView>(R.id.emptyStateIcon).visibility = GONE
        } else {
            visibility = GONE
        }
    }

    fun setIcon(@DrawableRes icon: Int?) {
        // A null icon hides only the image and leaves the loader as it was; a non-null icon also
        // hides the loader.
        findViewById<AppCompatImageView>(R.id.emptyStateIcon).visibility = if (icon == null) GONE else VISIBLE

        icon?.let {
            findViewById<AppCompatImageView>(R.id.emptyStateIcon).setImageResource(it)
            findViewById<LottieAnimationView>(R.id.emptyStateLoader).visibility = GONE
        }
    }

    fun setButtonText(text: String?) = with(findViewById<TakeawayButton>(R.id.emptyStateButton)) {
        visibility = if (text == null) GONE else VISIBLE
        setText(text)
    }

    fun setButtonText(page: String, section: String, string: String) = with(findViewById<TakeawayButton>(R.id.emptyStateButton)) {
        visibility = VISIBLE
        setTranslatableText(page, section, string)
    }

    /**
     * The listener is wrapped, so passing null installs a click listener that ignores clicks
     * rather than removing the click listener.
     */
    fun setOnButtonClickListener(listener: ((View) -> Unit)?) =
        findViewById<TakeawayButton>(R.id.emptyStateButton).setOnClickListener { listener?.invoke(it) }

    fun setVisible(visible: Boolean, fade: Boolean = true) {
        // Cancelling first stops a fade that is still running from an earlier call from finishing
        // and overriding this request.
        animate().cancel()

        when {
            visible && fade -> {
                // Alpha is reset only when the view is not already visible; a view caught mid
                // fade-out at 0.4 fades from 0.4 back to 1 over 350 ms.
                if (visibility != VISIBLE) {
                    alpha = 0f
                    visibility = VISIBLE
                }
                this.animate().alpha(1f).setDuration(350L)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(ShowOnAnimationStart(this))
                    .start()
            }
            visible && !fade -> {
                visibility = VISIBLE
                alpha = 1f
            }
            // Visibility is not changed here; it is left to the listener attached to the animator.
            !visible && fade -> {
                this.animate().alpha(0f).setDuration(350L)
                    .setInterpolator(AccelerateInterpolator())
                    .setListener(HideOnAnimationEnd(this))
                    .start()
            }
            // Alpha keeps its value, and a later faded show resets it to 0 because the view is
            // then not visible.
            !visible && !fade -> {
                visibility = GONE
            }
        }
    }

    // The background goes onto the inflated inner layout instead of this view
    override fun setBackground(background: Drawable?) {
        // The lookup can return null: a call made before inflation, such as one from the
        // superclass constructor, finds no child and the drawable is dropped.
        val parentCl = findViewById<ConstraintLayout?>(R.id.emptyStateConstraintLayout)
        parentCl?.background = background
    }
}
