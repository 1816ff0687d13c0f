/*
 * Holds unrelated string literals used as keys, names, messages and text fragments. Every field is
 * public static but not final, so any code can reassign one and later readers see the new text.
 */
package app.network.constants;

public class StringConstants {

    /**
     * A fully qualified class name kept as text, not as a class reference.
     */
    public static String stringsClassName = "com.google.common.base.Strings";
    public static String emptyString = "";
    /**
     * The trailing space lets a name be appended directly.
     */
    public static String transformationPrefix = "Transformation ";
    public static String privateKeyEmptyMessage = "Private key is empty.";

    public static String mofTextmodKey = "mof_textmod";
    public static String dcKey = "dc";
    public static String maxHeaderListSizeKey = "MAX_HEADER_LIST_SIZE";
    public static String guidanceScaleKey = "guidance_scale";
    public static String bitmapPathKey = "bitmapPath";

    public static String oemStoreStateTimeKey = "oem_store_state_time";

    /**
     * The text stops after an open parenthesis and 0x, so it reads as complete only once hex
     * digits and a closing parenthesis follow.
     */
    public static String illegalWhitespaceMessage =
            "Illegal white space character (code 0x";

    /**
     * Anchored at both ends, this pattern matches exactly the text main and nothing longer, such
     * as main2.
     */
    public static String mainThreadPattern = "^main$";

    public static String getAdFrameMainThreadMessage =
            "getAdFrame must be called on the main UI thread.";

    public static String mediaViewPlayerViewName = "MediaViewPlayerView";

    public static String deeplinkUrlKey = "deeplink_url";
    public static String kotlinThisName = "<this>";
    public static String hexColorPrefix = "#FF";
    public static String rowIdColumn = "rowid";

    public static String vungleVersionHeader = "Vungle-Version";

    public static String addOverlayFailMessage = "add overlay fail";

    public static String serifFontName = "Serif";

    public static String googleAdsFlagsKey = "google_ads_flags";

    public static String logTag = "log";
    public static String colorRangeKey = "color-range";
    public static String closedState = "closed";

    public static String netTypeKey = "net_ty";

    public static String isVideoErrorMessage = "Could not get isVideo; SDK encountered unexpected error";

    public static String valueKey = "value";
    public static String definedByJavaScriptKey = "definedByJavaScript";

    public static String onDismissRequestName = "onDismissRequest";

    public static String d2Key = "d2";
    /**
     * Six-digit hex RGB color with no alpha digits.
     */
    public static String hexColorBlue = "#73CBFC";
    public static String spPreloadKey = "sp_preload";

    public static String tagSizeTooBigMessage = "tag size too big";
    public static String h5ShowRewardListenerName = "H5ShowRewardListener";

    public static String googleName = "google";

    /**
     * Same text as valueKey but a separate field, so reassigning one leaves the other unchanged;
     * the same holds for kotlinThisName and kotlinThisLabel, and for closedState and closedKey.
     */
    public static String valueAttrName = "value";
    public static String anrWatchdogEnabledKey = "gads:system_health:anr_watchdog:enabled";
    public static String openBrace = "{";

    public static String requestIdEmptyMessage = "Request ID empty";

    public static String kotlinThisLabel = "<this>";
    public static String pageDropTypeMessage = "Page drop type must be prepend or append";

    public static String cuCode = "CU";

    public static String closedKey = "closed";
    public static String disableLooperMonitorKey = "disable_looper_monitor";

    public static String zzbMethodName = "zzb";

    public static String iabUsPrivacyStringKey = "IABUSPrivacy_String";

    public static String triggerEventNameKey = "trigger_event_name";

    public static String activityKey = "activity";
    public static String privateValue = "private";

    /**
     * Starts with a comma and a space so it can follow earlier text in a concatenation.
     */
    public static String parkedSeparator = ", parked = ";

    public static String rec709ColorSpace = "Rec. ITU-R BT.709-5";

    public static String bannerExpandDialogName = "BannerExpandDialog";

    public static String bindingName = "binding";

    /**
     * Expression text stored as a plain string; nothing here evaluates it.
     */
    public static String optStringHintExpr = "node.optString(HINT_KEY)";

    public static String videoRewardUrlsKey = "video_reward_urls";
}
