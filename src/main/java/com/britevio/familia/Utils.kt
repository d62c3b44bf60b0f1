package com.britevio.familia

import java.security.MessageDigest

object Utils {
    /**
     * The MD5 digest of the UTF-8 text as 32 lowercase hex digits.
     */
    fun getMD5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
