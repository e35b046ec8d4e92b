/*
 * Builds a matched SSL socket factory and X509 trust manager for an HTTPS client from any mix of a
 * BKS client keystore, X.509 certificate streams and a trust manager from the caller. Each public
 * create method calls buildParams, which makes key managers from the keystore and trust managers
 * from the certificates. It then picks one X509TrustManager: the caller's, else one from the
 * certificates, else the platform default. It starts a TLS context with these and returns the
 * factory together with the trust manager it was built from in SSLParams. Two static instances
 * hand certificate checks and host name checks to the platform defaults.
 */
package cn.garnetro.library.mvvmbase.net;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsSecurityUtils {
    /**
     * Returns the first X509TrustManager in array order, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] enumeration) {
        for (TrustManager trustManager : enumeration) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    public static SSLParams createDefault() {
        // With no keystore and no certificates, no client key is sent and the platform CA store
        // decides trust.
        return buildParams(null, null, null);
    }

    public static SSLParams createWithTrustManager(InputStream bks, String password, X509TrustManager tm) {
        return buildParams(tm, bks, password);
    }

    public static SSLParams createWithCertificates(InputStream bks, String password, InputStream... cer) {
        // tm is null here, so trust comes from the given certificates while the BKS stream
        // supplies the client key.
        return buildParams(null, bks, password, cer);
    }

    public static SSLParams createWithTrustManagerOnly(X509TrustManager tm) {
        return buildParams(tm, null, null);
    }

    public static SSLParams createWithCertificatesOnly(InputStream... cer) {
        // Trust is limited to the given certificates, and no client key is presented.
        return buildParams(null, null, null, cer);
    }

    /**
     * @param tm       自定义的tm,可以有多种方式
     * @param bks      bks证书
     * @param password bks证书的密码
     * @param cer      cer证书
     */
    private static SSLParams buildParams(X509TrustManager tm, InputStream bks, String password, InputStream... cer) {
        SSLParams sslParams = new SSLParams();
        try {
            KeyManager[] keyManagers = createKeyManagers(bks, password);
            TrustManager[] trustManagers = createTrustManagers(cer);

            // Choice order: a caller's tm wins, then the certificates, then the platform. For
            // example, createWithCertificatesOnly(a, b) builds a store with aliases "0" and "1",
            // and tm becomes the X509 manager made from it.
            if (null == tm) {
                if (null != trustManagers) {
                    tm = findX509TrustManager(trustManagers);
                } else {
                    tm = systemDefaultTrustManager();
                }
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // When no BKS stream or password was given, keyManagers is null and the JSSE falls
            // back to its provider defaults for client keys.
            sslContext.init(keyManagers, new TrustManager[]{tm}, new SecureRandom());
            sslParams.socketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = tm;

            return sslParams;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    // The platform's trust manager backed by the system CA store
    private static X509TrustManager systemDefaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default CA certificates.
        trustManagerFactory.init((KeyStore) null);
        return findX509TrustManager(trustManagerFactory.getTrustManagers());
    }

    private static KeyManager[] createKeyManagers(InputStream bks, String password) {
        // Both the stream and the password are needed, because the password both opens the store
        // and recovers its keys.
        if (bks == null || password == null)
            return null;
        try {
            // Any failure in this block, such as an unsupported store type or a wrong password, is
            // printed and yields null, so the context is built without client keys.
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bks, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(clientKeyStore, password.toCharArray());
            return kmf.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static TrustManager[] createTrustManagers(final InputStream... cer) {
        if (cer == null || cer.length <= 0)
            return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store to which the certificates are then added.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : cer) {
                // Aliases are the stream positions "0", "1", ..., so each certificate gets a
                // distinct entry.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                // Each stream is closed right after its certificate is read, and a failure to
                // close is only printed.
                if (null != certificate)
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            // Any failure, such as unparsable certificate data, surfaces as
            // IllegalArgumentException, which buildParams does not catch.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Result holder returned by each create method, pairing the socket factory with the trust
     * manager used to build it.
     */
    public static class SSLParams {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Looks up the platform trust manager again on every call and turns lookup failures, or a
     * missing X509 manager, into CertificateException.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            X509TrustManager tm = systemDefaultTrustManager();
            if (tm == null) {
                throw new CertificateException("No X509TrustManager available");
            }
            return tm;
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        } catch (KeyStoreException e) {
            throw new CertificateException(e);
        }
    }

    /**
     * Each check fetches the platform trust manager and hands the work to it, so a chain passes
     * only when the system CA store accepts it.
     */
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // When the platform manager cannot be obtained, this reports an empty issuer list
                // instead of throwing.
                return new X509Certificate[0];
            }
        }
    };

    public static HostnameVerifier hostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Reads HttpsURLConnection's default verifier on every call, so a later change to that
            // default takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };
}
