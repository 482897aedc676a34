package machines;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import tw.com.prolific.driver.pl2303.a_2;

/**
 * Stand-in for a machine on the USB-serial path (a device, not rebuilt): the Bluetooth dongle
 * plugged into the PL2303 port, with one riding machine in its range. It answers the app's
 * search, connect, status and disconnect frames ("faefc0..."), and once connected streams the
 * machine's workout as the dongle's data frames (each 10 bytes, head "faef"): the time, distance,
 * calorie and pulse record comes as a 23 frame and its 33 continuation. The machine's commands
 * that the app sends through it are kept.
 */
public class UsbDongle implements a_2.Device {

    private final String mac;
    private final String type;
    private volatile boolean searching;
    private volatile boolean connecting;
    private volatile boolean connected;
    private Thread worker;
    private final List<String> commands = new CopyOnWriteArrayList<>();

    // the workout: seconds, distance in tenths, calorie, pulse
    private int seconds;
    private int distance;
    private int calorie;
    private final int pulse;

    /**
     * @param mac  the machine's address, 12 hex digits (its second byte is the kind: f0 bike)
     * @param type the dongle's kind digit for the machine ("0" bike)
     */
    public UsbDongle(String mac, String type, int pulse) {
        this.mac = mac.toLowerCase(Locale.US);
        this.type = type;
        this.pulse = pulse;
    }

    /** Plugs the dongle into the PL2303 port. */
    public UsbDongle plug() {
        a_2.plug(this);
        return this;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The frames the app sent to the machine through the dongle (hex), oldest first. */
    public List<String> commands() {
        return commands;
    }

    @Override
    public void onWrite(byte[] data) {
        String hex = hex(data);
        if (!hex.startsWith("faefc0")) {
            if (connected) {
                commands.add(hex);
            }
            return;
        }
        String command = hex.substring(6);
        if (command.startsWith("00")) {
            searching = true;
            startWorker();
        } else if (command.startsWith(type + "4") && command.substring(2, 14).equals(mac)) {
            searching = false;
            connecting = true;
            send("faef4005");
        } else if (command.startsWith("08") && connecting) {
            connecting = false;
            connected = true;
            send("faef4009");
        } else if (command.startsWith(type + "6") && connected) {
            connected = false;
            send("faef4007");
        }
    }

    // While searching the dongle reports the machine and then its search state ("1": ready for
    // a connect); once connected it sends the workout every half second.
    private synchronized void startWorker() {
        if (worker != null) {
            return;
        }
        worker = new Thread() {
            @Override
            public void run() {
                while (!isInterrupted()) {
                    if (searching) {
                        send("faef40" + type + "0" + mac);
                        send("faef40" + type + "1");
                    } else if (connected) {
                        seconds++;
                        distance += 3;
                        calorie = distance / 10;
                        String record = String.format(Locale.US, "%04x%04x%04x%02x", seconds, distance,
                                calorie, pulse);
                        send("faef23" + record);
                        send("faef33" + "00000000000000");
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        worker.setDaemon(true);
        worker.start();
    }

    /** Unplugs the dongle and stops it. */
    public void unplug() {
        a_2.plug(null);
        if (worker != null) {
            worker.interrupt();
        }
    }

    private void send(String frame) {
        StringBuilder sb = new StringBuilder(frame);
        while (sb.length() < 20) {
            sb.append('0');
        }
        String full = sb.toString();
        byte[] bytes = new byte[10];
        for (int i = 0; i < 10; i++) {
            bytes[i] = (byte) Integer.parseInt(full.substring(2 * i, 2 * i + 2), 16);
        }
        a_2.deliver(bytes);
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
