// Stand-in for Umeng analytics' MobclickAgent under its obfuscated name com.umeng.a.b_2:
// each call hands on to the MobclickAgent stand-in, by its place in the activity lifecycle.
package com.umeng.a;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class b_2 {

    public static void a(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void b(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void b(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void a(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void a(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
