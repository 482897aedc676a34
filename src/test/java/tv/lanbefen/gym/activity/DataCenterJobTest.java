/*
 * Uploads one ride for a fresh role straight through NetworkApi, then opens home tile 5 and reads
 * the first data set of its line chart. The chart must hold 15 day entries with today last: the
 * 1800 s ride appears as 30 minutes in today's slot, and the day before shows 0. The ride radio
 * button must be checked when the screen opens.
 */
package tv.lanbefen.gym.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.lanbefen.gym.activity.datacenter.R;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadRequest;
import tv.lanbefen.utils.date.DateUtils;

/** Home tile 5: the online user's uploaded ride is charted by day. */
@RunWith(RobolectricTestRunner.class)
public class DataCenterJobTest {

    @Test
    public void uploadedRideOfTheOnlineUserIsCharted() {
        Role role = JobSupport.onlineRole("0a0000000005");
        SportsDataUploadRequest ride = new SportsDataUploadRequest();
        ride.userId = role.userId;
        ride.characterId = role.characterId;
        ride.deviceId = 4;
        ride.totalTime = 1800;
        ride.calorie = 120;
        // Dated today with the app's own DateUtils, so the ride falls into the chart's last entry.
        ride.uploadDate = DateUtils.formatDate(System.currentTimeMillis());
        SportDatasRequest upload = new SportDatasRequest();
        upload.datas = new ArrayList<>();
        upload.datas.add(ride);
        // errno 0 is checked here, so a failed upload shows up at this point rather than as a
        // wrong chart later.
        assertEquals(0, NetworkApi.getInstance().uploadSportsData(upload).errno);

        Activity dataCenter = JobSupport.tile(5);
        LineChart chart = dataCenter.findViewById(R.id.chart_lc);
        // The chart's data is set only once the query answers, so await polls until getData is no
        // longer null.
        JobSupport.await(() -> chart.getData() != null);
        // the time chart of the bike, in minutes, today last
        List<Entry> days = chart.getData().getDataSets().get(0).getYVals();
        assertEquals(15, days.size());
        // 1800 s divided by 60 gives 30 minutes, compared with a tolerance of 0.01.
        assertEquals(30f, days.get(14).getVal(), 0.01f);
        assertEquals(0f, days.get(13).getVal(), 0.01f);
        assertTrue(dataCenter.<android.widget.RadioButton>findViewById(R.id.ride_rb).isChecked());
    }
}
