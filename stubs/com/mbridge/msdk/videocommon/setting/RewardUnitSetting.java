// Stand-in for the Mintegral reward unit setting: the check rules a load may ignore.
package com.mbridge.msdk.videocommon.setting;

import java.util.List;

public class RewardUnitSetting {
    private final List<Integer> rsIgnoreCheckRule;

    public RewardUnitSetting(List<Integer> rsIgnoreCheckRule) {
        this.rsIgnoreCheckRule = rsIgnoreCheckRule;
    }

    public List<Integer> getRsIgnoreCheckRule() {
        return rsIgnoreCheckRule;
    }
}
