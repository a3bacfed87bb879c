/*
 * Checks that a server certificate matches the hostname being connected to, using only subject
 * alternative names. IP-address hostnames are compared with iPAddress entries (GeneralName type
 * 7), other hostnames with dNSName entries (type 2). DNS names are lower-cased and given a
 * trailing dot, and a single leading wildcard label is allowed. verify applies this to the first
 * peer certificate of a session and reports false when the peer cannot be read.
 */
package tls;

import okhttp3.internal.Util;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    /**
     * IP names come before DNS names; each list is read by a separate pass over the certificate.
     */
    public static ArrayList getAllSubjectAltNames(X509Certificate x509Certificate) {
        List ipNames = getSubjectAltNamesOfType(x509Certificate, 7);
        List dnsNames = getSubjectAltNamesOfType(x509Certificate, 2);
        ArrayList result = new ArrayList(ipNames.size() + dnsNames.size());
        result.addAll(ipNames);
        result.addAll(dnsNames);
        return result;
    }

    /**
     * Keeps only string values of the requested type; entries that are null, shorter than two
     * elements, of another type or with a null value are skipped, and a missing extension or a
     * parse failure gives an empty list.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate x509Certificate, int i) {
        ArrayList result = new ArrayList();
        try {
            Collection altNames = x509Certificate.getSubjectAlternativeNames();
            if (altNames == null) {
                return Collections.emptyList();
            }
            Iterator it = altNames.iterator();
            while (it.hasNext()) {
                List entry = (List) it.next();
                Object obj = null;
                if (entry != null && entry.size() >= 2) {
                    Integer type = (Integer) entry.get(0);
                    if (type == null || type.intValue() != i) {
                        continue;
                    } else {
                        String altName = (String) entry.get(1);
                        if (altName != null) {
                            obj = altName;
                        }
                    }
                } else {
                    continue;
                }
                if (obj != null) {
                    result.add(obj);
                }
            }
            return result;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String hostname, X509Certificate x509Certificate) {
        // IP literals skip the wildcard rules and must equal an IP entry exactly, ignoring case.
        boolean isIpAddress = Util.VERIFY_AS_IP_ADDRESS.matcher(hostname).matches();
        if (isIpAddress) {
            List<String> ipAddresses = getSubjectAltNamesOfType(x509Certificate, 7);
            int count = ipAddresses.size();
            for (int index = 0; index < count; index++) {
                if (hostname.equalsIgnoreCase(ipAddresses.get(index))) {
                    return true;
                }
            }
            return false;
        }
        // Locale.US keeps lower-casing independent of the device locale.
        String host = hostname.toLowerCase(Locale.US);
        for (String altName : getSubjectAltNamesOfType(x509Certificate, 2)) {
            // Empty names, names starting with a dot and names ending in two dots are skipped, on
            // either side.
            if (host != null && host.length() != 0 && !host.startsWith(".") && !host.endsWith("..") && altName != null && altName.length() != 0 && !altName.startsWith(".") && !altName.endsWith("..")) {
                // Both sides get a trailing dot so "a.b" and "a.b." compare equal.
                String absoluteHost = host.endsWith(".") ? host : host.concat(".");
                String absoluteAltName = altName.endsWith(".") ? altName : altName.concat(".");
                String pattern = absoluteAltName.toLowerCase(Locale.US);
                if (pattern.contains("*")) {
                    // Only a single leading wildcard label is accepted
                    if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1 && absoluteHost.length() >= pattern.length() && !"*.".equals(pattern)) {
                        // Example: pattern "*.a.com." gives suffix ".a.com."; host "x.a.com."
                        // leaves prefix "x" with no dot (46 is '.') and matches, while
                        // "y.x.a.com." leaves "y.x", which has a dot, so the wildcard covers one
                        // label only.
                        String suffix = pattern.substring(1);
                        if (absoluteHost.endsWith(suffix)) {
                            int prefixLength = absoluteHost.length() - suffix.length();
                            if (prefixLength > 0) {
                                int lastPrefixIndex = prefixLength - 1;
                                if (absoluteHost.lastIndexOf(46, lastPrefixIndex) != -1) {
                                    continue;
                                }
                            }
                            return true;
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                }
                // Without a wildcard the normalised names must be equal; a mismatch moves on to
                // the next DNS entry.
                if (absoluteHost.equals(pattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String hostname, SSLSession sSLSession) {
        try {
            // Only the leaf at index 0 is checked; getPeerCertificates throws
            // SSLPeerUnverifiedException, a subclass of SSLException, when the peer was not
            // authenticated, and that is reported as no match.
            return verifyHostname(hostname, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
