/*
 * Wraps the platform's default X509 trust manager. The constructor initialises the default
 * TrustManagerFactory with a null KeyStore, which selects the system trust store, and keeps the
 * first X509TrustManager it returns. Every check and the list of accepted issuers are passed on
 * unchanged, so a rejected chain throws CertificateException and the handshake fails.
 */
package ssl;

import android.content.Context;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The platform's default trust: every check goes to the system's X509 trust manager.
 */
public final class TrustManager implements X509TrustManager {
    private final X509TrustManager platform;

    public TrustManager(Context context) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager found = null;
        for (javax.net.ssl.TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        // With no X509 manager the constructor throws KeyStoreException, so createSslSocketFactory
        // fails instead of building a factory with no trust manager.
        if (found == null) {
            throw new KeyStoreException("no X509 trust manager");
        }
        this.platform = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
