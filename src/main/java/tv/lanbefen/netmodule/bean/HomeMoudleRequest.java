/*
 * Home module request holding one channelid string.
 */
package tv.lanbefen.netmodule.bean;

public class HomeMoudleRequest {

    public String channelid;

}
