/*
 * Gathers device facts into public static fields that stay null or 0 until collectDeviceInfo runs,
 * after which any code can read them. Build supplies the model, release, display and SDK level,
 * while macAddress comes from the first line of a sysfs network file, with a second file read when
 * that yields nothing.
 */
package tv.lanbefen.utils.device;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfo {
	
	public static String osVersion;
	
	public static String macAddress;
	
	public static String model;
	
	public static String display;
	
	public static int sdkInt;

	public static void collectDeviceInfo()
	{
		model = Build.MODEL;
		osVersion = Build.VERSION.RELEASE;
		display = Build.DISPLAY;
		sdkInt = Build.VERSION.SDK_INT;
		// readFirstLine returns an empty string for a missing or unreadable file and null for an
		// empty one, which is why both cases are checked.
		macAddress = readFirstLine("/sys/class/net/eth0/address");
		if(macAddress == null || macAddress.equals(""))
		{
			macAddress = readFirstLine("/proc/version");
		}
	}
	
	/**
	 * Reads at most one line, and the reader is closed in finally even if readLine throws.
	 */
	public static String readFirstLine(String path) {
		if (!new File(path).exists()) {
			return "";
		}
		String line;
		try {
			BufferedReader reader = new BufferedReader(new FileReader(path), 32);
			try {
				line = reader.readLine();
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			line = "";
		}
		return line;
	}
	
}
