// Stand-in for the Mintegral load error: its code, message and added details.
package com.mbridge.msdk.foundation.error;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final int code;
    public final String message;
    public final Map<String, String> details = new HashMap<>();

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void a(String key, String value) {
        details.put(key, value);
    }
}
