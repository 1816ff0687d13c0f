/*
 * Holds shared string literals as public static fields, read by other classes instead of retyping
 * the text. They cover log and exception messages, map or payload keys, MIME types, an intent
 * action, an interface name and a regex. The fields are static but not final, so there is one
 * value per class loader, and an assignment from anywhere changes what every later reader sees.
 */
package app.constants2;

public class ConstantStrings {
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String connectErrorMessage = "Exception in connect";
    public static String zzeName = "zze";
    public static String encryptParamKey = "encrypt_p";
    public static String circleShape = "circle";
    public static String adImpressionSuccessEvent = "AdImpressionSuccessful";
    /**
     * The backticks are part of the message text, so any reader of the message sees the method
     * names quoted.
     */
    public static String requestModelBuildError = "You cannot call `requestModelBuild` directly. Call `setData` instead to trigger a model refresh with new data.";
    public static String downloadImageFailedEvent = "download_image_failed";
    public static String updateTimeKey = "update_time";
    public static String deviceOsTypeNameKey = "_deviceOSTypeName";
    public static String contentKey = "content";
    public static String zeroParameterMessage = "Parameter c is zero, the transfer function is constant";
    public static String ecTempIdKey = "ec_temp_id";
    public static String thisLabel = "<this>";
    public static String shapeDataMissingMessage = "Shape data was missing information.";
    public static String builderKey = "builder";
    public static String gzipEncoding = "gzip";
    /**
     * This is one of three fields set to the same zero-length literal. Identical literals are
     * interned, so all three refer to one String object until one of them is reassigned.
     */
    public static String emptyString = "";
    /**
     * The leading comma and space and the trailing '=' fit this between name-value pairs in a
     * built string, so appending true gives ", completing=true".
     */
    public static String completingSeparator = ", completing=";
    public static String trackingTokenPrefix = "trackingToken_";
    public static String heightKey = "height";
    /**
     * It opens with '<' but has no closing '>', so whatever appends this must also supply the rest
     * of the text.
     */
    public static String supplierReturnedPrefix = "<supplier that returned ";
    public static String imageFetchErrorCode = "IMAGE_FETCH_ERROR";
    public static String logTag = "TAG";
    public static String dynamiteLoaderInterface = "com.google.android.gms.dynamite.IDynamiteLoader";
    public static String nullString = "null";
    public static String skipCountdownsKey = "skip-countdowns";
    public static String destKey = "dest";
    public static String itemSelectedSeparator = ", itemSelected_Boolean=";
    public static String imageKey = "image";
    public static String extTemplateKey = "ext_template";
    public static String resZipFileName = "res.zip";
    public static String getNextValueMethod = "getNextValue";
    public static String implKey = "impl";
    public static String pickActionIntent = "android.intent.action.PICK";
    public static String timestampKey = "ts";
    public static String emptyValue = "";
    public static String closeBracket = "]";
    public static String emptyText = "";
    public static String notCandidateMarker = "isCandidate:false";
    public static String backendPrefix = "backend_";
    public static String nativeLoadFailureTimeKey = "native_load_file_task_failure_time";
    public static String nullResponseMessage = "response is null";
    public static String maxSizeKey = "maxSize";
    public static String mobileNetworkType = "TYPE_MOBILE";
    public static String dvbAitMimeType = "application/vnd.dvb.ait";
    public static String firebaseKey = "firebase";
    public static String zzcKey = "zzc";
    public static String valueSerializerKey = "valueSerializer";
    public static String closeParen = ")";
    public static String zipMimeType = "application/x-zip-compressed";
    public static String dKey = "d";
    /**
     * In source, "\\." becomes the regex \. and matches a literal dot, while ".*" on both sides
     * lets the text sit anywhere. With String.matches, "com.google.android.gms" matches but
     * "androidx.core" does not.
     */
    public static String androidPackagePattern = ".*android\\..*";
}
