/*
 * Keeps a single public, mutable static string field, logTag.
 */
package snapedit.app.remove.util.strings;

public class StringStore {
    public static String logTag = "RewardMVVideoAdapter";
}
