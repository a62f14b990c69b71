/*
 * Keeps the map it is given, uncopied, so the caller's later changes show through.
 */
package app.detect;

import java.util.Map;

/**
 * QoE values of the device's wireless service; "status" is 1 when they were read, else 0.
 */
public final class QoeResult {

    public final Map<String, Integer> values;

    public QoeResult(Map<String, Integer> values) {
        this.values = values;
    }
}
