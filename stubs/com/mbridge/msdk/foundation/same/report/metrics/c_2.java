// Stand-in for the Mintegral load metrics: the campaign and error they record.
package com.mbridge.msdk.foundation.same.report.metrics;

import com.mbridge.msdk.foundation.error.b_2;

public class c_2 {
    public String campaignId;
    public b_2 error;

    public void b(String campaignId) {
        this.campaignId = campaignId;
    }

    public void a(b_2 error) {
        this.error = error;
    }
}
