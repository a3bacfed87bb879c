/*
 * Rebuilds a server certificate chain against a trust-root index. Starting from the leaf, each
 * pass finds the certificate that signed the last one, first among trusted roots and otherwise
 * among the remaining presented certificates, and appends it. The ordered path is returned on
 * reaching a verified self-signed root or when no signer remains after a trusted one was added. It
 * throws SSLPeerUnverifiedException when no trusted certificate is reached or after nine passes.
 * Equality and hashing depend only on the trust-root index.
 */
package tls;

import okhttp3.internal.tls.CertificateChainCleaner;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicChainCleaner extends CertificateChainCleaner {
    public final TrustRootIndex trustRoots;

    public BasicChainCleaner(TrustRootIndex trustRoots) {
        this.trustRoots = trustRoots;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof BasicChainCleaner cleaner && cleaner.trustRoots.equals(this.trustRoots);
    }

    @Override
    public final int hashCode() {
        return this.trustRoots.hashCode();
    }

    @Override
    public final List clean(String hostname, List chain) throws SSLPeerUnverifiedException {
        ArrayDeque queue = new ArrayDeque<>(chain);
        ArrayList result = new ArrayList<>();
        // The first presented certificate is the leaf; an empty chain makes removeFirst throw
        // NoSuchElementException.
        result.add((Certificate) queue.removeFirst());
        boolean foundTrustedCertificate = false;
        followIssuerChain:
        for (int depth = 0; depth < 9; depth++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = trustRoots.findByIssuerAndSignature(toVerify);
            if (trustedCert == null) {
                // No trusted issuer is known, so look for the signer among the remaining certificates
                Iterator iterator = queue.iterator();
                while (iterator.hasNext()) {
                    X509Certificate signingCert = (X509Certificate) iterator.next();
                    // Name matching filters cheaply; only a matching candidate gets the signature
                    // check, and a failed check moves on to the next one.
                    if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
                        continue;
                    }
                    try {
                        toVerify.verify(signingCert.getPublicKey());
                    } catch (GeneralSecurityException e) {
                        continue;
                    }
                    // Removing the signer from the queue keeps it from being matched again on a
                    // later pass.
                    iterator.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
                // Running out of signers is accepted only after a trusted certificate has been
                // added; the path so far is then returned.
                if (!foundTrustedCertificate) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                }
                return result;
            }
            // When the leaf is itself the trusted certificate it is not added a second time.
            if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                result.add(trustedCert);
            }
            // A self-signed trusted certificate ends the chain
            if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
                try {
                    // A self-signed root whose signature fails does not end the walk; the next
                    // pass continues from it.
                    trustedCert.verify(trustedCert.getPublicKey());
                    return result;
                } catch (GeneralSecurityException e) {}
            }
            foundTrustedCertificate = true;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }
}
