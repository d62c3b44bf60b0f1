/*
 * Declares a get/set pair for the current LoginContext, on top of LoginSession.
 */
package com.britevio.familia.ui.login

interface ContextHolder : LoginSession {
    fun setContext(context: LoginContext)
    fun getContext() : LoginContext
}
