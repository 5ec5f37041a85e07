/*
 * Null-tolerant string checks, plus helpers that return a non-null string and a random name.
 */
package com.mivezo.utils.util;

import java.util.UUID;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * 全部为空（或没有参数）时为 true
     */
    public static boolean isEmpty(CharSequence... texts) {
        // A null array counts as empty, and so does a call with no arguments, because the loop
        // then never returns false.
        if (texts == null) return true;
        for (CharSequence text : texts) {
            if (text != null && text.length() > 0) return false;
        }
        return true;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /**
     * 任意一个为空时为 true
     */
    public static boolean isAnyEmpty(CharSequence... texts) {
        // Unlike isEmpty, one null or empty entry is enough: isAnyEmpty("a", "") gives true, while
        // isEmpty("a", "") gives false.
        if (texts == null || texts.length == 0) return true;
        for (CharSequence text : texts) {
            if (!isNotEmpty(text)) return true;
        }
        return false;
    }

    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    /**
     * 随机生成一个文件名
     */
    public static String generateName() {
        // A random UUID with its dashes removed, which leaves 32 hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
