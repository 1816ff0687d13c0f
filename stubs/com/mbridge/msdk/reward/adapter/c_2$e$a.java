// Stand-in for the Mintegral reward adapter's template download step of a c_2$e load.
package com.mbridge.msdk.reward.adapter;

class c_2$e$a {
    final c_2$e this$1;
    final String val$a;
    final String val$c;

    c_2$e$a(c_2$e load, String requestId, String templateUrl) {
        this$1 = load;
        val$a = requestId;
        val$c = templateUrl;
    }
}
