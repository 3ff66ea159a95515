// Stand-in for the Aliyun player SDK's JniSaasPlayer (com.aliyun.player.nativeclass), no registry
// serves it. Without the VOD service a video id cannot be looked up, so a vid (like the app's
// downloader, which puts the media address in the vid) is played as the address of the media.
package com.aliyun.player.nativeclass;

import android.content.Context;

import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

public class JniSaasPlayer extends NativePlayerBase {
    private StsInfo stsInfo;

    public JniSaasPlayer(Context context) {
        super(context);
    }

    public void setUrl(String url) { setSource(url); }

    public void setUrlSource(UrlSource source) { setSource(source.getUri()); }

    public void setVidAuth(VidAuth source) { setSource(source.getVid()); }

    public void setVidAuthForSource(VidAuth source) { setSource(source.getVid()); }

    public void setVidSts(VidSts source) { setSource(source.getVid()); }

    public void setVidMps(VidMps source) { setSource(source.getMediaId()); }

    public void setLiveSts(LiveSts source) { setSource(source.getUrl()); }

    /** Credentials for later vid sources; they carry no media themselves. */
    public void setStsInfo(StsInfo sts) { stsInfo = sts; }
}
