/*
 * Groups CA certificates by subject name, so an issued certificate's issuer name leads straight to
 * the few candidates for its issuer. Each candidate is then tried by verifying the certificate's
 * signature with that candidate's public key, and the first one that verifies is returned. Two
 * indexes are equal when they hold equal certificate lists under equal names, in the same
 * insertion-ordered map.
 */
package tls;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/** Trusted CA certificates indexed by subject, so a certificate's trusted issuer is found by name. */
public final class TrustRootIndex {
    public final Map<X500Principal, List<X509Certificate>> subjectToCaCerts = new LinkedHashMap<>();

    public TrustRootIndex(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            // Several CAs can share a subject name, so each name maps to a list that keeps the
            // argument order; that order decides which key is tried first.
            subjectToCaCerts.computeIfAbsent(caCert.getSubjectX500Principal(), key -> new ArrayList<>()).add(caCert);
        }
    }

    /** Returns the trusted certificate that signed cert, or null when none did. */
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        List<X509Certificate> candidates = subjectToCaCerts.get(cert.getIssuerX500Principal());
        if (candidates == null) {
            // An issuer name with no trusted subject ends the search without any signature check.
            return null;
        }
        for (X509Certificate candidate : candidates) {
            try {
                cert.verify(candidate.getPublicKey());
                return candidate;
            } catch (GeneralSecurityException ignored) {
                // Same name, other key: try the next one.
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof TrustRootIndex index && index.subjectToCaCerts.equals(subjectToCaCerts);
    }

    @Override
    public int hashCode() {
        return subjectToCaCerts.hashCode();
    }
}
