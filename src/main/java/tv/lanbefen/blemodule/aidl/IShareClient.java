/*
 * Defines seven one-way client callbacks and their binder plumbing: ShareClientStub receives
 * transactions and dispatches them to the implemented methods, and its nested Proxy marshals the
 * same calls into parcels for a remote binder. Each call carries one int. Every call except
 * onStateChanged and onJumpingDataChanged also carries a string after that int. Stub and Proxy
 * must agree on the transaction codes and this argument order. asInterface returns the object
 * itself when the binder lives in the same process.
 */
package tv.lanbefen.blemodule.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callbacks from the share server (BLEService's connector events) to a bound client, written by
 * hand in the AIDL style like IShareServer. All calls are one-way.
 */
public interface IShareClient extends IInterface {

    // ConnectState code
    void onStateChanged(int state) throws RemoteException;

    // jump count (BleCallback.onError)
    void onJumpingDataChanged(int value) throws RemoteException;

    // MetricTypeV2 code, value
    void onRidingDataChanged(int type, String value) throws RemoteException;

    // MetricTypeSlope code, value
    void onRunningDataChanged(int type, String value) throws RemoteException;

    // MetricTypeV3 code, value
    void onShakingDataChanged(int type, String value) throws RemoteException;

    // MetricType code, value
    void onAbPowerDataChanged(int type, String value) throws RemoteException;

    // MetricTypeAlt code, value
    void onEmpowerDataChanged(int type, String value) throws RemoteException;

    /**
     * Subclass this and implement the callbacks to receive calls; the constructor registers the
     * object under DESCRIPTOR so queryLocalInterface finds it in-process.
     */
    public static abstract class ShareClientStub extends Binder implements IShareClient {
        /**
         * Interface token that Proxy writes and enforceInterface checks; stub and Proxy must use
         * the same string.
         */
        private static final String DESCRIPTOR = "tv.lanbefen.blemodule.aidl.IShareClient";

        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION in declaration order. The range
         * check in onTransact relies on onStateChanged being lowest and onEmpowerDataChanged
         * highest, so a new method must extend that range.
         */
        static final int TRANSACTION_onStateChanged = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onJumpingDataChanged = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onRidingDataChanged = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onRunningDataChanged = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onShakingDataChanged = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onAbPowerDataChanged = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onEmpowerDataChanged = IBinder.FIRST_CALL_TRANSACTION + 6;

        public ShareClientStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        // The local stub within one process, else a proxy over the binder.
        public static IShareClient asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the binder is this stub itself, so calls skip parceling.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IShareClient) {
                return (IShareClient) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // INTERFACE_TRANSACTION answers descriptor queries with the interface name.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the seven callbacks go to Binder's own handling.
            if (code < TRANSACTION_onStateChanged || code > TRANSACTION_onEmpowerDataChanged) {
                return super.onTransact(code, data, reply, flags);
            }
            // Rejects a parcel written for another interface token before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            // Every transaction starts with the int argument, so it is read once before the
            // switch; the string, when present, follows it.
            int first = data.readInt();
            switch (code) {
                case TRANSACTION_onStateChanged:
                    onStateChanged(first);
                    break;
                case TRANSACTION_onJumpingDataChanged:
                    onJumpingDataChanged(first);
                    break;
                case TRANSACTION_onRidingDataChanged:
                    onRidingDataChanged(first, data.readString());
                    break;
                case TRANSACTION_onRunningDataChanged:
                    onRunningDataChanged(first, data.readString());
                    break;
                case TRANSACTION_onShakingDataChanged:
                    onShakingDataChanged(first, data.readString());
                    break;
                case TRANSACTION_onAbPowerDataChanged:
                    onAbPowerDataChanged(first, data.readString());
                    break;
                // Only TRANSACTION_onEmpowerDataChanged can reach default, since the range check
                // above excluded the other codes.
                default:
                    onEmpowerDataChanged(first, data.readString());
                    break;
            }
            // No reply is written, because the Proxy sends FLAG_ONEWAY with a null reply parcel.
            return true;
        }

        private static class Proxy implements IShareClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Shared writer for all seven calls: the token, then the int, then the string only
             * when hasSecond is true, matching the reads in onTransact. Example:
             * onRidingDataChanged(3, "12") sends the token, 3 and "12" under
             * FIRST_CALL_TRANSACTION + 2.
             */
            private void call(int code, int first, String second, boolean hasSecond)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(first);
                    if (hasSecond) {
                        data.writeString(second);
                    }
                    remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void onStateChanged(int state) throws RemoteException {
                // The state and jump calls pass hasSecond false, so no string is written and
                // onTransact reads none.
                call(TRANSACTION_onStateChanged, state, null, false);
            }

            @Override
            public void onJumpingDataChanged(int value) throws RemoteException {
                call(TRANSACTION_onJumpingDataChanged, value, null, false);
            }

            @Override
            public void onRidingDataChanged(int type, String value) throws RemoteException {
                call(TRANSACTION_onRidingDataChanged, type, value, true);
            }

            @Override
            public void onRunningDataChanged(int type, String value) throws RemoteException {
                call(TRANSACTION_onRunningDataChanged, type, value, true);
            }

            @Override
            public void onShakingDataChanged(int type, String value) throws RemoteException {
                call(TRANSACTION_onShakingDataChanged, type, value, true);
            }

            @Override
            public void onAbPowerDataChanged(int type, String value) throws RemoteException {
                call(TRANSACTION_onAbPowerDataChanged, type, value, true);
            }

            @Override
            public void onEmpowerDataChanged(int type, String value) throws RemoteException {
                call(TRANSACTION_onEmpowerDataChanged, type, value, true);
            }
        }
    }
}
