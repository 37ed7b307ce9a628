package com.talvivan.www.emperor.view.activity.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.view.activity.MainActivity;

import java.lang.reflect.Method;

/** Base of the tab tests: opening a tab of the app, taps, and drags. */
abstract class TabTest extends JobTest {

    /** Taps the tab's button and answers the tab's view. */
    static View openTab(MainActivity main, int button, int index) {
        main.findViewById(button).performClick();
        settle();
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** Taps the view and answers the screen it starts (null for none). */
    static Intent click(MainActivity main, View view) {
        view.performClick();
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Drags the scrolling view by dy (up: negative) far past its end, as a user pulling does. */
    static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = dy < 0 ? view.getHeight() - 5 : 5;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + Integer.signum(dy) * 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Nothing draws frames here, so the refresh spinner's animation, at whose end the layout
        // calls its listener, is ended as the frame after its last would.
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child.getAnimation() != null) {
                    try {
                        Method end = View.class.getDeclaredMethod("onAnimationEnd");
                        end.setAccessible(true);
                        end.invoke(child);
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        pause();
    }
}
