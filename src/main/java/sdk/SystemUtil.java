/*
 * Reads a system property through reflection: it loads the named class, calls its static
 * get(String), and turns any failure, class loading errors included, into "". getEmuiVersion reads
 * one build property this way.
 */
package sdk;

import java.lang.reflect.Method;

/**
 * System properties read through a properties class that may be absent on this ROM.
 */
public final class SystemUtil {
    // The value of key from className.get(String), or "" when the class or value is missing.
    public static String getProperty(String className, String key) {
        try {
            Method get = Class.forName(className).getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception | LinkageError e) {
            return "";
        }
    }

    public static String getEmuiVersion() {
        return getProperty("android.os.SystemProperties", "ro.build.version.emui");
    }
}
