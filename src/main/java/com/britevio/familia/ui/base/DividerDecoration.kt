/*
 * Draws a solid horizontal line in a color resource under each visible RecyclerView child.
 * getItemOffsets reserves dividerHeight pixels below every item, and onDraw paints into that
 * strip. The strip is inset on both sides by horizontalInset and also kept clear of the padding
 * when the list clips to padding.
 */
package com.britevio.familia.ui.base

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(@ColorRes private val colorRes: Int,
                        private val dividerHeight: Int = 1,
                        private val horizontalInset: Int = 0) : RecyclerView.ItemDecoration() {
    private val bounds = Rect()
    private val paint = Paint()
    private val drawable = ShapeDrawable(RectShape())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Replaces any offsets set by the superclass and reserves space only at the bottom edge,
        // which is where onDraw paints the line.
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The canvas is saved here and restored at the end so the clipRect below does not affect
        // later drawing on this canvas.
        canvas.save()

        val left: Int
        val right: Int

        // When the list clips to padding, items never draw over the padding, so the divider is
        // narrowed and clipped to the same area. Otherwise it spans the full width minus the
        // inset.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + horizontalInset
            right = parent.width - parent.paddingRight - horizontalInset

            canvas.clipRect(left, parent.paddingTop, right,
                parent.height - parent.paddingBottom)
        } else {
            left = horizontalInset
            right = parent.width - horizontalInset
        }

        (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .forEach { child ->
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // The strip is the last dividerHeight pixels of the item's decorated bounds,
                // shifted by translationY so it follows an animating item. For example, bottom
                // 200, translationY 0.4 and height 1 give top 199 and bottom 200.
                val top = bounds.bottom + Math.round(child.translationY) - dividerHeight
                val bottom = bounds.bottom + Math.round(child.translationY)
                drawable.bounds = Rect(left, top, right, bottom)
                drawable.paint.color = ContextCompat.getColor(parent.context, colorRes)
                drawable.draw(canvas)
            }

        canvas.restore()
    }
}
