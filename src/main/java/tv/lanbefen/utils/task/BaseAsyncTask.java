package tv.lanbefen.utils.task;

import android.os.AsyncTask;

/**
 * Raw AsyncTask with no type parameters, so subclasses work with Object params and results.
 */
public abstract class BaseAsyncTask extends AsyncTask{
	
}
