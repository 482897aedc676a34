/*
 * Reads the device's MAC address from the kernel's sysfs network entries. It prefers the eth0
 * interface and falls back to wlan0 when the Ethernet value is null or empty.
 */
package tv.lanbefen.utils.network;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class MacAddressReader {

    private static final String TAG = MacAddressReader.class.getSimpleName();

    /**
     * Returns the first line of the interface's address file, trimmed. It returns null when the
     * file is missing or unreadable, or when reading throws.
     */
    private static String readMacAddress(boolean isEthernet) {
        String address = null;
        String path = isEthernet ? "/sys/class/net/eth0/address" : "/sys/class/net/wlan0/address";
        File macFile = new File(path);
        if (macFile.exists()) {
            if (macFile.canRead()) {
                try {
                    FileInputStream is = new FileInputStream(macFile);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    address = reader.readLine();
                    reader.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }

                address = address.trim();
            }
        }
        return address;
    }

    public static String getMacAddress() {
        // Both files are read on every call, even when the Ethernet value is the one returned.
        String etherMac = readMacAddress(true);
        String wlanMac = readMacAddress(false);
        return TextUtils.isEmpty(etherMac) ? wlanMac : etherMac;
    }
}
