// Stand-in for the Mintegral reward adapter's load state that the other template preload callback reads.
package com.mbridge.msdk.reward.adapter;

class c_2$e {
    final c_2 this$0;
    final String val$c;
    final String val$d;
    final String val$e;
    com.mbridge.msdk.foundation.same.report.metrics.c_2 a;

    c_2$e(c_2 adapter, String campaignId, String video, String template) {
        this$0 = adapter;
        val$c = campaignId;
        val$d = video;
        val$e = template;
    }
}
