package com.talvivan.www.emperor.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * Plays the video of a list as the list comes to rest, and stops it once it scrolls away.
 */
public class AutoPlayUtils {
    private static int positionInList = -1;

    /**
     * Starts the player (view id jzvdId) of the first visible row whose player shows whole.
     */
    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int firstVisiblePosition, int lastVisiblePosition) {
        for (int i = 0; i <= lastVisiblePosition - firstVisiblePosition; i++) {
            View child = recyclerView.getChildAt(i);
            View view = child == null ? null : child.findViewById(jzvdId);
            if (view instanceof Jzvd && visiblePercent(view) == 1f) {
                Jzvd player = (Jzvd) view;
                if (player.state == Jzvd.STATE_NORMAL || player.state == Jzvd.STATE_ERROR) {
                    player.startButton.performClick();
                    positionInList = firstVisiblePosition + i;
                }
                return;
            }
        }
    }

    /**
     * Stops the playing video (unless full screen) when its row left the visible rows or less than
     * percent of its player shows.
     */
    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.screen == Jzvd.SCREEN_FULLSCREEN) {
            return;
        }
        if (positionInList < firstVisiblePosition || positionInList > lastVisiblePosition
                || visiblePercent(current) < percent) {
            Jzvd.releaseAllVideos();
            positionInList = -1;
        }
    }

    private static float visiblePercent(View view) {
        Rect rect = new Rect();
        if (view.getHeight() == 0 || !view.getLocalVisibleRect(rect)) {
            return 0f;
        }
        return rect.height() / (float) view.getHeight();
    }
}
