/*
 * Rebuilds a certificate chain from the leaf toward a trust root, taking the first element of the
 * given list as the leaf. Each step takes the last certificate of the growing result and first
 * asks the trust-root lookup for a signer. Failing that, it searches the remaining presented
 * certificates for one whose subject matches the issuer and whose key verifies the signature. The
 * walk returns at a verified self-signed trusted certificate, or when no signer is left after a
 * trust root was seen, and throws SSLPeerUnverifiedException otherwise.
 */
package app.kakao;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends ApiCallbackHandler {
    public final TrustRootLookup trustRootIndex;

    public CertificateChainCleaner(TrustRootLookup trustRootLookup) {
        this.trustRootIndex = trustRootLookup;
    }

    @Override // app.kakao.ApiCallbackHandler
    public final List buildList(String str, List list) throws SSLPeerUnverifiedException {
        ArrayDeque queue = new ArrayDeque(list);
        ArrayList result = new ArrayList();
        // ArrayDeque.removeFirst throws NoSuchElementException on an empty list, so an empty input
        // never reaches the loop.
        result.add(queue.removeFirst());
        boolean foundTrustedCert = false;
        // At most nine steps run; a chain still open after that falls through to the too-long
        // exception.
        for (int i = 0; i < 9; i++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findTrustRoot(toVerify);
            if (trustedCert != null) {
                // A leaf that is itself the trust root is not added a second time.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A self-signed trusted certificate ends the chain.
                if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
                    try {
                        trustedCert.verify(trustedCert.getPublicKey());
                        return result;
                    } catch (GeneralSecurityException unused) {
                    }
                }
                // A trusted signer that is not a verified self-signed root lets the walk continue
                // upward, and makes a later dead end return the chain instead of failing.
                foundTrustedCert = true;
            } else {
                Iterator it = queue.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        if (!foundTrustedCert) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                        }
                        return result;
                    }
                    X509Certificate signingCert = (X509Certificate) it.next();
                    // A subject match alone is not enough: a candidate whose key fails verify is
                    // skipped and the search goes on, and an accepted one is removed from the
                    // queue so it cannot be appended twice.
                    if (toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
                        try {
                            toVerify.verify(signingCert.getPublicKey());
                            it.remove();
                            result.add(signingCert);
                            break;
                        } catch (GeneralSecurityException unused2) {
                            continue;
                        }
                    }
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateChainCleaner) && ((CertificateChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex));
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
