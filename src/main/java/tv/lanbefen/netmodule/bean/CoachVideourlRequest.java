/*
 * Request for a coach video url by a single int id.
 */
package tv.lanbefen.netmodule.bean;

public class CoachVideourlRequest {

    public int id;
}
