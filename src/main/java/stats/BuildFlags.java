/*
 * One build flag, DEV, fixed to Boolean.FALSE as a boxed value.
 */
package stats;

public final class BuildFlags {
    // Whether this is a development build of the SDK.
    public static final Boolean DEV = Boolean.FALSE;
}
