/*
 * Dagger factory for SdkInitialHelper, itself a lazily created singleton held in a nested holder
 * class; the factory is shared, but get and newInstance build a new SdkInitialHelper on every
 * call.
 */
package com.belrefen.common;

public final class SdkInitialHelperFactory implements dagger.internal.Factory<SdkInitialHelper> {

  /**
   * Holder。
   */
  private static final class SingletonHolder {
    
    /**
     * 单例。
     */
    private static final SdkInitialHelperFactory INSTANCE = new SdkInitialHelperFactory();
  }

  /**
   * 获取{@link SdkInitialHelperFactory}单例。
   *   
   * @return  {@link SdkInitialHelperFactory}实例
   */
  public static SdkInitialHelperFactory getInstance() {
    
    return SingletonHolder.INSTANCE;
  }

  
  public static SdkInitialHelper newInstance() {
    return new SdkInitialHelper();
  }

  @Override
  public SdkInitialHelper get() {
    return newInstance();
  }
}
