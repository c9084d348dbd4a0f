/*
 * Receives the ready GoogleMap and forwards it to the route detail fragment currently registered
 * in the activity, logging when none is found.
 */
package at.mobility.ui.route;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import timber.log.Timber;

/**
 * MapFragment that embeds a google map view to display route itineraries.
 */
public class RouteDetailMapGoogleFragment extends SupportMapFragment implements OnMapReadyCallback
{
    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Tags are tried in a fixed order: first mile, then last mile, then the plain route detail
        // tag. The first fragment found receives the map, even if others are also present.
        RouteDetailFragment routeDetailFragment = (RouteDetailFragment)getActivity().getSupportFragmentManager().findFragmentByTag("route_detail_first_mile");
        if (routeDetailFragment == null)
        {
            routeDetailFragment = (RouteDetailFragment)getActivity().getSupportFragmentManager().findFragmentByTag("route_detail_last_mile");
        }
        if (routeDetailFragment == null)
        {
            routeDetailFragment = (RouteDetailFragment)getActivity().getSupportFragmentManager().findFragmentByTag("route_detail");
        }

        if (routeDetailFragment == null)
        {
            Timber.d("Route detail fragment not found");
        }
        else
        {
            routeDetailFragment.onMapReady(googleMap);
        }
    }
}
