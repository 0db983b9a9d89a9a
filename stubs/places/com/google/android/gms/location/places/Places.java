// Stand-in for the old Places API of Google Play services (com.google.android.gms.location.places,
// play-services-places), which no registry here serves. Its two APIs can be added to a
// GoogleApiClient; their clients connect through Google Play services like any other, so where
// Play services are missing (as here) the connection fails and the client's
// OnConnectionFailedListener is told. They offer no calls of their own.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class Places {
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API =
            new Api<>("Places.GEO_DATA_API", new Builder("places.GeoDataApi"), new Api.ClientKey<PlacesClient>());
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API =
            new Api<>("Places.PLACE_DETECTION_API", new Builder("places.PlaceDetectionApi"), new Api.ClientKey<PlacesClient>());

    private Places() {
    }

    private static final class Builder extends Api.AbstractClientBuilder<PlacesClient, Api.ApiOptions.NoOptions> {
        private final String service;

        Builder(String service) {
            this.service = service;
        }

        @Override
        public PlacesClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                        ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            return new PlacesClient(context, looper, settings, callbacks, failedListener, service);
        }
    }

    private static final class PlacesClient extends GmsClient<IInterface> {
        private final String service;

        PlacesClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks,
                     OnConnectionFailedListener failedListener, String service) {
            super(context, looper, 0, settings, callbacks, failedListener);
            this.service = service;
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.location." + service;
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.location." + service;
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return () -> binder;
        }
    }
}
