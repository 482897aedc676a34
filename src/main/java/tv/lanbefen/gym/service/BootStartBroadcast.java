/*
 * On any broadcast it receives, reports to Umeng analytics if the "isStatistics" preference is 1,
 * which is also the default when it is unset. It sends a page start, a session resume and an
 * event, all named by the tag.
 */
package tv.lanbefen.gym.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;

public class BootStartBroadcast extends BroadcastReceiver {
	
	private final String tag = "BootStartBroadcast";

	@Override
	public void onReceive(final Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		if (sp.getInt("isStatistics", 1) == 1) {
			MobclickAgent.onPageStart(tag);
			MobclickAgent.onResume(context);

			MobclickAgent.onEvent(context, tag);

			// Posted on the calling thread's looper; 5000 ms later it closes the page and session
			// opened above.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					MobclickAgent.onPause(context);
					MobclickAgent.onPageEnd(tag);
				}
			}, 5000);
		}
	}

}
