/*
 * Checks two TLS helpers against four fixed EC certificates that cert() parses from base64 DER.
 * The first is the hostname verifier's matching of a leaf's alternative names. The second is
 * BasicChainCleaner, which rebuilds a presented chain from the leaf up to a certificate in its
 * TrustRootIndex, and throws SSLPeerUnverifiedException when no trusted signer exists or the walk
 * loops.
 */
package tls;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Test;

public class TlsTest {
    // EC certificates: root R (self-signed), I signed by R, leaf L signed by I, and X with R's name and key signed by I.
    static final String R = "MIIBFTCBuwIUAw+qmTD/qrN0c5efn+LgdJzQKo4wCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBUjAgFw0yNjEyMTUyMDAzMDhaGA8yMTI2MTEyMTIwMDMwOFowDDEKMAgGA1UEAwwBUjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABEcAUzmcGWaW8sYi0mmJOF+BnT976+yZfF6lpzSc3jspFOuX65qHjxGiFOscpOaMA4BjA7A8GfGr2Fw50HkbgUowCgYIKoZIzj0EAwIDSQAwRgIhAMqyaz4Zjz6j/Jlj0b+sm5wMzdZSpSqB6vBayS5W7yC8AiEAkUgHc+WZuvF0ItGp9sy8jhAuPU6HjpVg+AV6mGdzwwc=";
    static final String I = "MIIBBTCBraADAgECAgECMAoGCCqGSM49BAMCMAwxCjAIBgNVBAMMAVIwIBcNMjYxMjE1MjAwMzA4WhgPMjEyNjExMjEyMDAzMDhaMAwxCjAIBgNVBAMMAUkwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAS1g+LlKz1npAtH5XT3nEUtTfMD4pRAnSpLTbM/ydPM20Jqs/i7HroPhWJ10Y+flkUqK8IYluw56GvLpSio/Sd6MAoGCCqGSM49BAMCA0cAMEQCIAxyY2BsyHD+nbf0Zs6u1XimrMjqUfu692SmmW7OlJ6iAiAbW2a5BRnpe3tr58Ao116ZLQzVzDHZmj8bqUPV8BPpBA==";
    // Alternative names: DNS *.example.com, example.org, 192.0.2.9; IP 192.0.2.7.
    static final String L = "MIIBQTCB6aADAgECAgEDMAoGCCqGSM49BAMCMAwxCjAIBgNVBAMMAUkwIBcNMjYxMjE1MjAwMzA5WhgPMjEyNjExMjEyMDAzMDlaMAwxCjAIBgNVBAMMAUwwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASuv0Zh7nVwCmWt3///728VXseDF3YuEEN68cvOf+cqHFupOCgJ7nHSyB6u4GhgtKdc4rfw6rOKuzf1ypu2kUl2ozowODA2BgNVHREELzAtgg0qLmV4YW1wbGUuY29tggtleGFtcGxlLm9yZ4IJMTkyLjAuMi45hwTAAAIHMAoGCCqGSM49BAMCA0cAMEQCIC28Etfv+0bS8G0ZaSACEEwlQUTo++6kCqcGWNJSxHNUAiAukZmfc7Oee918YtocmF8BB2dF1Po5OmfXhUGLG8lBgQ==";
    static final String X = "MIIBBTCBraADAgECAgEEMAoGCCqGSM49BAMCMAwxCjAIBgNVBAMMAUkwIBcNMjYxMjE1MjAwMzA5WhgPMjEyNjExMjEyMDAzMDlaMAwxCjAIBgNVBAMMAVIwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAARHAFM5nBlmlvLGItJpiThfgZ0/e+vsmXxepac0nN47KRTrl+uah48RohTrHKTmjAOAYwOwPBnxq9hcOdB5G4FKMAoGCCqGSM49BAMCA0cAMEQCIELGTXI9uolmPKTbxp0ZnOtjY3PQxSJzkxQtk68pVyISAiBPt92pwA5LuLE95JAE7yIdQ66aTDowEdVln70cSFXz/g==";

    /**
     * Uses the standard base64 alphabet and the platform X.509 factory; a malformed string throws.
     */
    static X509Certificate cert(String der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(der)));
    }

    @Test
    public void hostsMatchOnlyTheirKindOfAlternativeName() throws Exception {
        X509Certificate leaf = cert(L);
        assertTrue(OkHostnameVerifier.verifyHostname("192.0.2.7", leaf));
        assertFalse(OkHostnameVerifier.verifyHostname("192.0.2.9", leaf));
        // Case and one trailing dot are ignored.
        assertTrue(OkHostnameVerifier.verifyHostname("Example.ORG.", leaf));
        assertTrue(OkHostnameVerifier.verifyHostname("www.example.com", leaf));
        assertFalse(OkHostnameVerifier.verifyHostname("a.b.example.com", leaf));
        assertFalse(OkHostnameVerifier.verifyHostname("example.com", leaf));
        assertFalse(OkHostnameVerifier.verifyHostname("www.example.org", leaf));
    }

    @Test
    public void chainIsRebuiltFromTheLeafToATrustedCertificate() throws Exception {
        X509Certificate root = cert(R), inter = cert(I), leaf = cert(L), cross = cert(X);
        // X is dropped: after I, both the trusted R and the presented X carry R's name and key,
        // and the result ends at R, the trusted one.
        assertEquals(List.of(leaf, inter, root), new BasicChainCleaner(new TrustRootIndex(root)).clean("host", List.of(leaf, cross, inter)));

        SSLPeerUnverifiedException untrusted = assertThrows(SSLPeerUnverifiedException.class,
                () -> new BasicChainCleaner(new TrustRootIndex()).clean("host", List.of(leaf, inter)));
        assertTrue(untrusted.getMessage().startsWith("Failed to find a trusted cert that signed"));
        // I and X sign each other, so the walk never reaches a self-signed certificate.
        SSLPeerUnverifiedException tooLong = assertThrows(SSLPeerUnverifiedException.class,
                () -> new BasicChainCleaner(new TrustRootIndex(inter, cross)).clean("host", List.of(leaf)));
        assertTrue(tooLong.getMessage().startsWith("Certificate chain too long"));
    }
}
