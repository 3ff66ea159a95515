/*
 * Player that takes its source from URL, VID with STS or auth, live STS, STS or MPS objects and
 * hands each to a JniSaasPlayer. It also answers that player's credential checks through a
 * resolver the app supplies. createNativePlayer gives the native player a WeakAuthListener, which
 * forwards resolveSts and resolveVidAuth to checkSts and checkAuth. Those call the app's
 * SourceResolver, set with setSourceResolver, and answer Invalid when none is set or this player
 * has been garbage-collected. Each load method does nothing unless the native player is a
 * JniSaasPlayer.
 */
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

import java.lang.ref.WeakReference;

class SaasPlayerImpl extends BasePlayer implements SourcePlayer {

    /**
     * Resolver supplied by the app; it stays null until setSourceResolver is called, and while
     * null every check returns Invalid.
     */
    private SourceResolver authListener = null;
    /**
     * Passed to the native player instead of this, so the native side refers to this player only
     * weakly and cannot keep it alive.
     */
    private SourceResolver listener = new WeakAuthListener(this);

    public SaasPlayerImpl(Context localContext, String logUrl) {
        super(localContext, logUrl);
        // analytics comes from BasePlayer and may be null; when present, its events are tagged as
        // player events.
        if (null != analytics) {
            analytics.setEventType("player");
        }
    }

    /**
     * Forwards resolver callbacks to the player without keeping it alive.
     */
    private static class WeakAuthListener implements SourceResolver {


        private WeakReference<SaasPlayerImpl> playerRef;

        WeakAuthListener(SaasPlayerImpl player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public SourceValidity resolveSts(StsInfo stsInfo) {
            // Once the player has been garbage-collected, get() returns null and the check answers
            // Invalid instead of throwing.
            SaasPlayerImpl player = playerRef.get();
            if (player != null) {
                return player.checkSts(stsInfo);
            }
            return SourceValidity.Invalid;
        }

        @Override
        public SourceValidity resolveVidAuth(VidAuth vidAuth) {
            SaasPlayerImpl player = playerRef.get();
            if (player != null) {
                return player.checkAuth(vidAuth);
            }
            return SourceValidity.Invalid;
        }
    }

    private SourceValidity checkAuth(VidAuth vidAuth) {
        // Starting from Invalid means a missing resolver rejects the credentials rather than
        // letting them through.
        SourceValidity result = SourceValidity.Invalid;
        if (authListener != null) {
            result = authListener.resolveVidAuth(vidAuth);
        }
        return result;
    }


    private SourceValidity checkSts(StsInfo stsInfo) {
        SourceValidity result = SourceValidity.Invalid;
        if (authListener != null) {
            result = authListener.resolveSts(stsInfo);
        }
        return result;
    }

    @Override
    public void setSourceResolver(SourceResolver listener) {
        // Can be replaced or set to null at any time; each check reads the field anew, so the
        // change applies to the next resolve call.
        this.authListener = listener;
    }

    @Override
    protected NativePlayerBase createNativePlayer(Context localContext, String logUrl) {
        NativePlayerBase sourcePlayer = new JniSaasPlayer(localContext);
        // The weak listener is attached at creation, so credential checks from the native player
        // reach checkSts and checkAuth.
        sourcePlayer.setSourceResolver(listener);
        return sourcePlayer;
    }

    @Override
    public void loadUrl(String url) {
        NativePlayerBase sourcePlayer = getNativePlayer();
        // instanceof is false for null, so a load call made before the native player exists, or on
        // another player type, silently does nothing.
        if (sourcePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) sourcePlayer).setUrl(url);
        }
    }

    /**
     * set vid sts source
     *
     * @param vidSource
     */
    @Override
    public void loadVidSts(VidSts vidSource) {
        NativePlayerBase sourcePlayer = getNativePlayer();
        if (sourcePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) sourcePlayer).setVidSts(vidSource);
        }
    }

    /**
     * set live sts source
     *
     * @param vidSource
     */
    @Override
    public void loadLiveSts(LiveSts vidSource) {
        NativePlayerBase sourcePlayer = getNativePlayer();
        if (sourcePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) sourcePlayer).setLiveSts(vidSource);
        }
    }

    /**
     * set url source
     *
     * @param vidSource
     */
    @Override
    public void loadUrlSource(UrlSource vidSource) {
        NativePlayerBase sourcePlayer = getNativePlayer();
        if (sourcePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) sourcePlayer).setUrlSource(vidSource);
        }
    }

    /**
     * Set vid auth source
     *
     * @param vidAuth
     */
    @Override
    public void loadVidAuthForSource(VidAuth vidAuth) {
        NativePlayerBase sourcePlayer = getNativePlayer();
        if (sourcePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) sourcePlayer).setVidAuthForSource(vidAuth);
        }
    }
    /**
     * Set sts source
     *
     * @param sts
     */
    @Override
    public void loadSts(StsInfo sts) {
        NativePlayerBase sourcePlayer = getNativePlayer();
        if (sourcePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) sourcePlayer).setStsInfo(sts);
        }
    }

    /**
     * Set vid mps source
     *
     * @param vidMps
     */
    @Override
    public void loadVidMps(VidMps vidMps) {
        NativePlayerBase sourcePlayer = getNativePlayer();
        if (sourcePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) sourcePlayer).setVidMps(vidMps);
        }
    }

    @Override
    public void loadVidAuth(VidAuth vidSource) {
        // Same guard as the other loaders, but this one calls setVidAuth, whereas
        // loadVidAuthForSource calls setVidAuthForSource.
        NativePlayerBase sourcePlayer = getNativePlayer();
        if (sourcePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) sourcePlayer).setVidAuth(vidSource);
        }
    }
}
