// Stand-in for the enhance API server (okhttp mockwebserver): checks the bearer JWT with jwt_key and
// answers POST /enhance with the uploaded image as the result. It enhances nothing, and says so.
package standin

import io.jsonwebtoken.Jwts
import java.net.URLDecoder
import java.util.logging.Logger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every request reaches answer, which checks the bearer token before the method and path, so an
 * unsigned request gets 401 even on an unknown path, and only a signed POST /enhance gets the JSON
 * reply.
 */
class EnhanceApiServer(private val jwtKey: String) {
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    fun start(port: Int = 18089) = server.start(port)

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val jwt = request.getHeader("Authorization")?.substringAfter("Bearer")?.trim().orEmpty()
        try {
            Jwts.parser().setSigningKey(jwtKey).parseClaimsJws(jwt)
        } catch (e: Exception) { // missing, forged or expired
            return MockResponse().setResponseCode(401)
        }
        if (request.method != "POST" || request.requestUrl?.encodedPath != "/enhance") {
            return MockResponse().setResponseCode(404)
        }
        val image = request.body.clone().readUtf8().split('&').map { it.split('=', limit = 2) }
            .firstOrNull { it[0] == "image" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
        Logger.getLogger("EnhanceApiServer").info("stand-in: enhances nothing, answers the uploaded image")
        val body = JSONObject()
            .put("output_images", JSONArray().put(image))
            .put("additional_faces", JSONArray())
            .put("num_of_models", 1)
            .put("error", JSONObject.NULL)
        return MockResponse()
            .setHeader("Content-Type", "application/json")
            .setHeader("X-Stand-In", "enhances nothing")
            .setBody(body.toString())
    }
}
