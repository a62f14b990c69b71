/*
 * Has a single method, so Java and Kotlin callers can pass a lambda.
 */
package app.report;

/**
 * Supplies a new object on each call.
 */
public interface ObjectSupplier {
    Object construct();
}
