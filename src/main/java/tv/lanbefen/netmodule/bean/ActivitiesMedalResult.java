/*
 * Carries the list of ActivitiesMedal entries plus BaseResult error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ActivitiesMedalResult extends BaseResult{
    public List<ActivitiesMedal> data;
}
