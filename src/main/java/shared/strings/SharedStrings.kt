/*
 * Collects string constants used as keys, tags, values, message fragments and identifiers. Each is
 * a const val, so its text is inlined at compile time into the code that reads it, and changing a
 * value needs that code to be rebuilt.
 */
package shared.strings

object SharedStrings {

    const val orientationPropertiesMessage = "setOrientationProperties called: "

    const val terrorTag = "Terror"

    const val gadsUriConstructKey = "gads:use_uri_to_construct_url:enabled"

    /**
     * Standard Android broadcast action sent when a wired headset is plugged in or removed.
     */
    const val headsetPlugAction = "android.intent.action.HEADSET_PLUG"

    const val modeKey = "mode"

    const val androidSystemUaKey = "android_system_ua"

    /**
     * Fragment placed between parts of a longer message, giving text such as "name(id): detail".
     */
    const val separatorParen = "): "

    const val decodeErrorPrefix = "Unable to decode "

    const val scoreCountType2 = "score-count-type-2"

    /**
     * Fragment placed before an output id in a longer message, giving text such as "... ,
     * outputId=7".
     */
    const val outputIdSeparator = ", outputId="

    const val interstitialValue = "INTERSTITIAL"

    const val qValue = "q"

    const val zznValue = "zzn"

    const val h180Value = "H180"

    const val layoutUnsupportedMessage = "Layout resources are unsupported for views created programmatically."

    const val astfdSuffix = "_astfd"

    const val gmsCallbacksInterface = "com.google.android.gms.common.internal.IGmsCallbacks"

    const val tagKey = "TAG"

    /**
     * A JVM method descriptor for a method named getFaces that takes no arguments and returns
     * java.util.List.
     */
    const val facesSignature = "getFaces()Ljava/util/List;"

    const val finishLoadEvent = "mnpl_js_finish_load"

    const val callValue = "call"

    const val coroutineResumeErrorMessage = "call to 'resume' before 'invoke' with coroutine"

    const val idKey = "id"

    const val startValue = "start"

    /**
     * Suffix for a value in a message, giving text such as "index < 0".
     */
    const val lessThanZeroSuffix = " < 0"

    const val playableScenesTypeKey = "playable_scenes_type"

    const val promotedPlanChangedMethod = "onPromotedBillingPlanChanged"

    const val zzcValue = "zzc"

    const val externalCacheErrorMessage = "Creating external cache directory failed"

    const val viewStateErrorMessage = "Error with creating viewStateObject"

    const val centerValue = "center"

    const val scriptTag = "script"

    const val partiallyExpandedValue = "PartiallyExpanded"

    const val instanceValue = "instance"

    const val opusExtension = ".opus"

    const val purchaseValue = "purchase"

    const val literatureValue = "literature"

    const val networkMonitorTag = "NetworkMonitor"

    const val keyguardService = "keyguard"

    const val isLifetimeKey = "IS_LIFETIME"

    const val engineLockReleasedMessage = "getEngine (PENDING_UPDATE): Lock released"

    const val adUnitKey = "adUnit"

    const val unitCacheControllerTag = "UnitCacheCtroller"

    const val interactBgColorKey = "interactBgColor"

    /**
     * The key is written in upper case, so lookups with it are case-sensitive and "model" would
     * not match it.
     */
    const val modelKey = "MODEL"

    const val filesValue = "files"

    const val networkCoarseKey = "network_coarse"

    const val objectIdSetErrorMessage = "Should not call set() on ObjectIdProperty that has no SettableBeanProperty"
}
