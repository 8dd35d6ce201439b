// Stand-in for ExoPlayer's PlayerView: a plain frame holding the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import k.d.b.a.w0;

public class PlayerView extends FrameLayout {

    private w0 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(w0 player) {
        this.player = player;
    }

    /** Shows the playback controls; this stand-in draws none. */
    public void i() {
    }
}
