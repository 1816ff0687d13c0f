/*
 * Holds a flat table of shared text values: keys, event names, type labels, log and error
 * messages, and fragments for building strings. Each value is exposed as a public static field,
 * and the class has no methods or other state.
 */
package com.iab.omid.library.vungle.utils.constants;

/**
 * Fields are static but not final, so code reading one gets whatever value was last assigned, not
 * necessarily the initializer shown here.
 */
public class CommonStrings {
    public static String last7DaysTotalSpendUsd = "last_7_days_total_spend_usd";
    public static String kmLabel = "KM";
    public static String keyName = "key";
    public static String dropoutTrackEvent = "dropout_track";
    public static String detectorOptionsKey = "detectorOptions";
    public static String invalidConsentWarning = "Ignoring invalid consent setting";
    public static String noErrorCode = "NO_ERROR";
    /**
     * Ends with a colon and a space, so callers append the offending value after it.
     */
    public static String lookupTypeError = "lookup type greater than 2 not decodable: ";
    public static String billingOverridesMetadataError = "Unable to retrieve metadata value for enableBillingOverridesTesting.";
    public static String blueColor = "blue";
    /**
     * Holds the same text as keyName but is a separate field, so reassigning one leaves the other
     * unchanged.
     */
    public static String keyField = "key";
    public static String timeoutSetMessage = "Timeout set to: ";
    public static String toggleCloseButton = "toggleCloseBtn";
    public static String m8Tag = "m8";
    public static String batteryManagerService = "batterymanager";
    public static String callingSourceKey = "callingSource";
    public static String defaultValue = "default";
    public static String emptyString = "";
    public static String creativeTypeParseError = "Omid html session error; Unable to parse creative type: ";
    public static String setKeyword = "set";
    public static String toUpperCaseCall = "toUpperCase(...)";
    public static String measurementDisabledWarning = "Conditional property not set since app measurement is disabled";
    public static String clickEvent = "click";
    public static String temporaryExperimentId = "gads:temporary_experiment_id:13";
    public static String playableAdsWithoutVideo = "playable_ads_without_video";
    public static String symbolKey = "symbol";
    public static String successPainterPrefix = "Success(painter=";
    public static String cncsKey = "c_n_c_s";
    public static String oSuffix = "_o";
    public static String argumentsPrefix = "mArguments=";
    public static String renderViewName = "renderView";
    public static String sdataKey = "sdata";
    /**
     * The literal is a backslash followed by a period, which as a regular expression matches a
     * literal dot; splitting "a.b" on it gives "a" and "b".
     */
    public static String dotRegex = "\\.";
    public static String checkboxType = "Checkbox";
    public static String closeEvent = "close";
    public static String commaSeparator = ", ";
    public static String useSkipTimeKey = "use_skip_time";
    public static String duplicatePropertyError = "Duplicate property '";
    public static String onePixelType = "ONE_PIXEL";
    public static String reflectionFailedMessage = "Reflection failed for method ";
    public static String inflaterName = "inflater";
    public static String byteType = "byte";
    public static String mBridgeDirManager = "MBridgeDirManager";
    /**
     * Opens with a single quote and ends with a hex prefix, so it sits between a quoted name and
     * hexadecimal digits supplied by the caller.
     */
    public static String codeHexSuffix = "' (code 0x";
    public static String monthRangeError = "current Month cannot be after end Month";
    public static String emptyValue = "";
    public static String rifleAdMonitor = "rifle_ad_monitor";

}
