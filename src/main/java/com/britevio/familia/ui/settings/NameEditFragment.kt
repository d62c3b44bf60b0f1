package com.britevio.familia.ui.settings

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import com.britevio.familia.R
import com.britevio.familia.ui.base.ActivityResult
import com.britevio.familia.ui.base.BaseActivity
import com.britevio.familia.ui.base.bindView
import com.britevio.familia.ui.permissions.PermissionResult
import com.britevio.familia.ui.setup.BaseSetupFragment
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A screen for entering a name: the sign-up name step and the profile.
 */
abstract class NameEditFragment<P : NameEditPresenter> : BaseSetupFragment<ProfileView, P>(), ProfileView {
    override val layoutResId = R.layout.name_edit_fragment

    /**
     * Emits when Retry is tapped on the registration error; counts as a Next click.
     */
    val retrySubject: Subject<Unit> = PublishSubject.create()
    private val results: Subject<ActivityResult> = PublishSubject.create()
    private val nameEdit: EditText by bindView(R.id.name_edit)
    private val avatarImage: ImageView by bindView(R.id.avatar_image)

    override fun nextClicks(): Observable<Unit> = super.nextClicks().mergeWith(retrySubject)

    override fun nameStream(): Observable<String> = Observable.just(nameEdit.text.toString())

    override fun setAvatar(uri: Uri) = avatarImage.setImageURI(uri)

    override fun setName(name: String) = nameEdit.setText(name)

    override fun nameChanges(): Observable<String> = nameEdit.textChanges().map(StringMapper)

    override fun saveClicks() = nextClicks()

    override fun permissionRequests(): Observable<PermissionResult> = (activity as BaseActivity).permissionSubject.hide()

    override fun reloadProfile() = createPresenter().showStoredName()

    /**
     * This screen has no logout control.
     */
    override fun logoutClicks(): Observable<Unit> = Observable.never()

    override fun resultStream(): Observable<ActivityResult> = results.hide()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        results.onNext(ActivityResult(requestCode, resultCode, data))
    }

    /**
     * Shows the registration error with Retry; safe to call off the main thread.
     */
    override fun showRegisterError() {
        activity?.runOnUiThread(RegisterErrorSnackbar(this))
    }
}
