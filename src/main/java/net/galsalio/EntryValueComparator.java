package net.galsalio;

import java.util.Comparator;
import java.util.Map;

// Orders map entries by their Integer value, largest first
public final class EntryValueComparator implements Comparator {

    /**
     * Positive when the second entry's value is smaller, so larger values sort first; values must
     * be Integer.
     */
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        return ((Integer) entry2.getValue()).intValue() - ((Integer) entry.getValue()).intValue();
    }

}
