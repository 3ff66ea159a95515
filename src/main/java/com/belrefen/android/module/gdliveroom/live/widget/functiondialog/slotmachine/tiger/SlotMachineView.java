/*
 * Builds a four-reel slot machine from a layout that holds two rows of WheelViews. The front row
 * (wheel1–wheel4) spins a fixed distance to land on a target image. The second row
 * (wheel21–wheel24) spins almost without end until it is stopped. Each row starts reel by reel,
 * 200 ms apart, through chained Handler posts. The shared field mBingoIndex sets where the front
 * reels stop, listeners on wheel1 and wheel4 set and clear the running flag, and the finish of
 * wheel4 reports the index to the OnScrollListener.
 */
package com.belrefen.android.module.gdliveroom.live.widget.functiondialog.slotmachine.tiger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrefen.android.module.gdliveroom.R;
import com.belrefen.android.module.gdliveroom.live.widget.functiondialog.slotmachine.tiger.adapters.AbstractWheelAdapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 使用WheelView模拟老虎机效果
 */
public class SlotMachineView extends LinearLayout {

    /**
     * WheelView
     */
    private WheelView wheel21, wheel22, wheel23, wheel24, wheel1, wheel2, wheel3, wheel4;

    /**
     * 显示文字
     */
    private TextView tvLotteryDesc;

    /**
     * 关闭按钮
     */
    private TextView tvClose;

    /**
     * 默认布局
     */
    private LinearLayout llSlotDefault;

    /**
     * 无限滚动布局
     */
    private LinearLayout llSlotInfinite;

    /**
     * 滚轮停止后中奖路牌的位置
     */
    private int mBingoIndex = 0;

    /**
     * 动画时间
     */
    private final long wheelDelayMillis = 200;
    /**
     * Duration in milliseconds of each fixed-distance spin started by moveWheel; all four front
     * reels use the same value.
     */
    private final int wheelTime = 8000;

    /**
     * 设置Bingo
     */
    public void setBingo(boolean bingo) {
        // When true, moveWheel leaves mBingoIndex unchanged, so all four front reels aim at the
        // same image; when false, each reel aims at the next image in turn.
        isBingo = bingo;
    }

    /**
     * 获取Bingo
     */
    public boolean getBingo() {
        return isBingo;
    }

    /**
     * Wheel是否正在滚动
     */
    private boolean running;

    /**
     * 中奖状态
     */
    private boolean isBingo;


    /**
     * Valid range of mBingoIndex; startSm and startSmInfinite return without doing anything when
     * the index falls outside 0..3.
     */
    public static final int INDEX_1 = 0;
    public static final int INDEX_2 = 1;
    public static final int INDEX_3 = 2;
    public static final int INDEX_4 = 3;

    // 转动的图片
    private final int[] imageItems = new int[]{R.mipmap.live_room_ic_lottery_cattle_1, R.mipmap.live_room_ic_lottery_cattle_2, R.mipmap.live_room_ic_lottery_cattle_3, R.mipmap.live_room_ic_lottery_cattle_4};

    /**
     * These run as field initializers after the super constructor, so getContext() is already set.
     * The sizes are used both to scale bitmaps and to size each item's ImageView.
     */
    private final int IMAGE_WIDTH = dip2px(getContext(), 45);
    private final int IMAGE_HEIGHT = dip2px(getContext(), 65);

    // 基础滚动数：20圈
    private final int wheelBaseIndex = 20 * imageItems.length;

    /**
     * dip转px
     */
    public static int dip2px(Context context, final float dpValue) {
        // Without a context the dp value is returned unscaled.
        if (context == null) return (int) dpValue;
        // Adding 0.5 before truncation rounds to nearest, e.g. 65dp at density 1.5 gives 97.5 +
        // 0.5 = 98px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public SlotMachineView(Context context) {
        super(context);
        initView();
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlotMachineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The layout is inflated into this view itself. Only the front row gets scroll listeners. All
     * eight reels get their own cyclic four-image adapter, start at item 0 and are disabled.
     */
    private void initView() {
        LinearLayout v = (LinearLayout) View.inflate(getContext(), R.layout.live_room_layout_slot_machine, this);
        v.setLayoutParams(new LayoutParams(-1, -1));
        tvLotteryDesc = v.findViewById(R.id.tv_lottery_desc);
        tvClose = v.findViewById(R.id.tv_close);
        llSlotInfinite = v.findViewById(R.id.ll_slot_infinite);
        llSlotDefault = v.findViewById(R.id.ll_slot_default);
        wheel21 = v.findViewById(R.id.slot2_1);
        wheel22 = v.findViewById(R.id.slot2_2);
        wheel23 = v.findViewById(R.id.slot2_3);
        wheel24 = v.findViewById(R.id.slot2_4);
        wheel1 = v.findViewById(R.id.slot_1);
        wheel2 = v.findViewById(R.id.slot_2);
        wheel3 = v.findViewById(R.id.slot_3);
        wheel4 = v.findViewById(R.id.slot_4);
        wheel1.addScrollingListener(scrolledListener1);
        wheel2.addScrollingListener(scrolledListener2);
        wheel3.addScrollingListener(scrolledListener3);
        wheel4.addScrollingListener(scrolledListener4);
        initWheel(wheel1, 0);
        initWheel(wheel2, 0);
        initWheel(wheel3, 0);
        initWheel(wheel4, 0);
        initWheel(wheel21, 0);
        initWheel(wheel22, 0);
        initWheel(wheel23, 0);
        initWheel(wheel24, 0);
    }

    /**
     * 初始化滚轮
     */
    private void initWheel(WheelView slot, int currentItem) {
        slot.setViewAdapter(new SlotMachineAdapter(getContext()));
        slot.setCurrentItem(currentItem);
        slot.setCyclic(true);
        slot.setEnabled(false);
    }

    /**
     * Wheel开始滚动监听
     */
    private OnWheelScrollListener scrolledListener1 = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
            // wheel1 is the first reel that startSm moves, so its start marks the whole spin as
            // running.
            running = true;
        }

        public void onScrollingFinished(WheelView wheel) {
        }
    };

    /**
     * Wheel滚动监听（无操作）
     */
    private OnWheelScrollListener scrolledListener2 = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
        }

        public void onScrollingFinished(WheelView wheel) {
        }
    };

    /**
     * Wheel滚动监听（无操作）
     */
    private OnWheelScrollListener scrolledListener3 = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
        }

        public void onScrollingFinished(WheelView wheel) {
        }
    };

    /**
     * Wheel结束滚动监听
     */
    private OnWheelScrollListener scrolledListener4 = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
        }

        // wheel4 is started last and every fixed spin lasts wheelTime, so its finish is taken as
        // the end of the whole spin; the reported value is mBingoIndex as it stands at that
        // moment.
        public void onScrollingFinished(WheelView wheel) {
            running = false;
            if (onScrollListener != null) {
                onScrollListener.onStop(mBingoIndex);
            }

        }
    };

    /**
     * 滚动滚轮
     */
    private void moveWheel(WheelView slot, boolean isInfinite) {
        // Pre-increment then modulo cycles the target, e.g. 3 becomes 4 % 4 = 0, so successive
        // reels land on successive images.
        if (!isBingo) {
            mBingoIndex = ++mBingoIndex % imageItems.length;
        }
        if (slot != null) {
            int currentItem = slot.getCurrentItem();
            // Forward distance from the current item to the target, wrapped into 1..4: current 3
            // and target 1 gives -2 + 4 = 2, and equal positions give 0 + 4 = 4, so a reel always
            // moves. Since the wheel is cyclic and 80 is a multiple of 4, it lands exactly on the
            // target.
            int itemsToSkip = mBingoIndex - currentItem;
            if (itemsToSkip <= 0) {
                itemsToSkip = (itemsToSkip + imageItems.length);
            }
            if (isInfinite) { // 无限滚动
                // Integer.MAX_VALUE items over 600000 ms never ends in practice; stopInfiniteSlot
                // halts these reels.
                slot.scroll(Integer.MAX_VALUE , 600000);
            } else {
                slot.scroll(wheelBaseIndex + itemsToSkip, wheelTime);
            }
        }
    }

    /**
     * 检测号码是否相同
     */
    public boolean isBingo() {
        // Only the first three front reels are compared; wheel4's position does not affect the
        // result.
        int item1 = wheel1.getCurrentItem();
        int item2 = wheel2.getCurrentItem();
        int item3 = wheel3.getCurrentItem();
        return (item1 == item2 && item1 == item3);
    }

    /**
     * 适配器
     */
    private class SlotMachineAdapter extends AbstractWheelAdapter {

        private Context context;
        private LayoutParams params;

        /**
         * Soft references let decoded bitmaps be reclaimed under memory pressure; getItem decodes
         * again when a reference has been cleared.
         */
        private List<SoftReference<Bitmap>> images;

        public SlotMachineAdapter(Context context) {
            this.context = context;
            params = new LayoutParams(IMAGE_WIDTH, IMAGE_HEIGHT);

            // prepare images
            images = new ArrayList<>(imageItems.length);
            for (int imageItem : imageItems)
                images.add(new SoftReference<>(loadImage(imageItem)));
        }

        private Bitmap loadImage(int res) {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), res);
            Bitmap scaled = Bitmap.createScaledBitmap(bmp, IMAGE_WIDTH, IMAGE_HEIGHT, true);
            // createScaledBitmap may hand back the same bitmap when the size already matches, so
            // the source is recycled only when a new one was made.
            if (scaled != bmp) bmp.recycle();
            return scaled;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            LinearLayout view;
            // A recycled view is cast to LinearLayout, matching the root of the item layout
            // inflated below.
            if (cachedView != null) {
                view = (LinearLayout) cachedView;
            } else {
                view = (LinearLayout) View.inflate(context, R.layout.live_room_layout_slot_machine_item, null);
            }
            ImageView cattleImageView = view.findViewById(R.id.sm_image);
            cattleImageView.setLayoutParams(params);
            // The index goes straight into images and imageItems, which both hold getItemsCount()
            // entries.
            SoftReference<Bitmap> cachedImage = images.get(index);
            Bitmap bitmap = cachedImage.get();
            if (bitmap == null) {
                bitmap = loadImage(imageItems[index]);
                images.set(index, new SoftReference<>(bitmap));
            }
            cattleImageView.setImageBitmap(bitmap);
            return view;
        }

        @Override
        public int getItemsCount() {
            return imageItems.length;
        }
    }

    /**
     * 设置文本
     */
    public void setLotteryDesc(String desc) {
        if (tvLotteryDesc != null) {
            tvLotteryDesc.setText(desc);
        }
    }

    public void setLotteryDesc(@NotNull SpannableString desc) {
        if (tvLotteryDesc != null) {
            tvLotteryDesc.setText(desc);
        }
    }

    /**
     * WheelView滚动监听
     */
    public interface OnScrollListener {
        /**
         * Receives mBingoIndex as it stands when wheel4 finishes scrolling.
         */
        void onStop(int index);
    }

    private OnScrollListener onScrollListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * WheelView正在运行
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 开始抽奖
     */
    public void startRealSm() {
        // Starts the front row at once, then 600 ms later, on this view's own message queue, halts
        // the second row and hides its layout so the front row shows.
        startSm();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                stopInfiniteSlot();
                llSlotInfinite.setVisibility(GONE);
            }
        }, 600);
    }

    /**
     * 开始老虎机
     */
    private void startSm() {

        // Guards against an index set out of range through setBingoIndex.
        if (mBingoIndex < INDEX_1 || mBingoIndex > INDEX_4)
            return;

        llSlotDefault.setVisibility(GONE);

        moveWheel(wheel1 ,false);
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread; each post schedules the next reel 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                moveWheel(wheel2, false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveWheel(wheel3, false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                moveWheel(wheel4, false);
                            }
                        }, wheelDelayMillis);
                    }
                }, wheelDelayMillis);
            }
        }, wheelDelayMillis);
    }

    /**
     * 开始老虎机无限滚动
     */
    public void startSmInfinite() {
        // Same guard as startSm; the second row is shown and the default layout hidden before the
        // reels move.
        if (mBingoIndex < INDEX_1 || mBingoIndex > INDEX_4)
            return;

        llSlotInfinite.setVisibility(VISIBLE);
        llSlotDefault.setVisibility(GONE);

        moveWheel(wheel21, true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                moveWheel(wheel22, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveWheel(wheel23, true);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                moveWheel(wheel24, true);
                            }
                        }, wheelDelayMillis);
                    }
                }, wheelDelayMillis);
            }
        }, wheelDelayMillis);
    }

    /**
     * 停止老虎机无限滚动
     */
    public void stopInfiniteSlot() {
        // Halts all four second-row reels; startRealSm calls this once its 600 ms delay ends.
        wheel21.stopScrolling();
        wheel22.stopScrolling();
        wheel23.stopScrolling();
        wheel24.stopScrolling();
    }

    /**
     * 设置中奖路牌的位置
     */
    public void setBingoIndex(int position) {
        // No range check is made here; a value outside 0..3 makes both start methods return early,
        // and while isBingo is false moveWheel keeps advancing it modulo 4.
        mBingoIndex = position;
    }

    /**
     * Returns the close TextView found in the inflated layout, for callers to attach their own
     * handling.
     */
    public TextView getCloseView() {
        return tvClose;
    }
}
