/*
 * Links an Android app to a device over a USB serial object, writing command frames built from hex
 * strings and polling replies on a background SerialReader thread. getInstance creates the single
 * instance and its static lists. initSerial or openSerial create the serial object, open
 * configures it and reports a status, and connect starts a fresh reader and writes an opening
 * frame. The reader turns each read into a hex string and parses it as a search or connect reply,
 * or, once dataMode is set, as data frames, then posts numbered messages to messageHandler. That
 * handler updates the connection fields and calls the first registered listener of each kind,
 * while queueHandler drains pendingFrames one frame per 100 ms tick.
 */
package tv.lanbefen.blemodule.usb;

import android.content.Context;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import tv.lanbefen.blemodule.listener.IntCallbackListener;
import tv.lanbefen.blemodule.listener.StringIntListener;
import tv.lanbefen.blemodule.listener.StringPairListener;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.toast.ToastUtils;
import tw.com.prolific.driver.pl2303.a_2;

/**
 * Meant to be reached through getInstance: the constructor is public, but the static lists are
 * created only in getInstance, so an instance made directly finds them null until getInstance has
 * run once.
 */
public class UsbSerialBridge {

    /**
     * Created lazily under a class lock in getInstance.
     */
    private static UsbSerialBridge instance = null;
    /**
     * Set to null when d() returns false in initSerial or openSerial; every read and write path
     * checks it for null first.
     */
    public  a_2 serial;

    /**
     * Each notify method casts element 0 of its list and calls only that one, so a listener of
     * each kind must be registered before open reports a status or the reader posts a message;
     * otherwise get(0) throws.
     */
    private static ArrayList statusListeners;
    private static ArrayList searchListeners;
    private static ArrayList dataListeners;
    private Context context;
    private SportMode connectionListener;

    /**
     * Set to B115200 in configureSerial and passed to the serial object.
     */
    private a_2.a_3 baudRate;
    private boolean busy;
    /**
     * Loop condition of SerialReader; clearing it ends the loop after the current pass, and the
     * reader clears it itself when it sees a stop frame.
     */
    public boolean running;
    private boolean responded;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * first calls getInstance; it receives the codes 0 to 14 posted by SerialReader, and 99.
     */
    public Handler messageHandler;
    /**
     * Set only from pendingAddress and pendingType when a code 1 reply arrives; connect uses them
     * to write a frame for the previous device before forgetting them.
     */
    private String connectedAddress;
    private String connectedType;
    /**
     * Filled by connectToDevice before its frame is written, so they are already set when the code
     * 1 reply promotes them.
     */
    private String pendingAddress;
    private String pendingType;
    /**
     * False while the reader parses search and connect replies; code 4 sets it, which switches the
     * reader to data-frame parsing and makes readResponse convert only the bytes read.
     */
    private boolean dataMode;
    private boolean ackPending;
    /**
     * Holds the first part of a two-part frame (marker 23 here, 25 for pendingHead2) until the
     * matching second part (33 or 35) arrives.
     */
    private String pendingHead1;
    private String pendingHead2;
    private SerialReader readerThread;
    /**
     * Sleep before each read: 200 ms in search mode, 100 ms once code 4 enters data mode.
     */
    private int readIntervalMs;
    public UsbSerialBridge() {
        tag = "UsbUtil";
        this.commandQueue = new ArrayList<>();
        this.messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Codes come from SerialReader, which runs on its own thread and so must post here
                // instead of calling listeners directly.
                switch (msg.what) {
                    case 0:
                        // msg.obj is the 12-digit address key that the reader stored in
                        // deviceTypes just before posting, so the lookup finds its type digit; for
                        // example "aabbccddeeff" is reported as "aa:bb:cc:dd:ee:ff". Every search
                        // result also calls startMessageQueue again.
                        notifySearchResult(formatMacAddress((String) msg.obj),
                                UsbSerialBridge.deviceTypes.get(msg.obj));
                        startMessageQueue();
                        break;
                    // The device accepted the connect frame: the pending address and type become
                    // the connected ones, and a status request follows after 100 ms.
                    case 1:
                        requestStatus();
                        Log.d("\u8fde\u63a5\u6210\u529f--->\u51c6\u5907\u8bfb\u5199", "\u8fde\u63a5\u6210\u529f--->\u51c6\u5907\u8bfb\u5199");
                        UsbSerialBridge.this.connectedAddress = UsbSerialBridge.this.pendingAddress;
                        UsbSerialBridge.this.connectedType = UsbSerialBridge.this.pendingType;
                        UsbSerialBridge.this.pendingAddress = null;
                        UsbSerialBridge.this.pendingType = null;
                        break;
                    case 2:
                        ToastUtils.showShort(UsbSerialBridge.this.context, "\u8fde\u63a5\u5931\u8d25");
                        // Repeats the restart sequence used by connect on a background thread,
                        // because it sleeps and joins the old reader, which must not block this
                        // handler's looper.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                if (UsbSerialBridge.this.serial != null) {
                                    UsbSerialBridge.this.serial.a(true);
                                    try {
                                        Thread.sleep(200L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    UsbSerialBridge.this.running = false;
                                    UsbSerialBridge.this.serial.a(false);
                                    // Waits for the old reader to end so only one reader polls the
                                    // serial object.
                                    UsbSerialBridge.this.awaitReader();
                                    // Still false here unless another thread set it during the
                                    // wait.
                                    if (!UsbSerialBridge.this.running) {
                                        UsbSerialBridge.this.readerThread = null;
                                        UsbSerialBridge.this.readerThread = new SerialReader();
                                        UsbSerialBridge.this.running = true;
                                        UsbSerialBridge.this.readerThread.start();
                                    }
                                    UsbSerialBridge.this.writeBytes(UsbSerialBridge.this.hexToBytes("faefc000000000000000"));
                                }
                            }
                        }.start();
                        break;
                    // The reader saw a stop frame and already cleared running; listeners get kind
                    // 2 with null data, and any exception they throw is swallowed so the reference
                    // is still cleared.
                    case 3:
                        try {
                            notifyData(null, 2);
                        } catch (Exception e) {
                        }
                        if (UsbSerialBridge.this.readerThread != null) {
                            UsbSerialBridge.this.readerThread = null;
                        }
                        UsbSerialBridge.this.running = false;
                        break;
                    // Listeners get kind 0 with the connected address; the reader picks up
                    // dataMode and the shorter interval on its next pass.
                    case 4:
                        notifyData(UsbSerialBridge.this.connectedAddress, 0);
                        UsbSerialBridge.this.dataMode = true;
                        UsbSerialBridge.this.readIntervalMs = 100;
                        break;
                    case 5:
                        notifyData((String) msg.obj, 3);
                        break;
                    // The first part is only stored; case 7 reports it together with the second
                    // part.
                    case 6:
                        UsbSerialBridge.this.pendingHead1 = (String) msg.obj;
                        break;
                    case 7:
                        if (UsbSerialBridge.this.pendingHead1 != null) {
                            // Chars 6 to 20 of the second frame are its 14 digits after the
                            // six-character marker, so a 20-digit head plus 14 digits gives a
                            // 34-digit string. The reader always builds 20-character frames, so
                            // substring(6, 20) fits.
                            notifyData(UsbSerialBridge.this.pendingHead1 + ((String) msg.obj).substring(6, 20), 3);
                            break;
                        }
                        break;
                    case 8:
                        notifyData((String) msg.obj, 3);
                        break;
                    case 9:
                        notifyData((String) msg.obj, 3);
                        break;
                    case 10:
                        notifyData((String) msg.obj, 3);
                        break;
                    case 11:
                        UsbSerialBridge.this.pendingHead2 = (String) msg.obj;
                        break;
                    case 12:
                        if (UsbSerialBridge.this.pendingHead2 != null) {
                            notifyData(UsbSerialBridge.this.pendingHead2 + ((String) msg.obj).substring(6, 20), 3);
                            break;
                        }
                        break;
                    case 13:
                        notifyData((String) msg.obj, 3);
                        break;
                    case 14:
                        notifyData((String) msg.obj, 3);
                        break;
                    case 99:
                        requestStatus();
                        break;
                }
            }
        };
        this.readIntervalMs = 200;
        // Runs on the main looper. On each tick it writes the head frame when serial is non-null
        // and c() is true, and removes that frame when the write result is nonzero. Clearing all
        // callbacks and messages before posting keeps a single tick pending, so repeated
        // startMessageQueue calls do not raise the rate. Once the list is empty it stops
        // rescheduling until another start.
        this.queueHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (UsbSerialBridge.this.queueRunnable != null && UsbSerialBridge.pendingFrames != null && UsbSerialBridge.pendingFrames.size() > 0) {
                    if (UsbSerialBridge.this.serial != null && UsbSerialBridge.this.serial.c()) {
                        int res = UsbSerialBridge.this.serial.a(UsbSerialBridge.pendingFrames.get(0), UsbSerialBridge.pendingFrames.get(0).length);
                        if (res != 0) {
                            Log.e("SendMsgToBar", "" + res);
                            UsbSerialBridge.pendingFrames.remove(0);
                        }
                    }
                    UsbSerialBridge.this.queueHandler.removeCallbacksAndMessages(null);
                    UsbSerialBridge.this.queueHandler.postDelayed(UsbSerialBridge.this.queueRunnable, 100);
                }
            }
        };
        // Closes the loop: the delayed runnable sends message 0 back to queueHandler.
        this.queueRunnable = new Runnable() {
            @Override
            public void run() {
                UsbSerialBridge.this.queueHandler.sendEmptyMessage(0);
            }
        };
    }

    /**
     * Maps a 12-digit address to the single type digit taken from char 6 of its search reply;
     * written by the reader, read by handler case 0.
     */
    private static Map<String, String> deviceTypes;
    private final String tag;

    /**
     * The last two data-mode chunks, joined so a frame split across two reads can still be
     * matched.
     */
    private String previousMessage;
    private String lastMessage;
    private ArrayList<String[]> commandQueue;


    /**
     * Double-checked locking: the static lists are created only with the first instance, so later
     * calls keep the registered listeners.
     */
    public static UsbSerialBridge getInstance() {
        if (instance == null) {
            synchronized (UsbSerialBridge.class) {
                if (instance == null) {
                    instance = new UsbSerialBridge();
                    statusListeners = new ArrayList<>();
                    searchListeners = new ArrayList<>();
                    dataListeners = new ArrayList<>();
                    deviceTypes = new HashMap<>();
                    pendingFrames = new ArrayList<>();
                }
            }
        }
        return instance;
    }


    /**
     * If a device is recorded as connected, first writes "faefc0" + type + "6" + address without
     * colons and forgets it; with type "1" and "aa:bb:cc:dd:ee:ff" that is "faefc016aabbccddeeff",
     * 20 digits or 10 bytes. The new reader and the all-zero-body frame are then handled on a
     * background thread, because the sequence sleeps and joins.
     */
    public void connect(SportMode connectionListener) {
        this.connectionListener = connectionListener;
        if (this.connectedAddress != null && this.connectedAddress.length() > 0 && this.connectedType != null && this.connectedType.length() > 0) {
            writeBytes(hexToBytes("faefc0" + this.connectedType + "6" + stripMacColons(this.connectedAddress)));
            this.connectedAddress = null;
            this.connectedType = null;
        }
        this.commandQueue.clear();
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (UsbSerialBridge.this.serial != null) {
                    UsbSerialBridge.this.serial.a(true);
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Must be cleared before awaitReader, otherwise the old reader keeps looping
                    // and the join never ends.
                    UsbSerialBridge.this.running = false;
                    UsbSerialBridge.this.serial.a(false);
                    if (!UsbSerialBridge.this.running) {
                        if (UsbSerialBridge.this.readerThread != null) {
                            UsbSerialBridge.this.awaitReader();
                            UsbSerialBridge.this.readerThread = null;
                        }
                        // Each new reader resets dataMode and previousMessage when it starts, so
                        // parsing begins in search mode.
                        UsbSerialBridge.this.readerThread = new SerialReader();
                        UsbSerialBridge.this.running = true;
                        UsbSerialBridge.this.readerThread.start();
                    }
                    // Written after the new reader is started, so the reply is read by the fresh
                    // reader.
                    UsbSerialBridge.this.writeBytes(UsbSerialBridge.this.hexToBytes("faefc000000000000000"));
                }
            }
        }.start();
    }

    /**
     * The first four characters of hexBody are replaced by "faef" and zeros pad the result to 20
     * digits; "abcd0102" (8 chars) gives "faef0102" plus 12 zeros, 10 bytes. Bodies over 20 chars
     * get no padding, and bodies under 4 chars make substring throw.
     */
    public void sendCommand(String hexBody) {
        LogUtils.logInfo(hexBody.length() + "");
        writeBytes(hexToBytes("faef" + hexBody.substring(4) + buildZeroPadding(20 - hexBody.length())));
        LogUtils.logInfo(hexBody.length() + "----------");
    }


    /**
     * A count of zero or less gives an empty string.
     */
    private String buildZeroPadding(int count) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            sb.append("0");
        }
        return sb.toString();
    }

    /**
     * The pending fields are set before writeBytes starts its own write thread, so they are in
     * place before any reply can be parsed.
     */
    public void connectToDevice(String address, String type) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                UsbSerialBridge.this.pendingAddress = address;
                UsbSerialBridge.this.pendingType = type;
                Log.d("connect", "faefc0" + type + "4" + UsbSerialBridge.this.stripMacColons(address));
                Log.d("连接", "search-------------");
                UsbSerialBridge.this.writeBytes(UsbSerialBridge.this.hexToBytes("faefc0" + type + "4" + UsbSerialBridge.this.stripMacColons(address)));
            }
        }.start();
    }

    /**
     * Writes a fixed frame after 100 ms on its own thread; handler case 1 calls it right after a
     * connect reply.
     */
    public void requestStatus() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                UsbSerialBridge.this.writeBytes(UsbSerialBridge.this.hexToBytes("faefc008000000000000"));
            }
        }.start();
    }

    /**
     * Same pattern as requestStatus with a 300 ms delay and a different fixed frame.
     */
    public void requestInfo() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                UsbSerialBridge.this.writeBytes(UsbSerialBridge.this.hexToBytes("faefc002000000000000"));
            }
        }.start();
    }

    /**
     * Writes the same "6" frame that connect writes for a remembered device. Only the reader
     * reference is cleared; the thread keeps looping while running is true, and a later
     * awaitReader finds no reference to join.
     */
    public void disconnectDevice(String address, String type) {
        Log.e("disconnect", "faefc0" + type + "6" + stripMacColons(address));
        writeBytes(hexToBytes("faefc0" + type + "6" + stripMacColons(address)));
        if (this.readerThread != null) {
            this.readerThread = null;
        }
    }

    /**
     * Skips the join when called from the reader itself, since a thread joining itself never
     * returns. The interrupt cuts short the reader's sleep, but the reader catches it and loops
     * on, so the join returns only once running is false.
     */
    private void awaitReader() {
        SerialReader old = this.readerThread;
        if (old != null && old != Thread.currentThread()) {
            // An overlapping connect may have started this reader after running was cleared;
            // clearing it again lets the join end.
            this.running = false;
            old.interrupt();
            try {
                old.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag of the waiting thread instead of losing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Returns "error" when serial is null, c() is false or the read result is negative, and null
     * when zero bytes arrive; the reader skips both and polls again.
     */
    private String readResponse() {
        // The buffer is always 10 bytes. In search mode it is always fully converted, so a
        // successful read yields a 20-digit string even when fewer bytes arrived. The unread tail
        // stays as zeros, which is why the search parser below checks for runs of zeros. In data
        // mode only the bytes read are converted, so split frames join without padding.
        byte[] buffer = new byte[10];
        if (this.serial == null) {
            return "error";
        }
        if (!this.serial.c()) {
            return "error";
        }
        int readLen = this.serial.a(buffer);
        if (readLen < 0) {
            return "error";
        } else if (readLen <= 0) {
            return null;
        } else {
            return bytesToHex(this.dataMode ? Arrays.copyOf(buffer, readLen) : buffer);
        }
    }

    /**
     * Does nothing when serial is null or c() is false. Each call starts its own thread, so two
     * quick writes have no guaranteed order on the wire.
     */
    private void writeBytes(final byte[] data) {
        if (this.serial != null && this.serial.c()) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    int res = UsbSerialBridge.this.serial.a(data, data.length);
                    if (res != 0) {
                        Log.e("SendMsgToBar", "" + res);
                    }
                }
            }.start();
        }
    }

    /**
     * Stores the context for later toasts, builds the serial object from the USB system service
     * with a permission action string, drops it when d() is false, and calls a() when c() is
     * false.
     */
    public void initSerial(Context context) {
        this.context = context;
        this.serial = new a_2((UsbManager) this.context.getSystemService(Context.USB_SERVICE), this.context, "com.prolific.pl2303hxdsimpletest.USB_PERMISSION");
        if (!this.serial.d()) {
            this.serial = null;
        } else if (!this.serial.c()) {
            this.serial.a();
        }
    }

    /**
     * When serial is null this only initialises it and reports status 1 even if initialisation
     * worked, so the caller must call open again to reach configureSerial. Otherwise status 1
     * follows a false a(), and configureSerial reports the rest.
     */
    public void open(Context context, SportMode mListener) {
        this.context = context;
        this.connectionListener = mListener;
        if (this.serial != null) {
            if (!this.serial.c()) {
                if (!this.serial.a()) {
                    notifyStatus(1);
                    return;
                } else {
                    configureSerial();
                    return;
                }
            }
            configureSerial();
            return;
        }
        initSerial(context);
        notifyStatus(1);
    }

    /**
     * Status 0 comes only from a successful configureSerial, 1 from each failing branch of open
     * and configureSerial, and 2 from the reader.
     */
    private void notifyStatus(int status) {
        ((IntCallbackListener) statusListeners.get(0)).onIntAndCallback(status, this.connectionListener);
    }

    private void notifySearchResult(String address, String type) {
        ((StringPairListener) searchListeners.get(0)).onStringPair(address, type);
    }

    /**
     * Kinds used here: 0 when data mode starts, 2 when the reader stops on a stop frame, 3 for
     * each data frame.
     */
    private void notifyData(String data, int kind) {
        ((StringIntListener) dataListeners.get(0)).onStringInt(data, kind);
    }

    /**
     * Replaces the whole list, so only the latest data listener is kept; the other two add methods
     * append, but their notify methods still call only the first one added.
     */
    public void addDataListener(StringIntListener l) {
        dataListeners = new ArrayList<>();
        dataListeners.add(l);
    }

    public void addStatusListener(IntCallbackListener l) {
        statusListeners.add(l);
    }

    public void addSearchListener(StringPairListener l) {
        searchListeners.add(l);
    }

    /**
     * Same construction as initSerial without the follow-up a() call; returns false and leaves
     * serial null when d() is false.
     */
    public boolean openSerial(Context context) {
        boolean ret = true;
        this.serial = new a_2((UsbManager) context.getSystemService(Context.USB_SERVICE), context, "com.prolific.pl2303hxdsimpletest.USB_PERMISSION");
        if (!this.serial.d()) {
            this.serial = null;
            ret = false;
        }
        return ret;
    }

    /**
     * Only 0-9 and a-f survive the filter, so input must use lowercase digits, and an odd last
     * digit is dropped by the division. Each pair is decoded as a number and byteValue keeps the
     * low 8 bits: "fa" is 250, stored as -6.
     */
    private byte[] hexToBytes(String hex) {
        String digits = hex.replaceAll("[^[0-9][a-f]]", "");
        byte[] bytes = new byte[(digits.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Long.decode("0x" + digits.substring(i * 2, (i * 2) + 2)).byteValue();
        }
        return bytes;
    }

    /**
     * Masking with 255 gives the unsigned value, and a single digit gets a leading zero: byte 0x0a
     * becomes "a", then "0a". Null or empty input gives null.
     */
    private String bytesToHex(byte[] data) {
        String str;
        StringBuilder sb = new StringBuilder("");
        if (data == null || data.length <= 0) {
            str = null;
        } else {
            for (int i = 0; i < data.length; i++) {
                String hex = Integer.toHexString(data[i] & 255);
                if (hex.length() < 2) {
                    sb.append(0);
                }

                sb.append(hex);
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * Needs at least 12 characters; only the first 12 are used, e.g. "aabbccddeeff" becomes
     * "aa:bb:cc:dd:ee:ff".
     */
    private String formatMacAddress(String address) {
        return address.substring(0, 2) + ":" + address.substring(2, 4) + ":"
                + address.substring(4, 6) + ":" + address.substring(6, 8) + ":"
                + address.substring(8, 10) + ":" + address.substring(10, 12);
    }

    /**
     * Needs at least six colon-separated parts or indexing throws; any parts after the sixth are
     * ignored.
     */
    private String stripMacColons(String macAddress) {
        String[] parts = macAddress.split(":");
        return parts[0] + parts[1] + parts[2] + parts[3] + parts[4] + parts[5];
    }

    /**
     * Reports 0 only when c() is true before the call, the a(baudRate, 700) call returns true and
     * c() is still true after it; each other branch reports 1.
     */
    private void configureSerial() {
        if (this.serial == null) {
            Log.d("mSerial", "mSerial=null");
            notifyStatus(1);
        } else if (this.serial.c()) {
            this.baudRate = a_2.a_3.B115200;
            if (this.serial.a(this.baudRate, 700)) {
                Log.d("ok", "ok");
                if (!this.serial.c()) {
                    this.serial.a();
                    notifyStatus(1);
                } else {
                    notifyStatus(0);
                }
            } else {
                Log.d("eeeeeee", "mSerial.InitByBaudRate--error");
                notifyStatus(1);
            }
        } else {
            notifyStatus(1);
        }

    }


    /**
     * Created in getInstance and drained by queueHandler.
     */
    private static ArrayList<byte[]> pendingFrames;
    private Handler queueHandler;
    private Runnable queueRunnable;

    /**
     * The first tick comes 2 s after the call; later ticks are scheduled by queueHandler itself.
     */
    public void startMessageQueue() {
        Log.i("lanbefen_test", "startMsgQueue***");
        this.queueHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i("lanbefen_test", "startMsgQueue1***");
                UsbSerialBridge.this.queueHandler.sendEmptyMessage(0);
            }
        }, 2000);
    }

    class SerialReader extends Thread {
        @Override
        public void run() {
            super.run();
            UsbSerialBridge.this.dataMode = false;
            UsbSerialBridge.this.ackPending = false;
            UsbSerialBridge.this.previousMessage = null;
            // Reads running on each pass, so clearing it from another thread or from a stop frame
            // ends the loop after the current pass.
            while (UsbSerialBridge.this.running) {

                try {
                    // The interval is read on every pass, so the switch to 100 ms in handler case
                    // 4 applies from the next read.
                    Thread.sleep((long) UsbSerialBridge.this.readIntervalMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                String inputLine = UsbSerialBridge.this.readResponse();
                UsbSerialBridge.this.responded = true;
                if (!(inputLine == null || inputLine.equals("error"))) {
                    Log.d("msg", inputLine + "-" + UsbSerialBridge.this.dataMode);
                    if (UsbSerialBridge.this.dataMode) {

                        // a frame may be split across two reads, so match on the previous and current chunk together
                        UsbSerialBridge.this.previousMessage = UsbSerialBridge.this.lastMessage;
                        UsbSerialBridge.this.lastMessage = inputLine;
                        // On the first data chunk previousMessage is null and the concatenation
                        // starts with the text "null". A frame split as "...faef40" and "07..."
                        // still matches here.
                        String combined = UsbSerialBridge.this.previousMessage + inputLine;
                        // Stop frame: pulses a(true) and a(false) 200 ms apart, clears the parsing
                        // state and running, and posts code 3. The checks below still run on this
                        // same combined string before the loop ends.
                        if (!(combined == null || (!combined.contains("faef4007") && !combined.contains("f4007")))) {
                            UsbSerialBridge.this.serial.a(true);
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            UsbSerialBridge.this.serial.a(false);
                            UsbSerialBridge.this.previousMessage = "";
                            UsbSerialBridge.this.lastMessage = "";
                            UsbSerialBridge.this.dataMode = false;
                            UsbSerialBridge.this.running = false;
                            UsbSerialBridge.this.readIntervalMs = 200;
                            UsbSerialBridge.this.pendingAddress = null;
                            UsbSerialBridge.this.pendingType = null;
                            Message msg = Message.obtain();
                            msg.what = 3;
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        // Each marker check takes the 14 digits after the first occurrence and
                        // puts the marker back in front, giving a 20-digit frame: "faef21"
                        // followed by "0102030405060708" yields "faef2101020304050607". Fewer than
                        // 14 digits after the marker means no message until a later chunk
                        // completes it.
                        if (combined.contains("faef21") && combined.split("faef21").length > 1 && combined.split("faef21")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 8;
                            msg.obj = "faef21" + combined.split("faef21")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        // Matches the shorter "ef22". When the marker occurs twice, only the
                        // segment after the second occurrence is used; either way "faef22" is put
                        // back in front.
                        if (combined.contains("ef22") && combined.split("ef22").length > 1 && combined.split("ef22")[1].length() >= 14) {
                            if (combined.split("ef22").length > 2) {
                                if (combined.split("ef22")[2].length() >= 14) {
                                    Message msg = Message.obtain();
                                    msg.what = 9;
                                    msg.obj = "faef22" + combined.split("ef22")[2].substring(0, 14);
                                    UsbSerialBridge.this.messageHandler.sendMessage(msg);
                                }
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 9;
                                msg.obj = "faef22" + combined.split("ef22")[1].substring(0, 14);
                                UsbSerialBridge.this.messageHandler.sendMessage(msg);
                            }
                        }
                        if (combined.contains("faef23") && combined.split("faef23").length > 1 && combined.split("faef23")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 6;
                            msg.obj = "faef23" + combined.split("faef23")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        if (combined.contains("faef33") && combined.split("faef33").length > 1 && combined.split("faef33")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 7;
                            msg.obj = "faef33" + combined.split("faef33")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        if (combined.contains("faef20") && combined.split("faef20").length > 1 && combined.split("faef20")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 5;
                            msg.obj = "faef20" + combined.split("faef20")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        if (combined.contains("faef24") && combined.split("faef24").length > 1 && combined.split("faef24")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 10;
                            msg.obj = "faef24" + combined.split("faef24")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        if (combined.contains("faef25") && combined.split("faef25").length > 1 && combined.split("faef25")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 11;
                            msg.obj = "faef25" + combined.split("faef25")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        if (combined.contains("faef27") && combined.split("faef27").length > 1 && combined.split("faef27")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 14;
                            msg.obj = "faef27" + combined.split("faef27")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        if (combined.contains("faef35") && combined.split("faef35").length > 1 && combined.split("faef35")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 12;
                            msg.obj = "faef35" + combined.split("faef35")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                        if (combined.contains("faef30") && combined.split("faef30").length > 1 && combined.split("faef30")[1].length() >= 14) {
                            Message msg = Message.obtain();
                            msg.what = 13;
                            msg.obj = "faef30" + combined.split("faef30")[1].substring(0, 14);
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        }
                    } else {
                        // In search mode each read is a full 20-digit string, and the branches
                        // below are tried in order so the first match wins.
                        Log.d("dev-usb-search", "" + inputLine);
                        // Same stop sequence as in data mode, matched here on "ef4007".
                        if (!(inputLine == null || (!inputLine.contains("faef4007") && !inputLine.contains("ef4007")))) {
                            UsbSerialBridge.this.busy = false;
                            UsbSerialBridge.this.serial.a(true);
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            UsbSerialBridge.this.serial.a(false);
                            UsbSerialBridge.this.dataMode = false;
                            UsbSerialBridge.this.running = false;
                            UsbSerialBridge.this.readIntervalMs = 200;
                            UsbSerialBridge.this.previousMessage = "";
                            UsbSerialBridge.this.lastMessage = "";
                            UsbSerialBridge.this.pendingAddress = null;
                            UsbSerialBridge.this.pendingType = null;
                            Message msg = Message.obtain();
                            msg.what = 3;
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        } else if (inputLine.contains("faef4009") || inputLine.contains("4009")) {
                            UsbSerialBridge.this.busy = false;
                            Message msg = Message.obtain();
                            msg.what = 4;
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        } else if (inputLine.contains("faef4019") || inputLine.contains("f4019")) {
                            Message msg = Message.obtain();
                            msg.what = 2;
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        } else if ((inputLine != null && inputLine.contains("faef4005")) || inputLine.contains("f4005")) {
                            UsbSerialBridge.this.busy = false;
                            Message msg = Message.obtain();
                            msg.what = 1;
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        } else if ((inputLine != null && inputLine.contains("faef4015")) || inputLine.contains("f4015")) {
                            Message msg = Message.obtain();
                            msg.what = 2;
                            UsbSerialBridge.this.messageHandler.sendMessage(msg);
                        } else if (inputLine.startsWith("faef40") && inputLine.substring(7, 8).equals("0") && !inputLine.endsWith("000000")) {
                            UsbSerialBridge.this.busy = false;
                            if (!inputLine.contains("000000000000")) {
                                UsbSerialBridge.deviceTypes.put(inputLine.substring(8, 20), inputLine.substring(6, 7));
                                Message msg = Message.obtain();
                                msg.what = 0;
                                msg.obj = inputLine.substring(8, 20);
                                UsbSerialBridge.this.messageHandler.sendMessage(msg);
                            }
                        } else if (inputLine.startsWith("faef40") && inputLine.substring(7, 8).equals("1")) {
                            UsbSerialBridge.this.notifyStatus(2);
                        }
                    }
                }
            }
        }
    }
}
