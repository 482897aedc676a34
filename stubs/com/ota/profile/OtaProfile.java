package com.ota.profile;

import java.util.UUID;

/**
 * Stand-in for the QN902x OTA library's characteristic constants.
 */
public class OtaProfile {

    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("003784cf-f7e3-55b4-6c4c-9fd140100a16");

    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("013784cf-f7e3-55b4-6c4c-9fd140100a16");
}
