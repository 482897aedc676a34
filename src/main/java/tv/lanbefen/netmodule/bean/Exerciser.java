/*
 * Holds one int deviceId and nothing else.
 */
package tv.lanbefen.netmodule.bean;

public class Exerciser {
    public int deviceId;

}
