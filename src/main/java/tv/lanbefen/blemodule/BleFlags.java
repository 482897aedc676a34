/*
 * Static flags shared across the process; status starts at 0 and each boolean starts false.
 */
package tv.lanbefen.blemodule;

public final class BleFlags {

	public static int status = 0;
	/** 扫描中 */
	public static boolean scanning = false;
	/** 连接 */
	public static boolean connected = false;
	/** 已准备好通信 */
	public static boolean ready = false;
}
