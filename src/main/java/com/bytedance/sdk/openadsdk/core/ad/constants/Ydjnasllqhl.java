/*
 * Holds one mutable static string naming a public time server host.
 */
package com.bytedance.sdk.openadsdk.core.ad.constants;

public class Ydjnasllqhl {
    public static String qkQtLE = "0.pool.ntp.org";
}
