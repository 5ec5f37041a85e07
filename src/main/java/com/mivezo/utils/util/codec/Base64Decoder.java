package com.mivezo.utils.util.codec;

import android.util.Base64;

public final class Base64Decoder {

    /**
     * Base64解码
     *
     * @param src Base64编码的字符串
     * @return String
     */
    public static String decode(String src) {
        // Both the input bytes and the decoded text use the platform default charset.
        return new String(Base64.decode(src.getBytes(), Base64.DEFAULT));
    }

}
