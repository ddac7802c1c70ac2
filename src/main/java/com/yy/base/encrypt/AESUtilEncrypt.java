/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding. encrypt turns UTF-8 text into Base64
 * ciphertext and decrypt reverses it, both through cipherOperation, which builds the key and IV
 * from the UTF-8 bytes of the given strings. The four static strings hold the key and IV pairs for
 * requests and responses; they are public and mutable, so a reassignment affects every later call.
 * The String methods catch every error and return null, while the byte methods let errors
 * propagate.
 */
package com.yy.base.encrypt;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtilEncrypt {
    /*请求所用KEY*/
    public static String REQUEST_KEY = "REQUEST_KEY_PLACEHOLDER";
    /*请求所用IV*/
    public static String REQUEST_IV = "REQUEST_IV_PLACEHOLDER";
    /*响应数据所用KEY*/
    public static String RESPONSE_KEY = "RESPONSE_KEY_PLACEHOLDER";
    /*响应数据所用IV*/
    public static String RESPONSE_IV = "RESPONSE_IV_PLACEHOLDER";

    private static final String charset = "UTF-8";


    public static String encrypt(String str, String key, String iv) {
        try {
            // AES needs a key of 16, 24 or 32 bytes; any other length makes init throw, and this
            // method then returns null. The six-byte text 123456 pads to one 16-byte block, which
            // gives 24 Base64 characters plus the line break that DEFAULT appends.
            byte[] ret = aesEncryptBytes(str.getBytes(charset), key.getBytes(charset), iv);
            return Base64.encodeToString(ret, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }

    }

    public static String decrypt(String b64, String key, String iv) {
        try {
            // Returns null for malformed Base64, a wrong key or IV, or bad padding.
            byte[] ret = aesDecryptBytes(Base64.decode(b64, Base64.DEFAULT), key.getBytes(charset), iv);
            return new String(ret, charset);
        } catch (Exception e) {
            return null;
        }
    }


    public static byte[] aesEncryptBytes(byte[] content, byte[] keyBytes,String iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        return cipherOperation(content, keyBytes, Cipher.ENCRYPT_MODE,iv);
    }

    public static byte[] aesDecryptBytes(byte[] content, byte[] keyBytes,String iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        return cipherOperation(content, keyBytes, Cipher.DECRYPT_MODE,iv);
    }

    private static byte[] cipherOperation(byte[] content, byte[] keyBytes,
                                          int encryptMode, String iv) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        byte[] sr = iv.getBytes(charset);
        // CBC needs a 16-byte IV, so iv must encode to exactly 16 UTF-8 bytes.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(sr);
        // Each call creates a new Cipher, so no cipher state is shared between calls or threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(encryptMode, secretKey, ivParameterSpec);

        return cipher.doFinal(content);

    }

    public static void main(String[] args){
        String key = AESUtilEncrypt.REQUEST_KEY;
        String iv = AESUtilEncrypt.REQUEST_IV;
        String s = AESUtilEncrypt.encrypt("123456", key, iv).replaceAll(" ", "");
        String ret = AESUtilEncrypt.decrypt(s, key, iv);
    }
}
