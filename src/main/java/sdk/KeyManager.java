/*
 * Holds the session key data in one shared instance.
 */
package sdk;

/**
 * Holds the current session key.
 */
public final class KeyManager {
    public static final KeyManager instance = new KeyManager();
    /**
     * Replaceable as a whole; fields start null and 0.
     */
    public KeyInfo keyInfo = new KeyInfo();

    public static final class KeyInfo {
        // 0 until a session key is made.
        public long createTime;
        /**
         * Null until a session key is made.
         */
        public String secretKey;
        // The secret encrypted with the server's public key.
        public String encryptedKey;
    }
}
