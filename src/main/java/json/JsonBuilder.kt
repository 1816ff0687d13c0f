/*
 * Wraps one org.json JSONObject: put and putTimestamp add string or millis entries, and toString
 * serializes the whole object.
 */
package json

import org.json.JSONObject

/** Builds a flat JSON object. */
class JsonBuilder {
    private val json = JSONObject()

    fun put(key: String, value: String) {
        json.put(key, value)
    }

    fun putTimestamp(millis: Long) {
        json.put("timestamp", millis)
    }

    override fun toString(): String = json.toString()
}
