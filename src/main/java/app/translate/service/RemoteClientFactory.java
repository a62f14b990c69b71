/*
 * Builds rest clients for the translate service on top of an HTTP client that uses the SSL socket
 * factory, trust manager and hostname verifier from SslHelper, with timeouts of 20000.
 * createRestClient resolves the base URL, falling back to the first server URL in the app setting,
 * and then calls createHttpClient. Each checked failure is logged and rethrown through
 * ErrorMapper. The ConfigLoader made in the constructor supplies the context and setting that both
 * methods read.
 */
package app.translate.service;

import android.content.Context;

import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.restclient.RestClient;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;

import core.AppContext;
import core.AppSetting;
import error.ErrorMapper;
import ssl.SslHelper;
import ssl.TrustManager;
import log.Logger2;

/**
 * Used to obtain restclient.
 */
public abstract class RemoteClientFactory {
    /**
     * Host configuration information.
     */
    public final ConfigLoader clientConfig;

    /**
     * Construction method, which is passed in for initialization.
     *
     * @param appContext
     */
    public RemoteClientFactory(AppContext appContext) {
        // The config is built once per factory, so a setting loaded here serves every client this
        // factory creates.
        this.clientConfig = new ConfigLoader(appContext);
    }

    /**
     * Create a restclient object.
     *
     * @param url
     * @return RestClient
     */
    public final RestClient createRestClient(String url) throws MLException {
        String remoteUrl = url;

        try {
            // A null or empty url falls back to the first configured server URL. With no setting,
            // or an empty server list, the literal "Unkonwn" becomes the base URL.
            if (remoteUrl == null || "".equals(remoteUrl)) {
                AppSetting appSetting = clientConfig.appSetting;
                if ((appSetting == null) || appSetting.serverUrls == null || appSetting.serverUrls.isEmpty()) {
                    remoteUrl = "Unkonwn";
                } else {
                    remoteUrl = appSetting.serverUrls.get(0);
                }
            }

            RestClient.Builder builder = new RestClient.Builder()
                    .baseUrl(remoteUrl);
            // A new HTTP client is built for each rest client; an MLException raised here is
            // logged and passed through ErrorMapper before it is rethrown.
            return builder.httpClient(createHttpClient()).build();
        } catch (final MLException e) {
            Logger2.error("Failure to get rest translate client", e);
            throw ErrorMapper.map(e);
        }
    }

    /**
     * Use this call to build a valid HttpClient
     *
     * @return HttpClient
     */
    public final HttpClient createHttpClient() throws MLException {
        Context context = clientConfig.context;

        HttpClient.Builder builder = new HttpClient.Builder();
        try {
            // The socket factory and the trust manager come from the same context, and each
            // checked exception type gets its own log message before it is mapped.
            SSLSocketFactory factory = SslHelper.createSslSocketFactory(context);
            TrustManager internalTrustManager = new TrustManager(context);
            builder.sslSocketFactory(factory, internalTrustManager);
        } catch (IOException ioException) {
            Logger2.info("initHttpsClient translate ioException error");
            throw ErrorMapper.map(ioException);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            Logger2.info("initHttpsClient translate noSuchAlgorithmException error");
            throw ErrorMapper.map(noSuchAlgorithmException);
        } catch (CertificateException certificateException) {
            Logger2.info("initHttpsClient translate certificateException error");
            throw ErrorMapper.map(certificateException);
        } catch (KeyStoreException keyStoreException) {
            Logger2.info("initHttpsClient translate keyStoreException error");
            throw ErrorMapper.map(keyStoreException);
        } catch (IllegalAccessException illegalAccessException) {
            Logger2.info("initHttpsClient translate illegalAccessException error");
            throw ErrorMapper.map(illegalAccessException);
        } catch (KeyManagementException keyManagementException) {
            Logger2.info("initHttpsClient translate keyManagementException error");
            throw ErrorMapper.map(keyManagementException);
        }
        // The hostname verifier and the three timeouts are set only after the SSL setup has
        // succeeded.
        builder.hostnameVerifier(SslHelper.hostnameVerifier)
                .connectTimeout(20000)
                .callTimeout(20000)
                .readTimeout(20000);
        return builder.build();
    }

}
