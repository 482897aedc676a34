/*
 * Returns the result list of MedalResult entries with BaseResult error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class GetMedalResult extends BaseResult {

    public List<MedalResult> result;

}
