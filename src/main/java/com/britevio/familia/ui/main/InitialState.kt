package com.britevio.familia.ui.main

/**
 * The main screen as it opens: the member list collapsed.
 */
object InitialState : MainState()
