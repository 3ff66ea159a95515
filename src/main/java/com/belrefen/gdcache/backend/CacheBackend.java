package com.belrefen.gdcache.backend;

/**
 * Where GDCache keeps values beyond memory; DiskCache is the one the config opens.
 */
public interface CacheBackend {
}
