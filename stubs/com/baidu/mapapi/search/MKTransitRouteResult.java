// Stand-in for a Baidu route search result: the plans found and the end point.
package com.baidu.mapapi.search;

import java.util.List;

public class MKTransitRouteResult {
    private final List<MKTransitRoutePlan> plans;
    private final MKPlanNode end;

    MKTransitRouteResult(List<MKTransitRoutePlan> plans, MKPlanNode end) {
        this.plans = plans;
        this.end = end;
    }

    public MKTransitRoutePlan getPlan(int index) {
        return plans.get(index);
    }

    public MKPlanNode getEnd() {
        return end;
    }
}
