/*
 * Base application that stores itself in the static instance during onCreate, so other classes can
 * reach init() without a Context.
 */
package tv.lanbefen.blemodule.base;

import android.support.multidex.MultiDexApplication;

public abstract class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

    }

    public abstract void init();
}
