/*
 * Request carrying one address string.
 */
package tv.lanbefen.netmodule.bean;

public class LYPackageSelRequest {

    public String address;
}
