/*
 * Supplies shared text values as fields of a singleton object, with no methods or logic. Each
 * @JvmField var becomes a public static field, so any caller can read it or reassign it. Because
 * nothing guards the writes, a reassignment is seen by every later reader. Several entries are
 * prefixes or separators that only make sense with text appended after them.
 */
package com.google.android.material.button.labels

object ButtonConstants {
    @JvmField var ridNKey = "rid_n"
    /**
     * Begins with a comma and space and ends with equals, so it slots between fields of a built-up
     * description.
     */
    @JvmField var detectedEntitiesSeparator = ", detectedEntities="
    @JvmField var geoOverrideOtherValue = "GEO_OVERRIDE_OTHER"
    @JvmField var eucCnCharset = "EUC_CN"
    @JvmField var calendarConstraintsKey = "CALENDAR_CONSTRAINTS_KEY"
    @JvmField var dislikeCPrefix = "dislike_c_"
    /**
     * Opens a parenthesis it does not close; the caller appends the value and a closing
     * parenthesis.
     */
    @JvmField var includeIdParamsPrefix = "IncludeIdParams(GPID="
    /**
     * The angle brackets are plain text inside the message, not Kotlin generics.
     */
    @JvmField var mapCastMessage = "null cannot be cast to non-null type kotlin.collections.Map<K of kotlin.collections.MapsKt__MapsKt.get, V of kotlin.collections.MapsKt__MapsKt.get>"
    @JvmField var impressionValue = "Impression"
    @JvmField var tickColorsMessage = "The inactive and active ticks are different colors. Use the getTickColorInactive() and getTickColorActive() methods instead."
    /**
     * The dollar signs are escaped, as in AdConstants.getTagAccessorMarker, so $getTAG and $p stay
     * literal.
     */
    @JvmField var tagAccessorPrivateMarker = "access\$getTAG\$p(...)"
    @JvmField var landingPageValue = "landingpage"
    @JvmField var syncContextMessage = "Not called from the SynchronizationContext"
    @JvmField var bbbValue = "bbb"
    @JvmField var missingViewIdMessage = "Missing required view with ID: "
    @JvmField var webDialogCastMessage = "null cannot be cast to non-null type com.facebook.internal.WebDialog"
    @JvmField var stuckDetectionMessage = "Automatic detection of stuck"
    @JvmField var unknownOutputPrefixMessage = "unknown output prefix type"
    /**
     * Ends with an underscore so a name or id can be appended directly.
     */
    @JvmField var ttImgPrefix = "tt_img_"
    @JvmField var wVerKey = "w_ver"
    @JvmField var allowCustomClickGestureKey = "allow_custom_click_gesture"
    @JvmField var successValue = "success"
    @JvmField var unityAdsTestFileName = "UnityAdsTest.txt"
    @JvmField var scarBannerLoadedEvent = "SCAR_BANNER_LOADED"
    @JvmField var endValue = "end"
    @JvmField var dyviewValue = "dyview"
    @JvmField var iHakKey = "i-hak"
    @JvmField var shadowsShiftValue = "shadowsShift"
    @JvmField var setAdAsShownMarker = "OutOfContextTester.setAdAsShown"
    @JvmField var androidCancelableAttr = "android:cancelable"
    @JvmField var personalFinanceValue = "personal_finance"
    /**
     * Trailing colon and space leave room for the index value to follow.
     */
    @JvmField var endIndexMessage = "End index: "
    @JvmField var dataEmptyMessage = "data is empty"
    @JvmField var maxValue = "max"
    @JvmField var natValue = "nat"
    @JvmField var submitExceptionMessage = "submit exception with result"
    @JvmField var signInFirebaseEvent = "sign_in_firebase"
    @JvmField var reportLoadFailedEvent = "report_load_failed"
    @JvmField var eventKey = "event"
    @JvmField var fiamEligibleCampaignsCacheFile = "fiam_eligible_campaigns_cache_file"
    @JvmField var androidApiMissingMessage = "Failed to find Android 7.0+ APIs"
    @JvmField var showOptionsKey = "showOptions"
    /**
     * Same text as AdConstants.zzdTag but a separate field, so the two can diverge if either is
     * assigned.
     */
    @JvmField var zzdTagAlt = "zzd"
    @JvmField var urlKey = "url"
    @JvmField var gyroCallbackKey = "gyro_callback"
    @JvmField var onPositionDiscontinuityMessage = "onPositionDiscontinuity : "
    @JvmField var mobileImsValue = "MOBILE_IMS"
    @JvmField var thisMarker = "<this>"
    /**
     * Same text as PreloadConstants.widthKey but independent of it.
     */
    @JvmField var widthKeyAlt = "width"
    @JvmField var downloadCreativeDurationKey = "download_creative_duration"
    @JvmField var distanceKey = "distance"
    /**
     * Ends with an underscore so a placement id can be joined on directly; for example, appending
     * 42 gives placementId_42.
     */
    @JvmField var placementIdPrefix = "placementId_"
}
