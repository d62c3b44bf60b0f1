package com.britevio.familia

/**
 * The app's state as the settings screen sees it; AppRepository is the one implementation.
 */
interface AppState
