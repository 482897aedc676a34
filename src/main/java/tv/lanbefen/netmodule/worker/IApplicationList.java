/*
 * Retrofit endpoint that posts an ApplicationListRequest body to /application/list. It blocks
 * until the ApplicationListResult is parsed.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.ApplicationListRequest;
import tv.lanbefen.netmodule.bean.ApplicationListResult;

/**
 * 应用中心应用列表
 */
public interface IApplicationList {
    @POST("/application/list")
    ApplicationListResult getResult(@Body ApplicationListRequest request);
}
