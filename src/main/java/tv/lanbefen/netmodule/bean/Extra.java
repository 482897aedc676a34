/*
 * Key-value pair of a string metaKey and a float metaValue.
 */
package tv.lanbefen.netmodule.bean;

public class Extra {
    public String metaKey;
    public float metaValue;
}
