/*
 * Draws count dots in a row, each centred in a square cell the size of the larger dot, so the
 * selected dot can differ in size without shifting the others. Changing the count or the sizes
 * requests a new layout, while setPosition only redraws.
 */
package com.britevio.familia.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.britevio.familia.R

/**
 * A row of page dots; the dot at the current position is drawn in the accent colour.
 */
class CircleIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var position = 0
    private var dotSize = 20
    private var selectedDotSize = 20
    private var spacing = 10
    /**
     * For example, dots of 20 and a selected size of 30 give 30-pixel cells.
     */
    private val cell get() = maxOf(dotSize, selectedDotSize)

    fun setCount(count: Int) {
        this.count = count
        requestLayout()
        invalidate()
    }

    fun setPosition(position: Int) {
        this.position = position
        invalidate()
    }

    /**
     * Sizes in pixels: the diameter of a dot, of the current dot, and the gap between dots.
     */
    fun setStyle(dotSize: Int, selectedDotSize: Int, spacing: Int) {
        this.dotSize = dotSize
        this.selectedDotSize = selectedDotSize
        this.spacing = spacing
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Cells are separated by spacing, with none after the last one. For example, 3 dots with a
        // cell of 20 and spacing of 10 give 3*30-10 = 80 pixels, and resolveSize then applies the
        // parent's constraint.
        val width = if (count > 0) count * (cell + spacing) - spacing else 0
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(cell + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + cell / 2f
        for (i in 0 until count) {
            val selected = i == position
            paint.color = ContextCompat.getColor(context, if (selected) R.color.colorAccent else R.color.neutral_400)
            // A position outside 0 until count leaves every dot unselected.
            val cx = paddingLeft + i * (cell + spacing) + cell / 2f
            canvas.drawCircle(cx, cy, (if (selected) selectedDotSize else dotSize) / 2f, paint)
        }
    }
}
