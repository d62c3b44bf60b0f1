/*
 * Provides bindView property delegates for activities and fragments. Each delegate is built from a
 * lookup that finds the view by ID on the owner. If no view is found, it throws
 * IllegalStateException naming both the ID and the property.
 */
package com.britevio.familia.ui.base

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V>
    = createViewProperty(id, ActivityFindViewById::findView)


fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V>
    = createViewProperty(id, FragmentFindViewById::findView)


private fun <T, V : View> createViewProperty(id: Int, finder: T.(Int) -> View?): ReadOnlyProperty<T, V>
    = ViewBindingProperty { thisRef, desc ->
        thisRef.finder(id) as V? ?: viewNotFound(id, desc)
    }
