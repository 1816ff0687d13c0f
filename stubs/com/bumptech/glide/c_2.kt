// Stand-in for obfuscated androidx helpers: bundleOf and a click listener.
package com.bumptech.glide

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

object c_2 {
    fun j(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    fun M(view: View, block: (View) -> Unit) {
        view.setOnClickListener { block(it) }
    }
}
