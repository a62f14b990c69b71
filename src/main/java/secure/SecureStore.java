/*
 * Encrypts and decrypts strings with CipherUtil under a key per alias, encoding the results with
 * CommonUtil. key looks up the alias in "secure_store"; if it is absent, it makes a random
 * 16-character string, stores it, and decodes it into key bytes. From then on the same key serves
 * that alias on every call.
 */
package secure;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import cipher.CipherUtil;

import codec.CommonUtil;

import keygen.RandomUtil;

import sdk.ConfigLookup;
import sdk.PreferenceUtil;

/**
 * Encrypts values kept in preferences with a random key made once per alias and kept in the
 * app's private "secure_store" preferences.
 */
public final class SecureStore {
    public static String encrypt(String alias, String plainText) {
        return CommonUtil.encode(CipherUtil.encrypt(plainText.getBytes(StandardCharsets.UTF_8), key(alias)));
    }

    // "" when the text is empty or was not made with this alias's key.
    public static String decrypt(String alias, String cipherText) {
        byte[] data = CommonUtil.decode(cipherText);
        if (data.length <= 12) {
            return "";
        }
        return new String(CipherUtil.decrypt(data, key(alias)), StandardCharsets.UTF_8);
    }

    /**
     * synchronized, so two first calls for one alias cannot each make and store a different key.
     */
    private static synchronized byte[] key(String alias) {
        Context context = ConfigLookup.getContext();
        String key = PreferenceUtil.getString(context, "secure_store", alias);
        if (TextUtils.isEmpty(key)) {
            key = RandomUtil.randomString(16);
            PreferenceUtil.putString(context, "secure_store", alias, key);
        }
        return CommonUtil.decode(key);
    }
}
