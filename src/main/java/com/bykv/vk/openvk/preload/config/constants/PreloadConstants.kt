/*
 * Holds a flat set of shared text values in a singleton object with no logic of its own. Callers
 * read a field whenever they need the text, and any assignment changes what every later reader
 * sees. @JvmField exposes each property as a static field on the object class, so Java code reads
 * PreloadConstants.labelKey directly instead of through a getter. The values are set when the
 * object is first initialized.
 */
package com.bykv.vk.openvk.preload.config.constants

object PreloadConstants {
    @JvmField var zeroString = "0"
    @JvmField var labelKey = "label"
    @JvmField var wadKey = "wad"
    /**
     * Starts with a comma and space and ends with an equals sign, so it sits between fields of a
     * built-up key=value description and the caller appends the value right after it.
     */
    @JvmField var alignSelfSeparator = ", mAlignSelf="
    @JvmField var mediationTraitsReaderName = "mediationTraitsMetadataReader"
    /**
     * Matches the wording Kotlin uses for a failed cast of null to JSONObject; stringCastMessage
     * below follows the same pattern for String.
     */
    @JvmField var jsonObjectCastMessage = "null cannot be cast to non-null type org.json.JSONObject"
    @JvmField var layoutKey = "layout"
    @JvmField var stringCastMessage = "null cannot be cast to non-null type kotlin.String"
    @JvmField var statusKey = "status"
    @JvmField var selectedKey = "selected"
    @JvmField var placementAdTypeKey = "placementAdType"
    @JvmField var phoneVerificationKey = "phoneVerificationInfo"
    @JvmField var mixRootPackage = "com.android.MixRoot"
    @JvmField var viewportFillOpacityKey = "viewport_fill_opacity"
    @JvmField var sessionChangeAction = "SESSION_CHANGE"
    @JvmField var linesSuffix = " lines"
    @JvmField var responseBodySizeKey = "response_body_size"
    @JvmField var commaSeparator = ", "
    @JvmField var openedAppTimeKey = "OPENED_APP_TIME"
    @JvmField var otherMimeType = "mb/other"
    /**
     * Leading space and trailing colon let it go straight after other text with the URL appended.
     */
    @JvmField var originalUrlLabel = " Original Url :"
    @JvmField var closeAngleBracket = ">"
    @JvmField var excessiveObuSizeMessage = "Excessive obu_size"
    @JvmField var toolUtilsTag = "TTAD.ToolUtils"
    @JvmField var androidPlatform = "android"
    @JvmField var typeKey = "type"
    @JvmField var normalValue = "normal"
    @JvmField var aspectRatio16x9 = "16:9"
    @JvmField var toStringMarker = "toString(...)"
    @JvmField var collectionTooLargeMessage = "collection too large"
    @JvmField var setTitleRequiredMessage = "A value is required for setTitle"
    /**
     * Same text as toStringMarker but a separate field: reassigning one leaves the other
     * unchanged.
     */
    @JvmField var toStringMarkerAlt = "toString(...)"
    @JvmField var secureValue = "secure"
    @JvmField var bannerOpenText = "Banner ["
    @JvmField var nullRenderViewMessage = "Found a null instance of render view!"
    @JvmField var widthKey = "width"
    @JvmField var semicolonSeparator = "; "
    @JvmField var wavHeaderReaderTag = "WavHeaderReader"
    @JvmField var colorsKey = "colors"
    @JvmField var emptyString = ""
    @JvmField var accountTransferCallbacksName = "com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks"
    @JvmField var emptyTracksMessage = "Empty tracks are not allowed"
    @JvmField var enabledKey = "enabled"
    @JvmField var unityAdsWebappMissingMessage = "Unity Ads init: webapp not found in local cache: "
    @JvmField var eventIdListKey = "eventIdList"
    /**
     * Duplicates mixRootPackage as an independent field, so the two can diverge if either is
     * assigned.
     */
    @JvmField var mixRootPackageAlt = "com.android.MixRoot"
    @JvmField var truncatedProtoMessage = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
    @JvmField var dropValue = "drop"
    @JvmField var meteredValue = "METERED"
    @JvmField var variantIdKey = "variantId"
    /**
     * Kept as opaque text; nothing in this object decodes or checks it.
     */
    @JvmField var encodedConstant = "LdxThdi1WBK/H+N/hrcPLg5whoPUYFT="
    /**
     * Separate copy of normalValue's text; each field is assigned on its own.
     */
    @JvmField var normalValueAlt = "normal"
    @JvmField var sslCipherSuiteName = "SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA"
    @JvmField var inferenceLogEventName = "inferenceCommonLogEvent"
    @JvmField var baseMediaViewName = "BaseMBMediaView"
    @JvmField var viewableValue = "VIEWABLE"
    @JvmField var pKeywordsKey = "p-keywords"
}
