package app.translate.service;

import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.network.restclient.RestClient;

import java.util.HashMap;

import core.AppContext;
import error.ErrorMapper;
import log.Logger2;

/**
 * The RestClient object is cached.
 */
public final class RestClientCache {

    /**
     * RestClientCache instance.
     */
    public static RestClientCache instance;

    /**
     * Caches the RestClient object.
     */
    public static final HashMap clientCache = new HashMap();

    /**
     * Obtain a rest client instance.
     *
     * @param url
     * @return RestClient
     */
    public static RestClient getRestClient(String url) throws MLException {

        AppContext appContext = AppContext.getInstance();

        // The factory is built on every call, even when the cache already holds the client.
        RemoteClientFactory factory = new DefaultRestClientFactory(appContext);

        // The key combines the factory class name and the url. For example, a null url gives
        // "app.translate.service.DefaultRestClientFactory.null".
        String key = DefaultRestClientFactory.class.getName() + "." + url;
        // The lookup takes the lock too. Concurrent misses each create a client, and the last
        // one stored is kept.
        synchronized (clientCache) {
            if (clientCache.containsKey(key)) {
                return (RestClient) clientCache.get(key);
            }
        }
        try {
            RestClient client = factory.createRestClient(url);
            synchronized (clientCache) {
                clientCache.remove(key);
                clientCache.put(key, client);
            }
            return client;
        } catch (final MLException e) {
            Logger2.info("Failure to get rest client");
            throw ErrorMapper.map(e);
        }
    }
}
