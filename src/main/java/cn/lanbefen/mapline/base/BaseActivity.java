package cn.lanbefen.mapline.base;

import android.content.Context;
import android.os.Bundle;

/**
 * Base of the map-line screens: gym's BaseActivity, with the {@code context} field they read.
 */
public abstract class BaseActivity extends tv.lanbefen.gym.base.BaseActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // It is set before super.onCreate so that code run from the parent's onCreate already
        // finds it.
        context = this;
        super.onCreate(savedInstanceState);
    }
}
