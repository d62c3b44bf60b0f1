package com.britevio.familia.comm

typealias RestApi = FamiliaRestApi
