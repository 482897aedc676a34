package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK's route service (not rebuilt): a walking search's ends. */
public class WalkingRoutePlanOption {
    PlanNode from;
    PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
