/*
 * Reacts to the end of a template preload for the enclosing object at parent.this$1.this$0,
 * following the same steps as the earlier handler but keyed on val$c. A finished download counts
 * as success only when the outer a(val$c, val$d, val$e) check returns true, else it becomes a
 * failure with code 880008. Every path calls a static c_2.a helper and clears pending messages
 * with code 5 before any listener notice, and flags R and S allow one notice each per outer
 * object.
 */
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.foundation.tools.p0_2;

/**
 * Template preload callback. Unlike the handler above, it applies no ignore-check rule, so a
 * failure is reported unless one already was.
 */
class c_2$e$a$a implements b_2.o_2 {
    final c_2$e$a parent;

    public c_2$e$a$a(c_2$e$a outer) {
        parent = outer;
    }

    @Override
    public void a(String unitId, String localRequestId, String templateUrl, String requestId, String extra,
            com.mbridge.msdk.videocommon.a_2.a_3 task) {
        com.google.android.recaptcha.internal.a_2.p("模板加载成功 requestId ", requestId, "HBOPTIMIZE");
        // The arguments come in the order val$c, val$d, val$e, unlike val$d, val$c, val$e in the
        // earlier handler.
        if (parent.this$1.this$0.a(parent.this$1.val$c, parent.this$1.val$d, parent.this$1.val$e)) {
            // The c_2.g result goes here where the earlier handler passes parent.val$c.
            c_2.a(parent.this$1.this$0, c_2.s(parent.this$1.this$0), c_2.g(parent.this$1.this$0), c_2.t(parent.this$1.this$0), c_2.u(parent.this$1.this$0));
            if (c_2.v(parent.this$1.this$0) != null) {
                c_2.v(parent.this$1.this$0).removeMessages(5);
            }
            if (c_2.a(parent.this$1.this$0) != null && !parent.this$1.this$0.R) {
                parent.this$1.this$0.R = true;
                // Metrics are not created on success; a null this$1.a reaches the listener as it
                // is.
                if (parent.this$1.a != null) {
                    parent.this$1.a.b(parent.this$1.val$c);
                }
                c_2.a(parent.this$1.this$0).a(parent.this$1.val$c, parent.this$1.a);
            }
            return;
        }
        // The last argument is parent.val$a, not this callback's requestId, which the plain
        // failure path below uses.
        c_2.a(parent.this$1.this$0, templateUrl, c_2.g(parent.this$1.this$0), c_2.u(parent.this$1.this$0), parent.val$a);
        if (c_2.v(parent.this$1.this$0) != null) {
            c_2.v(parent.this$1.this$0).removeMessages(5);
        }
        // S is set before notifying, so whichever failure reaches this outer object first reports
        // and later ones only do the cleanup.
        if (c_2.a(parent.this$1.this$0) != null && !parent.this$1.this$0.S) {
            parent.this$1.this$0.S = true;
            com.mbridge.msdk.foundation.error.b_2 error = com.mbridge.msdk.foundation.error.a_2.a(880008, "errorCode: 3505 errorMessage: tpl temp preload success but isReady false");
            // Metrics are created on demand so the error can be recorded even if this$1.a was
            // never set.
            if (parent.this$1.a == null) {
                parent.this$1.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
            }
            parent.this$1.a.b(parent.this$1.val$c);
            parent.this$1.a.a(error);
            c_2.a(parent.this$1.this$0).a(c_2.g(parent.this$1.this$0), error, parent.this$1.a);
            p0_2.a("RewardMVVideoAdapter", "大模板业务，大模板预加载成功 isReady false  onVideoLoadFail");
        }
    }

    @Override
    public void a(String unitId, String requestId, String templateUrl, com.mbridge.msdk.videocommon.a_2.a_3 task,
            com.mbridge.msdk.foundation.error.b_2 error) {
        p0_2.a("RewardMVVideoAdapter", "大模板业务，大模板预加载失败");
        p0_2.b("HBOPTIMIZE", "模板加载失败 requestId " + requestId);
        // Runs even when S is already set; only the listener notice below is guarded.
        c_2.a(parent.this$1.this$0, parent.val$c, c_2.g(parent.this$1.this$0), c_2.u(parent.this$1.this$0), requestId);
        if (c_2.v(parent.this$1.this$0) != null) {
            c_2.v(parent.this$1.this$0).removeMessages(5);
        }
        if (c_2.a(parent.this$1.this$0) != null && !parent.this$1.this$0.S) {
            parent.this$1.this$0.S = true;
            if (parent.this$1.a == null) {
                parent.this$1.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
            }
            parent.this$1.a.b(parent.this$1.val$c);
            // The error is recorded as received, without the reason string the earlier handler
            // adds.
            parent.this$1.a.a(error);
            c_2.a(parent.this$1.this$0).a(c_2.g(parent.this$1.this$0), error, parent.this$1.a);
            p0_2.a("RewardMVVideoAdapter", "大模板业务，大模板预加载失败 onVideoLoadFail");
        }
    }
}
