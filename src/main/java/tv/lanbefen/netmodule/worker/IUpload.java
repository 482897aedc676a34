/*
 * Retrofit interface whose call sends a TrainingDataUploadRequest body to /training/uploaddata and
 * returns a TrainingDataUploadResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.TrainingDataUploadRequest;
import tv.lanbefen.netmodule.bean.TrainingDataUploadResult;

public interface IUpload {
	
	@POST("/training/uploaddata")
	public TrainingDataUploadResult getResult(@Body TrainingDataUploadRequest res);
	
}
