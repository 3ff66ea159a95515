package com.garbenor.commonsdk.vm;

import com.garbenor.commonsdk.view.BundleWrapper;

/**
 * @Description: baseviewmodel implements DataInitializer
 */
public interface DataInitializer {

    /**
     * 获取参数
     */
    void initParam(BundleWrapper bundleWrapper);

    /**
     * 初始化数据
     */
    void initData();
}
