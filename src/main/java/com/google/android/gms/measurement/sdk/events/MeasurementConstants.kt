/*
 * Provides more shared text values through a singleton object whose properties are all @JvmField
 * vars. Each is a public static field that any caller can read or replace at runtime. Nothing here
 * derives one value from another; every string is used exactly as written.
 */
package com.google.android.gms.measurement.sdk.events

object MeasurementConstants {
    @JvmField var sIsoKey = "s-iso"
    @JvmField var endObjectToken = "END_OBJECT"
    @JvmField var messageKey = "message"
    /**
     * Ends with an open parenthesis, so the caller must append the ids and the closing
     * parenthesis. For example, appending 1,2) gives _id IN (1,2).
     */
    @JvmField var idInClause = "_id IN ("
    @JvmField var viewKey = "view"
    @JvmField var kotlinDoubleName = "kotlin.Double"
    /**
     * The escaped quote makes the stored text a double quote followed by >, closing an attribute
     * value and then its tag.
     */
    @JvmField var tagCloseQuote = "\">"
    @JvmField var coroutineResumeMessageAlt = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var plctKey = "plct"
    @JvmField var lowerCaseMarker = ".lowerCase()"
    @JvmField var colorBurnBlendMode = "COLOR_BURN"
    /**
     * The backslash keeps the dollar sign literal, so the text is _queue$volatile rather than a
     * template.
     */
    @JvmField var queueVolatileField = "_queue\$volatile"
    @JvmField var landscapeValue = "landscape"
    @JvmField var identityToolkitV2Name = "firebear.identityToolkitV2"
    @JvmField var slashSeparator = "/"
    @JvmField var impressionTrackersKey = "impressionTrackers"
    @JvmField var scrollViewSignalKey = "scroll_view_signal"
    @JvmField var positiveValueMessage = "value must be positive"
    @JvmField var expeditedJobsMessage = "Expedited jobs cannot be delayed"
    @JvmField var inMobiName = "InMobi"
    @JvmField var codeKey = "code"
    /**
     * Another independent empty-text field, unrelated to the empty fields in the other objects.
     */
    @JvmField var emptyStringFourth = ""
    @JvmField var anyMimeType = "*/*"
    @JvmField var indeterminateAnimationMessage = "Contiguous indeterminate animation must be used with 3 or more indicator colors."
    @JvmField var filePathKey = "filePath"
    @JvmField var networkResponseNullCheck = ".networkResponse != null"
    @JvmField var mediationNetworkKey = "mediationNetwork"
    @JvmField var imageUriMimeType = "application/x-image-uri"
    @JvmField var instrumentalPopGenre = "Instrumental Pop"
    @JvmField var smpteCRgbName = "SMPTE-C RGB"
    @JvmField var getCallbacksSignature = "getCallbacks()Lkotlin/jvm/functions/Function1;"
    @JvmField var putExtraMarker = "putExtra(...)"
    @JvmField var versionZeroKeysMessage = "Only version 0 keys are accepted"
    @JvmField var uriKey = "uri"
    @JvmField var startCodecName = "startCodec"
    @JvmField var bindDataFileOrDirName = "BIND_DATA_FILE_OR_DIR"
}
