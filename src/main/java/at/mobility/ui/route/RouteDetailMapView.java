/*
 * Draws a route on a GoogleMap as coloured segment polylines, with a round transport icon at each
 * segment start and a labelled pin at the end, and fits the camera to them. attach must run first,
 * since it stores the map and fragment that the other methods use. Each setSegments call removes
 * earlier overlays and rebuilds the bounds that zoomToBounds fits. Marker taps zoom to their
 * segment until the fragment reports its detail as ready; after that, taps only ask it to refresh.
 */
package at.mobility.ui.route;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.RouteSegment;
import at.mobility.util.UnitUtil;
import at.nextstop.graz.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

class RouteDetailMapView implements GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener
{
    private GoogleMap map;
    private List<RouteSegment> segments;
    private List<Polyline> polylines = new ArrayList<>();
    /**
     * Holds the segment started by each marker; the end marker maps to null. The key set is also
     * what clearMarkers removes.
     */
    private Map<Marker, RouteSegment> markerSegments = new HashMap<>();
    private RouteDetailFragment fragment;
    /**
     * Target of zoomToBounds, set by setBounds or replaced by each redraw that has segments.
     */
    private LatLngBounds bounds;
    /**
     * Keyed by icon resource id only, so the bitmap first built for an icon, with its colour and
     * size, is reused for later markers with that icon.
     */
    private SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    /**
     * Shared by both bitmap builders, so a colour or style set in one carries over into the other.
     */
    private Paint paint = new Paint();

    /**
     * Draws a black label box with a downward tip, sized from the text bounds at 12dp. Example:
     * text bounds of 50x10 px give a 100x40 bitmap, a box 25 px tall, a tip from y 25 to 40 and a
     * text baseline at y 17. The pin marks the last decoded point of the segment's polyline.
     */
    private void drawEndMarker(RouteSegment segment)
    {
        if (segment.getNoteText() == null)
        {
            Timber.d("Encoded polyline is null");
            return;
        }

        // Same polyline as used for zooming to a segment
        List<LatLng> points = PolyUtil.decode(segment.getNoteText());
        if (points.isEmpty())
        {
            return;
        }

        float fontSize = UnitUtil.dpToPx(12);
        float tipSize = UnitUtil.dpToPx(8);
        paint.setAntiAlias(true);

        String text = fragment.getResources().getString(R.string.route_detail_end_marker_label);

        Rect textRect = new Rect();
        paint.setTextSize(fontSize);
        paint.getTextBounds(text, 0, text.length(), textRect);
        int imageWidth = Math.round(textRect.width() * 2.0f);
        int imageHeight = Math.round(textRect.height() * 4.0f);
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        float textBottomHeight = textRect.height() * 2.5f;
        RectF rect = new RectF(0,0, imageWidth, textBottomHeight);
        paint.setColor(0xff000000);
        canvas.drawRoundRect(rect, 12, 12, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        Path path = new Path();
        path.moveTo((imageWidth - tipSize) / 2, textBottomHeight);
        path.lineTo(imageWidth / 2, imageHeight);
        path.lineTo((imageWidth + tipSize) / 2, textBottomHeight);
        path.close();

        canvas.drawPath(path, paint);

        paint.setColor(0xffffffff);
        canvas.drawText(text, (imageWidth - textRect.width()) / 2, textRect.height() * 1.7f, paint);

        LatLng endPoint = points.get(points.size() - 1);
        // Anchor (0.5, 1.0) puts the tip, which is the bitmap's bottom centre, on the endpoint.
        Marker marker = map.addMarker(new MarkerOptions()
                .position(endPoint)
                .anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        markerSegments.put(marker, null);
    }

    /**
     * Transfers get no marker. Otherwise the small or big icon for the category and provider is
     * turned once into a coloured circle bitmap and centred on the position.
     */
    private void addMarker(RouteSegment segment, LatLng position, String transportCategory, String provider, boolean small)
    {
        if (transportCategory.equals("transfer"))
        {
            return;
        }

        int iconResource;
        if (small)
        {
            iconResource = TransportationResourceMapping.getIcon(transportCategory, provider);
        }
        else
        {
            iconResource = TransportationResourceMapping.getBigIcon(transportCategory, provider);
        }
        Bitmap bitmap = bitmapCache.get(iconResource);
        if (bitmap == null)
        {
            bitmap = createMarkerBitmap(iconResource,
                    TransportationResourceMapping.getColorForCategories(transportCategory, provider), small);
            bitmapCache.put(iconResource, bitmap);
        }

        Marker marker = map.addMarker(new MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        markerSegments.put(marker, segment);
    }

    /**
     * Draws one segment in its category colour, adds its points to the shared bounds builder and
     * marks its first point. A transfer that is neither first nor last is drawn as a straight line
     * from the previous segment's last point to the next segment's first point. Other segments
     * decode their own polyline, and a null polyline draws nothing.
     */
    private void addSegment(List<RouteSegment> segments, int index, boolean small, LatLngBounds.Builder boundsBuilder)
    {
        RouteSegment segment = segments.get(index);
        String transportCategory = segment.getLabel2();
        String provider = segment.getProvider();
        int lineColor = TransportationResourceMapping.getColorForCategories(transportCategory, provider);
        PolylineOptions polylineOptions = new PolylineOptions()
                .color(ContextCompat.getColor(fragment.getContext(), lineColor));

        List<LatLng> polylinePoints = null;
        if (transportCategory.equals("transfer"))
        {
            if (index > 0 && index + 1 < segments.size())
            {
                polylinePoints = new ArrayList<>();
                RouteSegment prevSegment = segments.get(index - 1);
                if (prevSegment.getNoteText() != null)
                {
                    List<LatLng> points = PolyUtil.decode(prevSegment.getNoteText());
                    polylinePoints.add(points.get(points.size() - 1));
                }

                RouteSegment nextSegment = segments.get(index + 1);
                if (nextSegment.getNoteText() != null)
                {
                    List<LatLng> points = PolyUtil.decode(nextSegment.getNoteText());
                    polylinePoints.add(points.get(0));
                }
            }
            else
            {
                Timber.d("Transit section must be an intermediate section");
            }
        }
        else
        {
            if (segment.getNoteText() == null)
            {
                Timber.d("Encoded polyline is null");
            }
            else
            {
                polylinePoints = PolyUtil.decode(segment.getNoteText());
            }
        }

        if (polylinePoints != null && !polylinePoints.isEmpty())
        {
            polylineOptions.addAll(polylinePoints);

            for (LatLng point : polylinePoints)
            {
                boundsBuilder.include(point);
            }

            polylines.add(map.addPolyline(polylineOptions));
            addMarker(segment, polylinePoints.get(0), transportCategory, provider, small);
        }
    }

    @Override
    public void onMapClick(LatLng latLng)
    {
        fragment.refreshView();
    }

    /**
     * Draws the icon centred on a filled circle in the category colour, inside a bitmap scaled by
     * 1.15 for small icons or 1.4 for big ones. Example: a 40x40 icon at 1.15 gives a 46x46
     * bitmap, a circle of radius 23 at (23, 23) and the icon drawn at offset 3.
     */
    private Bitmap createMarkerBitmap(int iconResource, int colorResource, boolean small)
    {
        Bitmap iconBitmap = BitmapFactory.decodeResource(fragment.getResources(), iconResource);
        float scaleFactor;
        if (small)
        {
            scaleFactor = 1.15f;
        }
        else
        {
            scaleFactor = 1.4f;
        }

        int newWidth = Math.round(iconBitmap.getWidth() * scaleFactor);
        int newHeight = Math.round(iconBitmap.getHeight() * scaleFactor);
        Bitmap mutableBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        paint.setColor(ContextCompat.getColor(fragment.getContext(), colorResource));

        canvas.drawCircle(newHeight / 2, newHeight / 2, newHeight / 2, paint);
        canvas.drawBitmap(iconBitmap, newHeight / 2 - iconBitmap.getWidth() / 2,
                newHeight / 2 - iconBitmap.getHeight() / 2, paint);

        return mutableBitmap;
    }

    /**
     * Returns the per-side camera padding that leaves content filling the given percentage of the
     * smaller of the view width and the height above the bottom sheet. Example: 75 percent with
     * width 1080, height 1920 and sheet 600 gives min(1080, 1320) * 0.25 / 2 = 135. Returns 0 when
     * there is no fragment or view.
     */
    private int computePadding(int percentage)
    {
        int padding = 0;
        if (fragment == null || fragment.getTypedView() == null)
        {
            Timber.d("Fragment or view is null");
        }
        else
        {
            padding = Math.round(Math.min(fragment.getTypedView().getWidth(),
                    fragment.getTypedView().getHeight() - fragment.getTypedView().getBottomsheetHeight()) * ((100-percentage) / 100.0f) / 2);
        }

        return padding;
    }

    /**
     * Must run before setSegments and the map methods, which dereference map and fragment.
     */
    void attach(GoogleMap map, RouteDetailFragment fragment)
    {
        this.fragment = fragment;
        this.map = map;

        setupMap(map);
    }

    /**
     * Before the detail is ready, a tap zooms to the marker's segment at 75 percent fill;
     * afterwards it behaves like a map tap. Returning true consumes the tap, so the map's default
     * marker handling does not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker)
    {
        if (fragment.isDetailReady())
        {
            fragment.refreshView();
        }
        else
        {
            RouteSegment segment = markerSegments.get(marker);
            if (segment != null)
            {
                zoomToSegment(segment);
            }
        }


        return true;
    }

    /**
     * A null or empty polyline leaves the camera unchanged.
     */
    private void zoomToSegment(RouteSegment segment)
    {
        if (segment.getNoteText() == null)
        {
            return;
        }

        List<LatLng> points = PolyUtil.decode(segment.getNoteText());
        if (points.isEmpty())
        {
            return;
        }

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        for (LatLng point : points)
        {
            boundsBuilder.include(point);
        }

        LatLngBounds segmentBounds = boundsBuilder.build();
        int padding = computePadding(75);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(segmentBounds, padding));
    }

    private void clearMarkers()
    {
        for (Marker marker : markerSegments.keySet())
        {
            marker.remove();
        }
        markerSegments.clear();
    }

    /**
     * Also removes all markers, so one call clears everything that redraw added.
     */
    private void clearPolylines()
    {
        for (Polyline polyline : polylines)
        {
            polyline.remove();
        }
        polylines.clear();
        clearMarkers();
    }

    /**
     * Corners are given south-west first, then north-east; a later redraw with segments replaces
     * these bounds.
     */
    void setBounds(float swLat, float swLon, float neLat, float neLon)
    {
        bounds = new LatLngBounds.Builder()
                .include(new LatLng(swLat, swLon))
                .include(new LatLng(neLat, neLon))
                .build();
    }

    /**
     * Replaces all four paddings, resetting top, left and right to zero.
     */
    void setBottomPadding(int padding)
    {
        map.setPadding(0, 0, 0, padding);
    }

    /**
     * Turns back on two of the five settings that disableMapControls turns off.
     */
    void enableMapControls()
    {
        UiSettings settings = map.getUiSettings();
        settings.f(true);
        settings.e(true);
    }

    void disableMapControls()
    {
        UiSettings settings = map.getUiSettings();
        settings.f(false);
        settings.i(false);
        settings.e(false);
        settings.g(false);
        settings.h(false);
    }

    /**
     * MapsInitializer runs before any BitmapDescriptorFactory use in the marker builders. The
     * bottom padding equals the expanded bottom sheet height so that camera fits stay above the
     * sheet; it is skipped when the view is missing.
     */
    private void setupMap(GoogleMap map)
    {
        MapsInitializer.initialize(fragment.getContext());

        map.setOnMapClickListener(this);
        map.setOnMarkerClickListener(this);

        disableMapControls();

        if (fragment.getTypedView() == null)
        {
            Timber.d("View is null");
        }
        else
        {
            map.setPadding(0, 0, 0, fragment.getTypedView().getExpandedBottomsheetHeight());
        }
    }

    /**
     * Segments are drawn in order so that a transfer can read its neighbours.
     * LatLngBounds.Builder.build needs at least one included point, so at least one segment must
     * add points. With null segments only the clearing happens, and bounds keep their old value.
     */
    void redraw(boolean small)
    {
        clearPolylines();

        if (segments != null)
        {
            LatLngBounds.Builder polylineBoundsBuilder = new LatLngBounds.Builder();

            int segmentCount = segments.size();
            for (int i = 0; i < segmentCount; ++i)
            {
                addSegment(segments, i, small, polylineBoundsBuilder);
            }

            // Add endpoint marker
            if (!segments.isEmpty())
            {
                RouteSegment lastSegment = segments.get(segments.size() - 1);
                drawEndMarker(lastSegment);
            }

            bounds = polylineBoundsBuilder.build();
        }
    }

    /**
     * The small flag picks small or big marker icons.
     */
    void setSegments(List<RouteSegment> segments, boolean small)
    {
        this.segments = segments;
        redraw(small);
    }

    /**
     * Content fills 65 percent of the free area; bounds must already be set by setBounds or
     * redraw.
     */
    void zoomToBounds()
    {
        int topPadding = computePadding(65);
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, topPadding));
    }
}
