package com.britevio.familia.ui.base

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.britevio.familia.ui.permissions.PermissionResult
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Activity whose permission answers reach its screens through [permissionSubject].
 */
open class BaseActivity : AppCompatActivity() {
    val permissionSubject: Subject<PermissionResult> = PublishSubject.create()

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted only when every asked permission was granted.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        permissionSubject.onNext(PermissionResult(requestCode, granted))
    }

    /**
     * The screen on top may take the back press itself (MvpFragment.handleBackPressed).
     */
    override fun onBackPressed() {
        val top = supportFragmentManager.fragments.lastOrNull { it.isVisible } as? MvpFragment<*, *>
        if (top?.handleBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
