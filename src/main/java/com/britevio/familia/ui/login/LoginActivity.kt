package com.britevio.familia.ui.login

import android.os.Bundle
import com.britevio.familia.R
import com.britevio.familia.ui.base.BaseActivity

class LoginActivity : BaseActivity() {
    /**
     * Resolved from Koin on first access and cached for this activity instance.
     */
    private val mainFragment by lazy { LoginMainFragmentFactory(this)() }
    override fun onCreate(savedInstanceState: Bundle?) {
        // No fragment is restored: the login screens hang on the one LoginMainFragment that Koin
        // keeps, which is added again below, so a recreated activity starts like a new one.
        super.onCreate(null)
        setContentView(R.layout.intro_activity_1)
        val trans = supportFragmentManager.beginTransaction()
        // The back-stack entry is named by the fragment's simple class name.
        trans.add(R.id.controller_container, mainFragment)
        trans.addToBackStack(mainFragment.javaClass.simpleName)
        trans.commit()
    }
}
