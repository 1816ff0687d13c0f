/*
 * Holds compile-time string constants shared across the app, such as SQL ordering clauses, HTTP
 * header names, bundle and JSON keys, a MIME type, a cipher transformation, a trace section name,
 * feature flag keys and fragments of error messages. Because each is a `const val`, its value is
 * inlined into every caller at compile time.
 */
package app.constants

object StringConstants {
    /**
     * Ends with a space so a caller can append further SQL after this newest-first ordering clause
     * without adding a separator.
     */
    const val createdTsOrder = "created_ts DESC "
    const val transferEncodingHeader = "Transfer-Encoding"
    const val voidTypeName = "void"
    const val idColumn = "_id"
    const val sinkName = "sink"
    /**
     * Ends with ": " so that the unsupported mapping type value can be appended directly.
     */
    const val unsupportedMappingMessage = "mapping type other than 0 not supported: "
    /**
     * A Tink key type URL, in the form Tink uses to identify the AES-CMAC key proto.
     */
    const val aesCmacKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesCmacKey"
    const val ctiName = "cti"
    const val baseMediaViewName = "BaseMBMediaView"
    const val iconKey = "icon"
    /**
     * Section name for a trace around lazy-list prefetch measurement.
     */
    const val composeLazyPrefetchTraceName = "compose:lazy:prefetch:measure"
    const val pxUnit = "px"
    const val vungleApiClientName = "VungleApiClient"
    const val opusMimeType = "audio/opus"
    const val videoNativePlayerName = "VideoNativePlayer"
    const val emptyString = ""
    const val listenerManagerInterface = "com.bytedance.sdk.openadsdk.IListenerManager"
    const val imageUriKey = "imageUri"
    const val valueKey = "value"
    const val outputKey = "output"
    const val gclidPrefix = "gclid="
    const val onWebviewLoadName = "onWebviewLoad"
    const val mp4Extension = "mp4"
    const val contextKey = "context"
    const val utf16LeCharsetName = "UTF_16LE"
    const val marvellCodaDecoderName = "OMX.MARVELL.VIDEO.HW.CODA7542DECODER"
    const val thisLabel = "<this>"
    const val okStatus = "OK"
    const val modelKey = "model"
    const val nullDefaultInstanceMessage = "Null containingTypeDefaultInstance"
    const val itName = "it"
    const val phoneKey = "phone"
    /**
     * Message fragment that begins with a comma and is meant to sit between two other parts of a
     * built string.
     */
    const val sizeIsMessage = ", size is "
    const val unknownVariantMessage = "Unknown Variant: "
    const val commaSeparator = ","
    const val evPrefix = "_ev"
    const val opaqueBlob = "71OvRH8RKLL5CGPm3dKOf5cGs3Y2jxvT4WismqAQzm1qJBvyLIz7vuBnvO3+wiyt"
    /**
     * Name of a boolean flag that controls an impression URL parameter.
     */
    const val bstarImpressionParamFlag = "gads:bstar_display_count_impression_url_param:enabled"
    /**
     * Closing fragment of a generated string; it ends the parenthesis that an earlier part opened.
     */
    const val flushOnFailureSuffix = ", shouldFlushOnFailure=false)"
    const val contextArgKey = "context"
    /**
     * Standard JCE transformation string for AES in CBC mode with PKCS5 padding.
     */
    const val aesCbcPkcs5Transform = "AES/CBC/PKCS5Padding"
    const val activityKey = "activity"
    const val newline = "\n"
    const val activityVisibleMessage = "activity is visible"
    const val apiHost = "api16-access-ttp.tiktokpangle.us"
    const val floatListUnsupportedMessage = "Float list not supported"
    const val funnelStateKey = "funnelState"
    const val resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    const val itLabel = "it"
    const val getStringLabel = "getString(...)"
    const val dateHeader = "Date"
    const val mediaRenderViewName = "MediaRenderView"
    const val eidPrefix = "_eid"
}
