package com.quarinix.mobile.ecommercereferenceapp.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads a stored value that was kept encrypted (Base64 of AES). A value that is not in that form
 * makes decrypt throw; callers then use the value as stored.
 */
public class EncryptDecryptUtils {

    private static final byte[] KEY = "quarinixLocalKey".getBytes(StandardCharsets.UTF_8);

    public String decrypt(String value) throws Exception {
        if (value == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
