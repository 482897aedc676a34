/*
 * Pairs a long URL with an app key sent in source.
 */
package tv.lanbefen.netmodule.bean;

public class SinaRequest {

	/**
	 * longUrl
	 */
	public String url_long;

	/**
	 * appKey
	 */
	public String source;

}
