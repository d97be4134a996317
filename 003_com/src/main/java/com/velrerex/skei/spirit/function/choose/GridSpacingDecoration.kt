/*
 * Adds RecyclerView item offsets for an evenly spaced grid: each column gets a share of the
 * horizontal spacing, and each row after the first gets topSpacing above it.
 */
package com.velrerex.skei.spirit.function.choose

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int,
    private val topSpacing: Float,
    private val spacing: Float
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With 3 spans and a spacing of 30, column 0 gets 0 left and 20 right, column 1 gets 10
        // and 10, and column 2 gets 20 and 0, so every cell loses 20.
        outRect.left = (column * spacing / spanCount).toInt()
        outRect.right = (spacing - (column + 1) * spacing / spanCount).toInt()
        if (position >= spanCount) {
            outRect.top = topSpacing.toInt()
        }
    }
}
