/*
 * Feedback text from an int userId, tagged with the channel.
 */
package tv.lanbefen.netmodule.bean;

public class FeedBackRequest {
    public String content;
    public int userId;
    public String channel;
}
