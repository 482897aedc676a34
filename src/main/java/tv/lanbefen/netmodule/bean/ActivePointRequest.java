/*
 * Request carrying the single long characterId for an active-point lookup.
 */
package tv.lanbefen.netmodule.bean;

public class ActivePointRequest {
    public long characterId;

}
