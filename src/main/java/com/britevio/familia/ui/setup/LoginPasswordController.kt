/*
 * Fragment for the password step of setup: it exposes typing, current text and visibility-toggle
 * clicks to a lazily injected presenter, and reacts to presenter calls by showing or hiding a rule
 * hint and switching the field between masked and plain text. Icons are tinted with the light text
 * color whenever they are set.
 */
package com.britevio.familia.ui.setup

import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.britevio.familia.R
import com.britevio.familia.ui.base.bindView
import com.britevio.familia.ui.invisible
import com.britevio.familia.ui.visible
import io.reactivex.Observable

class LoginPasswordController : BaseSetupFragment<LoginPasswordView, LoginPasswordPresenter>(),
    LoginPasswordView {
  /**
   * Resolved once on first access, then returned by each createPresenter call.
   */
  private val presenter: LoginPasswordPresenter by lazy(LoginPasswordPresenterInjector(this))

  override val layoutResId: Int = R.layout.password_controller
  override fun onViewReady(view: View) {
    super.onViewReady(view)
    // Starts masked, which also picks and tints the initial eye icon.
    setPasswordVisible(false)
    visibilityImage.drawable.tintDrawable()
    // Replaces the first rule's leading icon with a tinted wrapper.
    passwordRule1.tintCompoundIcon()
  }

  override fun passwordChanges(): Observable<String> = passwordEdit.textChanges().map(
      PasswordToStringMapper)

  /**
   * Reads the text when called and emits it once; later edits are not followed.
   */
  override fun passwordText(): Observable<String> = Observable.just(passwordEdit.text.toString())

  override fun toggleClicks(): Observable<Unit> = visibilityImage.clicks()

  override fun setNextEnabled(enabled: Boolean) {
    // After the base call, true hides the second rule text and false shows it.
    super.setNextEnabled(enabled)
    if (enabled) {
      passwordRule.invisible()
    } else {
      passwordRule.visible()
    }
  }

  // Swaps the eye icon and switches between plain and masked input, keeping the cursor at the end.
  override fun setPasswordVisible(visible: Boolean) {
    if (visible) {
      visibilityImage.setImageDrawable(
          ContextCompat.getDrawable(activity!!, R.drawable.ic_visibility_black_24px))
      // The visible-password variation shows characters as plain text.
      passwordEdit.inputType =
          InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    } else {
      visibilityImage.setImageDrawable(
          ContextCompat.getDrawable(activity!!,
              R.drawable.ic_visibility_off_black_24px))
      passwordEdit.inputType =
          InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    // Places the cursor after the last character, e.g. at index 5 for a five-character password.
    passwordEdit.setSelection(passwordEdit.text.length)
    // The newly set drawable gets the light text tint too, so both icons look alike.
    visibilityImage.drawable.tintDrawable()
  }


  private val passwordEdit: EditText by bindView(R.id.password_edit)

  private val passwordRule1: TextView by bindView(R.id.password_rule)

  private val passwordRule: TextView by bindView(R.id.password_rule_2)

  private val visibilityImage: AppCompatImageView by bindView(R.id.visibility_image)

  private fun TextView.tintCompoundIcon() {
    // Index 0 is the start compound slot; wrapping makes the icon tintable across API levels.
    val wrapped = DrawableCompat.wrap(compoundDrawables[0])
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(activity!!,
        R.color.light_text))
    // Only the start slot is set; the other three slots are cleared to null.
    setCompoundDrawables(wrapped, null, null, null)
  }

  private fun Drawable.tintDrawable() {
    // Tints the drawable directly without wrapping, unlike tintCompoundIcon.
    DrawableCompat.setTint(this, ContextCompat.getColor(activity!!, R.color.light_text))
  }

  override fun createPresenter(): LoginPasswordPresenter {
    return presenter
  }
}
