package com.synerex.healthmate.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.Locale

/** The device's position and the address of a position, from the platform's LocationManager and Geocoder. */
object GoogleMapUtil {

    /**
     * Hands the device's position to onLocation on the main thread: the last known fix if there is
     * one, else the first fix to come.
     */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(activity: Activity, onLocation: (Location) -> Unit) {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        val known = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (known != null) {
            Handler(Looper.getMainLooper()).post { onLocation(known) }
            return
        }
        val provider = providers.firstOrNull() ?: return
        val app = activity.application
        lateinit var watcher: Application.ActivityLifecycleCallbacks
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                app.unregisterActivityLifecycleCallbacks(watcher)
                onLocation(location)
            }
        }
        watcher = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                manager.removeUpdates(listener)
                app.unregisterActivityLifecycleCallbacks(this)
            }
        }
        app.registerActivityLifecycleCallbacks(watcher)
        manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
    }

    /** The distance between two positions in kilometres; null while either is unknown. */
    fun getDistance2Postion(start: Location?, end: Location?): Float? =
        if (start == null || end == null) null else start.distanceTo(end) / 1000f

    /** The first address line at the position, or null when none is known or the position can't be read. */
    fun getAddress(lat: String, lng: String): String? {
        val geocoder = Geocoder(Contextor.getInstance().contextApp, Locale.getDefault())
        return try {
            geocoder.getFromLocation(lat.toDouble(), lng.toDouble(), 1)?.firstOrNull()?.getAddressLine(0)
        } catch (e: IOException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }
}
