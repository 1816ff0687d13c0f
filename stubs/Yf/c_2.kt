// Stand-in for an obfuscated logging helper: writes to android.util.Log under the tag last set.
package Yf

import android.util.Log

object c_2 {
    object a {
        private var tag = "App"

        fun i(tag: String) {
            this.tag = tag
        }

        fun b(msg: String) {
            Log.d(tag, msg)
        }

        fun f(t: Throwable) {
            Log.e(tag, t.message, t)
        }
    }
}
