package tv.lanbefen.blemodule.listener;

/**
 * Callback that receives the address of a device found by the cloud dongle's scan.
 */
public interface DataListener {
    /**
     * Only the found device's address string is passed on.
     */
    void onDeviceFound(String address);

}
