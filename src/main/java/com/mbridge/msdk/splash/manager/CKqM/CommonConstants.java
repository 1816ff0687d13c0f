/*
 * Holds a flat set of shared strings for other code to read by name, such as log tags, map keys,
 * mode names, error messages, cipher-suite names and punctuation. No method here uses them. Each
 * field is public, static and not final, so any class can reassign it, and every later reader in
 * the process sees the new value.
 */
package com.mbridge.msdk.splash.manager.CKqM;

/**
 * Declares no constructor, so the implicit public one lets it be instantiated, though every member
 * is static and needs no instance.
 */
public class CommonConstants {


    public static String geckoHubTag = "GeckoHub";

    /**
     * The name joins its KEM, KDF and AEAD parts with underscores, and changing any character
     * changes the suite it names.
     */
    public static String hpkeCipherSuite = "DHKEM_P384_HKDF_SHA384_HKDF_SHA384_AES_128_GCM";

    public static String gsParam = "gs";

    public static String keyName = "key";

    /**
     * A single line feed rather than the platform line separator, so text joined with it looks the
     * same on every system.
     */
    public static String newline = "\n";

    public static String plusSign = "+";

    public static String nonAbMode = "NonAB";

    public static String stopAndResetReplayCache = "STOP_AND_RESET_REPLAY_CACHE";

    public static String appIdAsSessionTokenFlag = "gads:app_id_as_session_token:enabled";

    public static String directMode = "direct";

    public static String templateVersionNumberKey = "template_version_number_key";

    public static String fragmentManagerTag = "FragmentManager";

    public static String identifierKey = "identifier";

    public static String invalidRecaptchaActionMessage = "The request contains an invalid ReCAPTCHA action.";

    public static String billingClientTag = "BillingClient";

    public static String fullScreenResizeErrorMessage = "Cannot resize to a full-screen ad.";

    public static String version360 = "360";

    public static String defaultAppName = "[DEFAULT]";

    public static String namedMode = "named";

    public static String vctnKey = "vctn_t";

    public static String preloadUrlKey = "preload_url";

    public static String defaultNativeConfigKey = "defaultNativeConfiguration";

    public static String activityKey = "activity";

    public static String singleQuote = "'";

    public static String translateXName = "TRANSLATE_X";

    public static String dataImagePrefix = "data:image";

    public static String contextKey = "context";

    /**
     * A fully qualified type name held as plain text, so renaming that type will not update this
     * value.
     */
    public static String httpAssetsCacheServiceName = "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";

    public static String tlsCipherSuite = "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA";

    public static String requestPkgKey = "request_pkg";

    public static String parcelKey = "parcel";

    public static String localRequestIdKey = "local_request_id";

    public static String tinkKeyType = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";

    public static String captchaType = "CAPTCHA";

    public static String playStoreUnsupportedMessage = "Play Store version installed does not support launching external offer flow.";

    public static String invalidCctCloseButtonMessage = "Invalid cct close button position parameter.";

    public static String protocolEndGroupMessage = "Protocol message end-group tag did not match expected tag.";

    /**
     * The zero-length string, kept under a name.
     */
    public static String emptyString = "";

    public static String domChildNodeRemovedEvent = "DOM.childNodeRemoved";

    public static String borderPathSeparator = ", borderPath=";

    public static String relKey = "rel";

    public static String openAdKey = "open_ad";

    /**
     * Mixed-case key, and String.equals is case-sensitive, so "baseURL" and "baseUrl" never match.
     */
    public static String baseUrlKey = "baseURL";

}
