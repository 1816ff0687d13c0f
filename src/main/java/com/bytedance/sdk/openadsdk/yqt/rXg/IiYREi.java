/*
 * Holds error text for an unparameterized CompletableFuture return type.
 */
package com.bytedance.sdk.openadsdk.yqt.rXg;

public class IiYREi {
    public static String OIvXACKxibmWfJX = "CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>";
}
