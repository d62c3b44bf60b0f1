package com.britevio.familia.ui.home

/**
 * The presenter of the home (main) screen; MainPresenter is the one.
 */
interface HomePresenter
