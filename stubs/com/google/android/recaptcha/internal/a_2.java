// Stand-in for an obfuscated logging helper: logs prefix + value under the tag.
package com.google.android.recaptcha.internal;

import android.util.Log;

public final class a_2 {
    public static void p(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
