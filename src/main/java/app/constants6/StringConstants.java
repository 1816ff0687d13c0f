/*
 * Holds shared string values used as keys, event and method names, log prefixes and message text;
 * each is a public static field with no behaviour, read directly by other code.
 */
package app.constants6;

public class StringConstants {


    public static String ENDCARD_CLICK_RESULT = "endcard_click_result";
    /**
     * The positional specifier %1$s is followed by a literal "s", so String.format with 5 yields
     * "skip the video 5s earlier".
     */
    public static String SKIP_REWARD_MESSAGE = "Congrats!You can skip the video %1$ss earlier and get the reward";

    public static String ON_SUBSCRIPTION_STATUS = "onSubscriptionStatus";
    public static String MESSAGE_KEY = "message";
    public static String INTERNAL_CONFIGURATION_ERROR = "Currently only subclasses of InternalConfiguration are accepted";
    public static String START_POINT = "start_point";
    public static String GET_UNIVERSAL_REQUEST_SHARED_DATA = "getUniversalRequestSharedData";
    /**
     * The value starts with a space, so it differs from "firelogEventType" in exact comparisons
     * and keeps that space when concatenated.
     */
    public static String FIRELOG_EVENT_TYPE = " firelogEventType";



    public static String RESOLUTION = "resolution";
    public static String ERROR = "error";

    public static String STRAIGHT = "straight";


    public static String CMN_PREFIX = "cmn";
    public static String FEEDBACK_BUTTON_TEXT_KEY = "mbridge_cm_feedback_btn_text";
    public static String EMPTY_VALUE_1 = "";


    public static String REFRESH_ACTION = "refresh";
    /**
     * Ends with ": " so detail appended to this prefix reads as a separate clause in the log line.
     */
    public static String SCHEDULE_SHOW_REFRESHED_AD_LOG = "In scheduleShowRefreshedAd: ";


    public static String CYAN = "cyan";


    public static String ERROR_CODE = "errorCode";


    /**
     * Holds the expression as plain text; it is never evaluated.
     */
    public static String COPY_OF_EXPRESSION = "copyOf(this, newSize)";



    public static String FB_MOBILE_LOGIN_COMPLETE = "fb_mobile_login_complete";
    /**
     * Ends with ": " so the current state can be appended directly to form the full message.
     */
    public static String CANCELLING_CHILD_ERROR = "Cannot be cancelling child in this state: ";
    public static String MISSING_PROPERTIES_MESSAGE = "Missing required properties:";


    public static String LOCAL_CLIPBOARD = "LocalClipboard";
    public static String STRUCTURE = "Structure";


    /**
     * Six-digit #RRGGBB hex colour string with no alpha component.
     */
    public static String BACKGROUND_COLOR = "#161823";


    public static String MOUNTED = "mounted";


    public static String PLAYCORE_INTEGRITY_VERSION_MINOR = "playcore.integrity.version.minor";
    public static String SCORE_COUNT = "score-count";
    /**
     * Takes one %s argument, so String.format with "list" gives "list must not contain OK".
     */
    public static String MUST_NOT_CONTAIN_OK = "%s must not contain OK";


    public static String UNSUPPORTED_IMAGE_FORMAT = "Unsupported image format: ";
    public static String CHOSE_FROM_TWO_CLOSE = "choseFromTwoClose";
    /**
     * The trailing space separates this prefix from a key appended directly after it.
     */
    public static String CLEAN_PREFIX = "CLEAN ";

    public static String TRIGGER = "trigger";
    public static String REQUEST = "request";
    public static String OUTPUT = "output";
    public static String ERROR_EXCEPTION_NAME = "ERROR_EXCEPTION";
    public static String GECKO_HUB = "GeckoHub";
    public static String TAG = "TAG";
    public static String RAW_PARAMETERS = "rawParameters";
    public static String T_RESPONSE = "tresponse";
    public static String BYTE_STRING = "byteString";
    public static String DATE_SELECTOR_KEY = "DATE_SELECTOR_KEY";
    public static String DELETE = "delete";





    public static String EMPTY_VALUE_2 = "";


    public static String EMPTY_VALUE_3 = "";



}
