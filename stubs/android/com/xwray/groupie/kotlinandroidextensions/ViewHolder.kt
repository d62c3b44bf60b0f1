// Stands in for Groupie's kotlin-android-extensions ViewHolder (library not served): a holder that
// exposes its row view as containerView.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

open class ViewHolder(val containerView: View) : com.xwray.groupie.ViewHolder(containerView)
