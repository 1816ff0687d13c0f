// Stand-in for the Mintegral error factory.
package com.mbridge.msdk.foundation.error;

public final class a_2 {
    public static b_2 a(int code, String message) {
        return new b_2(code, message);
    }
}
