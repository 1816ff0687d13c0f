// Stand-in for the Mintegral reward adapter's template download step of a c_2$c load.
package com.mbridge.msdk.reward.adapter;

class c_2$c$b {
    final c_2$c this$1;
    final String val$b;
    final String val$c;

    c_2$c$b(c_2$c load, String templateUrl, String unitId) {
        this$1 = load;
        val$b = templateUrl;
        val$c = unitId;
    }
}
