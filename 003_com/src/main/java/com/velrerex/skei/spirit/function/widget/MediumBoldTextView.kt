/*
 * Thickens text slightly by switching the view's own text paint to fill-and-stroke with a 1-pixel
 * stroke.
 */
package com.velrerex.skei.spirit.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**通过描边绘制实现中等加粗效果的 TextView*/
class MediumBoldTextView : androidx.appcompat.widget.AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        val paint = this.paint
        // This is set on each draw, before super.onDraw uses the paint to lay down the text.
        paint.strokeWidth = 1f
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
