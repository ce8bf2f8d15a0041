package com.quavavel.mobile.liquidationchannel.fingerprint;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
    AES/CBC encryption with a key derived from a field value and a random IV;
    each text is kept as Base64 of IV + cipher text
 */
public class SecurityAlgorithm {
    private final String characterEncoding         = "UTF-8";
    private final String cipherTransformation      = "AES/CBC/PKCS5Padding";
    private final String aesEncryptionAlgorithm    = "AES";
    private final SecureRandom random              = new SecureRandom();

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

    //a fresh random IV + the cipher text
    private byte[] seal(byte[] plainText, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] iv         = new byte[16];
        random.nextBytes(iv);
        byte[] cipherText = encrypt(plainText, key, iv);
        return ByteBuffer.allocate(iv.length + cipherText.length).put(iv).put(cipherText).array();
    }

    public SqliteHelper encrypt(String username, String password, String field) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        byte[] stringBytes      = username.getBytes("UTF-8");
        byte[] stringBytes2     = password.getBytes("UTF-8");
        byte[] keyBytes         = getKeyBytes(field);
        byte[] key              = keyBytes;
        String cryptedUsername  = Base64.encodeToString(seal(stringBytes, key), Base64.DEFAULT);
        String cryptedPassword  = Base64.encodeToString(seal(stringBytes2, key), Base64.DEFAULT);

        SqliteHelper encrypted  = new SqliteHelper(cryptedUsername, cryptedPassword);

        return encrypted;
    }

    //decrypt
    public String decrypt(String username , String field) throws GeneralSecurityException, IOException {

        byte[] cryptedBytes     = Base64.decode(username, Base64.DEFAULT);
        byte[] keyBytes         = getKeyBytes(field);
        byte[] key              = keyBytes;
        byte[] iv               = Arrays.copyOfRange(cryptedBytes, 0, 16);
        byte[] decrypted        = decrypt(Arrays.copyOfRange(cryptedBytes, 16, cryptedBytes.length), key, iv);

        return new String(decrypted, "UTF-8");
    }
}
