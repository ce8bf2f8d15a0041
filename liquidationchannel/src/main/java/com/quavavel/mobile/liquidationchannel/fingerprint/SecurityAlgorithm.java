/*
 * Encrypts a user name and password with AES in CBC mode under a key derived from a caller-given
 * field string, and decrypts each value again with the same field. encrypt(String, String, String)
 * draws one random 16-byte salt and derives a 128-bit key from it by PBKDF2. It then seals each
 * value with its own random 16-byte IV. decrypt(String, String) reverses this by reading the salt
 * and IV back from the decoded bytes. The byte-array encrypt and decrypt perform the single AES
 * step both paths share.
 */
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
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/*
    AES/CBC encryption with a key derived from a field value (PBKDF2, random salt) and a random IV;
    each text is kept as Base64 of salt + IV + cipher text
 */
public class SecurityAlgorithm {
    private final String characterEncoding         = "UTF-8";
    private final String cipherTransformation      = "AES/CBC/PKCS5Padding";
    private final String aesEncryptionAlgorithm    = "AES";
    /**
     * PBKDF2 round count; decrypt must use the same count as encrypt, or it derives a different
     * key from the same field and salt.
     */
    private final int    keyIterations             = 100000;
    /**
     * One generator supplies every salt and IV.
     */
    private final SecureRandom random              = new SecureRandom();

    public byte[] decrypt(byte[] cipherText, byte[] key, byte [] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, aesEncryptionAlgorithm);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // A wrong key or IV usually surfaces here as BadPaddingException, because the PKCS5
        // padding does not check out.
        cipherText = cipher.doFinal(cipherText);
        return cipherText;
    }

    public byte[] encrypt(byte[] plainText, byte[] key, byte [] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, aesEncryptionAlgorithm);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initialVector);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        // PKCS5 padding grows the text to the next multiple of 16 bytes: 5 bytes give 16, and 16
        // bytes give 32.
        plainText = cipher.doFinal(plainText);
        return plainText;
    }

    private byte[] getKeyBytes(String field, byte[] salt) throws NoSuchAlgorithmException, InvalidKeyException {
        try {
            // 128 is the key length in bits, giving a 16-byte AES-128 key.
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(field.toCharArray(), salt, keyIterations, 128)).getEncoded();
        } catch (InvalidKeySpecException e) {
            // Rewrapped so callers only need to declare InvalidKeyException.
            throw new InvalidKeyException(e);
        }
    }

    //salt + a fresh random IV + the cipher text
    private byte[] seal(byte[] plainText, byte[] key, byte[] salt) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        byte[] iv         = new byte[16];
        random.nextBytes(iv);
        byte[] cipherText = encrypt(plainText, key, iv);
        // Example: a 5-byte plain text gives 16 salt + 16 IV + 16 cipher bytes = 48 bytes.
        return ByteBuffer.allocate(salt.length + iv.length + cipherText.length).put(salt).put(iv).put(cipherText).array();
    }

    public SqliteHelper encrypt(String username, String password, String field) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        byte[] stringBytes      = username.getBytes("UTF-8");
        byte[] stringBytes2     = password.getBytes("UTF-8");
        byte[] salt             = new byte[16];
        // The user name and password share this salt and therefore one key; only their IVs differ.
        random.nextBytes(salt);
        byte[] key              = getKeyBytes(field, salt);
        String cryptedUsername  = Base64.encodeToString(seal(stringBytes, key, salt), Base64.DEFAULT);
        String cryptedPassword  = Base64.encodeToString(seal(stringBytes2, key, salt), Base64.DEFAULT);

        SqliteHelper encrypted  = new SqliteHelper(cryptedUsername, cryptedPassword);

        return encrypted;
    }

    //decrypt
    public String decrypt(String username , String field) throws GeneralSecurityException, IOException {

        // Expects the layout seal writes: bytes 0 to 15 are the salt, 16 to 31 the IV, and the
        // rest the cipher text.
        byte[] cryptedBytes     = Base64.decode(username, Base64.DEFAULT);
        // The key is rebuilt from the stored salt, so field must be the same string that was given
        // to encrypt.
        byte[] key              = getKeyBytes(field, Arrays.copyOfRange(cryptedBytes, 0, 16));
        byte[] iv               = Arrays.copyOfRange(cryptedBytes, 16, 32);
        byte[] decrypted        = decrypt(Arrays.copyOfRange(cryptedBytes, 32, cryptedBytes.length), key, iv);

        return new String(decrypted, "UTF-8");
    }
}
