/*
 * Retrofit contract: getResult blocks while POSTing a MapCategoryRequest body to /map/category,
 * returning MapCategoryResult.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.MapCategoryRequest;
import tv.lanbefen.netmodule.bean.MapCategoryResult;

public interface IMapCategory {
	@POST("/map/category")
	MapCategoryResult getResult(@Body MapCategoryRequest request);
}
