/*
 * Stores SportDataBean records through SportDataWorker and reads them back. One test follows a
 * record from pending to uploaded. The other checks month, day and per-character queries against
 * four records.
 */
package tv.lanbefen.dbmodule.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import tv.lanbefen.dbmodule.bean.SportDataBean;

/** Sport records kept by SportDataWorker in the ORMLite table SportDataDown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SportDataWorkerTest {

    @Before
    public void freshHelper() {
        // the jobs run before in this process leave the helper open on their own database
        OpenHelperManager.setHelper(null);
    }

    @After
    public void releaseHelper() {
        // The app never releases the process-wide helper; each test has a new database file.
        OpenHelperManager.releaseHelper();
    }

    /**
     * Every record is in 2026 and has a mileage of 3.5, so only character, device, month and day
     * differ between records.
     */
    private static SportDataBean record(int characterId, String deviceId, int month, int day) {
        SportDataBean bean = new SportDataBean();
        bean.characterId = characterId;
        bean.deviceId = deviceId;
        bean._year = 2026;
        bean._month = month;
        bean._day = day;
        bean.totalMileage = 3.5f;
        return bean;
    }

    @Test
    public void savedRecordIsPendingUntilMarkedUploaded() {
        SportDataWorker worker = new SportDataWorker(RuntimeEnvironment.getApplication());
        assertTrue(worker.putSportData(record(7, "2", 12, 13)));

        // A saved record counts as local until it is marked uploaded.
        List<SportDataBean> pending = worker.getSportDatasWithLocal();
        assertEquals(1, pending.size());
        assertEquals(3.5f, pending.get(0).totalMileage, 0f);

        // Marking uploads empties the local list without deleting anything: the one record
        // remains, with isUpload set to 1.
        assertTrue(worker.updateSportDatasWithUpload());
        assertEquals(0, worker.getSportDatasWithLocal().size());
        List<SportDataBean> all = worker.getSportData();
        assertEquals(1, all.size());
        assertEquals(1, all.get(0).isUpload);
    }

    @Test
    public void monthAndDayQueriesFilterByCharacterDateAndDevice() {
        SportDataWorker worker = new SportDataWorker(RuntimeEnvironment.getApplication());
        // The four records are character 7 on device 2 on 13 December, character 7 on device 3 on
        // 14 December, character 7 on device 2 on 13 November, and character 8 on device 2 on 13
        // December.
        worker.putSportDatas(java.util.Arrays.asList(record(7, "2", 12, 13), record(7, "3", 12, 14),
                record(7, "2", 11, 13), record(8, "2", 12, 13)));

        // Device 0 matches both December records of character 7, while device 3 matches only one.
        assertEquals(2, worker.getSportDataInMonth(0, 7, 2026, 12).size());
        assertEquals(1, worker.getSportDataInMonth(3, 7, 2026, 12).size());
        // Device 2 on 13 December gives one record, because character 8's matching day is filtered
        // out.
        assertEquals(1, worker.getSportDataInDay(2, 7, 2026, 12, 13).size());
        // Character 7 has three records in total.
        assertEquals(3, worker.getAllSportData(7).size());
    }
}
