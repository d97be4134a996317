/*
 * Measures children with an unspecified height, so the layout takes its full content height rather
 * than being capped by its parent.
 */
package com.velrerex.skei.spirit.function.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class DragEventHandleConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only height is unbounded; the width spec is passed through unchanged.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.UNSPECIFIED)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
