package app.translate.service;

import core.AppContext;

/**
 * The default restclient factory.
 */
public final class DefaultRestClientFactory extends RemoteClientFactory {
    /**
     * Constructor.
     *
     * @param appContext
     */
    public DefaultRestClientFactory(final AppContext appContext) {
        // Adds nothing of its own. RestClientCache uses this class name in its cache keys.
        super(appContext);
    }
}
