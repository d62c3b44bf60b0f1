package com.britevio.familia.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The app's round avatar view, as de.hdodenhof's CircleImageView draws it.
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
