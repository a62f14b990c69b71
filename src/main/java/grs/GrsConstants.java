/*
 * A single process-wide mutable int setting, in a class that cannot be instantiated.
 */
package grs;

/** GRS setting of the translation client. */
public final class GrsConstants {
    public static int value;

    private GrsConstants() {
    }
}
