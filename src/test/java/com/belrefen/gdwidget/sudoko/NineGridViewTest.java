package com.belrefen.gdwidget.sudoko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belrefen.gdwidget.photoview.PhotoView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garbenor.commonsdk.init.NineGridInit;
import com.garbenor.commonsdk.screenshot.NineGridImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The nine-grid as the app starts it (NineGridInit) and the grid's layout rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NineGridViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> loaded = new ArrayList<>();

    @After
    public void tearDown() {
        NineGridView.setImageLoader(null);
    }

    @Test
    public void theStartGivesTheGridTheAppsLoader() {
        NineGridInit.initImageLoader();
        assertTrue(NineGridView.getImageLoader() instanceof NineGridImageLoader);
    }

    @Test
    public void picturesAreLaidOutInRowsOfThreeFourInTwoByTwoOneAlone() {
        NineGridView.setImageLoader(new RecordingLoader());
        float density = context.getResources().getDisplayMetrics().density;
        int gap = Math.round(4 * density);
        int width = 300 + 2 * gap;

        NineGridView grid = laidOut(5, width);
        assertEquals(5, grid.getChildCount());
        assertCell(grid.getChildAt(0), 0, 0, 100);
        assertCell(grid.getChildAt(2), 2 * (100 + gap), 0, 100);
        assertCell(grid.getChildAt(3), 0, 100 + gap, 100);
        assertEquals(2 * 100 + gap, grid.getMeasuredHeight());
        assertEquals(5, loaded.size());
        assertEquals("thumb0@100x100", loaded.get(0));

        grid = laidOut(4, width);
        assertCell(grid.getChildAt(1), 100 + gap, 0, 100);
        assertCell(grid.getChildAt(2), 0, 100 + gap, 100);

        grid = laidOut(1, width);
        assertCell(grid.getChildAt(0), 0, 0, width * 2 / 3);

        // More than nine pictures: the first nine, in three full rows.
        grid = laidOut(12, width);
        assertEquals(9, grid.getChildCount());
        assertEquals(3 * 100 + 2 * gap, grid.getMeasuredHeight());
    }

    private NineGridView laidOut(int count, int width) {
        loaded.clear();
        List<ImageInfo> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageInfo info = new ImageInfo();
            info.setImageUrl("https://img.example/" + i + ".jpg");
            info.setThumbnailUrl("thumb" + i);
            images.add(info);
        }
        NineGridView grid = new NineGridView(context);
        grid.setImages(images);
        grid.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        return grid;
    }

    private static void assertCell(View cell, int left, int top, int size) {
        assertEquals(left, cell.getLeft());
        assertEquals(top, cell.getTop());
        assertEquals(size, cell.getWidth());
        assertEquals(size, cell.getHeight());
    }

    private class RecordingLoader implements NineGridView.ImageLoader {
        @Override
        public void displayImage(Context context, ImageView imageView, String url, int width, int height) {
            loaded.add(url + "@" + width + "x" + height);
        }

        @Override
        public void displayPreviewImage(Context context, PhotoView photoView, SubsamplingScaleImageView view, String url, ProgressBar bar) {
        }

        @Override
        public Bitmap getPreviewBitmap(String url, PhotoView photoView, SubsamplingScaleImageView view) {
            return null;
        }
    }
}
