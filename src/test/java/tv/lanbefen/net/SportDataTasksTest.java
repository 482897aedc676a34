/*
 * Stores one workout with SportDataWorker, uploads it with UploadSportDataTask, then downloads the
 * same user's workouts with DownLoadSportDataTask and reads the table back. The upload must finish
 * before the download so the backend has the record to return, and finish() waits for each task in
 * turn.
 */
package tv.lanbefen.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;
import tv.lanbefen.dbmodule.bean.SportDataBean;
import tv.lanbefen.dbmodule.worker.SportDataWorker;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.SportDetailRequest;

/** Local workouts go up to the backend and come back down into the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportDataTasksTest {

    @After
    public void releaseHelper() {
        // Clears the server property so no value left by a test carries over.
        System.clearProperty(NetworkApi.SERVER_PROPERTY);
        // once for each SportDataWorker made: the test's, two by the upload task, one by the download
        for (int i = 0; i < 4; i++) {
            OpenHelperManager.releaseHelper();
        }
    }

    /**
     * get() blocks until the background work is done and rethrows its failure; the idle then runs
     * the work posted to the main looper.
     */
    private static void finish(AsyncTask<?, ?, ?> task) throws Exception {
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadedWorkoutsDownloadBackIntoTheDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackendStandIn.start();
        NetworkApi.configure(context);
        SportDataWorker worker = new SportDataWorker(context);
        SportDataBean run = new SportDataBean();
        run.userId = 3;
        run.characterId = 4242;
        run.deviceId = "3";
        run.totalMileage = 5.5f;
        run.totalTime = 1800;
        run.uploadDate = "2026-12-01";
        run.source = 1;
        // The row goes in as local data, and getSportDatasWithLocal is expected to count it until
        // the upload is done.
        worker.putSportData(run);

        finish(new UploadSportDataTask(context).execute());
        // An empty result means the row no longer counts as local once the upload task has
        // finished.
        assertEquals(0, worker.getSportDatasWithLocal().size());

        // The request matches the stored row's userId, characterId and source, so the download
        // returns that workout.
        SportDetailRequest request = new SportDetailRequest();
        request.userId = 3;
        request.characterId = 4242;
        request.source = 1;
        finish(new DownLoadSportDataTask(context, request).execute());

        // the local row, and the server's copy with its date split into fields
        List<SportDataBean> back = worker.getAllSportData(4242);
        assertEquals(2, back.size());
        // Index 1 is taken as the downloaded copy, which relies on it being listed after the local
        // row.
        SportDataBean copy = back.get(1);
        assertEquals(5.5f, copy.totalMileage, 0f);
        // An isUpload of 1, with the exact 5.5 mileage checked above, shows that the copy came
        // from the server with its values intact.
        assertEquals(1, copy.isUpload);
        assertEquals(2026, copy._year);
        assertEquals(12, copy._month);
        assertEquals(1, copy._day);
    }
}
