package com.britevio.familia.comm

/** The outcome of a login: Success, Unauthorized or Error. */
sealed class LoginResult
