/*
 * A fresh MessageDigest is obtained on each call, so calls from several threads share no digest
 * state.
 */
package tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import codec.CommonUtil;

public final class HashUtil {
    // SHA-256 of the UTF-8 text, as hex.
    public static String hash(String text) {
        try {
            return CommonUtil.encode(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
