/*
 * Draws a 0–100 slider: a rounded track filled up to the thumb, three ticks, a white thumb with a
 * blue dot, and five labels below. Thumb travel runs from thumbRadius to measuredWidth minus
 * thumbRadius, so the circle stays inside the view; updateProgressFromX maps a touch x to
 * progress, and getThumbPositionX maps it back for onDraw. A drag starts only from a touch down on
 * the track row and is reported to progressChangeListener when the gesture ends.
 */
package com.velrerex.skei.spirit.function.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import util.DensityUtil

class RuleSeekBar @JvmOverloads constructor(context: Context?, attributes: AttributeSet?) :
    View(context, attributes) {

    private val thumbRadius = DensityUtil.dp(10f).toFloat()
    private val indicatorRadius = DensityUtil.dp(6f).toFloat()
    private val trackCornerRadius = DensityUtil.dp(4f).toFloat()
    private val trackHeight = DensityUtil.dp(8f).toFloat()
    private val thumbFillColor = Color.parseColor("#FFFFFF")
    private val ruleColor = Color.parseColor("#FFFFFF")
    private val indicatorStrokeColor = Color.parseColor("#367FFF")
    private val trackColor = Color.parseColor("#DCDDE1")
    private val progressColor = Color.parseColor("#367FFF")

    /**
     * Expected in 0..100; getThumbPositionX turns it into the thumb's x.
     */
    private var progress = 0

    var progressChangeListener: ProgressChangeListener? = null

    // 刻度与文字配置
    private val segmentCount = 3
    private val labels = listOf("低", "较低", "中等", "较高", "高")
    private val ruleTextSize = DensityUtil.dp(14f).toFloat()
    private val ruleTextColor = Color.parseColor("#CB000000")

    // 标尺布局相关
    private val minRulePositionX = thumbRadius //最小刻度X坐标
    /**
     * Read from measuredWidth on each access, so it follows size changes.
     */
    private fun getMaxRulePositionX() = measuredWidth - minRulePositionX //最大刻度X坐标
    private val ruleTextYOffset = DensityUtil.dp(22f)

    val bgPaint = Paint().apply { //圆角背景画笔（底色）
        color = trackColor
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL_AND_STROKE
    }
    val progressPaint = Paint().apply { //圆角背景画笔（进度）
        color = progressColor
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL_AND_STROKE
    }
    val rulePaint = Paint().apply { //刻度画笔
        color = ruleColor
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL_AND_STROKE
        this.strokeWidth = DensityUtil.dp(1f).toFloat()
    }
    val ruleTextPaint = Paint().apply {
        color = ruleTextColor
        flags = Paint.ANTI_ALIAS_FLAG
        textSize = ruleTextSize
        textAlign = Paint.Align.LEFT
        textAlignment = TEXT_ALIGNMENT_VIEW_START
    }
    val indicatorPaint = Paint().apply { //中间点画笔（Thumb）
        color = thumbFillColor
        flags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * This is set only by a touch down in the track row; moves are ignored while it is false.
     */
    private var isDragging = false

    /**
     * The value is stored without clamping and the listener is not called; postInvalidate allows
     * calls from outside the UI thread.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 圆角背景底色
        canvas.drawRoundRect(
            0f,
            thumbRadius - trackHeight / 2, measuredWidth.toFloat(),
            thumbRadius - trackHeight / 2 + trackHeight,
            trackCornerRadius, trackCornerRadius, bgPaint
        )
        // 圆角进度
        canvas.drawRoundRect(
            0f,
            thumbRadius - trackHeight / 2, getThumbPositionX(),
            thumbRadius - trackHeight / 2 + trackHeight,
            trackCornerRadius, trackCornerRadius, progressPaint
        )
        // 画刻度
        val ruleGap = (getMaxRulePositionX() - minRulePositionX) / (segmentCount + 1)
        val yOffset = thumbRadius - DensityUtil.dp(1f).toFloat()
        // ruleGap is a quarter of the travel, so with travel 10..210 the ticks sit at 60, 110 and
        // 160, the centers of the three middle labels.
        for (i in 1..segmentCount.toInt()) {
            val x = ruleGap * i
            canvas.drawLine(
                x + minRulePositionX, yOffset,
                x + minRulePositionX, yOffset + DensityUtil.dp(2f).toFloat(), rulePaint
            )
        }
        // 画白色 Thumb
        indicatorPaint.color = thumbFillColor
        canvas.drawCircle(getThumbPositionX(), thumbRadius, thumbRadius, indicatorPaint)
        //画蓝色指示点
        indicatorPaint.color = indicatorStrokeColor
        // This is drawn after the white thumb so the dot sits on top; both circles share
        // indicatorPaint, whose color is set before each one.
        canvas.drawCircle(getThumbPositionX(), thumbRadius, indicatorRadius, indicatorPaint)
        var index = 0

        // All labels share a baseline that sits ruleTextYOffset below the bottom of the thumb
        // circle at 2 * thumbRadius.
        for (label in labels) {
            val textWidth = ruleTextPaint.measureText(label)
            // The first label starts at x 0 and the last ends at the view's right edge, so neither
            // is clipped; the middle ones are centered on quarter points of the travel.
            when (index) {
                0 -> {
                    canvas.drawText(
                        label,
                        0f,
                        ruleTextYOffset + thumbRadius * 2,
                        ruleTextPaint
                    )
                }
                labels.size - 1 -> {
                    canvas.drawText(
                        label,
                        measuredWidth - textWidth,
                        ruleTextYOffset + thumbRadius * 2,
                        ruleTextPaint
                    )
                }

                else -> {
                    canvas.drawText(
                        label,
                        (getMaxRulePositionX() - minRulePositionX) / (labels.size - 1) * index - textWidth / 2 + minRulePositionX,
                        ruleTextYOffset + thumbRadius * 2,
                        ruleTextPaint
                    )
                }
            }

            index++
        }
    }

    // 高度固定为滑块半径、文字大小与间距之和
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width keeps what super.onMeasure chose; only the height is replaced.
        setMeasuredDimension(
            measuredWidth,
            (thumbRadius + ruleTextSize + DensityUtil.dp(20f)).toInt()
        )
    }

    /**
     * 根据触摸的 X 坐标计算进度,范围 0-100
     */
    private fun updateProgressFromX(x: Float) {
        // x is clamped to the travel first. Example: width 220 and thumbRadius 10 give travel
        // 10..210; x 110 gives 100 / 200 * 100 = 50, x 5 gives 0, and x 109 truncates 49.5 to 49.
        val value =
            if (x < minRulePositionX) minRulePositionX else if (x > getMaxRulePositionX()) getMaxRulePositionX() else x
        progress = (((value - minRulePositionX) / (getMaxRulePositionX() - minRulePositionX)) * 100).toInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                // This keeps the parent from intercepting the rest of the gesture; it is released
                // on up or cancel.
                parent.requestDisallowInterceptTouchEvent(true)
                // 触摸在滑条区域内
                when (event.y <= thumbRadius * 2) {
                    true -> {
                        isDragging = true
                        return true
                    }
                    false -> {
                        //什么都不管
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    updateProgressFromX(event.x)
                    postInvalidate()
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                isDragging = false
                // This reports the current progress on every up or cancel that reaches here,
                // whether or not the value changed.
                progressChangeListener?.onProgressChanged(progress)
            }
        }

        // Moves, ends and downs outside the track band reach this line, and the View default
        // decides the return value.
        return super.onTouchEvent(event)
    }

    /**
     * 获取指示点（白色圆形Thumb）的X坐标
     */
    private fun getThumbPositionX() =
        (progress / 100f) * (getMaxRulePositionX() - minRulePositionX) + minRulePositionX

    /**
     * Callers subclass this to receive the progress when a gesture ends.
     */
    abstract class ProgressChangeListener {
        abstract fun onProgressChanged(progress: Int)
    }
}
