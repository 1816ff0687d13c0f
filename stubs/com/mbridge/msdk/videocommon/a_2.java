// Stand-in for the Mintegral template download types; the callbacks only pass the task on.
package com.mbridge.msdk.videocommon;

public class a_2 {
    public static class a_3 {
    }
}
