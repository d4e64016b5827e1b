/*
 * The constructor renders the source drawable once into a bitmap and sets it as a BitmapShader on
 * the paint. Each draw fills the canvas with that paint, so later changes to the source drawable
 * don't show. Alpha and colour filter go to the paint.
 */
package com.telvinor.android.ui.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Fills its bounds by repeating (or mirroring, as [tileMode] says) the given drawable at its
 * intrinsic size.
 */
class TileDrawable(drawable: Drawable, tileMode: Shader.TileMode) : Drawable() {

    private val paint = Paint().apply {
        shader = BitmapShader(drawable.toBitmap(), tileMode, tileMode)
    }

    override fun draw(canvas: Canvas) {
        // drawPaint fills the canvas's whole clip, not just getBounds(), and the shader's tiles
        // start at the canvas origin.
        canvas.drawPaint(paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent is reported whatever the bitmap holds.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private fun Drawable.toBitmap(): Bitmap {
        // A drawable with no intrinsic size reports -1, so it gets a 1×1 bitmap; createBitmap
        // needs sizes above zero.
        val bitmap = Bitmap.createBitmap(
            intrinsicWidth.coerceAtLeast(1),
            intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // This sets the bounds of the drawable passed to the constructor.
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }
}
