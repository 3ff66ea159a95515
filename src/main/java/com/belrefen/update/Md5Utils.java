/*
 * Computes MD5 checksums as lowercase 32-character hex strings for a string, an asset, a file or
 * any stream. The asset and file variants open a stream and hand it to md5OfStream, which reads it
 * through a 100 KB buffer. Failures yield null, except in md5 of a string, which yields an empty
 * string.
 */
package com.belrefen.update;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5计算辅助类
 *
 */
public class Md5Utils {

  private static final String TAG = "MD5Utils";


  /**
   * 102400 bytes are read per loop iteration in md5OfStream.
   */
  public static final int BUFFER_SIZE = 1024 * 100;

  /**
   * 安全地释放资源
   *
   * @param resource 资源
   */
  public static void closeQuietly(Closeable resource) {
    try {
      if (resource != null) {
        resource.close();
      }
    } catch (IOException e) {
      // Close failures are only logged, so callers using this in finally blocks never see them.
      Log.w(TAG, "Failed to close resource", e);
    }
  }

  /**
   * 计算给定值的MD5校验码
   *
   * @param str 需要计算的值
   * @return 对应的MD5校验码字符串
   */
  public static String md5(String str) {
    String result = "";
    MessageDigest messageDigest = null;
    try {
      messageDigest = MessageDigest.getInstance("MD5");
      // The string's bytes come from the platform default charset.
      byte[] md5Str = messageDigest.digest(str.getBytes());
      StringBuffer sb = new StringBuffer();
      for (byte b : md5Str) {
        // Masking turns a signed byte into 0 to 255; values below 16 get a leading zero, e.g. 10
        // becomes a and then 0a, so each byte adds exactly two digits.
        int d = b & 0xFF;
        String hex = Integer.toHexString(d);
        if (hex.length() < 2) {
          hex = "0" + hex;
        }
        sb.append(hex);
      }
      result = sb.toString();

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    // An empty string is returned when MD5 is unavailable, unlike the null returned by the other
    // methods.
    return result;
  }

  /**
   * 计算 assets 中文件的MD5校验码
   *
   * @param context 上下文
   * @param path 文件路径
   * @return 对应的MD5校验码字符串
   */
  public static String md5FromAsset(Context context,String path){
    String md5Str = null;
    try {
      md5Str = md5OfStream(context.getResources().getAssets().open(path));
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Null when the asset cannot be opened or hashed.
    return md5Str;
  }


  /**
   * 计算文件MD5校验码
   *
   * @param file 需要计算的文件
   * @return 对应的MD5校验码字符串，计算失败返回null
   */
  public static String md5OfFile(File file) {
    // Null for a null or missing file, and for any error while reading below.
    if (file == null || !file.exists()) return null;
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(file);
      return md5OfStream(fis);
    } catch (Exception e) {
      return null;
    } finally {
      // Closes the file stream on both success and failure.
      closeQuietly(fis);
    }
  }

  /**
   * 计算数据流MD5校验码
   *
   * @param in 需要计算的数据流
   * @return 对应的MD5校验码字符串，计算失败返回null
   */
  public static String md5OfStream(InputStream in) {
    if (in == null) {
      return null;
    }
    BufferedInputStream bis = null;
    try {
      bis = new BufferedInputStream(in);
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      StringBuilder sb = new StringBuilder(32);
      byte[] buf = new byte[BUFFER_SIZE];
      int l;
      while ((l = bis.read(buf)) != -1) {
        md5.update(buf, 0, l);
      }
      byte[] digest = md5.digest();
      for (int i = 0; i < digest.length; i++) {
        // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, e.g. 0x0A
        // gives 10a and then 0a, so every byte adds two digits.
        sb.append(Integer.toString((digest[i] & 0xFF) + 0x100, 16).substring(1));
      }
      return sb.toString();
    } catch (Exception e) {
      return null;
    }
  }

}
