/*
 * Runs one enhance call inside a coroutine: it marks the view model as enhancing, reads and
 * encodes the picture at imagePath, posts it with the model type as a form, and maps the HTTP
 * answer to a CustomResult.
 */
package app.enhance

import android.util.Base64
import app.network.FormFieldConverter
import app.network.RequestBuilder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import snapedit.app.remove.R
import snapedit.app.remove.network.model.CustomResult
import snapedit.app.remove.network.model.EnhanceImageResponse

/**
 * Posts the picture (Base64) and the model type to `{base_url}enhance`; answers the parsed JSON,
 * or Error with the HTTP code (-1 when the request failed).
 */
class EnhanceRequestTask(
    private val viewModel: EnhanceViewModel,
    private val modelType: String,
    private val callback: EnhanceCallback
) : suspend (CoroutineScope) -> CustomResult<EnhanceImageResponse> {
    override suspend fun invoke(scope: CoroutineScope): CustomResult<EnhanceImageResponse> = try {
        // onStart comes first, so isEnhancing is set even when reading the file then fails.
        callback.onStart()
        // A null imagePath becomes an empty path, so readBytes throws and the IOException handler
        // answers Error(-1).
        val image = Base64.encodeToString(File(viewModel.imagePath ?: "").readBytes(), Base64.NO_WRAP)
        val form = RequestBuilder()
        FormFieldConverter("model_type", false).apply(form, modelType)
        FormFieldConverter("image", false).apply(form, image)
        val request = Request.Builder()
            .url(viewModel.context.getString(R.string.base_url) + "enhance")
            .post(form.build())
            .build()
        // use closes the response once either result is built.
        viewModel.okHttpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                CustomResult.Success(EnhanceImageResponse.fromJson(response.body!!.string()))
            } else {
                CustomResult.Error(response.code)
            }
        }
    } catch (e: IOException) {
        CustomResult.Error(-1)
    }
}
