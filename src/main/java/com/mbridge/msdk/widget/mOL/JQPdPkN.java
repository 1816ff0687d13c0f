package com.mbridge.msdk.widget.mOL;

public class JQPdPkN {
    /** Sent in place of a token that was never saved. */
    public static String qMYOWOVNtF = "";
}
