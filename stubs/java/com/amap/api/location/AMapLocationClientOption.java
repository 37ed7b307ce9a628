// Stands in for com.amap.api.location.AMapLocationClientOption (AMap location SDK): how often to locate.
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    long getInterval() {
        return interval;
    }

    /**
     * The stand-in reads the framework's last known location from every provider, whatever the mode.
     */
    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
