// Stands in for redmadrobot input-mask's MaskedTextChangedListener (library not served).
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Fits the field's letters and digits into the format, where "_" inside [] takes one character
 * and other characters are literals, e.g. "[___]-[___]" turns "abc12" into "abc-12".
 */
class MaskedTextChangedListener(format: String, private val field: EditText) : TextWatcher, View.OnFocusChangeListener {
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    var valueListener: ValueListener? = null

    private val mask = format.filter { it != '[' && it != ']' }
    private var formatting = false

    override fun afterTextChanged(text: Editable) {
        if (formatting) return
        val chars = text.filter { it.isLetterOrDigit() }
        val formatted = StringBuilder()
        var used = 0
        for (slot in mask) {
            if (used == chars.length) break
            formatted.append(if (slot == '_') chars[used++] else slot)
        }
        if (formatted.toString() != text.toString()) {
            formatting = true
            field.setText(formatted)
            field.setSelection(field.text.length)
            formatting = false
        }
        valueListener?.onTextChanged(used == mask.count { it == '_' }, chars.take(used).toString(), formatted.toString())
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) afterTextChanged(field.text)
    }
}
