package com.britevio.familia.comm

data class PolicyInfo(val admin: Boolean)
