/*
 * Shared SecureRandom instance, which SignInClient uses to generate its nonce.
 */
package signin.ipc;

import java.security.SecureRandom;

public final class SecureRandomHolder {

    public static final SecureRandom random = new SecureRandom();
}
