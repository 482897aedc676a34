/*
 * Holds one process-wide mutable string, null until some code assigns it.
 */
package tv.lanbefen.blemodule.usb;

public class StateHolder {
    public static String currentValue = null;
}
