/*
 * Groups another set of shared text values in a singleton object with no behavior of its own.
 * Every property is a @JvmField var, so it compiles to a public static field. Java and Kotlin
 * callers read or overwrite it directly, with no getter, setter or check in between.
 */
package com.bytedance.sdk.openadsdk.core.ad.constants

object AdConstants {
    /**
     * One of three fields that each start as empty text, with emptyStringSecond and
     * emptyStringThird. They are independent, so assigning one does not affect the others.
     */
    @JvmField var emptyStringAlt = ""
    @JvmField var versionKey = "version"
    @JvmField var rbAmountKey = "rb_amount"
    /**
     * The backslash before each dollar sign stops Kotlin from reading $getTAG and $cp as string
     * templates, so the stored text keeps literal dollar signs.
     */
    @JvmField var getTagAccessorMarker = "access\$getTAG\$cp(...)"
    @JvmField var adbStatusErrorMessage = "Problems fetching adb enabled status"
    @JvmField var paidSignalInGamEnabledKey = "gads:signal:paid_v1_in_gam_ad_request:enabled"
    @JvmField var drawableKey = "drawable"
    @JvmField var commaOnly = ","
    /**
     * The escaped quotes store equals, quote, 1, quote, ready to append after an attribute name.
     */
    @JvmField var attributeOneValue = "=\"1\""
    @JvmField var watchMileKey = "watch_mile"
    @JvmField var modelChangedMessage = "The model was changed between being added to the controller and being bound."
    @JvmField var getObjectName = "getObject"
    @JvmField var xlinkNamespace = "http://www.w3.org/1999/xlink"
    @JvmField var encryptedValue = "encrypted"
    @JvmField var valuesKey = "values"
    @JvmField var sessionTypeKey = "session_type"
    @JvmField var mbridgeVecTvTitleKey = "mbridge_vec_tv_title"
    @JvmField var videoValue = "Video"
    @JvmField var cropRightValue = "crop-right"
    @JvmField var mimeNoLinefeedsValue = "MIME-NO-LINEFEEDS"
    @JvmField var releasedMessage = "released!"
    @JvmField var searchValue = "search"
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var videoSpinnerScaleKey = "gads:video:spinner:scale"
    @JvmField var currentSessionCountKey = "current_session_count"
    @JvmField var vobsubMimeType = "application/vobsub"
    @JvmField var rightValue = "right"
    @JvmField var u0Value = "U0"
    @JvmField var zzdTag = "zzd"
    @JvmField var emptyStringSecond = ""
    @JvmField var annotationIntrospectorMessage = "AnnotationIntrospector returned Class "
    @JvmField var valueKey = "value"
    @JvmField var readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    @JvmField var renderViewKey = "renderView"
    @JvmField var requestConfigParcelMessage = "Unable to set request configuration parcel."
    @JvmField var topValue = "top"
    @JvmField var hasThreadsFileKey = "has_threads_file"
    @JvmField var typeUint32Name = "TYPE_UINT32"
    @JvmField var sha384Name = "SHA384"
    @JvmField var baseValue = "BASE"
    @JvmField var diskLruCacheName = "diskLruCache"
    @JvmField var emptyStringThird = ""
    @JvmField var campaignDownloadTaskName = "CampaignDownLoadTask"
    @JvmField var billingClientName = "BillingClient"
    /**
     * Stored as text rather than a number, so callers must compare it with string equality.
     */
    @JvmField var code3008 = "3008"
    @JvmField var nativeInitFailureTimeKey = "native_initialization_completed_event_request_failure_time"
    @JvmField var closeParenValue = ")"
    @JvmField var onErrorName = "onError"
}
