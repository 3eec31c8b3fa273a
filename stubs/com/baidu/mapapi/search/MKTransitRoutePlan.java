// Stand-in for a Baidu public transport plan (this stand-in's search makes none).
package com.baidu.mapapi.search;

import java.util.List;

public class MKTransitRoutePlan extends MKRoutePlan {
    MKTransitRoutePlan(List<MKRoute> routes) {
        super(routes);
    }
}
