package net.galsalio;

import java.util.Comparator;
import java.util.Map;

// Orders map entries by their Integer value, largest first
public final class EntryValueComparator implements Comparator {

    /**
     * Positive when the second entry's value is smaller, so larger values sort first; values must
     * be Integer.
     */
    public final int compare(Object first, Object second) {
        Map.Entry firstEntry = (Map.Entry) first;
        Map.Entry secondEntry = (Map.Entry) second;
        return ((Integer) secondEntry.getValue()).intValue() - ((Integer) firstEntry.getValue()).intValue();
    }

}
