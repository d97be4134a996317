/*
 * Computes each grid cell's offsets from its adapter position: the column decides how spacing is
 * split between left and right.
 */
package com.velrerex.skei.lite.spirit.function.choose

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads spacing (px) evenly over the columns of a grid; every row after the first gets
 * topSpacing (px) on top.
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val topSpacing: Float,
    private val spacing: Float
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // For example, with spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10, 20 and
        // right 20, 10, 0, so each cell gives up 20 px; toInt truncates fractions.
        outRect.left = (column * spacing / spanCount).toInt()
        outRect.right = (spacing - (column + 1) * spacing / spanCount).toInt()
        if (position >= spanCount) {
            outRect.top = topSpacing.toInt()
        }
    }
}
