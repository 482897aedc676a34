/*
 * Paged game list request by device, channel, page and size.
 */
package tv.lanbefen.netmodule.bean;

public class GetGameRequest {
    public int deviceId;
    public String channel;
    public int page;
    public int size;
}
