/*
 * Draws a rounded track whose left part fills up to a round thumb, with three ticks and five text
 * labels beneath, and turns horizontal drags into a progress from 0 to 100. updateProgress maps
 * touch x into progress and thumbX maps it back, both over the inset span from minRulePositionX to
 * maxRulePositionX, so the thumb lands under the finger. The listener hears the value only when a
 * gesture ends. All geometry reads measuredWidth, so it is valid only after measure.
 */
package com.velrerex.skei.lite.spirit.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import util.DensityUtil

class RuleSeekBar(context: Context?, attributes: AttributeSet?) : View(context, attributes) {
    /**
     * Runs from 0 to 100 when set by dragging, but setProgress stores any value it is given.
     */
    private var progress = 0
    private var dragging = false

    abstract class ProgressChangeListener {
        abstract fun onProgressChanged(progress: Int)
    }

    var progressChangeListener: ProgressChangeListener? = null

    /**
     * Three ticks cut the span into four equal parts, and the five boundaries of those parts line
     * up with the five labels.
     */
    private val segmentCount = 3
    private val labels = listOf("低", "较低", "中等", "较高", "高")

    // 度量
    private val trackCenterY: Float = DensityUtil.dp(8f)
    private val thumbRadius: Float = DensityUtil.dp(5f)
    private val trackCornerRadius: Float = DensityUtil.dp(4f)
    private val trackHeight: Float = DensityUtil.dp(8f)

    // 颜色
    private val indicatorBorderColor = Color.parseColor("#FFFFFF")

    //刻度颜色
    private val ruleColor = Color.parseColor("#FFFFFF")

    //指示器颜色
    private val indicatorColor = Color.parseColor("#367FFF")

    //背景颜色
    private val backgroundColor = Color.parseColor("#B1C9FF")

    //进度颜色
    private val progressColor = Color.parseColor("#367FFF")

    // 刻度文本
    private val ruleTextSize: Float = DensityUtil.dp(14f)
    private val ruleTextColor = Color.parseColor("#CB000000")

    /**
     * Read from measuredWidth on every use, so it follows the width; it is meaningful only after
     * measure.
     */
    private val maxRulePositionX get() = measuredWidth - minRulePositionX
    /**
     * Insetting the thumb centre by trackCenterY keeps the thumb's outer circle, which has that
     * same radius, inside the view at both ends.
     */
    private val minRulePositionX = trackCenterY

    // 控件高度为轨道中心Y+刻度文本字号+20dp边距
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the parent's width but fixes the height at 8 + 14 + 20 = 42dp, which leaves room
        // for the label baseline at 16 + 22 = 38dp.
        setMeasuredDimension(
            measuredWidth,
            (trackCenterY + ruleTextSize + DensityUtil.dp(20f)).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 背景
        canvas.drawRoundRect(
            0f,
            trackCenterY - trackHeight / 2f,
            measuredWidth.toFloat(),
            trackCenterY - trackHeight / 2f + trackHeight,
            trackCornerRadius,
            trackCornerRadius,
            bgPaint
        )
        // 进度
        canvas.drawRoundRect(
            0f,
            trackCenterY - trackHeight / 2f,
            thumbX,
            trackCenterY - trackHeight / 2f + trackHeight,
            trackCornerRadius,
            trackCornerRadius,
            progressPaint
        )

        // 刻度
        val partValue = (maxRulePositionX - minRulePositionX) / (segmentCount + 1)
        val scaleTop = trackCenterY - DensityUtil.dp(1f)
        // Example: a width of 1000px at density 3 gives a span of 24 to 976 and a partValue of
        // 238, so the ticks fall at x = 262, 500 and 738.
        for (i in 1..segmentCount) {
            canvas.drawLine(
                i * partValue + minRulePositionX,
                scaleTop,
                i * partValue + minRulePositionX,
                scaleTop + DensityUtil.dp(2f),
                rulePaint
            )
        }

        // 指示器
        indicatorPaint.color = indicatorBorderColor
        // The paint's colour is switched before each circle: the 8dp border-colour circle is drawn
        // first and the 5dp indicator-colour dot goes over it, leaving a 3dp ring.
        canvas.drawCircle(thumbX, trackCenterY, trackCenterY, indicatorPaint)
        indicatorPaint.color = indicatorColor
        canvas.drawCircle(thumbX, trackCenterY, thumbRadius, indicatorPaint)

        // 刻度文本
        var index = 0
        // The first label is left-aligned at x = 0 and the last is right-aligned at the view's
        // edge. The middle three are centred on the tick positions.
        labels.forEach {
            val textLength = ruleTextPaint.measureText(it)
            when (index) {
                0 -> {
                    // 低
                    canvas.drawText(it, 0f, trackCenterY * 2 + labelOffset, ruleTextPaint)
                }

                (labels.size - 1) -> {
                    // 高
                    canvas.drawText(
                        it,
                        measuredWidth - textLength,
                        trackCenterY * 2 + labelOffset,
                        ruleTextPaint
                    )
                }

                else -> {
                    // 中间
                    canvas.drawText(
                        it,
                        (maxRulePositionX - minRulePositionX) / (labels.size - 1) * index - textLength / 2f + minRulePositionX,
                        trackCenterY * 2 + labelOffset,
                        ruleTextPaint
                    )
                }
            }
            index++
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the gesture. A press lower than 2 *
                // trackCenterY (16dp) is below the track and starts no drag.
                parent.requestDisallowInterceptTouchEvent(true)
                // 只有在轨道区域内按下才开始拖动
                if (event.y > 2 * trackCenterY) {
                    return super.onTouchEvent(event)
                }
                dragging = true
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Progress follows move events only, so a tap without movement keeps the old
                    // value yet still reports it on up.
                    updateProgress(event.x)
                    postInvalidate()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                dragging = false
                // Called once per gesture end, cancel included, whether or not the value changed.
                progressChangeListener?.onProgressChanged(progress)
            }
        }
        return super.onTouchEvent(event)
    }

    fun setProgress(progress: Int) {
        // There is no clamping and no listener call here, and postInvalidate also works off the UI
        // thread.
        this.progress = progress
        postInvalidate()
    }

    private fun updateProgress(touchX: Float) {
        var positionX = touchX
        if (positionX < minRulePositionX) {
            positionX = minRulePositionX
        } else if (positionX > maxRulePositionX) {
            positionX = maxRulePositionX
        }
        // Clamped, then mapped linearly and truncated: over 24..976, x = 500 gives 476 / 952 * 100
        // = 50, and x = 990 gives 100.
        progress = ((positionX - minRulePositionX) / (maxRulePositionX - minRulePositionX) * 100).toInt()
    }

    /**
     * Inverse of updateProgress: progress 50 over 24..976 puts the thumb and the end of the fill
     * at 24 + 0.5 * 952 = 500.
     */
    private val thumbX: Float
        get() = (progress / 100f) * (maxRulePositionX - minRulePositionX) + minRulePositionX

    private val labelOffset = DensityUtil.dp(22f).toInt()

    // 背景画笔
    val bgPaint = Paint().apply {
        color = backgroundColor
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL_AND_STROKE
    }

    // 进度画笔
    val progressPaint = Paint().apply {
        color = progressColor
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL_AND_STROKE
    }

    // 刻度画笔
    val rulePaint = Paint().apply {
        color = ruleColor
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = DensityUtil.dp(1f)
    }

    val ruleTextPaint = Paint().apply {
        color = ruleTextColor
        textSize = ruleTextSize
        flags = Paint.ANTI_ALIAS_FLAG
        textAlign = Paint.Align.LEFT
    }.also {
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }

    // 指示器画笔
    val indicatorPaint = Paint().apply {
        color = indicatorBorderColor
        flags = Paint.ANTI_ALIAS_FLAG
    }
}
