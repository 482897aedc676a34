/*
 * Retrofit contract: getResult blocks while POSTing an LYPackageSelRequest body to /lypackage/sel
 * and returns the parsed reply.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.LYPackageSelRequest;
import tv.lanbefen.netmodule.bean.LYPackageSelResult;

public interface ILYPackageSel {
	@POST("/lypackage/sel")
	LYPackageSelResult getResult(@Body LYPackageSelRequest request);
}
