/*
 * Bundles a request code, a result code and an optional result intent into one value.
 */
package com.britevio.familia.ui.base

import android.content.Intent

data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)
