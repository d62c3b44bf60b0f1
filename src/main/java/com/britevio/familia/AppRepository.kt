package com.britevio.familia

import android.content.Context

class AppRepository(private val context: Context, private val settings: SettingsProvider) : AppState
