/*
 * Pairs a list of ReplayDrawData pages with a current page index that starts at 0.
 */
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.List;

public class ReplayPageList {

    public List<ReplayDrawData> pages;

    public int pageIndex = 0;

    public List<ReplayDrawData> getPages() {
        return pages;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPages(List<ReplayDrawData> pages) {
        this.pages = pages;
    }

    /**
     * Negative input is stored as -1, for example -5 becomes -1; writing the public field directly
     * skips this clamp.
     */
    public void setPageIndex(int pageIndex) {
        if (pageIndex < 0) {
            this.pageIndex = -1;
        } else {
            this.pageIndex = pageIndex;
        }
    }
}
