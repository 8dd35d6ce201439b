// Stand-in for ExoPlayer's BasePlayer: only its ListenerHolder, which the player's listener list holds.
package com.google.android.exoplayer2;

public class BasePlayer {

    public static final class ListenerHolder {
        public final Player.EventListener listener;

        public ListenerHolder(Player.EventListener listener) {
            this.listener = listener;
        }
    }
}
