// Stands in for the uni-app host SDK's io.dcloud.feature.uniapp.UniAppHookProxy (application hooks of a plug-in).
package io.dcloud.feature.uniapp;

import android.app.Application;

/** The host calls onCreate from its Application.onCreate in the main process, onSubProcessCreate in others. */
public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
