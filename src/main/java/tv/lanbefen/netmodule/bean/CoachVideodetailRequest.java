/*
 * Request for coach video detail by a single int id.
 */
package tv.lanbefen.netmodule.bean;

public class CoachVideodetailRequest {

    public int id;
}
