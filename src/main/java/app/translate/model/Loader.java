package app.translate.model;

import java.util.List;

/**
 * Loads a list of items.
 */
public interface Loader {

    /**
     * Returns the loaded items.
     *
     * @return item list
     */
    List getItems();

    /**
     * Initialize the loader.
     */
    void initialize();
}
