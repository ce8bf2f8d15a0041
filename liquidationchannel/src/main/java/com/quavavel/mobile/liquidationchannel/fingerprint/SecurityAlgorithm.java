package com.quavavel.mobile.liquidationchannel.fingerprint;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
    AES/CBC encryption with a key derived from a field value; the key also serves as IV
 */
public class SecurityAlgorithm {
    private final String characterEncoding         = "UTF-8";
    private final String cipherTransformation      = "AES/CBC/PKCS5Padding";
    private final String aesEncryptionAlgorithm    = "AES";

    public byte[] decrypt(byte[] cipherText, byte[] key, byte [] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, aesEncryptionAlgorithm);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        cipherText = cipher.doFinal(cipherText);
        return cipherText;
    }

    public byte[] encrypt(byte[] plainText, byte[] key, byte [] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, aesEncryptionAlgorithm);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        plainText = cipher.doFinal(plainText);
        return plainText;
    }

    private byte[] getKeyBytes(String field) throws UnsupportedEncodingException{
        byte[] keyBytes= new byte[16];
        byte[] parameterKeyBytes= field.getBytes(characterEncoding);
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

    public SqliteHelper encrypt(String username, String password, String field) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        byte[] stringBytes      = username.getBytes("UTF-8");
        byte[] stringBytes2     = password.getBytes("UTF-8");
        byte[] keyBytes         = getKeyBytes(field);
        byte[] key              = keyBytes;
        byte[] iv               = keyBytes;
        String cryptedUsername  = Base64.encodeToString(encrypt(stringBytes, key, iv), Base64.DEFAULT);
        String cryptedPassword  = Base64.encodeToString(encrypt(stringBytes2, key, iv), Base64.DEFAULT);

        SqliteHelper encrypted  = new SqliteHelper(cryptedUsername, cryptedPassword);

        return encrypted;
    }

    //decrypt
    public String decrypt(String username , String field) throws GeneralSecurityException, IOException {

        byte[] cryptedBytes     = Base64.decode(username, Base64.DEFAULT);
        byte[] keyBytes         = getKeyBytes(field);
        byte[] key              = keyBytes;
        byte[] iv               = keyBytes;
        byte[] decrypted        = decrypt(cryptedBytes, key, iv);

        return new String(decrypted, "UTF-8");
    }
}
