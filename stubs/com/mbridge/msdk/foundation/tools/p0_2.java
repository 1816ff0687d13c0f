// Stand-in for the Mintegral SDK logger: writes to android.util.Log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class p0_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}
