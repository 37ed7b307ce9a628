// Stands in for com.amap.api.location.AMapLocation (AMap location SDK): a framework Location with the city found by
// Geocoder, or an error code (0 = success) and its text.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    static final int LOCATION_SUCCESS = 0;
    static final int ERROR_NO_LOCATION = 4;
    static final int ERROR_NO_CITY = 5;
    static final int ERROR_NO_PERMISSION = 12;
    private static final int TYPE_GPS = 1;
    private static final int TYPE_NETWORK = 5;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String city = "";

    AMapLocation(Location location, String city) {
        super(location);
        this.city = city;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? TYPE_GPS : TYPE_NETWORK;
    }
}
