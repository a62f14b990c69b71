// Part of the stand-in for the HMS network kit's client (see HttpClient): a request whose tag is a list of
// InetAddress goes to those addresses, tried in order, instead of the ones its host name resolves to. TLS
// still names and checks the URL's host. Only HTTPS requests can be pinned.
package com.huawei.hms.network.httpclient;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

final class PinnedSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;
    private final List<InetAddress> addresses = new ArrayList<>();
    private final int port;
    private final int connectTimeout;
    private final List<String> connectIps = new ArrayList<>();
    private String successIp;
    private long connectStart;
    private long connectEnd;

    private PinnedSocketFactory(SSLSocketFactory delegate, List<?> tag, int port, int connectTimeout) {
        this.delegate = delegate != null ? delegate : HttpsURLConnection.getDefaultSSLSocketFactory();
        for (Object address : tag) {
            this.addresses.add((InetAddress) address);
        }
        this.port = port;
        this.connectTimeout = connectTimeout;
    }

    /** The factory for the request, or null when its tag pins no addresses. */
    static PinnedSocketFactory of(Request request, URL url, SSLSocketFactory delegate, int connectTimeout) {
        if (!(request.getTag() instanceof List) || ((List<?>) request.getTag()).isEmpty()) {
            return null;
        }
        for (Object address : (List<?>) request.getTag()) {
            if (!(address instanceof InetAddress)) {
                return null;
            }
        }
        return new PinnedSocketFactory(delegate, (List<?>) request.getTag(),
                url.getPort() != -1 ? url.getPort() : url.getDefaultPort(), connectTimeout);
    }

    RequestFinishedInfo finishedInfo(String host) {
        return new RequestFinishedInfo(host, new RequestFinishedInfo.Metrics(successIp, connectIps),
                new RequestFinishedInfo.MetricsTime(connectStart, connectEnd));
    }

    // The connection picks its own address here; its later connect() to the resolved name is skipped.
    @Override
    public Socket createSocket() throws IOException {
        IOException failure = new ConnectException("no address to connect to");
        connectStart = System.currentTimeMillis();
        for (InetAddress address : addresses) {
            connectIps.add(address.getHostAddress());
            PinnedSocket socket = new PinnedSocket();
            try {
                socket.connectTo(new InetSocketAddress(address, port), connectTimeout);
                connectEnd = System.currentTimeMillis();
                successIp = address.getHostAddress();
                return socket;
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        throw new UnsupportedOperationException("pinned sockets connect through createSocket()");
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        throw new UnsupportedOperationException("pinned sockets connect through createSocket()");
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        throw new UnsupportedOperationException("pinned sockets connect through createSocket()");
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        throw new UnsupportedOperationException("pinned sockets connect through createSocket()");
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    private static final class PinnedSocket extends Socket {
        void connectTo(SocketAddress address, int timeout) throws IOException {
            super.connect(address, timeout);
        }

        @Override
        public void connect(SocketAddress endpoint, int timeout) {
            // already connected to a pinned address
        }
    }
}
