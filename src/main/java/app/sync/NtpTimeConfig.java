/*
 * Groups the timing settings and server list for network time synchronization, and the abstract
 * modifier keeps the class from being instantiated.
 */
package app.sync;

import com.bytedance.sdk.openadsdk.core.ad.constants.Ydjnasllqhl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public abstract class NtpTimeConfig {
    /**
     * Each duration is converted once through TimeUnit, so one minute becomes 60000 and six
     * seconds becomes 6000 milliseconds.
     */
    public static final long NTP_CACHE_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public static final long REQUEST_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(6);
    public static final long RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5);
    public static final long SYNC_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1);
    /**
     * Four server hosts; the first comes from a constant and the rest are fixed host names.
     */
    public static final List<String> NTP_SERVERS = CollectionsKt.listOf(new String[]{
            Ydjnasllqhl.qkQtLE,
            "1.pool.ntp.org",
            "2.pool.ntp.org",
            "3.pool.ntp.org"
    });
}
