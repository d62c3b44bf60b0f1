package com.britevio.familia.avatar

import d.a.d.a_2
import l.a.b_2

/**
 * Holds no state, so this one shared instance serves every update run.
 */
object UpdateCompletionLogger : a_2 {
    override fun run() {
        b_2.d("Completed doanloading and updating avatars")
    }
}
