package app.translate.model;

/**
 * Provides a type class; this implementation has none and returns null.
 */
public final class TypeProvider {
    /**
     * Callers must handle null, because no type class is ever returned.
     */
    public Class<?> getType() {
        return null;
    }
}
