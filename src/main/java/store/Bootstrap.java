package store;

/**
 * Loaded by ReportInit before any report code runs; its instance is the shared instance store.
 */
public final class Bootstrap {
    public static final Bootstrap instance = new Bootstrap();
}
