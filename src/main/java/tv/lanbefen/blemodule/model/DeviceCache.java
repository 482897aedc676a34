/*
 * Keeps DeviceData records in a map keyed by address and shares them through a lazily created
 * singleton; the constructor is public, so separate caches can also exist.
 */
package tv.lanbefen.blemodule.model;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DeviceCache {

    private static DeviceCache instance;

    private Map<String, DeviceData> entries;

    public DeviceCache() {
        entries = new HashMap<>();
    }

    public void removeEntry(String address) {
        // Removing an unknown address does nothing.
        if (entries.containsKey(address)) {
            Log.d("rrreee", "---");
            entries.remove(address);
            Log.d("rrreee", entries.size() + "");
        }
    }

    public DeviceData getEntry(String address) {
        return entries.get(address);
    }

    public void addEntry(DeviceData deviceData) {
        // A record whose address is already present replaces the old one.
        entries.put(deviceData.address, deviceData);
    }

    public static DeviceCache getInstance() {
        if (instance == null) {
            synchronized (DeviceCache.class) {
                if (instance == null) {
                    instance = new DeviceCache();
                }
            }
        }

        return instance;
    }
}
