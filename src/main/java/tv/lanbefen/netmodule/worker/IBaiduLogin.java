/*
 * Retrofit endpoint that posts a BaiduLoginRequest body to /baidu/login and returns the parsed
 * BaiduLoginResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.BaiduLoginRequest;
import tv.lanbefen.netmodule.bean.BaiduLoginResult;

/**
 * 百度云登录
 */
public interface IBaiduLogin {
    @POST("/baidu/login")
    BaiduLoginResult getResult(@Body BaiduLoginRequest request);
}
