/*
 * Checks which calls on the preload callbacks built from a c_2 adapter reach its c_2.Listener.
 * Everything the listener gets is recorded in told. preloadC and preloadE build the two nested
 * callback chains on an adapter, and preloadC also takes the rule numbers for its
 * RewardUnitSetting. JUnit creates a new test instance for each test, so told, listener and
 * adapter start fresh every time.
 */
package com.mbridge.msdk.reward.adapter

import com.mbridge.msdk.foundation.error.a_2
import com.mbridge.msdk.foundation.error.b_2
import com.mbridge.msdk.foundation.same.report.metrics.c_2 as Metrics
import com.mbridge.msdk.videocommon.setting.RewardUnitSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardCallbackTest {
    /** What reached the listener: campaign ids for successes, errors for failures. */
    private val told = mutableListOf<Any?>()
    /**
     * The first overload records the campaign id and the second records the error. Neither records
     * metrics.
     */
    private val listener = object : c_2.Listener {
        override fun a(campaignId: String?, metrics: Metrics?) {
            told += campaignId
        }

        override fun a(unitId: String?, error: b_2?, metrics: Metrics?) {
            told += error
        }
    }
    private val adapter = c_2("placement", "unit", "request", listener)

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The defaults are a video and no ignored rules.
     */
    private fun preloadC(video: String?, ignoreRules: List<Int> = emptyList()) =
        `c_2$c$b$a`(`c_2$c$b`(`c_2$c`(adapter, RewardUnitSetting(ignoreRules), video, "campaign", "tpl"), "tpl", "unit"))

    private fun preloadE(video: String?, on: c_2 = adapter) =
        `c_2$e$a$a`(`c_2$e$a`(`c_2$e`(on, "campaign", video, "tpl"), "request", "tpl"))

    /** Only an adapter's first failure reaches the listener, so a second failure path needs another. */
    private fun anotherAdapter() = c_2("placement", "unit", "request", listener)

    @Test
    fun templatePreloadSuccessReachesListenerOnce() {
        // Success is reported through both chains on the same adapter, yet told must hold
        // "campaign" only once.
        preloadC("video").a("unit", "local", "tpl", "request", "", null)
        preloadE("video").a("unit", "local", "tpl", "request", "", null)
        assertEquals(listOf<Any?>("campaign"), told)
    }

    @Test
    fun failureReachesListenerWithItsErrorUnlessRule3IsIgnored() {
        val error = a_2.a(3303, "download failed")
        // With rule 3 in the ignore list, this failure is expected to reach the listener not at
        // all.
        preloadC("video", listOf(3)).a("unit", "request", "tpl", null, error)
        assertEquals(emptyList<Any?>(), told)
        // With only rule 1 ignored, the same error is expected to reach the listener.
        preloadC("video", listOf(1)).a("unit", "request", "tpl", null, error)
        // Uses a second adapter, so this failure is counted apart from the one above.
        preloadE("video", anotherAdapter()).a("unit", "request", "tpl", null, error)
        assertEquals(listOf<Any?>(error, error), told)
    }

    @Test
    fun failedReadyCheckReportsItsCode() {
        // A null video makes each chain fail with an error instead of succeeding. The codes are
        // expected in order: 880015 from the C chain and 880008 from the E chain.
        preloadC(null).a("unit", "local", "tpl", "request", "", null)
        preloadE(null, anotherAdapter()).a("unit", "local", "tpl", "request", "", null)
        assertEquals(listOf(880015, 880008), told.map { (it as b_2).code })
    }
}
