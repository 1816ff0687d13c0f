/*
 * Handles both outcomes of a template preload for the enclosing object reached as
 * parent.this$1.this$0. Each path first calls a static c_2.a helper with the request details and
 * clears pending messages with code 5. After that, the listener from c_2.a is told only while the
 * matching flag, R for success or S for failure, is still false, and the flag is set first so
 * later callbacks on the same outer object skip the notice. A finished download counts as success
 * only when the outer a(val$d, val$c, val$e) check returns true.
 */
package com.mbridge.msdk.reward.adapter;

import com.mbridge.msdk.foundation.tools.p0_2;

import snapedit.app.remove.util.strings.StringStore;

/**
 * Holds no state of its own; every field it reads or writes belongs to the enclosing chain held in
 * parent.
 */
class c_2$c$b$a implements b_2.o_2 {
    final c_2$c$b parent;

    public c_2$c$b$a(c_2$c$b outer) {
        parent = outer;
    }

    @Override
    public void a(String unitId, String requestId, String templateUrl, com.mbridge.msdk.videocommon.a_2.a_3 task,
            com.mbridge.msdk.foundation.error.b_2 error) {
        // The reason is attached only when an error object exists, but the error, null or not, is
        // still handed to the metrics and the listener below.
        if (error != null) {
            error.a("his_reason", "errorCode: 3303 errorMessage: tpl temp preload failed");
        }
        // ignore-check rule 3 lets a failed template download pass without reporting
        if (parent.this$1.val$b.getRsIgnoreCheckRule() == null || parent.this$1.val$b.getRsIgnoreCheckRule().size() <= 0 || !parent.this$1.val$b.getRsIgnoreCheckRule().contains(3)) {
            // A null or empty rule list counts as no rule, so reporting goes ahead; with a list
            // such as [1, 3], control skips to the log at the end instead.
            c_2.a(parent.this$1.this$0, parent.val$b, c_2.g(parent.this$1.this$0), c_2.u(parent.this$1.this$0), requestId);
            if (c_2.v(parent.this$1.this$0) != null) {
                c_2.v(parent.this$1.this$0).removeMessages(5);
            }
            // The helper call and message cleanup above run either way; this guard covers only the
            // listener notice, so a second failure on the same outer object is not reported twice.
            if (c_2.a(parent.this$1.this$0) != null && !parent.this$1.this$0.S) {
                parent.this$1.this$0.S = true;
                // Metrics are created on demand so the failure can always be recorded, even if no
                // earlier step set this$1.a.
                if (parent.this$1.a == null) {
                    parent.this$1.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
                }
                parent.this$1.a.b(parent.this$1.val$d);
                parent.this$1.a.a(error);
                c_2.a(parent.this$1.this$0).a(c_2.g(parent.this$1.this$0), error, parent.this$1.a);
                p0_2.a(StringStore.logTag, "Campaign 下载成功： 大模板预加载失败 onVideoLoadFail");
            }
            return;
        }
        p0_2.c(StringStore.logTag, "template download fail but hit ignoreCheckRule");
    }

    @Override
    public void a(String unitId, String localRequestId, String templateUrl, String requestId, String extra,
            com.mbridge.msdk.videocommon.a_2.a_3 task) {
        // True takes the success path; false turns a finished download into a failure with code
        // 880015.
        if (parent.this$1.this$0.a(parent.this$1.val$d, parent.this$1.val$c, parent.this$1.val$e)) {
            c_2.a(parent.this$1.this$0, c_2.s(parent.this$1.this$0), parent.val$c, c_2.t(parent.this$1.this$0), c_2.u(parent.this$1.this$0));
            if (c_2.v(parent.this$1.this$0) != null) {
                c_2.v(parent.this$1.this$0).removeMessages(5);
            }
            if (c_2.a(parent.this$1.this$0) != null && !parent.this$1.this$0.R) {
                parent.this$1.this$0.R = true;
                // Unlike the failure paths, this path does not create metrics. A null this$1.a
                // goes to the listener as it is.
                if (parent.this$1.a != null) {
                    parent.this$1.a.b(parent.this$1.val$d);
                }
                // The success notice takes val$d and the metrics, with no error argument.
                c_2.a(parent.this$1.this$0).a(parent.this$1.val$d, parent.this$1.a);
            }
            return;
        }
        // Here the template URL, rather than val$b, goes to the helper, and requestId is this
        // callback's fourth parameter.
        c_2.a(parent.this$1.this$0, templateUrl, c_2.g(parent.this$1.this$0), c_2.u(parent.this$1.this$0), requestId);
        if (c_2.v(parent.this$1.this$0) != null) {
            c_2.v(parent.this$1.this$0).removeMessages(5);
        }
        if (c_2.a(parent.this$1.this$0) != null && !parent.this$1.this$0.S) {
            parent.this$1.this$0.S = true;
            // The text says 3505 while the code passed is 880015; the other callback uses 880008
            // with the same text.
            com.mbridge.msdk.foundation.error.b_2 error = com.mbridge.msdk.foundation.error.a_2.a(880015, "errorCode: 3505 errorMessage: tpl temp preload success but isReady false");
            if (parent.this$1.a == null) {
                parent.this$1.a = new com.mbridge.msdk.foundation.same.report.metrics.c_2();
            }
            parent.this$1.a.b(parent.this$1.val$d);
            parent.this$1.a.a(error);
            c_2.a(parent.this$1.this$0).a(c_2.g(parent.this$1.this$0), error, parent.this$1.a);
            p0_2.a("RewardMVVideoAdapter", "Campaign 下载成功： 大模板预加载成功,isReady false onVideoLoadFail");
        }
    }
}
