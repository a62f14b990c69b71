/*
 * Holds one instance, created when the class is first loaded.
 */
package store;

/**
 * Loaded by ReportInit's static setup before any of its subclass code runs.
 */
public final class Bootstrap {
    public static final Bootstrap instance = new Bootstrap();
}
