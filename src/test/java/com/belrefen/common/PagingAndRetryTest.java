package com.belrefen.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** How a paged list's load-more footer follows the pages, and which failures are retried. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PagingAndRetryTest {

    public static class PageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
        public PageAdapter() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
        }
    }

    private static PageAdapter adapterWithFirstPage() {
        PageAdapter adapter = new PageAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> { });
        adapter.setList(Arrays.asList("paper 1", "paper 2"));
        return adapter;
    }

    private static void load(PageAdapter adapter, Observable<List<String>> page) {
        PagingKt.withPaging(page, PagingKt.pagingDelegate(adapter)).onErrorResumeNext(Observable.empty()).subscribe();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPageWithItemsLetsTheListLoadMoreAndAnEmptyPageEndsIt() {
        PageAdapter adapter = adapterWithFirstPage();
        load(adapter, Observable.just(Collections.singletonList("paper 3")));
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
        assertTrue(DisplayUtil.INSTANCE.canLoadMore(adapter));

        load(adapter, Observable.just(Collections.<String>emptyList()));
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        assertFalse(DisplayUtil.INSTANCE.canLoadMore(adapter));
    }

    @Test
    public void aFailedPageFailsTheFooterAndPagesStillReachTheSubscriber() {
        PageAdapter adapter = adapterWithFirstPage();
        load(adapter, Observable.error(new IOException("offline")));
        assertEquals(LoadMoreStatus.Fail, adapter.getLoadMoreModule().getLoadMoreStatus());

        List<List<String>> seen = new ArrayList<>();
        PagingKt.withPaging(Observable.just(Arrays.asList("a", "b")), PagingKt.pagingDelegate(adapter)).subscribe(seen::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Arrays.asList("a", "b")), seen);
    }

    @Test
    public void emptinessIsTheAdapters() {
        PageAdapter adapter = new PageAdapter();
        assertTrue(PagingKt.isDataEmpty(adapter));
        assertTrue(ListUtils.INSTANCE.isEmpty(adapter));
        adapter.setList(Collections.singletonList("x"));
        assertFalse(DisplayUtil.INSTANCE.isAdapterEmpty(adapter));
    }

    @Test
    public void transportFailuresAreRetriedTwiceOtherErrorsNot() {
        int[] calls = {0};
        TestObserver<String> offline = Observable.<String>defer(() -> { calls[0]++; return Observable.error(new IOException("timeout")); })
                .retryWhen(new ApiRetryWithDelay(2, 1)).test();
        offline.awaitTerminalEvent(5, TimeUnit.SECONDS);
        offline.assertError(IOException.class);
        assertEquals(3, calls[0]);

        calls[0] = 0;
        TestObserver<String> refused = Observable.<String>defer(() -> { calls[0]++; return Observable.error(new IllegalStateException("status 3")); })
                .retryWhen(new ApiRetryWithDelay(2, 1)).test();
        refused.awaitTerminalEvent(5, TimeUnit.SECONDS);
        refused.assertError(IllegalStateException.class);
        assertEquals(1, calls[0]);

        calls[0] = 0;
        TestObserver<String> flaky = Observable.<String>defer(() -> calls[0]++ == 0 ? Observable.error(new IOException()) : Observable.just("ok"))
                .retryWhen(new ApiRetryWithDelay(2, 1)).test();
        flaky.awaitTerminalEvent(5, TimeUnit.SECONDS);
        flaky.assertValue("ok");
    }
}
