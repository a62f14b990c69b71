/*
 * A single process-wide mutable int setting, in a class that cannot be instantiated.
 */
package constants;

/** Translate setting of the translation client. */
public final class TranslateConstants {
    public static int value;

    private TranslateConstants() {
    }
}
