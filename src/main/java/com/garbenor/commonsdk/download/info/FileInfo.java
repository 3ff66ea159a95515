/*
 * Plain data holder pairing a file's name and storage path with its size, all public and mutable.
 */
package com.garbenor.commonsdk.download.info;

/**
 * 文件信息封装类
 */
public class FileInfo {
    public String name;//文件名
    public String path;//文件路径 元素为文件存储路劲
    public long size;//文件大小

    public FileInfo(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
