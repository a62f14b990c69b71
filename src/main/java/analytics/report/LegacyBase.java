/*
 * Declares an empty, deprecated abstract base class with no members.
 */
package analytics.report;

@Deprecated
public abstract class LegacyBase {
}
