// Stand-in for a Baidu route search result: the plans found and the end point.
package com.baidu.mapapi.search;

import java.util.List;

public class MKWalkingRouteResult {
    private final List<MKRoutePlan> plans;
    private final MKPlanNode end;

    MKWalkingRouteResult(List<MKRoutePlan> plans, MKPlanNode end) {
        this.plans = plans;
        this.end = end;
    }

    public MKRoutePlan getPlan(int index) {
        return plans.get(index);
    }

    public MKPlanNode getEnd() {
        return end;
    }
}
