/*
 * Checks HexUtil's checksum over hex byte strings, padded and unpadded.
 */
package tv.lanbefen.blemodule.usb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The checksums that end the machines' command frames. */
public class HexUtilTest {

    @Test
    public void checksumSumsTheBytesAndKeepsTheLastTwoDigits() {
        // 02 + 03 = 5 gives "05" padded; ff + a4 = 0x1a3 keeps its last two digits, "a3".
        assertEquals("05", HexUtil.hexChecksumPadded("0203"));
        assertEquals("a3", HexUtil.hexChecksumPadded("ffa4"));
        assertEquals("5", HexUtil.hexChecksum("0203"));
    }
}
