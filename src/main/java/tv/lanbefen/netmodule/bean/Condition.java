/*
 * Condition triple: int metaDataId, int operation code and int value.
 */
package tv.lanbefen.netmodule.bean;

public class Condition {
    public int metaDataId;
    public int operation;
    public int value;
}
