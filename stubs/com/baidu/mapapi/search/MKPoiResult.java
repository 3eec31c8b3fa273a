// Stand-in for the Baidu place search result.
package com.baidu.mapapi.search;

import java.util.List;

public class MKPoiResult {
    private final List<MKPoiInfo> pois;

    MKPoiResult(List<MKPoiInfo> pois) {
        this.pois = pois;
    }

    public List<MKPoiInfo> getAllPoi() {
        return pois;
    }
}
