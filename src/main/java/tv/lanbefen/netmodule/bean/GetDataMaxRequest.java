/*
 * Max-data query by int userid, characterid and device_id.
 */
package tv.lanbefen.netmodule.bean;

public class GetDataMaxRequest {

    public int userid;
    public int characterid;
    public int device_id;
}
