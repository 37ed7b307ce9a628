/*
 * Callback receiving a push's extras as string key-value pairs.
 */
package com.talvivan.www.emperor.push;

import java.util.Map;

/**
 * 功能：推送观察
 */
public interface PushOberver {
     void notifypush(Map<String,String> extras);
}
