/*
 * Builds a collapsible sidebar row. The constructor reads the icon, the accessory layout and the
 * translation keys from XML attributes. On the first global layout pass it inflates the header,
 * moves the children declared inside the item into a sub item container and adds the header on
 * top. Until that pass runs the header views do not exist, so setTitle, setTitleFromAttributes and
 * setOnClickListener defer their work. setContentDescription, expand and collapse look the views
 * up directly. Clicking the header toggles expand and collapse, which animate the container's
 * height through slideAnimator and flip the arrow icon.
 */
package com.telvinor.android.ui.widget.sidebar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.children
import com.telvinor.android.ui.widget.safeLet
import com.telvinor.android.ui.widget.setTranslatableText

class SidebarItem : LinearLayout {
    /**
     * The header's click toggle and collapse both read this flag. Assigning it directly starts no
     * animation and leaves the container's visibility unchanged.
     */
    var expanded: Boolean = false
    /**
     * Inflated in the constructor with this item as parent for its layout params but not attached.
     * The first layout pass puts it in the header's accessory container, or hides that container
     * when it stays null.
     */
    var accessoryView: View? = null
        private set
    /**
     * Translation keys for the title, applied by setTitleFromAttributes.
     */
    private var titlePage: String? = null
    private var titleSection: String? = null
    private var titleString: String? = null
    /**
     * Invoked as soon as expand or collapse starts its animation, not when the animation ends.
     */
    private var expandListener: (() -> Unit)? = null
    private var collapseListener: (() -> Unit)? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        var titleIcon: Int? = null
        var accessibilityPage: String? = null
        var accessibilitySection: String? = null
        var accessibilityString: String? = null

        // When context is null nothing is read, titleIcon stays null and no accessory view is
        // made.
        context?.theme?.obtainStyledAttributes(attrs, R.styleable.SidebarItem, 0, 0)?.apply {
            try {
                titleIcon = getResourceId(R.styleable.SidebarItem_sidebarItemIcon, 0)
                val accessoryViewResID = getResourceId(R.styleable.SidebarItem_sidebarItemAccessoryView, 0)
                titlePage = getString(R.styleable.SidebarItem_sidebarItemTitlePageName)
                titleSection = getString(R.styleable.SidebarItem_sidebarItemTitleSectionName)
                titleString = getString(R.styleable.SidebarItem_sidebarItemTitleStringName)

                accessibilityPage = getString(R.styleable.SidebarItem_accessibilityPage)
                accessibilitySection = getString(R.styleable.SidebarItem_accessibilitySection)
                accessibilityString = getString(R.styleable.SidebarItem_accessibilityString)

                // A resource ID of 0 means the attribute is absent, so no accessory view is
                // inflated.
                if (accessoryViewResID != 0) {
                    accessoryView = LayoutInflater.from(context).inflate(accessoryViewResID, this@SidebarItem, false)
                }
            } finally {
                recycle()
            }
        }

        // Build the item layout on the first layout pass and move the declared children into the sub item container
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rootView = LayoutInflater.from(context).inflate(R.layout.sidebar_item, this@SidebarItem, false)

                val sidebarItem = rootView.findViewById<LinearLayout>(R.id.sidebarItem)
                sidebarItem.setTranslatableText(accessibilityPage = accessibilityPage, accessibilitySection = accessibilitySection, accessibilityString = accessibilityString)

                titleIcon?.let { rootView.findViewById<ImageView>(R.id.sidebarItemIcon).setImageResource(it) }

                if (this@SidebarItem.accessoryView == null) {
                    rootView.findViewById<FrameLayout>(R.id.sidebarItemAccessoryViewContainer).visibility = View.GONE
                } else {
                    rootView.findViewById<FrameLayout>(R.id.sidebarItemAccessoryViewContainer).addView(accessoryView)
                }

                // Hide divider below the last item in the list
                val parent = this@SidebarItem.parent
                // Checked only once, at the first layout pass. If siblings are added after this
                // item later, its divider stays hidden.
                if (parent is ViewGroup && parent.getChildAt(parent.childCount - 1) == this@SidebarItem) {
                    val divider = rootView.findViewById<View>(R.id.sidebarItemDivider)
                    divider.visibility = View.GONE
                }

                // The header root is not added yet, so childCount counts only the views declared
                // inside this item in XML. With none, the header gets no toggle and the arrow is
                // hidden.
                if (childCount > 0) {
                    val sidebarMainItem = rootView.findViewById<LinearLayout>(R.id.sidebarItem)
                    // A later setOnClickListener on this item replaces this toggle, since the
                    // header row holds one click listener.
                    sidebarMainItem.setOnClickListener {
                        if (expanded) {
                            collapse()
                        } else {
                            expand()
                        }
                    }

                    val expandIcon = rootView.findViewById<AppCompatImageView>(R.id.sidebarItemExpandIcon)
                    expandIcon.visibility = View.VISIBLE
                } else {
                    val expandIcon = rootView.findViewById<AppCompatImageView>(R.id.sidebarItemExpandIcon)
                    expandIcon.visibility = View.GONE
                }

                // Each declared child becomes a sub item inside the container, so after addView
                // below this layout holds only the header.
                children.forEach {
                    removeView(it)
                    rootView.findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).addView(it)
                }

                addView(rootView, 0)
                // Set once the header is added, so the title exists and a title that setTitle posted
                // meanwhile comes after this one.
                setTitleFromAttributes()
                // The listener is one-shot. Without removing it, each later layout pass would
                // inflate another header and move children again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Java callers get one- and two-argument forms, both routed to the full constructor with
     * R.attr.sidebarItemStyle as the default style attribute.
     */
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, R.attr.sidebarItemStyle)

    fun setTitle(text: String) {
        // The title view exists only once the first layout pass has added the header. Until then
        // each call reposts itself on the view's message queue.
        if (findViewById<TakeawayTextView>(R.id.sidebarItemTitle) == null) {
            // This is not initialised yet, so wait
            post { setTitle(text) }
            return
        }

        // The layout's text key goes, so a reset of the screen's texts keeps this title.
        findViewById<TakeawayTextView>(R.id.sidebarItemTitle).tag = null
        findViewById<TakeawayTextView>(R.id.sidebarItemTitle).text = text
    }

    fun setTitleFromAttributes() {
        if (findViewById<TakeawayTextView>(R.id.sidebarItemTitle) == null) {
            // This is not initialised yet, so wait
            post { setTitleFromAttributes() }
            return
        }

        // The lambda's parameters are non-null Strings, so the title is only set when safeLet
        // hands over all three keys.
        safeLet(titlePage, titleSection, titleString) { page: String, section: String, string: String ->
            val title = findViewById<TakeawayTextView>(R.id.sidebarItemTitle)
            title.setTranslatableText(page, section, string)
        }
    }

    /**
     * Clicks are bound to the header row rather than to this layout, which replaces the expand and
     * collapse toggle of items with children.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // This is not initialised yet, so wait
        if (findViewById<LinearLayout>(R.id.sidebarItem) == null) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    findViewById<LinearLayout>(R.id.sidebarItem).setOnClickListener(l)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            findViewById<LinearLayout>(R.id.sidebarItem).setOnClickListener(l)
        }
    }

    /**
     * Looks the header up directly with no deferral, so it needs the first layout pass to have
     * run.
     */
    fun setContentDescription(page: String, section: String, string: String) {
        findViewById<LinearLayout>(R.id.sidebarItem)
            .setTranslatableText(accessibilityPage = page, accessibilitySection = section, accessibilityString = string)
    }

    fun setOnExpandListener(listener: () -> Unit) {
        this.expandListener = listener
    }

    fun setOnCollapseListener(listener: () -> Unit) {
        this.collapseListener = listener
    }

    /**
     * The guard reads the container's visibility, not expanded. Collapse keeps the container
     * VISIBLE until its animation ends, so an expand requested during a collapse does nothing.
     */
    internal fun expand() {
        if (findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).visibility != View.GONE) {
            return
        }
        expanded = true

        findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).visibility = View.VISIBLE
        // Measuring at this item's exact width and unspecified height gives the sub items' full
        // natural height. For example, 180 px makes the animator step the height from 0 to 180
        // over 250 ms.
        findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).measure(
            MeasureSpec.makeMeasureSpec(this@SidebarItem.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        val animator = slideAnimator(0, findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).measuredHeight)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.duration = 250
        animator.start()

        // scaleY -1 mirrors the arrow vertically; collapse turns it back with 1.
        findViewById<AppCompatImageView>(R.id.sidebarItemExpandIcon).animate().scaleY(-1f).setDuration(250).setInterpolator(animator.interpolator).start()
        expandListener?.invoke()
    }

    fun collapse() {
        // Unlike expand, this guard uses the flag, which is cleared at once, so repeated calls
        // during the animation do nothing.
        if (!expanded) {
            return
        }
        expanded = false

        // Starts from the container's current laid-out height.
        val animator = slideAnimator(findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).height, 0)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            // The container becomes GONE only at the end, which lets a later expand pass its
            // visibility guard.
            override fun onAnimationEnd(animator: Animator) {
                findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).visibility = View.GONE
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        // The height shrinks over 200 ms while the arrow turns back over 250 ms.
        animator.duration = 200
        animator.start()

        findViewById<AppCompatImageView>(R.id.sidebarItemExpandIcon).animate().scaleY(1f).setDuration(250).setInterpolator(animator.interpolator).start()
        collapseListener?.invoke()
    }

    private fun slideAnimator(start: Int, end: Int): ValueAnimator {
        return ValueAnimator.ofInt(start, end).apply {
            // Each frame writes the value into the container's height and reassigns the params,
            // which requests a new layout so the change shows. The last value stays as a fixed
            // height after the animation ends.
            addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).layoutParams
                layoutParams.height = value
                findViewById<LinearLayout>(R.id.sidebarItemSubItemContainer).layoutParams = layoutParams
            }
        }
    }
}
