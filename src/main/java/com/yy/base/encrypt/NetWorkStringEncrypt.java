/*
 * Encrypts requests with the request key pair and decrypts responses with the response pair.
 */
package com.yy.base.encrypt;

public class NetWorkStringEncrypt {

    /*加密请求*/
    public static String requestString(String str) {
        // Strips the line breaks that Base64.DEFAULT inserts, along with any tabs and backspaces.
        return AESUtilEncrypt.encrypt(str, AESUtilEncrypt.REQUEST_KEY, AESUtilEncrypt.REQUEST_IV).replaceAll("[\b\r\n\t]*", "");
    }

    /*解密响应*/
    public static String responseString(String str) {
        return AESUtilEncrypt.decrypt(str, AESUtilEncrypt.RESPONSE_KEY, AESUtilEncrypt.RESPONSE_IV);
    }
}
