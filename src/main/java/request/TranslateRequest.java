/*
 * Maps the JSON body of one translation request for a batch of items.
 */
package request;

import java.util.List;

/**
 * The JSON body of a translation request.
 */
public final class TranslateRequest {
    public String sourceLanguage;
    public String targetLanguage;
    public List<String> items;
    /** 0 for plain text. */
    public int kind;

    /**
     * The caller's list is kept as given.
     */
    public TranslateRequest(String sourceLanguage, String targetLanguage, List<String> items) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.items = items;
    }
}
