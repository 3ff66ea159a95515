// Stand-in for the CC live SDK's room login callback (no registry serves the SDK): written from the
// calls in this tree.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.error.DWLiveException;
import com.bokecc.sdk.mobile.live.model.PublishInfo;
import com.bokecc.sdk.mobile.live.model.RoomInfo;
import com.bokecc.sdk.mobile.live.model.TemplateInfo;
import com.bokecc.sdk.mobile.live.model.Viewer;

public interface DWLiveLoginListener {
    void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo);

    void onException(DWLiveException exception);
}
