/*
 * Contract for page setup — argument intake, data loading and view registration — plus shared size
 * constants.
 */
package com.garbenor.commonsdk.view;

public interface PageInitializer {

    /**
     * 初始化页面数据及信息
     */
    void initParam(BundleWrapper bundle);

    /**
     * 初始化布局控件和数据
     */
    void initData();


    /**
     * 注册View
     */
    void registerView();

    /**
     * 限定范围的一些尺寸常量
     */
    interface Dimens {
        int SMALL_SIZE = 600;
        int LARGE_SIZE = 900;
    }

}
