/*
 * Returns the rewards list of Reward entries with BaseResult error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class CharacterRewardsResult extends BaseResult{
    public List<Reward> rewards;
}
