package app.ui.drag

import util.DensityUtil
import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.function.main.widget.DragConstraintLayout
import com.zenralix.matrix.SystemInfo

/**
 * ArrowView拖拽的辅助类
 */
class DragCallback(private val layout: DragConstraintLayout) : ViewDragHelper.Callback() {

    /**
     * 是否需要拖拽,对指定的view使用
     */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        if (child.id == R.id.bottom_layout) {
            DragConstraintLayout.setDragView(layout, child)
            // startTop is the arrow's starting top, which is the lowest position it may
            // reach. A negative value means unset, so it is recorded only on the first capture.
            if (DragConstraintLayout.getStartTop(layout) < 0) {
                DragConstraintLayout.setStartTop(layout, child.top)
            }
            if (DragConstraintLayout.getTopLimit(layout) < 0) {
                // topLimit is the highest allowed top: SystemInfo.m plus 44dp. It is computed
                // only once.
                DragConstraintLayout.setTopLimit(layout, SystemInfo.getStatusBarHeight(child.context) + DensityUtil.dpToPx(44.0f))
            }
            return true
        }
        return false
    }

    /**
     * A non-zero drag range lets ViewDragHelper pass the touch-slop check and capture the arrow.
     */
    override fun getViewHorizontalDragRange(child: View): Int {
        return layout.measuredWidth
    }

    override fun getViewVerticalDragRange(child: View): Int {
        return layout.measuredHeight
    }

    /**
     * 检测是否超出范围
     *
     * @param child 拖拽的view
     * @param top top位置
     * @param dy 拖动y的距离
     */
    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // Clamps top between topLimit and startTop.
        return when {
            top > DragConstraintLayout.getStartTop(layout) -> { DragConstraintLayout.getStartTop(layout) }
            top < DragConstraintLayout.getTopLimit(layout) -> DragConstraintLayout.getTopLimit(layout)
            else -> top
        }
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        // Keeps the arrow pinned at left 0.
        return 0
    }

    /**
     * 对整体的拖动的抬起事件
     */
    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        if (releasedChild.id == R.id.bottom_layout) {
            // Snaps to the nearer end. For example, with start 1000 and limit 200, the threshold
            // is 400. Releasing at top 600 has moved 400, so the arrow settles at 200.
            val start = DragConstraintLayout.getStartTop(layout)
            val limit = DragConstraintLayout.getTopLimit(layout)
            if (start - releasedChild.top >= (start - limit) / 2f) {
                layout.mViewDragHelper?.settleCapturedViewAt(0, limit)
            } else {
                layout.mViewDragHelper?.settleCapturedViewAt(0, start)
            }
            layout.invalidate()
        } else {
            super.onViewReleased(releasedChild, xvel, yvel)
        }
    }
}
