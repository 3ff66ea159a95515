package com.belrefen.gdwidget.sudoko;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belrefen.gdwidget.photoview.PhotoView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in a grid: one picture alone, four in two rows of two, any other count in
 * rows of three. Cells are square and share the width; the pictures are loaded by the loader set
 * once for the app (setImageLoader).
 */
public class NineGridView extends ViewGroup {

    /**
     * Loads the pictures: the grid's cells, and the full-size preview of one picture.
     */
    public interface ImageLoader {
        void displayImage(Context context, ImageView imageView, String url, int width, int height);

        void displayPreviewImage(Context context, PhotoView photoView, SubsamplingScaleImageView subsampleImageView, String url, ProgressBar progressBar);

        Bitmap getPreviewBitmap(String url, PhotoView photoView, SubsamplingScaleImageView subsampleImageView);
    }

    public static final int MAX_COUNT = 9;

    private static ImageLoader imageLoader;

    private final List<ImageInfo> images = new ArrayList<>();
    private final int gap;
    /** Set by setImages; the next layout loads the pictures into their cells. */
    private boolean loadPending;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Shows these pictures (the first nine), each in a cell of its own. */
    public void setImages(List<ImageInfo> list) {
        images.clear();
        removeAllViews();
        if (list == null) return;
        for (ImageInfo info : list.subList(0, Math.min(MAX_COUNT, list.size()))) {
            images.add(info);
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(view);
        }
        loadPending = true;
        requestLayout();
    }

    /** Columns of the grid for a number of pictures. */
    public static int columnsFor(int count) {
        if (count <= 1) return count;
        return count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int columns = columnsFor(count);
        int rows = columns == 0 ? 0 : (count + columns - 1) / columns;
        // A single picture gets two thirds of the width, four get the cells of a three-column row.
        int cell = cellSize(width, count);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private int cellSize(int width, int count) {
        int inner = width - getPaddingLeft() - getPaddingRight();
        int third = (inner - 2 * gap) / 3;
        return count == 1 ? inner * 2 / 3 : Math.max(0, third);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int columns = columnsFor(count);
        int cell = cellSize(r - l, count);
        for (int i = 0; i < count; i++) {
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            View child = getChildAt(i);
            child.layout(left, top, left + cell, top + cell);
            ImageInfo info = images.get(i);
            if (imageLoader != null && (loadPending || changed)) {
                String url = info.getThumbnailUrl() != null ? info.getThumbnailUrl() : info.getImageUrl();
                imageLoader.displayImage(getContext(), (ImageView) child, url, cell, cell);
            }
        }
        loadPending = false;
    }
}
