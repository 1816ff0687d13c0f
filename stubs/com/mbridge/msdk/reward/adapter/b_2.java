// Stand-in for the Mintegral reward loader's template preload callback type.
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.videocommon.a_2;

public interface b_2 {
    interface o_2 {
        void a(String unitId, String requestId, String templateUrl, a_2.a_3 task,
                com.mbridge.msdk.foundation.error.b_2 error);

        void a(String unitId, String localRequestId, String templateUrl, String requestId, String extra,
                a_2.a_3 task);
    }
}
