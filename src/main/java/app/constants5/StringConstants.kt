/*
 * Holds shared string values in one singleton: map keys, log and error messages, text fragments
 * meant to be joined with other text, and a few algorithm and signature names. @JvmField makes
 * each property a plain static field, so Java callers read and write it directly, without getters
 * or setters. Every field is a var, so any code can replace a value at runtime, and all later
 * readers see the new one.
 */
package app.constants5

object StringConstants {
    @JvmField var componentPathHint: String = "component.getString(PATH_CLASS_NAME_KEY)"
    @JvmField var videoUrlKey: String = "video_url"
    @JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var timedOutEventKey: String = "timed_out_event_name"
    /**
     * Written in JVM method descriptor form: the name getSelectedItem, no parameters, and an
     * object return type.
     */
    @JvmField var selectedAlbumSignature: String = "getSelectedItem()Lsnapedit/app/remove/data/SnapAlbum;"
    @JvmField var emptyString: String = ""
    @JvmField var splashCacheParseErrorKey: String = "tt_splash_cache_parse_error"
    @JvmField var extensionKey: String = "extension"
    @JvmField var messageTypeKey: String = "message_type"
    @JvmField var extraOldAuthTokenKey: String = "com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN"
    @JvmField var powerKey: String = "power"
    @JvmField var adxNameKey: String = "adx_name"
    /**
     * Starts with a space and ends mid-sentence, so callers must put text both before and after
     * it.
     */
    @JvmField var notPerformableSuffix: String = " was requested, but cannot be performed. Only "
    /**
     * A standard TLS cipher suite name, spelled as TLS implementations list it.
     */
    @JvmField var tlsKrb5CipherName: String = "TLS_KRB5_EXPORT_WITH_DES_CBC_40_MD5"
    @JvmField var requestCampaignSucceededLog: String = "requestCampaign--> Succeed"
    @JvmField var textSelectableLabel: String = "; isTextSelectable: "
    @JvmField var decodedLabel: String = "decoded"
    @JvmField var fileProviderParseError: String = "Failed to parse android.support.FILE_PROVIDER_PATHS meta-data"
    @JvmField var underscore: String = "_"
    /**
     * Ends with an open parenthesis, so an argument and a closing parenthesis still have to be
     * appended.
     */
    @JvmField var mraidSetViewableScript: String = "javascript:window.mraidbridge.setIsViewable("
    /**
     * Standard name of the mask generation function used with RSA padding schemes.
     */
    @JvmField var mgf1Name: String = "MGF1"
    @JvmField var networkStrKey: String = "network_str"
    @JvmField var downstreamFormatChangedEvent: String = "downstreamFormatChanged"
    @JvmField var referentialEqualityPolicyName: String = "ReferentialEqualityPolicy"
    @JvmField var lockAcquiredLog: String = "release: Lock acquired"
    @JvmField var minStampedVersionError: String = "minimumStampedVersionNumber must be greater than or equal to 0"
    @JvmField var emptyStringAlt: String = ""
    @JvmField var instrumentalPopGenre: String = "Instrumental Pop"
    @JvmField var updateVersionCodeKey: String = "update_version_code"
    @JvmField var imageUrlPrefix: String = "imageUrl_"
    @JvmField var pluginNameKey: String = "plugin_name"
    @JvmField var nullContentMessage: String = "Null content"
    @JvmField var isMultiProcessKey: String = "is_multi_process"
    @JvmField var elapsedUsKey: String = "elapsedUs"
    @JvmField var dot: String = "."
    @JvmField var silverLabel: String = "silver"
    @JvmField var closeParen: String = ")"
    @JvmField var requestFailedSuffix: String = ") - request failed."
    @JvmField var medianMsKey: String = "medianMs"
    /**
     * Same text as resumeBeforeInvokeMessage but a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var resumeBeforeInvokeMessageAlt: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var closeBrace: String = "}"
    @JvmField var stethoRhinoThrewPrefix: String = "stetho-js-rhino threw: "
}
