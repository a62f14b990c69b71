/*
 * Seals and opens byte arrays with authenticated AES; the output is the IV, then the ciphertext,
 * then a 16-byte tag, so 5 plaintext bytes become 33.
 */
package cipher;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/GCM with the first 16 bytes of the key; the 12-byte IV leads the output.
 */
public final class CipherUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    // An empty array when encryption fails.
    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            byte[] iv = new byte[12];
            // Each call draws a fresh random IV, since GCM must never reuse an IV with the same
            // key; the same input therefore encrypts differently each time.
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return out;
        } catch (GeneralSecurityException e) {
            return new byte[0];
        }
    }

    // An empty array when the data is too short, altered or made with another key.
    public static byte[] decrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first 12 bytes and the rest, ciphertext plus tag, is
            // decrypted; for 33 bytes that is 21 in and 5 out.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"), new GCMParameterSpec(128, data, 0, 12));
            return cipher.doFinal(data, 12, data.length - 12);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
