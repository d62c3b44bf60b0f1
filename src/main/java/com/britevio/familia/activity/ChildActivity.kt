package com.britevio.familia.activity

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen opened from another one: its action bar shows an up button that finishes it, and the
 * subclass sets the title.
 */
abstract class ChildActivity : AppCompatActivity() {
    abstract fun setTitle(actionBar: ActionBar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            setTitle(it)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
