/*
 * Retrofit contract whose getResult synchronously POSTs a TrainingModeRequest body to /sel.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.TrainingModeRequest;
import tv.lanbefen.netmodule.bean.TrainingModeResult;

public interface ISel {
	@POST("/sel")
	TrainingModeResult getResult(@Body TrainingModeRequest request);
}
