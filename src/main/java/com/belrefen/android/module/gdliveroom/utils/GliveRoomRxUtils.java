/*
 * Supplies RxJava ObservableTransformers that callers apply with compose, to switch threads
 * between the io scheduler and the Android main thread or to unwrap HttpHazyResponse into its
 * payload. applyResponse chains the two, applying the io-to-main switch first and the
 * GLiveRoomHttpResponseFunc map after it. The map therefore runs on the main thread, after
 * observeOn has moved emissions there. Thread choice for changeApplyThread is an int constant,
 * annotated with the source-only ThreadType IntDef so lint can flag other values.
 */
package com.belrefen.android.module.gdliveroom.utils;

import androidx.annotation.IntDef;

import com.belrefen.android.module.gdliveroom.network.response.GLiveRoomHttpResponseFunc;
import com.garbenor.commonsdk.model.network.response.HttpHazyResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GliveRoomRxUtils {


    /**
     * Rx请求筛选
     *
     * @param <T> 筛选的类型
     * @return 筛选后的实体
     */
    public static <T> ObservableTransformer<HttpHazyResponse<T>, T> applyResponse() {
        // A new transformer is built on each call, so it can be applied to any number of streams.
        return new ObservableTransformer<HttpHazyResponse<T>, T>() {

            @Override
            public ObservableSource<T> apply(Observable<HttpHazyResponse<T>> upstream) {
                return upstream
                        .compose(changeApplyThread(GliveRoomRxUtils.TREAD_IO_TO_MAIN))
                        .compose(applyResponseObject());
            }
        };
    }

    /**
     * 筛选请求的实体
     *
     * @param <T> 筛选的类型
     * @return 筛选后的实体
     */
    public static <T> ObservableTransformer<HttpHazyResponse<T>, T> applyResponseObject() {
        return new ObservableTransformer<HttpHazyResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpHazyResponse<T>> upstream) {
                // Each emitted response goes through GLiveRoomHttpResponseFunc and its return
                // value is emitted instead; no scheduler is set here, so the map runs on whatever
                // thread delivers upstream.
                return upstream
                        .map(new GLiveRoomHttpResponseFunc<T>());
            }
        };
    }

    /**
     * RxJava 线程切换
     *
     * @param type 转换类型  {@link ThreadType}
     * @param <T>  需要转换的类型
     * @return 转换之后的数据
     */
    public static <T> ObservableTransformer<T, T> changeApplyThread(@ThreadType int type) {
        // Values outside the four constants, for example 7, fall to the default and get the same
        // io-to-main switch as TREAD_IO_TO_MAIN.
        switch (type) {
            case TREAD_IO_TO_MAIN: //子线程变ui线程
                return applyIO2MainThread();
            case TREAD_MAIN_TO_IO: //ui线程变子线程
                return applyMainThread2IO();
            case TREAD_IO: //子线程变子线程
                return applyIO();
            case TREAD_MAIN: //ui线程变ui线程
                return applyMainThread();
            default:
                return applyIO2MainThread();
        }
    }

    /**
     * 子线程变ui线程
     *
     * @param <T> 转换之后的数据
     * @return 转换之后的数据
     */
    public static <T> ObservableTransformer<T, T> applyIO2MainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn puts the subscription and upstream work on the io scheduler, and
                // observeOn delivers each item to downstream on the main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * ui线程变子线程
     *
     * @param <T> 转换之后的数据
     * @return 转换之后的数据
     */
    public static <T> ObservableTransformer<T, T> applyMainThread2IO() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Subscribing on the main thread starts the upstream work on the UI thread, while
                // downstream operators receive items on io.
                return upstream
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io());
            }
        };
    }

    /**
     * 子线程变子线程
     *
     * @param <T> 转换之后的数据
     * @return 转换之后的数据
     */
    public static <T> ObservableTransformer<T, T> applyIO() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Both steps use io, but observeOn may still hand emissions to a different io
                // worker than the one running upstream.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }
        };
    }

    /**
     * ui线程变ui线程
     *
     * @param <T> 转换之后的数据
     * @return 转换之后的数据
     */
    public static <T> ObservableTransformer<T, T> applyMainThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Keeps subscription and delivery on the main thread, so upstream work here must
                // be short enough not to block the UI.
                return upstream
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * The four values must stay distinct because changeApplyThread switches on them and the IntDef
     * lists them.
     */
    public static final int TREAD_IO_TO_MAIN = 0;
    public static final int TREAD_MAIN_TO_IO = 1;
    public static final int TREAD_IO = 2;
    public static final int TREAD_MAIN = 3;

    /**
     * Retention is SOURCE, so the check exists only for lint at build time and the default branch
     * is the only guard at run time.
     */
    @IntDef({TREAD_IO_TO_MAIN, TREAD_MAIN_TO_IO, TREAD_IO, TREAD_MAIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ThreadType {
    }


}
