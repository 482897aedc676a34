package tv.lanbefen.blemodule.usb;

import java.lang.reflect.Method;

/**
 * Reads a system property (android.os.SystemProperties, hidden from the SDK).
 */
public class SystemProp {

    // The value, or null when the property is unset or can't be read.
    public static String getProperty(String key) {
        try {
            // Reflection is needed because SystemProperties is hidden. A missing class or method,
            // or a failed call, yields null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            // An empty value is treated as unset.
            return value == null || value.length() == 0 ? null : value;
        } catch (Exception e) {
            return null;
        }
    }
}
