/*
 * Sealed root of the states the main screen shows, such as InitialState.
 */
package com.britevio.familia.ui.main

sealed class MainState
