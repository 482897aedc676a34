/*
 * Defines a Binder interface of 28 calls and an abstract Stub that serves them. A client sends a
 * transaction code with a Parcel that starts with the interface token, followed by the arguments
 * in call order. onTransact checks the token, reads the arguments and calls the matching abstract
 * method. It then writes a no-exception marker and any result into reply. Each code reaches
 * exactly one method, and the pairing follows the switch, not the constant names; booleans travel
 * as int 1 or 0.
 */
package tv.lanbefen.blemodule.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because it can be reached through a Binder transaction.
 */
public interface IShareServer extends IInterface {

    /**
     * Reached by TRANSACTION_send with one string read from the request; the reply holds only the
     * marker.
     */
    void bindBleService(String fileList) throws RemoteException;

    /**
     * Reached by TRANSACTION_select: one int in, one string out.
     */
    String getActionName(int position) throws RemoteException;

    /**
     * Reached by TRANSACTION_getCurrentFileName; takes nothing and replies with one string.
     */
    String getDeviceAddress() throws RemoteException;

    /**
     * Reached by TRANSACTION_getVolume; replies with one int.
     */
    int getState() throws RemoteException;

    /**
     * Reached by TRANSACTION_getMute; the result is sent as int 1 for true and 0 for false.
     */
    boolean isConnected() throws RemoteException;

    /**
     * Reached by TRANSACTION_setVolume with one int argument.
     */
    void setMode(int volume) throws RemoteException;

    boolean isRunning() throws RemoteException;

    /**
     * Reached by TRANSACTION_playbackPlaying with one float argument.
     */
    void setSpeed(float position) throws RemoteException;

    boolean isPaused() throws RemoteException;

    /**
     * Reached by TRANSACTION_updatePosition with one float argument.
     */
    void setSlope(float position) throws RemoteException;

    boolean isStarted() throws RemoteException;

    boolean isFinished() throws RemoteException;

    /**
     * Reached by TRANSACTION_getLightMode; replies with one int.
     */
    int getDataType() throws RemoteException;

    boolean isActive() throws RemoteException;

    void setWeight(float position) throws RemoteException;

    /**
     * Reached by TRANSACTION_getPlayPosition and replies with one float, as getDistance does
     * through TRANSACTION_getPlayLongTime.
     */
    float getSpeed() throws RemoteException;

    float getDistance() throws RemoteException;

    boolean hasData() throws RemoteException;

    boolean isLinked() throws RemoteException;

    boolean isCalibrated() throws RemoteException;

    /**
     * Reached by TRANSACTION_setMode; the interface's setMode is reached by TRANSACTION_setVolume
     * instead.
     */
    void setLevel(int mode) throws RemoteException;

    int getExerciseType() throws RemoteException;

    String getDeviceName() throws RemoteException;

    /**
     * Reached by TRANSACTION_setOn; the request holds an int, and any nonzero value means true.
     */
    void setEnabled(boolean on) throws RemoteException;

    /**
     * Reached by TRANSACTION_setFilePath with one string argument.
     */
    void selectDevice(String filePath) throws RemoteException;

    void setPower(int value) throws RemoteException;

    /**
     * Reached by TRANSACTION_setValues; first must be written before second, since they are read
     * in that order.
     */
    void setTarget(int first, int second) throws RemoteException;

    /**
     * Reached by TRANSACTION_setCount with one int argument.
     */
    void setType(int count) throws RemoteException;
    
    /**
     * Abstract: a subclass supplies the 28 methods, and this class turns incoming transactions
     * into calls to them.
     */
    public static abstract class Stub extends Binder implements
    IShareServer {
// Binder的唯一标识，一般用当前的类名表示
private static final String DESCRIPTOR = "tv.lanbefen.blemodule.aidl.IShareServer";

// 用于区分客户端请求调用的是哪一个方法
static final int TRANSACTION_send = IBinder.FIRST_CALL_TRANSACTION;
/**
 * Codes count up from FIRST_CALL_TRANSACTION, which is 1, so this code is 2 and
 * TRANSACTION_setFilePath is 28; client and server must agree on each offset.
 */
static final int TRANSACTION_select = IBinder.FIRST_CALL_TRANSACTION + 1;
static final int TRANSACTION_getCurrentFileName = IBinder.FIRST_CALL_TRANSACTION + 2;
static final int TRANSACTION_getVolume = IBinder.FIRST_CALL_TRANSACTION + 3;
static final int TRANSACTION_getMute = IBinder.FIRST_CALL_TRANSACTION + 4;
static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 5;
static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 6;
static final int TRANSACTION_playbackPlaying = IBinder.FIRST_CALL_TRANSACTION + 7;
static final int TRANSACTION_isPause = IBinder.FIRST_CALL_TRANSACTION + 8;
static final int TRANSACTION_updatePosition = IBinder.FIRST_CALL_TRANSACTION + 9;
static final int TRANSACTION_isAround = IBinder.FIRST_CALL_TRANSACTION + 10;
static final int TRANSACTION_setOn = IBinder.FIRST_CALL_TRANSACTION + 11;
static final int TRANSACTION_setValues = IBinder.FIRST_CALL_TRANSACTION + 12;
static final int TRANSACTION_isSound = IBinder.FIRST_CALL_TRANSACTION + 13;
static final int TRANSACTION_getLightMode = IBinder.FIRST_CALL_TRANSACTION + 14;
static final int TRANSACTION_setCount = IBinder.FIRST_CALL_TRANSACTION + 15;
static final int TRANSACTION_isLightOnOff = IBinder.FIRST_CALL_TRANSACTION + 16;
static final int TRANSACTION_getPlayPosition = IBinder.FIRST_CALL_TRANSACTION + 17;
static final int TRANSACTION_getPlayLongTime = IBinder.FIRST_CALL_TRANSACTION + 18;
static final int TRANSACTION_isPlayStop = IBinder.FIRST_CALL_TRANSACTION + 19;
static final int TRANSACTION_setPlayingPosition = IBinder.FIRST_CALL_TRANSACTION + 20;
/**
 * Dispatches to setLevel, not to the interface's setMode.
 */
static final int TRANSACTION_setMode = IBinder.FIRST_CALL_TRANSACTION + 21;
static final int TRANSACTION_isEnabled = IBinder.FIRST_CALL_TRANSACTION + 22;
static final int TRANSACTION_isAvailable = IBinder.FIRST_CALL_TRANSACTION + 23;
static final int TRANSACTION_setValue = IBinder.FIRST_CALL_TRANSACTION + 24;
static final int TRANSACTION_getValue = IBinder.FIRST_CALL_TRANSACTION + 25;
static final int TRANSACTION_getText = IBinder.FIRST_CALL_TRANSACTION + 26;
/**
 * Highest code handled here; larger codes fall through to Binder's default handling.
 */
static final int TRANSACTION_setFilePath = IBinder.FIRST_CALL_TRANSACTION + 27;
    
/**
 * attachInterface records this object under DESCRIPTOR, so a same-process queryLocalInterface with
 * that descriptor returns it directly instead of going through a transaction.
 */
public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            // The stub is its own Binder.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each branch returns true to mark the code as handled; only the default branch can
            // return false.
            switch (code) {
                // Answers the framework's descriptor query with DESCRIPTOR, without reading a
                // token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_send: {
                    // enforceInterface reads the token at the start of data and throws
                    // SecurityException when it differs from DESCRIPTOR, so every request must be
                    // written with that token first.
                    data.enforceInterface(DESCRIPTOR);

                    String fileList = data.readString();
                    bindBleService(fileList);
                    
                    // writeNoException comes before any result so the caller's readException finds
                    // the success marker first.
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_select: {
                    data.enforceInterface(DESCRIPTOR);
                    int position = data.readInt();
                    // Example: a request holding 3 calls getActionName(3) and replies with the
                    // returned string after the marker.
                    String fileName = getActionName(position);

                    reply.writeNoException();
                    reply.writeString(fileName);
                    return true;
                }

                case TRANSACTION_getCurrentFileName: {
                    data.enforceInterface(DESCRIPTOR);
                   
                    String fileName = getDeviceAddress();
                    
                    reply.writeNoException();
                    reply.writeString(fileName);
                    return true;
                }

                case TRANSACTION_getVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    // getState's int is written back unchanged.
                    int volume = getState();
                    
                    reply.writeNoException();
                    reply.writeInt(volume);
                    return true;
                }
                
                
                case TRANSACTION_getMute: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans leave as 1 or 0, so the caller reads an int and tests it against
                    // zero.
                    boolean isMute = isConnected();
                    reply.writeNoException();
                    reply.writeInt(isMute ? 1 : 0);
                    return true;
                }
                
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                     
                    int volume = data.readInt();
                    // Exactly one int is read; the reply holds nothing but the marker.
                    setMode(volume);
                    reply.writeNoException();
                    return true;
                }
                
                
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isPlay = isRunning();
                    reply.writeNoException();
                    reply.writeInt(isPlay ? 1 : 0);
                    return true;
                }
                
                
                
                case TRANSACTION_playbackPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    float position = data.readFloat();
                    // The single float goes straight to setSpeed.
                    setSpeed(position);
                    reply.writeNoException();
                    return true;
                }
                
                
                case TRANSACTION_isPause: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isPause = isPaused();
                    reply.writeNoException();
                    reply.writeInt(isPause ? 1 : 0);
                    return true;
                }
                
                
                
                case TRANSACTION_updatePosition: {
                    data.enforceInterface(DESCRIPTOR);
                     
                    float position = data.readFloat();
                    // The single float goes straight to setSlope.
                    setSlope(position);
                    reply.writeNoException();
                    return true;
                }
                
                
                
                case TRANSACTION_isAround: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same 1-or-0 reply as the other boolean queries, here for isStarted.
                    boolean isAround = isStarted();
                    reply.writeNoException();
                    reply.writeInt(isAround ? 1 : 0);
                    return true;
                }
                
                
                
                case TRANSACTION_setOn: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int becomes true, e.g. 2 gives setEnabled(true), while 0 gives
                    // setEnabled(false).
                    boolean on = data.readInt() != 0;
                    setEnabled(on);
                    reply.writeNoException();
                    return true;
                }
                
                
                
                case TRANSACTION_setValues: {
                    data.enforceInterface(DESCRIPTOR);
                    int first = data.readInt();
                    int second = data.readInt();
                    // Example: a request holding 10 then 20 calls setTarget(10, 20).
                    setTarget(first, second);
                    reply.writeNoException();
                    return true;
                }
                
                
                
                case TRANSACTION_isSound: {
                    data.enforceInterface(DESCRIPTOR);
                    // isFinished's result goes out as an int.
                    boolean isSound = isFinished();
                    reply.writeNoException();
                    reply.writeInt(isSound ? 1 : 0);
                    return true;
                }
                
                
                
                case TRANSACTION_getLightMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // getDataType's int is written back unchanged.
                    int mode = getDataType();
                    reply.writeNoException();
                    reply.writeInt(mode);
                    return true;
                }
                
                
                
                case TRANSACTION_setCount: {
                    data.enforceInterface(DESCRIPTOR);
                    int count = data.readInt();
                    // setType gets the single int read.
                    setType(count);
                    reply.writeNoException();
                    return true;
                }
                
                
                
                case TRANSACTION_isLightOnOff: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isOnOff = isActive();
                    reply.writeNoException();
                    reply.writeInt(isOnOff ? 1 : 0);
                    return true;
                }
                
                
                
                case TRANSACTION_getPlayPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    // getSpeed's value is written with writeFloat, so the caller must read a
                    // float.
                    float position = getSpeed();
                    reply.writeNoException();
                    reply.writeFloat(position);
                    return true;
                }
                
                
                case TRANSACTION_getPlayLongTime: {
                    data.enforceInterface(DESCRIPTOR);
                    // getDistance's value is also written with writeFloat.
                    float longTime = getDistance();
                    reply.writeNoException();
                    reply.writeFloat(longTime);
                    return true;
                }
                
                case TRANSACTION_isPlayStop: {
                    data.enforceInterface(DESCRIPTOR);
                    // hasData's result goes out as 1 or 0.
                    boolean isPlayStop = hasData();
                    reply.writeNoException();
                    reply.writeInt(isPlayStop ? 1 : 0);
                    return true;
                }
                
                case TRANSACTION_setPlayingPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    float position = data.readFloat();
                    // setWeight receives the single float read.
                    setWeight(position);
                    reply.writeNoException();
                    return true;
                }
                
                case TRANSACTION_setMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    // The int read here goes to setLevel.
                    setLevel(mode);
                    reply.writeNoException();
                    return true;
                }
                
                case TRANSACTION_isEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    // isLinked's result goes out as 1 or 0.
                    boolean isEnabled = isLinked();
                    reply.writeNoException();
                    reply.writeInt(isEnabled ? 1 : 0);
                    return true;
                }
                
                case TRANSACTION_isAvailable: {
                    data.enforceInterface(DESCRIPTOR);
                    // isCalibrated's result goes out as 1 or 0.
                    boolean isAvailable = isCalibrated();
                    reply.writeNoException();
                    reply.writeInt(isAvailable ? 1 : 0);
                    return true;
                }
                
                case TRANSACTION_setValue: {
                    data.enforceInterface(DESCRIPTOR);
                    int value = data.readInt();
                    // setPower receives the single int read.
                    setPower(value);
                    reply.writeNoException();
                    return true;
                }
                
                case TRANSACTION_getValue: {
                    data.enforceInterface(DESCRIPTOR);
                    // getExerciseType's int is written back unchanged.
                    int value = getExerciseType();
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                }
                
                case TRANSACTION_getText: {
                    data.enforceInterface(DESCRIPTOR);
                    // writeString also accepts null, which the caller reads back as null.
                    String text = getDeviceName();
                    reply.writeNoException();
                    reply.writeString(text);
                    return true;
                }
                
                case TRANSACTION_setFilePath: {
                    data.enforceInterface(DESCRIPTOR);
                    String filePath = data.readString();
                    // selectDevice receives the single string read.
                    selectDevice(filePath);
                    reply.writeNoException();
                    return true;
                }
                
                default: {
                    // Other codes go to Binder.onTransact, which handles the framework's standard
                    // codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

	
    }

}
