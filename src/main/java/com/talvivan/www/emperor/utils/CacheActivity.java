package com.talvivan.www.emperor.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * The screens of one flow, closed together when the flow ends.
 */
public class CacheActivity {
    public static List<Activity> activityList = new LinkedList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void finishActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
