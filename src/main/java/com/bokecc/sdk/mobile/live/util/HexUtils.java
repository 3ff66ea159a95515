/*
 * Converts between byte arrays and uppercase hexadecimal text with two digits per byte, returning
 * null rather than throwing on null or malformed input.
 */
package com.bokecc.sdk.mobile.live.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HexUtils {

    /**
     * 二进制数据转换成十六进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null)
            return null;

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF treats the byte as unsigned, so -1 becomes ff rather than
            // ffffffff; single digits get a leading 0, e.g. 10 gives a, then 0a, then 0A.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append("0" + hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 十六进制字符串转换成二进制数据
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString == null)
            return null;

        if (hexString.equals(""))
            return new byte[0];

        final String regex = "[0-9a-fA-F]+";  //只能是数字和大小写英文
        final Pattern pattern = Pattern.compile(regex);
        final Matcher matcher = pattern.matcher(hexString);
        if (!matcher.matches()) {
            return null;
        } else {
            // An odd length cannot pair into bytes, so the result is null; e.g. "A1F" fails, while
            // "A1FF" gives the bytes 0xA1 and 0xFF.
            if (hexString.length() % 2 != 0)
                return null;
            // Indexing the bytes as characters works because the regex admitted only ASCII hex
            // digits, one byte each.
            byte[] bytes = hexString.getBytes();
            byte[] result = new byte[bytes.length / 2];
            int i = 0;
            while (i < bytes.length) {
                String hex = new String(bytes, i, 2);
                // parseInt gives 0 to 255, and the cast wraps values above 127 to negatives, e.g.
                // "FF" becomes 255, then -1.
                result[i / 2] = (byte) Integer.parseInt(hex, 16);
                i += 2;
            }
            return result;
        }
    }
}
