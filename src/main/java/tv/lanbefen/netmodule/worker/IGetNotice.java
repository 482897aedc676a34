/*
 * Retrofit contract: getResult synchronously POSTs a NoticeRequest body to /get/notice and returns
 * the parsed reply.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.NoticeRequest;
import tv.lanbefen.netmodule.bean.NoticeResult;

public interface IGetNotice {
	@POST("/get/notice")
	NoticeResult getResult(@Body NoticeRequest request);
}
