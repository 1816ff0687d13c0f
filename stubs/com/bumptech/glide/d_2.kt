// Stand-in for obfuscated kotlinx-coroutines / Koin helpers: a default Channel and an Android
// component's Koin scope.
package com.bumptech.glide

import android.content.ComponentCallbacks
import kotlinx.coroutines.channels.Channel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

object d_2 {
    /** Channel() with every parameter at its default (the arguments are the defaults mask). */
    @Suppress("UNUSED_PARAMETER")
    fun a(capacity: Int, mask: Int, x: Any?): Channel<Any?> = Channel()

    @OptIn(KoinInternalApi::class)
    fun n(component: ComponentCallbacks): Scope = component.getKoinScope()
}
