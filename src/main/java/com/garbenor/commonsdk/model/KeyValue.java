/*
 * Plain mutable holder of one string key and its string value.
 */
package com.garbenor.commonsdk.model;

/**
 * @description 键值类
 */
public class KeyValue {
  public String key;
  public String value;
}
