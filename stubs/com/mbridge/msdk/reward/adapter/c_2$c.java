// Stand-in for the Mintegral reward adapter's load state that one template preload callback reads.
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.videocommon.setting.RewardUnitSetting;

class c_2$c {
    final c_2 this$0;
    final RewardUnitSetting val$b;
    final String val$c;
    final String val$d;
    final String val$e;
    com.mbridge.msdk.foundation.same.report.metrics.c_2 a;

    c_2$c(c_2 adapter, RewardUnitSetting setting, String video, String campaignId, String template) {
        this$0 = adapter;
        val$b = setting;
        val$c = video;
        val$d = campaignId;
        val$e = template;
    }
}
