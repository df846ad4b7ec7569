/*
 * Runs as a started Android service that registers itself as a LocationListener with every enabled
 * provider and relays positions to local broadcast receivers. onStartCommand obtains the manager
 * lazily and emits the best cached fix, onLocationChanged does the sending, and onDestroy
 * unregisters the listener; mListening links the first two so repeated starts reuse the same
 * subscription.
 */
package vn.prireza.vnm.service.notify;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

/**
 * Broadcasts the device position as "mBroadcastSendInfo" (MY_LOCATION_LAT, MY_LOCATION_LON): the
 * newest last known one on every start, then each update. Listens once however often it is
 * started; providers it may not read are skipped.
 */
public class LocationService extends Service implements LocationListener {
    private static final String TAG = "LocationService";
    /**
     * Updates are requested with a 10000 ms minimum interval and a 10 metre minimum distance, per
     * provider.
     */
    private static final long MIN_TIME = 10000;
    private static final float MIN_DISTANCE = 10;

    private LocationManager mLocationManager;
    private boolean mListening;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        }
        Location last = null;
        // Only enabled providers are walked; the newest cached fix among them wins.
        for (String provider : mLocationManager.getProviders(true)) {
            try {
                if (!mListening) {
                    mLocationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this);
                }
                Location location = mLocationManager.getLastKnownLocation(provider);
                // Example: cached fixes stamped 5000 (gps) and 8000 (network) leave last at the
                // network fix; equal times keep the one seen first.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            } catch (SecurityException e) {
                Log.w(TAG, "No permission for " + provider);
            }
        }
        // Set after the whole loop, so every provider of this first pass is requested once and
        // later starts only re-read last known fixes.
        mListening = true;
        if (last != null) {
            onLocationChanged(last);
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again, possibly with a null intent; the intent is never read here.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        Intent intent = new Intent("mBroadcastSendInfo");
        intent.putExtra("MY_LOCATION_LAT", location.getLatitude());
        intent.putExtra("MY_LOCATION_LON", location.getLongitude());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        if (mLocationManager != null) {
            // One call drops the registration made for all providers, so no updates reach a
            // destroyed service.
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: binding is refused by returning null.
        return null;
    }
}
