package time

import android.os.SystemClock
import app.sync.NtpTimeConfig
import com.lyft.kronos.Clock
import com.lyft.kronos.ClockFactory
import com.lyft.kronos.SyncResponseCache

/**
 * The NTP-synced clock (kronos), asking NtpTimeConfig's hosts, or those the system property
 * `ntp.hosts` names (comma-separated; runs and tests point it at 127.0.0.1).
 */
class SyncManager(
    hosts: List<String> = System.getProperty("ntp.hosts")?.split(",") ?: NtpTimeConfig.NTP_SERVERS
) {
    private val kronos = ClockFactory.createKronosClock(
        object : Clock {
            override fun getCurrentTimeMs() = System.currentTimeMillis()
            override fun getElapsedTimeMs() = SystemClock.elapsedRealtime()
        },
        MemoryCache(),
        syncListener = null,
        ntpHosts = hosts,
        requestTimeoutMs = NtpTimeConfig.REQUEST_TIMEOUT_MILLIS,
        minWaitTimeBetweenSyncMs = NtpTimeConfig.SYNC_INTERVAL_MILLIS,
        cacheExpirationMs = NtpTimeConfig.NTP_CACHE_MILLIS,
        maxNtpResponseTimeMs = NtpTimeConfig.RETRY_DELAY_MILLIS
    )

    /** The NTP time in millis, or null while no sync has answered. */
    fun getServerTime(): Long? = kronos.getCurrentNtpTimeMs()

    /** Asks the hosts in turn until one answers (blocking). */
    fun sync() {
        kronos.sync()
    }

    /** Keeps the last NTP answer in memory. */
    private class MemoryCache : SyncResponseCache {
        override var currentTime = 0L
        override var elapsedTime = 0L
        override var currentOffset = 0L

        override fun clear() {
            currentTime = 0L
            elapsedTime = 0L
            currentOffset = 0L
        }
    }
}
