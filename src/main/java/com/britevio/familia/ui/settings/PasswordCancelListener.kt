package com.britevio.familia.ui.settings

import android.content.DialogInterface
import io.reactivex.ObservableEmitter

internal class PasswordCancelListener(private val emitter: ObservableEmitter<Boolean>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        emitter.onNext(false)
    }
}
