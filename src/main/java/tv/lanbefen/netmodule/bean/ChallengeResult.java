/*
 * Carries the Challenge list in results plus BaseResult error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ChallengeResult extends BaseResult {
    public List<Challenge> results;
}
