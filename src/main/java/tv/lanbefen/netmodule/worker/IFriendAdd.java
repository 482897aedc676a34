/*
 * Retrofit endpoint that posts a FriendAddRequest body to /friend/add and returns the parsed
 * FriendAddResult synchronously.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.FriendAddRequest;
import tv.lanbefen.netmodule.bean.FriendAddResult;

public interface IFriendAdd {
    @POST("/friend/add") //添加好友
    FriendAddResult getResult(@Body FriendAddRequest request);
}
