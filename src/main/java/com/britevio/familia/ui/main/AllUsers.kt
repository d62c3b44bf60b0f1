package com.britevio.familia.ui.main

/**
 * The map shows every member of the group.
 */
object AllUsers : LocationMode()
