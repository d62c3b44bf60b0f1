package com.britevio.familia.comm

/** The login failed for any other reason (network, server). */
object LoginResultError : LoginResult()
