package com.britevio.familia.comm

/** The server refused the email and password (HTTP 401). */
object LoginResultUnauthorized : LoginResult()
