package com.britevio.familia.comm

data class LoginResultSuccess(val accessToken: String, val id: String, val name: String, val avatar: String) : LoginResult()
