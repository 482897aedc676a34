package tv.lanbefen.utils.task;

import android.os.AsyncTask;

/**
 * Base of the sport-data tasks; subclasses give the AsyncTask's parameter, progress and result
 * types.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
	
}
