/*
 * A single process-wide mutable int setting, in a class that cannot be instantiated.
 */
package constants;

/** Header setting of the translation client. */
public final class HeaderConstants {
    public static int value;

    private HeaderConstants() {
    }
}
