/*
 * Carries the games list of Game entries with error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class GetGameResult extends BaseResult {

    public List<Game> games;

}
