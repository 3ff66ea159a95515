/*
 * Encodes longs as base-64 digit strings and back, and builds ids from the current time in
 * milliseconds, adding a sequence suffix when the time repeats.
 */
package app.util.idgen;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 基于 URL 安全字符表的 64 进制 ID 编解码与生成工具。
 */
public final class IdEncoder {

    private IdEncoder() {
    }

    private static char[] ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    private static int ALPHABET_LENGTH = ALPHABET.length;

    private static String lastTimestamp = null;
    private static int sequence = 0;
    private static Map<Character, Integer> charIndex = new HashMap<>(ALPHABET_LENGTH);
    static {
        for (int i = 0; i < ALPHABET_LENGTH; i++) {
            charIndex.put(ALPHABET[i], i);
        }
    }

    /**
     * Each character multiplies the total by 64 and adds its alphabet index, so 10 gives 1*64+0 =
     * 64; a character outside the alphabet has no index and fails on unboxing.
     */
    public static long decode(String id){
        char[] digits = id.toCharArray();
        long val = 0;
        for (char d : digits) {
            val = val * ALPHABET_LENGTH + charIndex.get(d);
        }
        return val;
    }

    public static String encode(long val) {
        StringBuilder id = new StringBuilder();
        // The do-while makes 0 encode as 0; 64 yields remainder 0, then 1, giving 10.
        do {
            id.insert(0, ALPHABET[(int) (val % ALPHABET_LENGTH)]);
            val /= ALPHABET_LENGTH;
        } while (val > 0);
        return id.toString();
    }

    public static String nextId() {
        String timestamp = encode(new Date().getTime());
        // The first id in a millisecond is the bare timestamp; later ones in the same millisecond
        // get .0, .1 and so on.
        if (!timestamp.equals(lastTimestamp)) {
            sequence = 0;
            lastTimestamp = timestamp;
            return timestamp;
        }
        return timestamp + "." + encode(sequence++);
    }
}
