/*
 * Checks whether a TLS peer's leaf certificate names the requested host. verify takes the first
 * peer certificate from the session and passes it to matchesCertificate. That method compares the
 * host with the certificate's subject alternative names, using IP-address entries (type 7) for
 * address literals and DNS-name entries (type 2) otherwise. Only subject alternative names are
 * read, never the subject common name, and any SSLException from the session yields false.
 */
package app.kakao;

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

import okhttp3.internal.Util;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    /**
     * IP entries come before DNS entries in the returned list, whose capacity is sized to hold
     * both.
     */
    public static ArrayList getSubjectAltNames(X509Certificate certificate) {
        List ipAddresses = getSubjectAltNamesOfType(certificate, 7);
        List dnsNames = getSubjectAltNamesOfType(certificate, 2);
        ArrayList arrayList = new ArrayList(dnsNames.size() + ipAddresses.size());
        arrayList.addAll(ipAddresses);
        arrayList.addAll(dnsNames);
        return arrayList;
    }

    /**
     * Each entry is a list whose first item is the integer name type and second the value; entries
     * with fewer than two items, a null type or a null value are skipped, and a missing extension
     * or a parsing failure gives an empty list.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        String name;
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                if (entry != null && entry.size() >= 2) {
                    Integer entryType = (Integer) entry.get(0);
                    if (entryType != null && entryType.intValue() == type && (name = (String) entry.get(1)) != null) {
                        arrayList.add(name);
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    public static boolean matchesCertificate(String host, X509Certificate certificate) {
        String normalizedPattern;
        if (Util.canParseAsIpAddress(host)) {
            List<String> ipAddresses = getSubjectAltNamesOfType(certificate, 7);
            for (int i = 0; i < ipAddresses.size(); i++) {
                // Address literals must equal an IP entry exactly, ignoring case.
                if (host.equalsIgnoreCase(ipAddresses.get(i))) {
                    return true;
                }
            }
        } else {
            String normalizedHost = host.toLowerCase(Locale.US);
            Iterator it = getSubjectAltNamesOfType(certificate, 2).iterator();
            while (it.hasNext()) {
                String pattern = (String) it.next();
                // An empty name, a leading dot or a trailing double dot on either side
                // disqualifies the pair, and this pattern is skipped.
                if (normalizedHost == null || normalizedHost.isEmpty() || normalizedHost.startsWith(".") || normalizedHost.endsWith("..") || pattern == null || pattern.isEmpty() || pattern.startsWith(".") || pattern.endsWith("..")) {
                    normalizedPattern = null;
                } else {
                    // Both sides get a trailing dot so that "a.b" and "a.b." compare equal; the
                    // host was lowercased once above, and the pattern is lowercased here.
                    if (!normalizedHost.endsWith(".")) {
                        normalizedHost = normalizedHost.concat(".");
                    }
                    if (!pattern.endsWith(".")) {
                        pattern = pattern.concat(".");
                    }
                    normalizedPattern = pattern.toLowerCase(Locale.US);
                }
                if (normalizedPattern != null) {
                    if (!normalizedPattern.contains("*")) {
                        if (normalizedHost.equals(normalizedPattern)) {
                            return true;
                        }
                    } else if (normalizedPattern.startsWith("*.") && normalizedPattern.indexOf(42, 1) == -1 && normalizedHost.length() >= normalizedPattern.length() && !"*.".equals(normalizedPattern)) {
                        String suffix = normalizedPattern.substring(1);
                        if (normalizedHost.endsWith(suffix)) {
                            // The wildcard may only stand for the left-most label.
                            int prefixLength = normalizedHost.length() - suffix.length();
                            if (prefixLength <= 0 || normalizedHost.lastIndexOf(46, prefixLength - 1) == -1) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession sSLSession) {
        try {
            // Element 0 of getPeerCertificates() is the peer's own certificate; an unverified peer
            // throws SSLPeerUnverifiedException, a subclass of SSLException, so the result is
            // false.
            return matchesCertificate(host, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
