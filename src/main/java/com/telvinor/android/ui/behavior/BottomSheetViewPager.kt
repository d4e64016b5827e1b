package com.telvinor.android.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] for use inside a bottom sheet. The sheet's BottomSheetBehavior drags the sheet with
 * the first nested-scrolling view it finds walking the children in [getChildAt] order, and looks
 * again on each layout. This pager hands out the page on screen as its first child and lays out
 * again whenever another page has settled, so the sheet follows the list of the page shown
 * instead of the first page's.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /** The page on screen, found at the end of each layout. */
    private var currentPage: View? = null

    init {
        addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // A page set without scrolling has moved by the next layout; one scrolled to has
            // moved when the scrolling stops.
            override fun onPageSelected(position: Int) = requestLayout()

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) requestLayout()
            }
        })
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // The old pages are removed by index, so the swapped order must not apply then.
        currentPage = null
        super.setAdapter(adapter)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        currentPage = findPageOnScreen()
    }

    /**
     * The page whose left edge is nearest the scroll position, that is the one filling the pager
     * once scrolling has stopped.
     */
    private fun findPageOnScreen(): View? {
        var nearest: View? = null
        var nearestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = super.getChildAt(i)
            if ((child.layoutParams as ViewPager.LayoutParams).isDecor) continue
            val distance = Math.abs(child.left - paddingLeft - scrollX)
            if (distance < nearestDistance) {
                nearest = child
                nearestDistance = distance
            }
        }
        return nearest
    }

    /**
     * Swaps the page on screen with the first child, so index 0 is the page shown and every child
     * is still handed out once.
     */
    override fun getChildAt(index: Int): View? {
        val page = currentPage ?: return super.getChildAt(index)
        val pageIndex = indexOfChild(page)
        return when {
            pageIndex <= 0 -> super.getChildAt(index)
            index == 0 -> page
            index == pageIndex -> super.getChildAt(0)
            else -> super.getChildAt(index)
        }
    }
}
