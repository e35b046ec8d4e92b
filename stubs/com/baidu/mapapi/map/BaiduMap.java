// Stand-in for the Baidu map SDK (not served): the state of a MapView (status, overlays, listeners); status changes and loading are reported on the main looper.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12f);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** The map has nothing to load, so it reports loaded at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        post(callback::onMapLoaded);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        MapStatus old = status;
        LatLng target = update.status.target != null ? update.status.target : old.target;
        float zoom = update.status.zoom > 0 ? update.status.zoom : old.zoom;
        if (update.bounds != null) {
            target = new LatLng((update.bounds.northeast.latitude + update.bounds.southwest.latitude) / 2,
                    (update.bounds.northeast.longitude + update.bounds.southwest.longitude) / 2);
            zoom = zoomToShow(update.bounds, target);
        }
        MapStatus next = new MapStatus(target, zoom);
        next.bound = bounds(next);
        status = next;
        post(() -> {
            OnMapStatusChangeListener listener = statusChangeListener;
            if (listener != null) {
                listener.onMapStatusChangeStart(next);
                listener.onMapStatusChange(next);
                listener.onMapStatusChangeFinish(next);
            }
        });
    }

    /** What the map shows now: centre, zoom and the area in view. */
    public MapStatus getMapStatus() {
        return status;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        return overlay;
    }

    /** The markers placed inside the given bounds. */
    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                LatLng p = ((Marker) overlay).getPosition();
                if (p.latitude <= bounds.northeast.latitude && p.latitude >= bounds.southwest.latitude
                        && p.longitude <= bounds.northeast.longitude && p.longitude >= bounds.southwest.longitude) {
                    markers.add((Marker) overlay);
                }
            }
        }
        return markers;
    }

    public void clear() {
        overlays.clear();
    }

    /** The plain map view shows no info window, so there is none to hide. */
    public void hideInfoWindow() {
    }

    void click() {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(status.target);
        }
    }

    /** The shown area: the view's size in Web Mercator metres per pixel at the zoom, around the target. */
    private LatLngBounds bounds(MapStatus s) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        double metersPerPixel = 156543.03392 * Math.cos(Math.toRadians(s.target.latitude)) / Math.pow(2, s.zoom);
        double dLat = height / 2.0 * metersPerPixel / 111320d;
        double dLng = width / 2.0 * metersPerPixel / (111320d * Math.max(0.01, Math.cos(Math.toRadians(s.target.latitude))));
        return new LatLngBounds(new LatLng(s.target.latitude + dLat, s.target.longitude + dLng),
                new LatLng(s.target.latitude - dLat, s.target.longitude - dLng));
    }

    /** The largest whole zoom level (3 to 21) at which the view, centred on centre, shows the whole area. */
    private float zoomToShow(LatLngBounds area, LatLng centre) {
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        double cos = Math.cos(Math.toRadians(centre.latitude));
        double latMeters = (area.northeast.latitude - area.southwest.latitude) * 111320d;
        double lngMeters = (area.northeast.longitude - area.southwest.longitude) * 111320d * Math.max(0.01, cos);
        double metersPerPixel = Math.max(latMeters / height, lngMeters / width);
        if (metersPerPixel <= 0) {
            return 21f;
        }
        double zoom = Math.log(156543.03392 * cos / metersPerPixel) / Math.log(2);
        return (float) Math.max(3, Math.min(21, Math.floor(zoom)));
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
