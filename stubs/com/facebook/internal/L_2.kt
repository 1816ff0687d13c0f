// Stand-in for an obfuscated kotlinx-coroutines helper: runs a suspending task to its result.
package com.facebook.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object L_2 {
    fun <T> j0(task: suspend (CoroutineScope) -> T): T = runBlocking { task(this) }
}
