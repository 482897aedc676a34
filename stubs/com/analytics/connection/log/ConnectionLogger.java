package com.analytics.connection.log;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a connection diagnostics logger: it writes each connection state to the log.
 */
public class ConnectionLogger {

    public ConnectionLogger(Context context) {
    }

    public void logState(String address, int newState) {
        Log.d("ConnectionLogger", address + " state " + newState);
    }
}
