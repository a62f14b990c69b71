/*
 * Maps the JSON reply of the translation service.
 */
package model;

import java.util.List;

/**
 * The JSON body of a translation reply: responseCode "0" with one translation per item, or a
 * service error code.
 */
public final class TranslateResponse {
    public String responseCode;
    /**
     * Set only for a successful reply.
     */
    public List<String> translations;
}
