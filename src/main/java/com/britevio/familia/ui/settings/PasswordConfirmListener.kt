package com.britevio.familia.ui.settings

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.britevio.familia.R
import com.britevio.familia.Utils
import io.reactivex.ObservableEmitter

/**
 * Emits whether the typed password's MD5 matches the stored one.
 */
internal class PasswordConfirmListener(
    private val parent: PasswordPromptImpl,
    private val editView: View,
    private val emitter: ObservableEmitter<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val password = editView.findViewById<EditText>(R.id.password_edit).text.toString()
        emitter.onNext(Utils.getMD5(password) == parent.settings.password)
    }
}
