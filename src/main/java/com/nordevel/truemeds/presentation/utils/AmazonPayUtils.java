/*
 * Builds Amazon Pay transaction requests and a code verifier and challenge pair. Both request
 * builders attach a one-entry MERCHANT_ID map. generateCodeVerifier makes a random string, and
 * generateCodeChallenge hashes it and base64url-encodes the digest, so a challenge matches only
 * the verifier it came from.
 */
package com.nordevel.truemeds.presentation.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;


public class AmazonPayUtils {

    public static AmazonPayTransactionMetadataRequest createAmazonPaymentMetadataRequest() {
        return new AmazonPayTransactionMetadataRequest(new HashMap<String, Object>() {{
            put("MERCHANT_ID", "YOUR_AMAZON_MERCHANT_ID");
        }});
    }

    public static AmazonPayTransactionRequest createAmazonPaymentRequest(
            @NonNull final String paymentUrl) {
        return new AmazonPayTransactionRequest(paymentUrl, new HashMap<String, Object>() {{
            put("MERCHANT_ID", "YOUR_AMAZON_MERCHANT_ID");
        }});
    }

    public static String generateCodeVerifier() {
        String codeVerifier;
        final String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ~-_.";
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(128);
        // 128 draws from a 66-character alphabet (digits, both letter cases and ~-_.) give a
        // verifier of exactly 128 characters.
        for (int i = 0; i < 128; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        codeVerifier = builder.toString();
        return codeVerifier;
    }


    public static String generateCodeChallenge(final String codeVerifier) {
        MessageDigest sha256 = null;
        try {
            sha256 = MessageDigest.getInstance("SHA256");
        } catch (final NoSuchAlgorithmException ex) {
            // sha256 stays null
        }
        // Uses the default charset, which is UTF-8 on Android, so each ASCII character of the
        // verifier becomes one byte.
        final byte[] digest = sha256.digest((codeVerifier.getBytes(Charset.defaultCharset())));

        return base64UrlEncode(digest);
    }



    private static String base64UrlEncode(final byte[] bytes ) {
        final String code = Base64.encodeToString(bytes, Base64.DEFAULT);
        // Converts standard Base64 to the URL-safe form by cutting at the first '=' and mapping +
        // to - and / to _; a 32-byte digest encodes to 43 characters, one '=' and a line break, so
        // 43 remain.
        return code.split("=")[0].replace('+', '-').replace('/', '_');
    }
}
