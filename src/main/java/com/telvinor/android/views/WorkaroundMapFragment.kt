/*
 * Wraps the map view made by SupportMapFragment in a FrameLayout. On each down, move and up touch
 * event, the layout calls the listener and then passes the event on unchanged, so the map still
 * gets every gesture. The listener can be set or cleared at any time with setListener; while it is
 * null, touches reach the map with no call.
 */
package com.telvinor.android.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment that reports each touch on the map to its [OnTouchListener], so a scrolling parent
 * can decide who handles the gesture.
 */
class WorkaroundMapFragment : SupportMapFragment() {

    interface OnTouchListener {
        fun onTouch()
    }

    private var listener: OnTouchListener? = null

    fun setListener(listener: OnTouchListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        // The wrapper, not the map view, becomes the fragment's root view, so touches dispatched
        // to the fragment pass through dispatchTouchEvent first.
        return TouchableWrapper(inflater.context).apply { addView(mapView) }
    }

    private inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> listener?.onTouch()
            }
            // The result is the children's own, so the listener never consumes or blocks an event.
            return super.dispatchTouchEvent(event)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): WorkaroundMapFragment = WorkaroundMapFragment()
    }
}
