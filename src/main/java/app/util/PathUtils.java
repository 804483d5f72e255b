/*
 * Returns the text after the last slash, or all of str when there is none.
 */
package app.util;

public class PathUtils {
    public static String getFileName(String str) {
        int lastIndexOf = str.lastIndexOf("/");
        return str.substring(lastIndexOf + 1, str.length());
    }
}
