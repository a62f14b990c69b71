/*
 * Turns a count of secure random bytes into text through CommonUtil.encode.
 */
package keygen;

import java.security.SecureRandom;

import codec.CommonUtil;

public final class RandomUtil {
    /**
     * One shared SecureRandom serves every call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    // byteCount random bytes as hex text (twice as many characters).
    public static String randomString(int byteCount) {
        // byteCount 16 gives 32 characters; a negative count throws NegativeArraySizeException and
        // 0 gives the encoding of an empty array.
        byte[] bytes = new byte[byteCount];
        RANDOM.nextBytes(bytes);
        return CommonUtil.encode(bytes);
    }
}
