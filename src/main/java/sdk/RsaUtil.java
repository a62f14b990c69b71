/*
 * Encrypts bytes with an RSA public key. Callers must check for an empty result, because every
 * cryptographic failure becomes a zero-length array instead of an exception.
 */
package sdk;

import java.security.GeneralSecurityException;
import java.security.PublicKey;

import javax.crypto.Cipher;

public final class RsaUtil {
    public static int keySize = 2048;

    // RSA with OAEP (SHA-256) padding; an empty array when encryption fails.
    public static byte[] encrypt(PublicKey key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return new byte[0];
        }
    }
}
