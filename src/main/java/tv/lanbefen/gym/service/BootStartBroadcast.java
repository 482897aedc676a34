package tv.lanbefen.gym.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.umeng.a.b_2;

public class BootStartBroadcast extends BroadcastReceiver {
	
	private final String tag = "BootStartBroadcast";

	@Override
	public void onReceive(final Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		// Statistics are on by default: the missing key reads as 1.
		if (sp.getInt("isStatistics", 1) == 1) {
			b_2.a(tag);
			b_2.b(context);

			b_2.a(context, tag);

			// The second set of calls runs five seconds later on the receiver's thread's looper.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					b_2.a(context);
					b_2.b(tag);
				}
			}, 5000);
		}
	}

}
