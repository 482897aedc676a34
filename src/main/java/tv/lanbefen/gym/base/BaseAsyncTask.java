package tv.lanbefen.gym.base;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Base of the screens' background requests: holds the context, takes no parameters and hands an
 * untyped result to onPostExecute.
 */
public abstract class BaseAsyncTask extends AsyncTask<Void, Void, Object> {
    /**
     * Held for the task's whole run, including onPostExecute.
     */
    protected Context context;

    public BaseAsyncTask(Context context) {
        this.context = context;
    }
}
