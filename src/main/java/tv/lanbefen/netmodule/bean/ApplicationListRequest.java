/*
 * Paged app-list request giving device, channel, page number, page size and type.
 */
package tv.lanbefen.netmodule.bean;

public class ApplicationListRequest {
    public int deviceId;
    public String channel;
    public int page;
    public int size;
    public int type;

}
