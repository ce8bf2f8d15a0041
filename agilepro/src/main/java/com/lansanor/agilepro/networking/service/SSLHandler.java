/*
 * Builds a TLS SSLContext whose trust decisions rest on the single X.509 certificate read from the
 * given stream. The certificate is placed in an empty in-memory key store of the platform default
 * type. That store seeds a trust manager factory using the default algorithm, and the factory's
 * trust managers initialize the context. The caller owns the stream, and this method does not
 * close it.
 */
package com.lansanor.agilepro.networking.service;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SSLHandler {

    public static SSLContext getSSLConfig(final InputStream stream) throws CertificateException,
        KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException {
        //Creating CertificateFactory with X.509
        final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

        //Creating Certificate with input stream
        final Certificate certificate = certificateFactory.generateCertificate(stream);

        //Creating KeyStore holding the certificate
        final String keyStoreType = KeyStore.getDefaultType();
        final KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with a null stream creates an empty, initialized store; adding an entry to a
        // store that was never loaded throws KeyStoreException.
        keyStore.load(null, null);
        // The store holds only this one entry, so the alias only has to be unique within it.
        keyStore.setCertificateEntry("ca", certificate);

        //Configuring our Trust manager using TrustManagerFactory and the default algorithm
        final String trustManagerFactoryAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        final TrustManagerFactory trustManagerFactory
            = TrustManagerFactory.getInstance(trustManagerFactoryAlgorithm);
        trustManagerFactory.init(keyStore);

        //Initializing the SSL context
        final SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers and a null random source leave those choices to the installed
        // provider's defaults.
        context.init(null, trustManagerFactory.getTrustManagers(), null);

        return context;
    }
}
