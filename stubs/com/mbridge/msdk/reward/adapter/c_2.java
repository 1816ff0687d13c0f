// Stand-in for the Mintegral reward video adapter: keeps what the template preload callbacks
// (c_2$c$b$a, c_2$e$a$a) read, logs their reports and hands the load listener success or failure.
package com.mbridge.msdk.reward.adapter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class c_2 {
    /** Told once of a loaded campaign, or once of a failure with its error. */
    public interface Listener {
        void a(String campaignId, com.mbridge.msdk.foundation.same.report.metrics.c_2 metrics);

        void a(String unitId, com.mbridge.msdk.foundation.error.b_2 error,
                com.mbridge.msdk.foundation.same.report.metrics.c_2 metrics);
    }

    /** True once a success reached the listener. */
    public boolean R;
    /** While true, failures do not reach the listener. */
    public boolean S;
    private final String placementId;
    private final String unitId;
    private final String requestId;
    private final String localRequestId = java.util.UUID.randomUUID().toString();
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public c_2(String placementId, String unitId, String requestId, Listener listener) {
        this.placementId = placementId;
        this.unitId = unitId;
        this.requestId = requestId;
        this.listener = listener;
    }

    /** Ready check: the campaign, its video and its template are all there. */
    public boolean a(String campaignId, String video, String template) {
        return campaignId != null && video != null && template != null;
    }

    static Listener a(c_2 adapter) {
        return adapter.listener;
    }

    static String g(c_2 adapter) {
        return adapter.unitId;
    }

    static String s(c_2 adapter) {
        return adapter.placementId;
    }

    static String t(c_2 adapter) {
        return adapter.localRequestId;
    }

    static String u(c_2 adapter) {
        return adapter.requestId;
    }

    static Handler v(c_2 adapter) {
        return adapter.handler;
    }

    /** Reports a load step; the stand-in writes it to the log. */
    static void a(c_2 adapter, String subject, String unitId, String id, String requestId) {
        Log.i("RewardMVVideoAdapter", "report " + subject + " unit " + unitId + " " + id + " request " + requestId);
    }
}
