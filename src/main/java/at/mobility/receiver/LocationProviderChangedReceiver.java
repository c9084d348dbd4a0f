/*
 * Listens for the system's location-provider change broadcast. On each one it posts a
 * LocationProviderChangedEvent on the shared RxBus, carrying whether location is now enabled.
 */
package at.mobility.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import at.mobility.IMobilityApp;
import at.mobility.LocationProviderChangedEvent;
import at.mobility.data.rx.RxBus;
import at.mobility.util.GeolocationUtil;

import javax.inject.Inject;

/**
 * Posts a LocationProviderChangedEvent on the bus whenever a location provider is turned on or off.
 */
public class LocationProviderChangedReceiver extends BroadcastReceiver {

    @Inject RxBus rxBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            // Injection happens on each matching broadcast, because the system creates the
            // receiver and rxBus stays null until it is injected.
            IMobilityApp.getApp(context).inject(this);
            rxBus.post(new LocationProviderChangedEvent(GeolocationUtil.isLocationEnabled(context)));
        }
    }
}
