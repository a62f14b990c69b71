/*
 * Builds a TLS socket factory whose only trust manager is TrustManager, which passes every check
 * to the platform's default X509 trust manager. It also exposes the default hostname verifier for
 * the same connections. Key managers and the random source are left to the provider's defaults.
 */
package ssl;

import android.content.Context;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS for the translation client on the platform's default trust and hostname check.
 */
public final class SslHelper {
    /**
     * Taken once when the class loads, so a later change of the default verifier is not seen here.
     */
    public static final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    private SslHelper() {
    }

    public static SSLSocketFactory createSslSocketFactory(Context context) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new javax.net.ssl.TrustManager[] {new TrustManager(context)}, null);
        return sslContext.getSocketFactory();
    }
}
