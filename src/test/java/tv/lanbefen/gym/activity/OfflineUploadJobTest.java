package tv.lanbefen.gym.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.lanbefen.gym.activity.logo.LogoActivity;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportDetail;
import tv.lanbefen.netmodule.bean.SportDetailRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadRequest;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** A workout queued in prefs while the backend was away goes up when the logo screen opens. */
@RunWith(RobolectricTestRunner.class)
public class OfflineUploadJobTest {

    @Test
    public void queuedWorkoutIsResentOnceTheBackendAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        Role role = JobSupport.onlineRole("AA:BB:CC:00:00:0A");
        SportsDataUploadRequest data = new SportsDataUploadRequest();
        data.userId = role.userId;
        data.characterId = role.characterId;
        data.deviceId = 6;
        data.totalTime = 600;
        data.uploadDate = "2026-12-13 10:00:00";
        SportDatasRequest batch = new SportDatasRequest();
        batch.datas = Collections.singletonList(data);
        // the queue as BaseApplication's upload task keeps it when the upload fails
        PrefsHelper.putString(app, "OfflineData", new Gson().toJson(Collections.singletonList(batch)));
        try {
            // setup runs create, start and resume; the resend is left entirely to the activity.
            Robolectric.buildActivity(LogoActivity.class).setup();
            // An empty pref is taken as the sign that the queue was sent; await gives it about 5 s
            // (200 tries of 25 ms).
            JobSupport.await(() -> PrefsHelper.getString(app, "OfflineData").isEmpty());

            SportDetailRequest query = new SportDetailRequest();
            query.characterId = role.characterId;
            // Exactly one stored entry with 600 s proves the queued batch went up once and with
            // its own values.
            List<SportDetail> uploaded = new ArrayList<>(NetworkApi.getInstance().getSportDetail(query).data);
            assertEquals(1, uploaded.size());
            assertEquals(600, uploaded.get(0).totalTime);
        } finally {
            UserManager.users.remove(role.characterId);
        }
    }
}
