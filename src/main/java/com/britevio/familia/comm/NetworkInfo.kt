package com.britevio.familia.comm

typealias NetworkInfo = NetworkInfo2
