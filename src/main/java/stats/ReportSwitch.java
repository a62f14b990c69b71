/*
 * Enum singleton switch whose isEnabled always answers true.
 */
package stats;

public enum ReportSwitch {
    INSTANCE;

    // Nothing in the app turns reporting off.
    public boolean isEnabled() {
        return true;
    }
}
