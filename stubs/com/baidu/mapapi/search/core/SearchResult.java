package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu map SDK's route service (not rebuilt): a search's outcome. */
public class SearchResult {

    /**
     * Only three of the SDK's error codes are kept here.
     */
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
