package com.britevio.familia.comm

data class SimInfo(val simOperator: String, val simSerial: String)
