/*
 * Retrofit endpoint that posts a CheckUpdateRequest body to /check/update. It blocks the caller
 * until the CheckUpdateResult is parsed.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.CheckUpdateRequest;
import tv.lanbefen.netmodule.bean.CheckUpdateResult;

/**
 * 检查更新
 */
public interface ICheckUpdate {
    @POST("/check/update")
    CheckUpdateResult getResult(@Body CheckUpdateRequest request);
}
