package com.belrefen.gdcache.disk;

import android.content.Context;

import com.belrefen.gdcache.backend.CacheBackend;
import com.belrefen.gdcache.codec.CacheValueCodec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One file per key (named by the key's MD5) in a folder; "cached" values live in their own
 * sub-folder, apart from the kept ones. Values are stored as CacheValueCodec writes them, so an
 * expired one reads as missing and is deleted.
 */
public class DiskCache implements CacheBackend {

    private final File dir;

    private DiskCache(File dir) {
        this.dir = dir;
    }

    public static DiskCache open(File dir) {
        return new DiskCache(dir);
    }

    /** The app's external cache folder when asked for and present, else its internal one. */
    public static File getCacheRoot(Context context, boolean externalStorage) {
        File root = externalStorage ? context.getExternalCacheDir() : null;
        return root != null ? root : context.getCacheDir();
    }

    private File file(String key, boolean cached) {
        return new File(new File(dir, cached ? "cached" : "kept"), md5(key));
    }

    public void put(String key, String value, boolean cached) {
        write(file(key, cached), value);
    }

    public void putWithExpire(String key, String value, int expire, boolean cached) {
        write(file(key, cached), CacheValueCodec.encode(expire, value));
    }

    /** The stored form (with its expiry header), or "" when there is none. */
    public String getRaw(String key, boolean cached) {
        return read(file(key, cached));
    }

    /** The value, or "" when there is none or it has expired (then its file is deleted). */
    public String get(String key, boolean cached) {
        String raw = getRaw(key, cached);
        if (CacheValueCodec.isExpired(raw)) {
            file(key, cached).delete();
            return "";
        }
        return CacheValueCodec.decode(raw);
    }

    public void remove(String key) {
        file(key, true).delete();
        file(key, false).delete();
    }

    public void clear() {
        delete(dir);
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    private static void write(File f, String value) {
        File parent = f.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return;
        try (OutputStream os = new FileOutputStream(f)) {
            os.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String read(File f) {
        if (!f.isFile()) return "";
        try (InputStream in = new FileInputStream(f)) {
            byte[] bytes = new byte[(int) f.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
            return new String(bytes, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private static String md5(String key) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(key.hashCode());
        }
    }
}
