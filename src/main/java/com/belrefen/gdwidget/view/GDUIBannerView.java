/*
 * Shows a list of image items as an endlessly swipeable, auto-advancing carousel. BannerAdapter
 * reports Integer.MAX_VALUE pages whenever it has items and maps each position onto the list by
 * remainder. setBannerData starts far from page 0 so the user can swipe both ways. A main-looper
 * Handler reposts autoScrollRunnable every time milliseconds to move one page, and touches and
 * page clicks restart that delay. Clicks also pass the tapped item to the BannerListener,
 * FadePageTransformer fades pages by offset, and ScrollSpeedScroller can replace the pager's
 * scroller to fix the animation length.
 */
package com.belrefen.gdwidget.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belrefen.commonlib.log.Logger;
import com.belrefen.gdwidget.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.lang.reflect.Field;
import java.util.List;

public class GDUIBannerView extends ViewPager {
    private BannerAdapter adapter;
    private Handler handler;
    private Runnable autoScrollRunnable;
    /**
     * Delay in milliseconds between automatic page moves. It is read each time the runnable is
     * posted, so setTime affects the next post.
     */
    private int time = DEFAULT_TIME;
    private static final int DEFAULT_TIME = 5000;
    /**
     * Receives clicks and page selections; it is replaced only when setBannerData builds a new
     * adapter.
     */
    public BannerListener listener;
    /**
     * Read in instantiateItem, so a change applies only to pages created afterwards.
     */
    private int radiusInPixel;
    private static final String TAG = "GDUIBannerView";

    public GDUIBannerView(Context context) {
        super(context);
        init();
    }

    public GDUIBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        handler = new Handler(Looper.getMainLooper());
        setPageTransformer(true, new FadePageTransformer());
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                int currentItem = getCurrentItem();
                if (adapter == null) {
                    return;
                }
                // Wraps to page 0 only at the last virtual page; otherwise it advances one page.
                // The repost below keeps the loop going until the handler's callbacks are removed,
                // and with no adapter the loop stops.
                if (currentItem == adapter.getCount() - 1) {
                    setCurrentItem(0);
                } else {
                    setCurrentItem(currentItem + 1);
                }
                if (handler != null) {
                    handler.postDelayed(autoScrollRunnable, time);
                }

            }
        };

        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Passes the raw pager position, not reduced by the item count; the list index is
                // position % size.
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private boolean isDataChanged(
            List<GDUIBannerView.BannerItem> oldItemList,
            List<GDUIBannerView.BannerItem> newItemList) {
        try {
            // An empty or null new list reports no change, so the existing adapter stays. An empty
            // old list or a size difference reports a change.
            if (newItemList == null || newItemList.isEmpty()) {
                return false;
            }

            if (oldItemList == null || oldItemList.isEmpty()) {
                return true;
            }

            if (oldItemList.size() != newItemList.size()) {
                return true;
            }

            for (int i = 0; i < oldItemList.size(); i++) {
                GDUIBannerView.BannerItem oldItem = oldItemList.get(i);
                if (i >= newItemList.size()) {
                    return true;
                }

                GDUIBannerView.BannerItem newItem = newItemList.get(i);
                // BannerItem does not override equals, so this compares references: a freshly
                // built list with equal fields still counts as changed.
                if (!oldItem.equals(newItem)) {
                    return true;
                }
            }

            return false;
        } catch (Exception e) {
            // Any exception is logged and treated as a change, which forces a rebuild.
            Logger.tag(TAG).errorWithThrowable(e, "isDataChanged method");
            return true;
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Ignores the smoothScroll argument, so calls through this form always animate.
        super.setCurrentItem(item, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public List<BannerItem> getData() {
        if (adapter != null) {
            return adapter.getItems();
        }

        return null;
    }

    public int getRadiusInPixel() {
        return radiusInPixel;
    }

    public int getTime() {
        return time;
    }

    /**
     * Removing every pending callback ends the auto-scroll chain; stopAutoScroll does the same.
     */
    public void pauseAutoScroll() {
        handler.removeCallbacksAndMessages(null);
    }

    public void stopAutoScroll() {
        handler.removeCallbacksAndMessages(null);
    }

    public void startAutoScroll() {
        // Clearing first keeps a single chain of posts, so repeated starts cannot move pages more
        // often than once per time.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(autoScrollRunnable, time);
    }

    public void setBannerData(List<BannerItem> itemList, final BannerListener bannerlistener) {
        // Adapter, listener and position change only for new or changed data, so sending the same
        // list again keeps the current page.
        if (adapter == null || isDataChanged(adapter.getItems(), itemList)) {
            adapter = new BannerAdapter(getContext(), itemList);
            listener = bannerlistener;
            setAdapter(adapter);
            // Starting at size × 10000 lands on item 0 (for 3 items, 30000 % 3 = 0), with many
            // pages on both sides.
            setCurrentItem(itemList == null ? 0 : itemList.size() * 10000);
        }

        handler.removeCallbacksAndMessages(null);
        // Auto-scroll runs only with more than one item; any earlier chain is cancelled first.
        if (itemList != null && itemList.size() > 1) {
            handler.postDelayed(autoScrollRunnable, time);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Stops auto-scroll while a finger is down so the page does not move under it.
        // The full delay restarts on release or when the gesture is cancelled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacksAndMessages(null);
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(autoScrollRunnable, time);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(autoScrollRunnable, time);
        }
        return super.onTouchEvent(event);
    }

    public void setRadiusInPixel(int radiusInPixel) {
        this.radiusInPixel = radiusInPixel;
    }

    public void setScrollSpeed(ViewPager viewPager) {
        try {
            // Reflection replaces ViewPager's private mScroller on the given pager, which need not
            // be this view. Any failure is printed and the previous scroller stays.
            Class<?> c = Class.forName("androidx.viewpager.widget.ViewPager");
            Field field = c.getDeclaredField("mScroller");
            ScrollSpeedScroller scroller = new ScrollSpeedScroller(getContext(), new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
            // Every scroll through the replacement then takes 1000 ms, whatever duration ViewPager
            // requests.
            scroller.setDuration(1000);
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTime(int time) {
        this.time = time;
    }


    public class BannerItem {
        public String imageUrl;

        public int type = 0;
        public String link;
        public String title;
        public String description;
    }

    public interface BannerListener {
        void onBannerClick(BannerItem item);
        void onPageSelected(int currentPosition);
    }

    public class BannerAdapter extends PagerAdapter implements OnClickListener {
        private List<BannerItem> items;
        private Context context;

        public BannerAdapter(Context context, List<BannerItem> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // An empty or null list gives zero pages; otherwise Integer.MAX_VALUE virtual pages
            // make the carousel look endless.
            if (items == null || items.isEmpty()) {
                return 0;
            }
            return Integer.MAX_VALUE;
        }

        public List<BannerItem> getItems() {
            return items;
        }

        public BannerItem getItem(int position) {
            // Reduces the virtual position by remainder; the range check catches the negative
            // remainders Java gives for negative positions.
            position = position % items.size();
            if (position < 0 || position >= items.size()) {
                return null;
            }

            return items.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            position = position % items.size();
            if (position < 0 || position >= items.size()) {
                return null;
            }

            final BannerItem item = items.get(position);
            // The item becomes the page's tag so onClick can recover it.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_view_layout, container, false);
            view.setTag(item);

            view.setOnClickListener(this);
            // Glide loads item.imageUrl into this rounded view and shows img_default both while
            // loading and on failure.
            QMUIRadiusImageView2 imageView = view.findViewById(R.id.banner_image);
            imageView.setCornerRadius(getRadiusInPixel());
            ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).
                    load(item.imageUrl).
                    placeholder(R.mipmap.img_default)).
                    error(R.mipmap.img_default)).
                    into(imageView);
            // The inflated view itself is the page key, matching the identity check in
            // isViewFromObject and the removal in destroyItem.
            container.addView(view);
            return view;
        }

        @Override
        public void onClick(View v) {
            // A tap restarts the full delay before the next automatic move, then forwards the
            // tagged item.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(autoScrollRunnable, time);
            if (v.getTag() instanceof BannerItem) {
                BannerItem itemValue = (BannerItem) v.getTag();
                if (listener != null) {
                    listener.onBannerClick(itemValue);
                }
            }

        }
    }

    public class FadePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float v) {
            // Clamping keeps alpha at 1 - |v|, within 0..1. The centred page (0) is opaque, a
            // half-shifted one (0.5) is half transparent, and pages a full width away are
            // invisible.
            if (v < -1) {
                v = -1;
            } else if (v > 1) {
                v = 1;
            }
            float tempValue = Math.abs(Math.abs(v) - 1);
            view.setAlpha(tempValue);
            // Before KitKat, the parent is also asked to lay out again after the alpha change.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                view.getParent().requestLayout();
            }
        }
    }

    public class ScrollSpeedScroller extends Scroller {
        //滑动速度
        private int duration = 1000;

        public ScrollSpeedScroller(Context context) {
            super(context);
        }

        public ScrollSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int time) {
            duration = time;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Both overloads drop the requested duration and use this.duration, which is 1000 ms
            // unless setDuration changes it.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
