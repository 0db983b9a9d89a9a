/*
 * Shows a map centred on one destination point, taken either from coordinates passed in as
 * arguments or from the device's own location. One of two factories stores a serialized model in
 * the arguments. onViewCreated unpacks it into timeStampModel, starts the async map load and
 * builds the location client, and onStart then connects that client. Once connected, onConnected
 * places a marker at the model's lat/long when lat is non-empty, or otherwise at the last known
 * location; with no last location it requests updates, and onLocationChanged supplies the point
 * once. Map readiness and client connection arrive independently, so if mMap is still null the ?.
 * calls simply skip drawing.
 */
package com.synerex.healthmate.screen.tab2.src

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.synerex.healthmate.R
import com.synerex.healthmate.model.LatlngMeet
import com.synerex.healthmate.model.ServiceModel
import com.synerex.healthmate.model.TimeStampModel
import com.synerex.healthmate.model.TimeStampServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.Permission
import com.synerex.healthmate.util.ScreenUnit

/**
 * Registers itself as the listener for map readiness, marker taps, client connection and location
 * updates; the map-click and connection-failure callbacks have empty bodies.
 */
class MapScreen : ScreenUnit(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    LocationSource.OnLocationChangedListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnMapClickListener, LocationListener {
    override fun onMapClick(p0: LatLng) {

    }

    /**
     * Handles the first fix after onConnected requested updates. Only when the model has an empty
     * or null lat does it move the camera and add a marker at the fix. With lat "35.68", the fix
     * is stored in currentLocation and the map stays on the model point.
     */
    override fun onLocationChanged(p0: Location) {
        if (p0 != null) {
            checkLocationPermission()
            currentLocation = p0
            if (timeStampModel?.lat.isNullOrEmpty()) {
                destLatLng = LatLng(p0.latitude, p0.longitude)
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(destLatLng!!, 12f))
                placeMarkerOnMap(destLatLng!!)
            }

            // Removing the listener after the first fix makes this callback run once per request.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient!!, this)
        }
    }

    /**
     * Both factories store their model under the same MsgProperties.MODEL key, and setValue tells
     * them apart by the model's runtime type.
     */
    companion object {
        fun newInstance(model: TimeStampServiceModel): MapScreen {
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL, model)
            val fragment = MapScreen()
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(model: LatlngMeet): MapScreen {
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL, model)
            val fragment = MapScreen()
            fragment.arguments = bundle
            return fragment
        }
    }

    val TAG: String = MapScreen::class.java.simpleName
    lateinit var mMapFragment: SupportMapFragment
    private var mMap: GoogleMap? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var currentLocation: Location? = null
    /**
     * The camera and marker target. It is null until onConnected or onLocationChanged sets it, and
     * currentLocation does nothing while it is null.
     */
    var destLatLng: LatLng? = null
    var rootView: View? = null
    /**
     * Holds lat and long as strings. An empty lat means the device location should be used instead
     * of these coordinates.
     */
    var timeStampModel: TimeStampModel? = null
    var serviceModel: ServiceModel? = null
    var accountId: String = ""

    /**
     * setValue uses requireView, so it must run after the view exists. The client must be built
     * here, before onStart, which connects it only if it is non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setValue()
        setPermission()
        buildGoogleApiClient()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.sc_map,
            container,
            false
        )
        setFrangment(MapScreen::class.java.simpleName, rootView)
        return rootView
    }

    /**
     * A TimeStampServiceModel hides the toolbar and supplies timeStampModel from its data. A
     * LatlngMeet builds a TimeStampModel from its lat and lng and shows a titled toolbar with a
     * back button. Any other argument leaves timeStampModel null, but setGoogleMap still runs.
     */
    private fun setValue() {
        if (arguments?.getSerializable(MsgProperties.MODEL) is TimeStampServiceModel) {
            val d = if (arguments != null) arguments?.getSerializable(MsgProperties.MODEL) as TimeStampServiceModel else null


            timeStampModel = d?.data
            serviceModel = d!!.listDynamic
            requireView().findViewById<RelativeLayout>(R.id.toolbar_map)?.visibility = View.GONE
        } else if (arguments?.getSerializable(MsgProperties.MODEL) is LatlngMeet) {
            val d = if (arguments != null) arguments?.getSerializable(MsgProperties.MODEL) as LatlngMeet else null
            // Only the second and third constructor arguments carry data here; the other arguments
            // are empty strings and -1.
            timeStampModel = TimeStampModel("", d!!.lat, d.lng, "", "", -1, "","","","")
            requireView().findViewById<RelativeLayout>(R.id.toolbar_map)?.visibility = View.VISIBLE

            if (requireView().findViewById<RelativeLayout>(R.id.toolbar_map) != null) {
                requireView().findViewById<TextView>(R.id.toolbar_title).text =
                    getString(R.string.wait_meeting_place)
                requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
                    goback(false)
                }
            }
        }
        setGoogleMap()
    }

    /**
     * Asks for fine location and checks GPS status through the project's Permission helper before
     * the location client is built.
     */
    private fun setPermission() {
        val listPermission = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val permission = Permission()
        permission.permission(activity, listPermission)
        permission.statusCheckGPS(activity)
    }

    /**
     * Only builds the client; connecting and disconnecting happen in onStart and onStop.
     */
    protected fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(requireActivity())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
    }

    private fun setGoogleMap() {
        // The map is looked up as a child fragment with id google_map inside sc_map, and
        // onMapReady fires once it has loaded.
        mMapFragment =
            childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment // generate map here
        mMapFragment.getMapAsync(this)
    }

    /**
     * Adds a new marker on every call without removing earlier ones, so onConnected and
     * onLocationChanged can each add one. It then zooms to level 12 on the point. Any
     * NullPointerException raised inside is swallowed.
     */
    private fun placeMarkerOnMap(location: LatLng) {
        try {
            val icon =
                BitmapDescriptorFactory.fromResource(R.drawable.ic_cus_location)
            val markerOptions =
                MarkerOptions().position(location)
                    .title("Current Location")
                    .snippet("Thinking of finding some thing...")
                    .icon(icon)

            mMap?.addMarker(markerOptions)
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12f))
        } catch (e: NullPointerException) {

        }
    }

    /**
     * Stores the map and hooks marker taps, then runs the permission request and disables rotate
     * and tilt gestures and the zoom buttons.
     */
    override fun onMapReady(p0: GoogleMap) {
        mMap = p0
        if (mMap != null) {
            mMap?.setOnMarkerClickListener(this)
        }
        InnitGoogleMap()
        setUpMap()
    }

    fun InnitGoogleMap() {
        mapPermission()
    }

    /**
     * On grant, enables the my-location layer only if fine or coarse permission is actually held,
     * then calls currentLocation. On denial, it shows a toast instead.
     */
    fun mapPermission() {
        Permission().requestPermission(getActivityMain(), object : Permission.CallBackPermission {
            override fun allowPermission() {
                if (ActivityCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                mMap?.isMyLocationEnabled = true
                currentLocation()
            }

            override fun deninePermissiob() {
                Toast.makeText(context, "Permission denied, can't enable the Location", Toast.LENGTH_SHORT).show()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun setUpMap() {
        mMap?.uiSettings?.isRotateGesturesEnabled = false
        mMap?.uiSettings?.isTiltGesturesEnabled = false
        mMap?.uiSettings?.setZoomControlsEnabled(false)

    }

    private fun checkLocationPermission(
    ) {
        if (
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
    }

    /**
     * Returning false lets the map apply its default tap handling, which centres the marker and
     * opens its info window.
     */
    override fun onMarkerClick(p0: Marker): Boolean {
        return false
    }

    override fun onStart() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient?.connect()
        }
        super.onStart()
    }

    /**
     * Disconnects only a connected client, pairing with the connect call in onStart.
     */
    override fun onStop() {
        if (mGoogleApiClient!!.isConnected) {
            mGoogleApiClient?.disconnect()
        }
        super.onStop()
    }

    /**
     * When a last location exists, the destination is the model point if lat is non-empty and the
     * last location otherwise. When none exists, it requests updates and returns if lat is empty,
     * leaving onLocationChanged to supply the point; if lat is non-empty it carries on with the
     * model point.
     */
    override fun onConnected(p0: Bundle?) {
        val lastLocation = LocationServices.FusedLocationApi.getLastLocation(
            mGoogleApiClient!!
        )
        if (lastLocation == null) {
            // Updates are requested only while fine or coarse permission is held. Without either,
            // the method returns and no destination is set.
            if (
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // LocationRequest.create() uses the library's default interval and priority.
            LocationServices.FusedLocationApi
                .requestLocationUpdates(mGoogleApiClient!!, LocationRequest.create(), this);
            if (timeStampModel?.lat!!.isEmpty()) {
                return
            }
        }

        // Use the model's coordinates when given, otherwise the device's last known location
        destLatLng = LatLng(

            (if (timeStampModel?.lat!!.isEmpty()) lastLocation?.latitude else timeStampModel!!.lat!!.toDouble())!!,
            (if (timeStampModel?.lat!!.isEmpty()) lastLocation?.longitude else timeStampModel!!.long!!.toDouble())!!
        )

        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(destLatLng!!, 12f))

        if (destLatLng != null) {
            placeMarkerOnMap(this!!.destLatLng!!)
        }
    }

    /**
     * Does nothing until destLatLng is set by onConnected. Both animations target the same point at zoom
     * 13.
     */
    private fun currentLocation() {
        val dest = destLatLng ?: return
        val latLog = LatLng(dest.latitude, dest.longitude)
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLog, 13f))
        val cameraPosition = CameraPosition.Builder().target(latLog).zoom(13f).build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Reconnects at once on suspension; a successful reconnect runs onConnected again and can add
     * another marker.
     */
    override fun onConnectionSuspended(p0: Int) {
        mGoogleApiClient!!.connect()
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

}
