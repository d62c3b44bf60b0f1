package com.britevio.familia.ui.base

/**
 * Marker interface for views driven by an [MvpPresenter].
 */
interface MvpView
