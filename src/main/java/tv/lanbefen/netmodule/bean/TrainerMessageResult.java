/*
 * Coach retrieve response, which wraps the coach records in a results list.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class TrainerMessageResult extends BaseResult {
    public List<TrainerMessage> results;
}
