/*
 * The dimmed frame is drawn once into a bitmap and reused on later draws. A size change or leaving
 * the window recycles that bitmap, and the next onDraw rebuilds it. The anchor's position is read
 * only when the frame is built. Any highlightShape other than RECTANGULAR cuts an oval.
 */
package com.telvinor.android.ui.widget.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

/**
 * Dims the window behind a tooltip and leaves the anchor view uncovered, cut out as an oval
 * ([HIGHLIGHT_SHAPE_OVAL]) or a rectangle ([HIGHLIGHT_SHAPE_RECTANGULAR]).
 */
@SuppressLint("ViewConstructor")
internal class OverlayView(
    context: Context,
    private val anchorView: View,
    private val highlightShape: Int,
    private val overlayColor: Int
) : View(context) {

    private var bitmap: Bitmap? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The old bitmap is recycled because it no longer matches the size; the next draw makes
        // one at the new size.
        bitmap?.recycle()
        bitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        // While the view has no size there is no frame, and nothing is drawn on this pass.
        val frame = bitmap?.takeUnless { it.isRecycled } ?: createWindowFrame() ?: return
        canvas.drawBitmap(frame, 0f, 0f, null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bitmap?.recycle()
        bitmap = null
    }

    private fun createWindowFrame(): Bitmap? {
        if (width <= 0 || height <= 0) return null

        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val frameCanvas = Canvas(frame)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = overlayColor
            // The alpha is set after the colour, so it replaces the colour's own alpha: 120 of 255
            // is about 47% opaque.
            alpha = OVERLAY_ALPHA
        }
        frameCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // Clears the anchor's area, in this view's coordinates.
        paint.color = Color.TRANSPARENT
        // With a transparent source, SRC_OUT writes zero alpha wherever the shape covers, which
        // cuts a hole in the dim instead of painting over it.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        val anchorLocation = IntArray(2)
        val overlayLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)
        getLocationInWindow(overlayLocation)
        // Window positions are subtracted. An anchor at (100, 400) in a window where the overlay
        // sits at (0, 75) gives a hole starting at (100, 325).
        val left = (anchorLocation[0] - overlayLocation[0]).toFloat()
        val top = (anchorLocation[1] - overlayLocation[1]).toFloat()
        // The hole is sized by the anchor's measured size.
        val highlight = RectF(left, top, left + anchorView.measuredWidth, top + anchorView.measuredHeight)
        if (highlightShape == HIGHLIGHT_SHAPE_RECTANGULAR) {
            frameCanvas.drawRect(highlight, paint)
        } else {
            frameCanvas.drawOval(highlight, paint)
        }

        // The frame is cached, so it is drawn as it is until the next size change or detach.
        bitmap = frame
        return frame
    }

    companion object {
        const val HIGHLIGHT_SHAPE_OVAL = 0
        const val HIGHLIGHT_SHAPE_RECTANGULAR = 1
        private const val OVERLAY_ALPHA = 120
    }
}
