/*
 * Carries a found device's name and address to ConnectManager's Handler.
 */
package tv.lanbefen.blemodule.model;

public class ScanResult{
	public String name;
	public String address;
}
