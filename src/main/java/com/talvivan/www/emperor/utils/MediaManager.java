/*
 * One shared MediaPlayer, created on the first play and reused after that. prepare() is
 * synchronous, so playSound blocks its caller until the source is ready. A source that fails to
 * load is logged and nothing plays.
 */
package com.talvivan.www.emperor.utils;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one sound file at a time.
 */
public class MediaManager {
    private static MediaPlayer mMediaPlayer;

    public static void playSound(Context context, String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            // reset stops any sound that is playing and returns the player to the idle state, the
            // only state in which setDataSource is allowed.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops what plays.
     */
    public static void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // A released player cannot be reused, so clearing it makes the next playSound create a
            // new one.
            mMediaPlayer = null;
        }
    }
}
