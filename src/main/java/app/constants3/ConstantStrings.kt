/*
 * Holds a flat table of string literals, loosely grouped by use: message texts, preference and
 * bundle keys, header and tag names, flag keys and labels. Each entry is a var on a singleton
 * object, so it is created once on first access. Any code may reassign an entry, and every later
 * reader then sees the new value.
 */
package app.constants3

object ConstantStrings {

    // General & Utility
    var EMPTY_STRING = ""
    /**
     * The two separators differ only in the leading space: ": " versus " : ".
     */
    var COLON_SEPARATOR = ": "
    var SPACED_SEPARATOR = " : "
    var ELLIPSIS = "..."

    var AD_SESSION_ID_KEY = "ad_session_id"
    var IF_SP_CACHE_NAME = "if_sp_cache"
    /**
     * Same wording as Kotlin's message when null is cast to the non-null LayoutParams type.
     */
    var CAST_NULL_MESSAGE = "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"

    var ONEOF_ERROR_MESSAGE = "Cannot set oneof when field or presenceField have been provided"
    /**
     * Ends with "; " so a cause can be appended directly after it.
     */
    var SAVE_CONTENT_ERROR_PREFIX = "SDK encountered unexpected error in handling saveContent() request from creative; "
    var USER_AGENT_ERROR_MESSAGE = "Exception getting webview user agent"
    var HEADFUL_IN_PROGRESS_MESSAGE = "A headful operation is already in progress. Please wait for that to finish."
    var MEDIATION_ADAPTER_ERROR = "Unable to instantiate mediation adapter class."
    var VM_SIGNATURE_ERROR = "VM did not pass signature verification"
    var UNKNOWN_WIDGET_MESSAGE = "unknow widget;"
    var THE_API_LABEL = "the API"

    // HTTP & Network
    var PRAGMA_HEADER = "Pragma"
    var PROXY_AUTHENTICATE_HEADER = "Proxy-Authenticate"

    var STYLESHEET_TAG = "STYLESHEET"
    var SRC_ATTR = "src"
    /**
     * Starts with a comma and a space and ends with "=", so a value can be appended inside a
     * toString-style listing.
     */
    var SUGGESTED_OBJECT_IDS_SUFFIX = ", suggestedObjectIds="

    // File Paths
    var MAGIC_CUT_TEMPLATES_PATH = "/magiccut/templates/"

    var VIDEO_NATIVE_PLAYER_TAG = "VideoNativePlayer"
    var VIDEO_HAS_CACHED_KEY = "video_has_cached"
    var CLOSE_TYPE_KEY = "close_type"
    var VP9_MIME_TYPE = "video/x-vnd.on2.vp9"

    var JSON_READER_PREFIX = "JsonReader("
    var ALTERNATE_REVERSE_VALUE = "alternate-reverse"
    var APP_INFO_KEY = "appInfo"
    var CHILD_VIEW_KEY = "childView"
    var AWCT_KEY = "awct"

    var RECT_FROM_LTRB_PREFIX = "Rect.fromLTRB("
    var THIS_PLACEHOLDER = "<this>"
    var MILLIS_OF_SECOND_FIELD = "millisOfSecond"
    var COMPRESS_FORMAT_KEY = "compressFormat"

    var SHARPNESS_KEY = "Sharpness"
    var STAR_KEY = "star"
    var CONTEXT_KEY = "context"
    var ZZAE_KEY = "zzaE"
    var WATERMARK_BASE64_KEY = "watermarkBase64EncodedString"
    var VALUE_KEY = "value"
    var METADATA_BLOB_KEY = "metadataBlob"
    var JGZ_LABEL = "JGZ"
    var EVENT_PREFIX = "event_"

    // Feature Flags & Toggles
    var HANDLE_INTENT_ASYNC_FLAG = "gads:handle_intent_async:enabled"
    var OPTIONAL_SIGNAL_TIMEOUT_FLAG = "gads:optional_signal_timeout_micros:enabled"
    var NATIVE_AD_POLICY_OVERLAY_DESCRIPTION = "Show native ad policy validator overlay."

    var PASSPORT_PHOTO_NEXT_EVENT = "PASSPORT_MAKER_PHOTO_GUIDE_CLICK_NEXT"
    /**
     * Version text kept as a plain string literal in this table.
     */
    var VERSION_NAME = "17.1.4"
    var ADJUSTS_KEY = "adjusts"

}
