/* Stand-in for GSYVideoPlayer (not served): reaches every player view that exists, to stop them all or to take
 * one out of full screen. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYERS =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());

    private GSYVideoManager() {
    }

    /** Called by each player view when it is made. */
    public static synchronized void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    private static synchronized List<StandardGSYVideoPlayer> players() {
        return new ArrayList<>(PLAYERS);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : players()) {
            player.release();
        }
    }

    /** Leaves full screen, as the player's fullscreen button does, for a player of this screen that is in
     * full screen; true when there was one (the back press is then used up). */
    public static boolean backFromWindowFull(Context context) {
        for (StandardGSYVideoPlayer player : players()) {
            if (player.isIfCurrentIsFullscreen() && sameScreen(player.getContext(), context)) {
                player.getFullscreenButton().performClick();
                return true;
            }
        }
        return false;
    }

    private static boolean sameScreen(Context a, Context b) {
        while (a instanceof ContextWrapper && a != b) {
            a = ((ContextWrapper) a).getBaseContext();
        }
        return a == b;
    }
}
