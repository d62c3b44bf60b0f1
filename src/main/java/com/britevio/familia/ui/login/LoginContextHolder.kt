/*
 * Keeps the latest LoginContext in one field: setContext overwrites it and getContext returns
 * whatever was set last.
 */
package com.britevio.familia.ui.login

class LoginContextHolder : ContextHolder {
    private var currentContext =
        LoginContext()

    override fun setContext(context: LoginContext) {
        currentContext = context
    }

    override fun getContext(): LoginContext {
        return currentContext
    }

}
