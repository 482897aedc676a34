/*
 * Retrofit endpoint that posts a GetDataMaxRequest body to /data/maximum. It blocks the caller
 * until the GetDataMaxResult is parsed.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.GetDataMaxRequest;
import tv.lanbefen.netmodule.bean.GetDataMaxResult;

/**
 * 获取历史最大值
 */
public interface IDataMaximum {
    @POST("/data/maximum")
    GetDataMaxResult getResult(@Body GetDataMaxRequest request);
}
