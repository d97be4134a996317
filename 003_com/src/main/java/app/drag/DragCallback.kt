/*
 * Drives a ViewDragHelper that lets only the bottom_layout child of a DragConstraintLayout slide
 * vertically between two stops. The first capture records the child's current top as the lower
 * stop, and the status bar height plus 44dp as the upper stop. Both are stored on the layout,
 * where a negative value means unset. Drags are clamped into that band with x pinned at 0, and on
 * release the view settles at the nearer stop.
 */
package app.drag

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.main.widget.DragConstraintLayout
import com.zenralix.matrix.SystemInfo
import util.DensityUtil

class DragCallback(@JvmField val dragLayout: DragConstraintLayout) : ViewDragHelper.Callback() {
    /**
     * 只捕获限定的子View
     */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        if (child.id == R.id.bottom_layout) {
            if (dragLayout.startTop < 0) {
                dragLayout.startTop = child.top
            }
            if (dragLayout.topLimit < 0) {
                dragLayout.topLimit = SystemInfo.getStatusBarHeight(child.context) + DensityUtil.dpToPx(44f)
            }
            return true
        }
        return false
    }

    /**
     * 横向位置固定为0
     */
    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        return 0
    }

    /**
     * 纵向限制在上下两个停靠位置之间
     */
    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        var top = top
        // A larger top sits lower on screen, so startTop is the lowest position allowed and
        // topLimit the highest.
        if (top > dragLayout.startTop) {
            top = dragLayout.startTop
        } else if (top < dragLayout.topLimit) {
            top = dragLayout.topLimit
        }
        return top
    }

    /**
     * 横向拖动范围为父布局宽度
     */
    override fun getViewHorizontalDragRange(child: View): Int {
        return dragLayout.measuredWidth
    }

    /**
     * 纵向拖动范围为父布局高度
     */
    override fun getViewVerticalDragRange(child: View): Int {
        return dragLayout.measuredHeight
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        if (releasedChild.id == R.id.bottom_layout) {
            // Example: startTop 1000 and topLimit 200 give a half-distance of 400; a release at
            // top 600 has moved 400, so it snaps up.
            if (dragLayout.startTop - releasedChild.top >= (dragLayout.startTop - dragLayout.topLimit) / 2f) {
                //靠近上方
                dragLayout.mViewDragHelper?.settleCapturedViewAt(
                    0, dragLayout.topLimit
                )
            } else {
                //靠近下方
                dragLayout.mViewDragHelper?.settleCapturedViewAt(
                    0, dragLayout.startTop
                )
            }
            dragLayout.invalidate()
        } else {
            super.onViewReleased(releasedChild, xvel, yvel)
        }
    }
}
