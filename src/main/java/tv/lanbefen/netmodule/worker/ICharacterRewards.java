/*
 * Retrofit endpoint that posts a CharacterRewardsRequest body to /character/rewards. It blocks
 * until the CharacterRewardsResult is parsed.
 */
package tv.lanbefen.netmodule.worker;

import retrofit.http.Body;
import retrofit.http.POST;

import tv.lanbefen.netmodule.bean.CharacterRewardsRequest;
import tv.lanbefen.netmodule.bean.CharacterRewardsResult;

public interface ICharacterRewards {
    @POST("/character/rewards")
    CharacterRewardsResult getResult(@Body CharacterRewardsRequest request);
}
