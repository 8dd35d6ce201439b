// Stand-in for ExoPlayer's ExoPlayerImpl: holds the listeners the player reports to.
package com.google.android.exoplayer2;

import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerImpl {
    public final CopyOnWriteArrayList<BasePlayer.ListenerHolder> listeners = new CopyOnWriteArrayList<>();
}
