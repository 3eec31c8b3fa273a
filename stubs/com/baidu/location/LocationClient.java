// Stand-in for the Baidu location client. A fix comes from the platform's last known location
// when there is one; otherwise from the setting "stub_location" in the default shared preferences
// (a city of the built-in table, e.g. "上海", or "lat,lng"); otherwise from the table's first city.
// Fixes are delivered on the main thread, once after start() and then every scan span until stop().
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.baidu.mapapi.search.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String SETTING = "stub_location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = locate();
            for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                l.onReceiveLocation(fix);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(tick);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    private BDLocation locate() {
        Location last = lastKnown();
        if (last != null) {
            return new BDLocation(last.getLatitude(), last.getLongitude(), last.getAccuracy(), last.getBearing());
        }
        String setting = PreferenceManager.getDefaultSharedPreferences(context).getString(SETTING, "");
        String[] latLng = setting.split(",");
        if (latLng.length == 2) {
            try {
                return new BDLocation(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()), 50f, 0f);
            } catch (NumberFormatException e) {
                // not "lat,lng": try it as a city name
            }
        }
        Places.Place city = Places.city(setting);
        if (city == null) {
            city = Places.first();
        }
        return new BDLocation(city.lat, city.lng, 500f, 0f);
    }

    private Location lastKnown() {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
            return best;
        } catch (SecurityException e) {
            return null; // no location permission
        }
    }
}
