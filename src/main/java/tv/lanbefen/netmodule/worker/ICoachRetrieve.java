/*
 * Retrofit endpoint that posts a TrainerMessageRequest body to /coach/retrieve. It blocks until
 * the TrainerMessageResult list arrives.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.TrainerMessageRequest;
import tv.lanbefen.netmodule.bean.TrainerMessageResult;

public interface ICoachRetrieve {
    @POST("/coach/retrieve")//教练信息
    TrainerMessageResult getResult(@Body TrainerMessageRequest request);
}
