/*
 * Application subclass whose only added behaviour is catching exceptions thrown while the base
 * context is attached.
 */
package tv.lanbefen.gym;

import android.content.Context;

import tv.lanbefen.gym.base.BaseApplication;

public class DefaultApplication extends BaseApplication {

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	protected void attachBaseContext(Context base) {
		try{
			// Any exception here is printed and swallowed so the application object still gets
			// created.
			super.attachBaseContext(base);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
}
