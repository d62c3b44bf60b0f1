package com.britevio.familia.ui.main

/**
 * Which members the map shows.
 */
sealed class LocationMode
