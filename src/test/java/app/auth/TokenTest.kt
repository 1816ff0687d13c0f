package app.auth

import common.AppPrefs
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.util.Date
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefUtils
import snapedit.app.remove.R
import standin.EnhanceApiServer
import standin.NtpServer
import time.SyncManager

@RunWith(RobolectricTestRunner::class)
class TokenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val key = app.getString(R.string.jwt_key)
    private val enhanceUrl = app.getString(R.string.base_url) + "enhance"
    private val api = EnhanceApiServer(key)
    private val ntp = NtpServer()

    @Before
    fun setUp() {
        // SyncManager reads this property only when Koin first builds it, which happens later,
        // during the test.
        System.setProperty("ntp.hosts", "127.0.0.1")
        ntp.start()
        api.start()
    }

    @After
    fun tearDown() {
        // Koin is global. Stopping it lets the next test's application start it again, because
        // startKoin fails while Koin is still running.
        stopKoin()
        api.shutdown()
        ntp.stop()
    }

    /**
     * Picks the PrefUtils writer by the value's type; any value that is not a String or a Long
     * must be a Boolean.
     */
    private fun put(key: String, value: Any) = when (value) {
        is String -> PrefUtils.putString(AppPrefs.get(), key, value)
        is Long -> PrefUtils.putLong(AppPrefs.get(), key, value)
        else -> PrefUtils.putBoolean(AppPrefs.get(), key, value as Boolean)
    }

    /** Posts an image through the app's own OkHttpClient; answers the status code. */
    private fun post(url: String, bearer: String? = null): Int {
        val request = Request.Builder().url(url).post(FormBody.Builder().add("image", "aGk=").build())
        bearer?.let { request.header("Authorization", "Bearer $it") }
        return GlobalContext.get().get<OkHttpClient>().newCall(request.build()).execute().use { it.code }
    }

    private fun jwt(expiresAt: Long) =
        Jwts.builder().setExpiration(Date(expiresAt)).signWith(SignatureAlgorithm.HS256, key).compact()

    @Test
    fun requestsToTheApiCarryAcceptedTokensAndOtherHostsNone() {
        // No bearer is passed in this call, so the client itself must add the Authorization,
        // integrity and purchase headers; the bearer it adds is the one saved as ACCESS_TOKEN.
        put("PURCHASE_TOKEN", "purchase-1")
        assertEquals(200, post(enhanceUrl))
        val sent = api.server.takeRequest()
        assertEquals("Bearer " + PrefUtils.getString(AppPrefs.get(), "ACCESS_TOKEN"), sent.getHeader("Authorization"))
        assertTrue(sent.getHeader("X-INTEGRITY-TOKEN")!!.length > "Bearer ".length)
        assertEquals("purchase-1", sent.getHeader("X-PURCHASE-TOKEN"))

        post("http://127.0.0.1:18089/enhance")
        val other = api.server.takeRequest()
        assertNull(other.getHeader("Authorization"))
        assertNull(other.getHeader("X-INTEGRITY-TOKEN"))
    }

    @Test
    fun expiredTokenIsReplacedAfterOne401AndRetriedOnlyOnce() {
        // The saved token expired while a request carrying it was on its way.
        val stale = jwt(System.currentTimeMillis() - 60_000)
        put("ACCESS_TOKEN", stale)
        // An expiry of 1 ms after the epoch counts as long past, so after the 401 the token is
        // rebuilt instead of being reused.
        put("ACCESS_TOKEN_EXPIRED_AT", 1L)
        assertEquals(200, post(enhanceUrl, bearer = stale))
        assertEquals("Bearer $stale", api.server.takeRequest().getHeader("Authorization"))
        // This second request is the authenticator's retry. Its bearer must be new and must equal
        // the token now saved.
        val fresh = api.server.takeRequest().getHeader("Authorization")
        assertNotEquals("Bearer $stale", fresh)
        assertEquals("Bearer " + PrefUtils.getString(AppPrefs.get(), "ACCESS_TOKEN"), fresh)

        // A rejected token the clock still counts as valid: the retry gets 401 too, and no third try.
        put("ACCESS_TOKEN", stale)
        // An expiry ten minutes ahead makes the stale token look valid, so the retry reuses it and
        // is rejected again.
        put("ACCESS_TOKEN_EXPIRED_AT", System.currentTimeMillis() + 600_000)
        assertEquals(401, post(enhanceUrl))
        // The first part made two requests, and this part adds the first try plus a single retry,
        // so 4 in total.
        assertEquals(4, api.server.requestCount)
    }

    @Test
    fun createTokenClaimsForLifetimeAndPricingPlanV2() {
        val manager = GlobalContext.get().get<JwtTokenManager>()
        // Each call creates a token and checks two things: its signed expiry matches expiresAt to
        // the second, and it lies about five minutes ahead, give or take five seconds.
        fun claims() = manager.createToken()!!.let {
            val claims = Jwts.parser().setSigningKey(key).parseClaimsJws(it.token).body
            assertEquals(it.expiresAt / 1000, claims.expiration.time / 1000)
            assertEquals(300_000.0, (it.expiresAt - System.currentTimeMillis()).toDouble(), 5_000.0)
            claims
        }
        put("PRODUCT_ID", "lifetime-1")
        put("IS_LIFETIME", true)
        claims().let {
            assertEquals("lifetime-1", it["product_id"])
            assertEquals("", it["subscription_id"])
            assertNull(it["user_id"])
        }
        // Once the purchase is not lifetime, the same PRODUCT_ID moves to subscription_id, and v2
        // pricing with a USER_ID adds the user_id and pricing_plan claims.
        put("IS_LIFETIME", false)
        put("IS_PRICING_PLAN_V2", true)
        put("USER_ID", "user-1")
        claims().let {
            assertEquals("", it["product_id"])
            assertEquals("lifetime-1", it["subscription_id"])
            assertEquals("user-1", it["user_id"])
            assertEquals("v2", it["pricing_plan"])
        }
    }

    @Test
    fun syncManagerTakesTheTimeFromNtp() {
        val clock = GlobalContext.get().get<SyncManager>()
        // Before any sync has answered, there is no server time.
        assertNull(clock.getServerTime())
        clock.sync()
        assertEquals(System.currentTimeMillis().toDouble(), clock.getServerTime()!!.toDouble(), 1_000.0)
    }
}
