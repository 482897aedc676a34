package com.amap.api.services.route;

/**
 * Stand-in for AMap's route search service (AMap's search SDK, which no served package holds): the
 * map widget only declares a field of this type and never searches.
 */
public class RouteSearch {
}
