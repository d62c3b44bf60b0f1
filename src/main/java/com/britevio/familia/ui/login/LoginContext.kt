/*
 * An immutable username and password pair; copy() gives changed variants.
 */
package com.britevio.familia.ui.login

data class LoginContext(val username: String = "", val password: String = "")
