package com.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

/** Plays the uni-app host for tests: creates a module on a page and calls its JS methods. */
public final class UniHost {
    private UniHost() {}

    public static <T extends UniModule> T module(Class<T> type, Context page) throws Exception {
        T module = type.getDeclaredConstructor().newInstance();
        module.mUniSDKInstance = module.mWXSDKInstance = new WXSDKInstance(page);
        return module;
    }

    /** Calls the @UniJSMethod of that name on the main thread, then runs what it posted. */
    public static void call(UniModule module, String name, Object... args) throws Exception {
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(UniJSMethod.class)) {
                method.invoke(module, args);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Starts an activity that was asked for (as the system would) and runs it. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A JS callback that keeps what it receives. */
    public static class Answers implements UniJSCallback, JSCallback {
        public final List<Object> list = new ArrayList<>();

        @Override
        public void invoke(Object data) {
            list.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            list.add(data);
        }

        public String last() {
            return list.isEmpty() ? null : String.valueOf(list.get(list.size() - 1));
        }
    }
}
