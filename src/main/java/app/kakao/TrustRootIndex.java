/*
 * Indexes trusted CA certificates by subject name so that a certificate's signer can be found
 * through its issuer name. The constructor groups the given certificates into insertion-ordered
 * sets keyed by subject principal, with equal certificates kept once. findByIssuerAndSignature
 * returns the first certificate in the issuer's set whose public key verifies the certificate's
 * signature, or null when none does.
 */
package app.kakao;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustRootIndex implements okhttp3.internal.tls.TrustRootIndex {
    public final LinkedHashMap trustedCerts = new LinkedHashMap();

    public TrustRootIndex(X509Certificate... caCerts) {
        for (int i = 0; i < caCerts.length; i++) {
            X509Certificate caCert = caCerts[i];
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Set set = (Set) this.trustedCerts.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet(1);
                this.trustedCerts.put(subjectX500Principal, set);
            }
            set.add(caCert);
        }
    }

    @Override // okhttp3.internal.tls.TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Set set = (Set) this.trustedCerts.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        // Any exception from verify, not only a bad signature, just skips that candidate, so
        // several certificates sharing one subject are tried in insertion order.
        for (X509Certificate candidate : (Set<X509Certificate>) set) {
            PublicKey publicKey = candidate.getPublicKey();
            try {
                cert.verify(publicKey);
                return candidate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two indexes are equal when they map the same subjects to equal certificate sets, and
        // hashCode follows the same map.
        return obj == this || ((obj instanceof TrustRootIndex) && ((TrustRootIndex) obj).trustedCerts.equals(this.trustedCerts));
    }

    @Override
    public final int hashCode() {
        return this.trustedCerts.hashCode();
    }
}
