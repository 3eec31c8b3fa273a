/*
 * Receives route search results for the GpsLocation map screen and draws them. Driving, transit
 * and walking results follow the same steps. An error of 4 only hides the progress dialog. Success
 * replaces every map overlay with one route overlay, zooms to it, centres on the end point, resets
 * the step index and shows the prev and next buttons. Any other outcome shows a not-found toast.
 * routeType records which kind is shown: 0 driving, 1 transit, 2 walking.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

class RouteSearchListener implements MKSearchListener {
    final GpsLocation location;

    RouteSearchListener(GpsLocation location) {
        this.location = location;
    }

    @Override
    public void onGetAddrResult(MKAddrInfo info, int error) {
    }

    @Override
    public void onGetDrivingRouteResult(MKDrivingRouteResult res,
                                        int error) {

        // 4: ambiguous route address, nothing to draw
        if (error == 4) {
            location.hideProgressDialog();
            return;
        }
        // Only the first route of the first plan is drawn, so a zero error code is taken to mean
        // at least one plan is present.
        if (error == 0 && res != null) {
            location.routeType = 0;
            location.routeOverlay = new RouteOverlay(location, location.mapView);
            location.routeOverlay.setData(res.getPlan(0).getRoute(0));
            // Clearing first leaves the new route as the only overlay, removing any earlier route
            // or marker.
            location.mapView.getOverlays().clear();
            location.mapView.getOverlays().add(location.routeOverlay);
            location.mapView.refresh();
            // Zooms to the route's latitude and longitude spans, given in E6 units (degrees times
            // one million), then pans to the end point.
            location.mapView.getController().zoomToSpan(location.routeOverlay.getLatSpanE6(),
                    location.routeOverlay.getLonSpanE6());
            location.mapView.getController().animateTo(res.getEnd().pt);

            // The drawn route is stored with stepIndex -1 for the prev and next buttons; the
            // transit branch instead sets 0 and stores no route.
            location.route = res.getPlan(0).getRoute(0);
            location.stepIndex = -1;
            location.prevButton.setVisibility(View.VISIBLE);
            location.nextButton.setVisibility(View.VISIBLE);
            // The progress dialog is hidden on this success path and on the error paths.
            location.hideProgressDialog();
        } else {
            // Reached for a null result or for any error other than 0 and 4.
            location.hideProgressDialog();
            Toast.makeText(location, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onGetPoiResult(MKPoiResult res, int type, int error) {

    }

    @Override
    public void onGetTransitRouteResult(MKTransitRouteResult res,
                                        int error) {

        if (error == 4) {
            location.hideProgressDialog();
            return;
        }
        if (error == 0 && res != null) {
            // Transit results draw a whole plan through TransitOverlay rather than a single route,
            // and location.route is left unchanged.
            location.routeType = 1;
            location.transitOverlay = new TransitOverlay(location, location.mapView);
            location.transitOverlay.setData(res.getPlan(0));
            location.mapView.getOverlays().clear();
            location.mapView.getOverlays().add(location.transitOverlay);
            location.mapView.refresh();
            location.mapView.getController().zoomToSpan(location.transitOverlay.getLatSpanE6(),
                    location.transitOverlay.getLonSpanE6());
            location.mapView.getController().animateTo(res.getEnd().pt);

            location.stepIndex = 0;
            location.prevButton.setVisibility(View.VISIBLE);
            location.nextButton.setVisibility(View.VISIBLE);
            location.hideProgressDialog();
        } else {
            location.hideProgressDialog();
            Toast.makeText(location, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult res,
                                        int error) {

        if (error == 4) {
            location.hideProgressDialog();
            return;
        }
        if (error == 0 && res != null) {
            // Walking follows the driving steps exactly and differs only in routeType 2.
            location.routeType = 2;
            location.routeOverlay = new RouteOverlay(location, location.mapView);
            location.routeOverlay.setData(res.getPlan(0).getRoute(0));
            location.mapView.getOverlays().clear();
            location.mapView.getOverlays().add(location.routeOverlay);
            location.mapView.refresh();
            location.mapView.getController().zoomToSpan(location.routeOverlay.getLatSpanE6(),
                    location.routeOverlay.getLonSpanE6());
            location.mapView.getController().animateTo(res.getEnd().pt);

            location.route = res.getPlan(0).getRoute(0);
            location.stepIndex = -1;
            location.prevButton.setVisibility(View.VISIBLE);
            location.nextButton.setVisibility(View.VISIBLE);
            location.hideProgressDialog();
        } else {
            location.hideProgressDialog();
            Toast.makeText(location, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                    .show();
        }
    }


    @Override
    public void onGetBusDetailResult(MKBusLineResult result, int error) {

    }

    @Override
    public void onGetPoiDetailSearchResult(int type, int iError) {

    }


    @Override
    public void onGetShareUrlResult(MKShareUrlResult result, int type,
                                    int error) {
    }

    @Override
    public void onGetSuggestionResult(MKSuggestionResult result, int error) {

    }
}
