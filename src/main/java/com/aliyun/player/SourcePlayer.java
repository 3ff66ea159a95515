/*
 * Extends Player with calls that load media from a plain URL, a UrlSource, a VidAuth, a VidSts, a
 * VidMps, STS info or a LiveSts. A SourceResolver can be set to judge a VidAuth or STS credential
 * as Valid, Invalid or Pending.
 */
package com.aliyun.player;

import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

public interface SourcePlayer extends Player
{
	enum SourceValidity
    {
        Valid, Invalid , Pending
    }

    interface SourceResolver
    {
        SourceValidity resolveVidAuth(VidAuth vidAuth);

        SourceValidity resolveSts(StsInfo sts);
    }

    void loadUrl(String videoPath);

    void loadUrlSource(UrlSource urlSource);

    void loadVidAuth(VidAuth vidAuth);

    void loadVidAuthForSource(VidAuth vidAuth);

    void loadVidSts(VidSts vidSts);

    void loadVidMps(VidMps vid);

    void loadSts(StsInfo stsInfo);

    void loadLiveSts(LiveSts liveSts);

    void setSourceResolver(SourceResolver sourceResolver);
}
