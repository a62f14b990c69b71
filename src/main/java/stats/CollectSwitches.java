/*
 * Id collection switches, all on until changed; TypeConfig copies them.
 */
package stats;

/**
 * Which hardware ids a report type may collect.
 */
public class CollectSwitches {
    public boolean imeiEnabled = true;
    public boolean udidEnabled = true;
    public boolean snEnabled = true;
}
