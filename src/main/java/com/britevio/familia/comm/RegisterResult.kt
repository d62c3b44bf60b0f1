package com.britevio.familia.comm

data class RegisterResult(val accessToken: String, val id: String)
