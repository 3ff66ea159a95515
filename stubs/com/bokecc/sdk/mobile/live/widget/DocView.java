// Stand-in for the CC live SDK's document view (no registry serves the SDK; the tree also names it
// doc.DocView2 and view.DocView2, pointed here): written from the calls in this tree. The live
// cloud's document pages can't be had, so it shows none: it keeps the drawings it is sent for the
// page, as the page's JSON.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.bokecc.sdk.mobile.live.ClientType;

public class DocView extends FrameLayout {

    private String draws;

    public DocView(Context context) {
        super(context);
    }

    /** The drawings of the current page (a JSON list), from a live room or a replay. */
    public void sendDraws(ClientType clientType, String drawsJson) {
        draws = drawsJson;
    }

    /** One drawing more on the current page. */
    public void sendDrawData(ClientType clientType, String drawJson) {
        draws = draws == null || draws.length() < 2 ? "[" + drawJson + "]" : draws.substring(0, draws.length() - 1) + "," + drawJson + "]";
    }

    /** The page's drawings are wiped. */
    public void clearDrawing() {
        draws = null;
    }
}
