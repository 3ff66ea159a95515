// Stand-in for DKPlayer's PlayerFactory (com.dueeeke.videoplayer), no registry serves it.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
