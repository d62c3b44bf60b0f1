package com.britevio.familia.ui.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that shows a pending action by swapping its label for an ellipsis and ignoring clicks.
 */
class ProgressButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    private var label: CharSequence? = null

    fun showProgress() {
        label = text
        text = "…"
        isEnabled = false
    }

    fun hideProgress() {
        text = label ?: text
        isEnabled = true
    }
}
