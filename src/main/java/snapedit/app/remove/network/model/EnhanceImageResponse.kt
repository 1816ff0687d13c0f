package snapedit.app.remove.network.model

import org.json.JSONArray
import org.json.JSONObject

/** The enhance service's answer; missing and null fields are null. */
data class EnhanceImageResponse(
    val error: String?,
    val outputImages: List<String?>?,
    val additionalFaces: List<Face>?,
    val numOfModels: Int?
) {
    /** A face in the picture: box is x, y, width, height; faces are Base64 pictures to choose from. */
    data class Face(val faceId: Int?, val box: List<Int?>?, val faces: List<String?>?) {
        /** The box's four entries, or null when it lacks any of them. */
        val fullBox: List<Int>? get() = box?.filterNotNull()?.takeIf { it.size >= 4 }
    }

    companion object {
        fun fromJson(json: String): EnhanceImageResponse {
            val answer = JSONObject(json)
            val faces = answer.optJSONArray("additional_faces")?.let { list ->
                (0 until list.length()).mapNotNull { list.optJSONObject(it) }.map {
                    Face(
                        it.intOrNull("face_id"),
                        it.optJSONArray("box")?.items { i -> getInt(i) },
                        it.optJSONArray("faces")?.items { i -> getString(i) }
                    )
                }
            }
            return EnhanceImageResponse(
                if (answer.isNull("error")) null else answer.getString("error"),
                answer.optJSONArray("output_images")?.items { getString(it) },
                faces,
                answer.intOrNull("num_of_models")
            )
        }

        private fun JSONObject.intOrNull(name: String) = if (isNull(name)) null else getInt(name)

        private fun <T> JSONArray.items(read: JSONArray.(Int) -> T): List<T?> =
            List(length()) { if (isNull(it)) null else read(it) }
    }
}
