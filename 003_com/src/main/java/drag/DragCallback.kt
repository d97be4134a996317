package drag

import util.DensityUtil
import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.main.widget.DragConstraintLayout

/**
 * Only the view with id bottom_layout is captured; it moves vertically only, with its top kept
 * between topLimit and startTop.
 */
internal class DragCallback(private val dragLayout: DragConstraintLayout): ViewDragHelper.Callback() {

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        if (child.id == R.id.bottom_layout) {
            // A negative startTop means not yet set, so the first capture records the starting top
            // as the largest top allowed; the view can never be dragged below it.
            if (dragLayout.startTop < 0) {
                dragLayout.startTop = child.top
            }
            // Both zero counts as unset, so the first capture records the origin once and later
            // captures keep it.
            if (dragLayout.dragYOrigin == 0 && dragLayout.dragYOffset == 0) {
                dragLayout.dragYOrigin = child.top
                dragLayout.dragYOffset = child.top
            }
            dragLayout.dragView = child
            dragLayout.topLimit = dragLayout.computeDragRange(child)
            return true
        }
        return false
    }

    override fun getViewHorizontalDragRange(child: View): Int {
        return dragLayout.measuredWidth
    }

    override fun getViewVerticalDragRange(child: View): Int {
        return dragLayout.measuredHeight
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        return 0  // 禁止横向移动
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        // The startTop check runs first, so if topLimit were greater than startTop the view would be
        // pinned at startTop.
        return when {
            top > dragLayout.startTop -> dragLayout.startTop // 限制顶部位置
            top < dragLayout.topLimit -> dragLayout.topLimit
            else -> top
        }
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        super.onViewReleased(releasedChild, xvel, yvel)

        val dragView = dragLayout.dragView ?: return

        // The view stays where it was released, and this stored top is the last resting position.
        dragLayout.dragYOffset = dragView.top
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        if (dragLayout.anchorView == null) {
            // The lookup is cached; if title_bg is not found it stays null and the lookup
            // repeats on every move.
            dragLayout.anchorView = (changedView.parent as View).findViewById(R.id.title_bg)
        }
        dragLayout.anchorView?.let {

            // The anchor is shown only while the dragged view's top is more than 12dp above its
            // bottom. The alpha checks avoid setting the same value on every move.
            if (changedView.top < it.bottom - DensityUtil.dpToPx(12f)) {
                if (it.alpha != 1f) {
                    it.alpha = 1f
                }
            } else {
                if (it.alpha != 0f) {
                    it.alpha = 0f
                }
            }
        }

        super.onViewPositionChanged(changedView, left, top, dx, dy)
    }
}
