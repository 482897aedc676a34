package tv.lanbefen.utils.text;

public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        // A string of only spaces has length above zero, so it is not empty here.
        return str == null || str.length() == 0;
    }
}
