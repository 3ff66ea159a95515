package com.belrefen.gkapp.base;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * A data model that loads its list page by page. loadData asks for page getPage() of getPageSize()
 * items; the page's request passes its result through PageSuccessHandler and its error through
 * ErrorHandler, which keep the paging state. Page 1 replaces the list, later pages are added to it
 * (the subclass does that, looking at getPage()); a page shorter than the page size is the last.
 */
public abstract class BasePagingViewModel extends BaseViewModel {

    private int page = 1;
    private int pageSize = 10;
    private boolean hasMore = true;
    private boolean listEmpty = true;

    private final ObservableBoolean refreshing = new ObservableBoolean();
    private final ObservableBoolean loading = new ObservableBoolean();
    private final ObservableBoolean empty = new ObservableBoolean();

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * True while a pull-to-refresh is running.
     */
    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    /**
     * True while a page asked for by loadMore is on its way.
     */
    public ObservableBoolean getLoading() {
        return loading;
    }

    /**
     * True when the first page came back empty, or a load failed with nothing shown.
     */
    public ObservableBoolean getEmpty() {
        return empty;
    }

    /**
     * Asks for page getPage().
     */
    public abstract void loadData();

    /**
     * Whether the list shows nothing; subclasses that own an adapter may ask it instead.
     */
    public boolean isListEmpty() {
        return listEmpty;
    }

    /**
     * False once a page came back shorter than the page size.
     */
    public boolean canLoadMore() {
        return hasMore;
    }

    /**
     * Starts again from page 1.
     */
    public void onReset() {
        page = 1;
        hasMore = true;
        loadData();
    }

    /**
     * Pull to refresh: reloads page 1.
     */
    public void refresh() {
        refreshing.set(true);
        onReset();
    }

    /**
     * Asks for the next page, unless the last one was reached or a page is still on its way.
     */
    public void loadMore() {
        if (!canLoadMore() || loading.get() || refreshing.get()) {
            return;
        }
        page++;
        loading.set(true);
        loadData();
    }

    /**
     * Keeps the paging state for a page that arrived; runs before the subclass's own onNext.
     */
    public static class PageSuccessHandler implements Consumer<List<?>> {
        private final BasePagingViewModel vm;

        public PageSuccessHandler(@NonNull BasePagingViewModel vm) {
            this.vm = vm;
        }

        @Override
        public void accept(List<?> result) {
            int size = result == null ? 0 : result.size();
            vm.refreshing.set(false);
            vm.loading.set(false);
            vm.hasMore = size >= vm.pageSize;
            if (vm.page == 1) {
                vm.listEmpty = size == 0;
                vm.empty.set(size == 0);
            } else if (size > 0) {
                vm.listEmpty = false;
            }
        }
    }

    /**
     * Keeps the paging state for a page that failed: a later page is asked for again by the next
     * loadMore.
     */
    public static class ErrorHandler implements Consumer<Throwable> {
        private final BasePagingViewModel vm;

        public ErrorHandler(@NonNull BasePagingViewModel vm) {
            this.vm = vm;
        }

        @Override
        public void accept(Throwable error) {
            vm.refreshing.set(false);
            vm.loading.set(false);
            if (vm.page > 1) {
                vm.page--;
            }
            vm.empty.set(vm.isListEmpty());
        }
    }
}
