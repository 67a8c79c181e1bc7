package com.tordaria.android.offerwallsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class MiscUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A parameter's text: String.valueOf the value, so true gives "true" and 2.5 gives "2.5".
     */
    public static String val(Object value) {
        return String.valueOf(value);
    }

    public static TreeMap<String, String> bundleToStringTreeMap(Bundle bundle) {
        TreeMap<String, String> map = new TreeMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
        return map;
    }

    public static Bundle stringMapToBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /**
     * The host followed by the URL-encoded parameters in sorted order. With a secret key, a sign
     * parameter is added: the hex digest of each key=value in that order followed by the secret
     * key, MD5 up to sign version 1 and SHA-256 from 2.
     */
    public static String getUrl(String host, Map<String, String> params, String secretKey, Integer signVersion)
            throws Exception {
        StringBuilder query = new StringBuilder();
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            query.append('&').append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            signed.append(entry.getKey()).append('=').append(entry.getValue());
        }
        if (secretKey != null && !secretKey.isEmpty()) {
            MessageDigest digest = MessageDigest.getInstance(signVersion != null && signVersion >= 2 ? "SHA-256" : "MD5");
            byte[] hash = digest.digest(signed.append(secretKey).toString().getBytes("UTF-8"));
            query.append("&sign=").append(String.format("%0" + hash.length * 2 + "x", new BigInteger(1, hash)));
        }
        return query.length() == 0 ? host : host + "?" + query.substring(1);
    }
}
