/* Stand-in for TUIKit (not published): voice-message player. */
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** The stand-in chat carries text messages only, so no voice message is ever playing. */
    public void stopPlay() {
    }
}
