/*
 * Fixes the converter and call-adapter lists that BaseApiClient reads and leaves subclasses only
 * the getCustom* hooks for adding their own factories. Converters are ordered custom, then
 * scalars, then ConverterFactory. Call adapters are ordered custom, then RxJava2. Retrofit asks
 * factories in list order and uses the first that handles a type, so custom entries take
 * precedence over the fixed tail.
 */
package com.belrefen.network;

import java.util.ArrayList;
import java.util.List;

import com.belrefen.commonlib.log.Logger;
import com.belrefen.network.converter.ConverterFactory;

/**
 * 功能描述：Api Client 的继承者，用于为外部扩展实现屏蔽 initRetrofit 了的若干方法
 */
public abstract class DefaultApiClient extends BaseApiClient {
    private static final String TAG = "f";

    @Override
    public <T> T create(Class<T> service) {
        return super.create(service);
    }

    // ConverterFactories
    @Override
    protected final List<retrofit2.Converter.Factory> getConverterFactories() {
        List<retrofit2.Converter.Factory> localConverterFactories=new ArrayList<>();
        List<retrofit2.Converter.Factory> customConverterFactories = getCustomConverterFactories();
        // This list always ends with at least two entries, so BaseApiClient's fallback to a lone
        // ConverterFactory never applies to subclasses of this class.
        if (customConverterFactories != null && customConverterFactories.size() != 0) {
            localConverterFactories.addAll(customConverterFactories);
        }

        // Scalars comes before ConverterFactory, so String and primitive bodies are handled by it.
        // ConverterFactory sees only types the earlier factories decline. With two custom
        // factories the logged size is 4.
        localConverterFactories.add(retrofit2.converter.scalars.ScalarsConverterFactory.create());
       localConverterFactories.add(ConverterFactory.create()); // 放在最后
        Logger.tag(TAG).info("GdRetrofit initConverterFactories, Converter.Factory size is " + localConverterFactories.size());
        return localConverterFactories;
    }

    // CallAdapterFactories
    @Override
    protected final List<retrofit2.CallAdapter.Factory> getCallAdapterFactories() {
        List<retrofit2.CallAdapter.Factory> localCallAdapters=new ArrayList<>();
        List<retrofit2.CallAdapter.Factory> customCallAdapterFactories = getCustomCallAdapterFactories();
        if (customCallAdapterFactories != null && customCallAdapterFactories.size() != 0) {
            localCallAdapters.addAll(customCallAdapterFactories);
        }
        // RxJava2CallAdapterFactory is always appended, so services can return RxJava2 types even
        // with no custom adapters.
        localCallAdapters.add(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        Logger.tag(TAG).info("GdRetrofit initConverterFactories, CallAdapter.Factory size is " + localCallAdapters.size());
        return localCallAdapters;
    }

    // 供继承者复写，以扩展ConverterFactories
    protected List<retrofit2.Converter.Factory> getCustomConverterFactories() {
        return new ArrayList<>();
    }

    // 供继承者复写，以扩展CallAdapterFactories
    protected List<retrofit2.CallAdapter.Factory> getCustomCallAdapterFactories() {
        return new ArrayList<>();
    }
}
