/*
 * Request body whose only field is a channel id string.
 */
package tv.lanbefen.netmodule.bean;

public class LyaddressRequest {
	public String channelId;
}
