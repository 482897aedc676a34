/*
 * Request for the challenges of one channel string.
 */
package tv.lanbefen.netmodule.bean;

public class ChallengeRequest {
    public String channel;
}
