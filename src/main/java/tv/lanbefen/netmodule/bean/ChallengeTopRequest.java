/*
 * Request for top challenge records by source and an int number.
 */
package tv.lanbefen.netmodule.bean;

public class ChallengeTopRequest {

    public int source;
    public int number;
}
