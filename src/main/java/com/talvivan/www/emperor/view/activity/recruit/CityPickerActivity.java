/*
 * Shows a city picker dialog with a fixed list of popular cities and returns the chosen city name
 * to the caller. Meanwhile it starts a high-accuracy location client that reports every two
 * seconds. Each report becomes the picker's located city, or a retry message when the fix fails.
 * Picking a city sets result code 1 with a city extra and closes the screen; cancelling closes it
 * without a result.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.CheckPermissionsActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.CityPickerDialogFragment;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerActivity extends CheckPermissionsActivity implements AMapLocationListener {
    private CityPickerDialogFragment cityPickerFragment;
    private LocationManager locationManager;
    private String locationProvider = null;
    public static final int LOCATION_CODE = 301;
    private String city;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);
        List<HotCity> hotCities = new ArrayList<>();
        // The first entry is a catch-all choice with an empty code, and several other cities also
        // carry an empty code; only the picked name is sent back in onPick.
        hotCities.add(new HotCity("全部", "全部", ""));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("金华", "浙江", ""));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("东莞", "广东", ""));
        hotCities.add(new HotCity("泉州", "福建", ""));
        hotCities.add(new HotCity("苏州", "江苏", ""));
        hotCities.add(new HotCity("温州", "浙江", ""));
        hotCities.add(new HotCity("佛山", "广东", ""));
        hotCities.add(new HotCity("郑州", "河南", ""));
        CityPicker.from(CityPickerActivity.this)
                .enableAnimation(true)
                .setHotCities(hotCities)
                .setLocatedCity(null)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        Intent intent = new Intent();
                        intent.putExtra("city", data.getName());
                        // The result code is the literal 1, not RESULT_OK, so the caller must
                        // compare against 1 before reading the city extra.
                        setResult(1, intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }

                    @Override
                    public void onCancel() {
                        // No setResult here, so the caller receives the default canceled result
                        // with no data.
                        finish();
                    }

                    @Override
                    public void onLocate() {

                    }
                })
                .show();
        // The client is created after the picker has been requested, so its reports go to a picker
        // that is already being shown.
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // With the 2000 ms interval set above, the client keeps reporting, and every successful
        // report calls locateComplete again with the latest city.
        mlocationClient.startLocation();
    }

    /**
     * @Description: 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 marks a successful fix in the AMap API; any other code puts the retry
            // text where a city name would go.
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                city = amapLocation.getCity();
                // The city name fills both the name and province fields, with an empty code.
                CityPicker.from(this).locateComplete(new LocatedCity(city, city, ""), 132);
            } else {
                //定位失败
                CityPicker.from(this).locateComplete(new LocatedCity("定位失败请重试", "定位失败请重试", ""), 321);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client created in onCreate, which would otherwise keep
        // reporting after the screen closes.
        super.onDestroy();
        //销毁定位客户端
        mlocationClient.onDestroy();
    }
}
