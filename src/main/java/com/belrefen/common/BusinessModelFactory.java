package com.belrefen.common;

/**
 * The factory itself is a lazily created singleton, but get() still returns a new SdkInitialHelper
 * on every call.
 */
public final class BusinessModelFactory implements dagger.internal.Factory<SdkInitialHelper> {

  /**
   * Holder。
   */
  private static final class SingletonHolder {
    
    /**
     * 单例。
     */
    private static final BusinessModelFactory INSTANCE = new BusinessModelFactory();
  }

  /**
   * 获取{@link BusinessModelFactory}单例。
   *   
   * @return  {@link BusinessModelFactory}实例
   */
  public static BusinessModelFactory getInstance() {
    
    return SingletonHolder.INSTANCE;
  }

  
  public static SdkInitialHelper newInstance() {
    return new SdkInitialHelper();
  }

  @Override
  public SdkInitialHelper get() {
    SdkInitialHelper instance = newInstance();
    return instance;
  }
}
