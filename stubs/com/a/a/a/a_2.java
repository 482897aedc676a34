// Stand-in for a TV vendor's keep-awake helper (obfuscated com.a.a.a.a_2, SDK unknown): a(minutes)
// would reset the set-top box's standby timer, a() would tell its launcher that the app exits.
// There is no such box here, so both only log.
package com.a.a.a;

import android.content.Context;
import android.util.Log;

public class a_2 {

    public a_2(Context context) {
    }

    public void a(int minutes) {
        Log.d("KeepAwake", "stay awake " + minutes + " min");
    }

    public void a() {
        Log.d("KeepAwake", "exit to launcher");
    }
}
