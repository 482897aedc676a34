/*
 * Exercises NetworkApi's request and result beans against BackendStandIn, one group of calls per
 * test. The groups are login and roles, sports data, feedback, ads and home modules, coach
 * messages and videos, challenges, matches, maps, update checks and an unreachable server. Before
 * each test the backend is started and NetworkApi is reconfigured from the application, so the api
 * field talks to it. After each test the server property is cleared. Tests seed what the backend
 * returns with BackendStandIn.hold and chain results, such as a login's userId feeding createRole.
 */
package tv.lanbefen.netmodule.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;
import tv.lanbefen.netmodule.bean.*;
import tv.lanbefen.utils.date.DateUtils;

/** The app's calls through NetworkApi, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkApiTest {

    /**
     * Taken after configure in setup, so each test uses the instance bound to the running backend.
     */
    private NetworkApi api;

    @After
    public void leaveTheSettingUnset() {
        // Tests that point NetworkApi elsewhere set this property, and clearing it keeps the next
        // test's setup from picking up that address.
        System.clearProperty(NetworkApi.SERVER_PROPERTY);
    }

    @Before
    public void pointAtStandIn() {
        // start comes before configure so the configured address is the running backend's.
        BackendStandIn.start();
        NetworkApi.configure(RuntimeEnvironment.getApplication());
        api = NetworkApi.getInstance();
    }

    /**
     * Logs in with a fixed channel; a later login with the same mac returns the same userId.
     */
    private LoginResult login(String mac) {
        LoginRequest req = new LoginRequest();
        req.channel = "52cfa261f47419634200";
        req.mac = mac;
        return api.login(req);
    }

    /**
     * Creates a role with fixed weight, height and sex and returns its new characterId.
     */
    private int createRole(int userId, String name) {
        RoleCreatRequest req = new RoleCreatRequest();
        req.userId = userId;
        req.characterName = name;
        req.weight = 60;
        req.height = 170;
        req.sex = 1;
        return api.createRole(req).characterId;
    }

    @Test
    public void loginThenRoleCreateAndUpdateComeBackOnTheNextLogin() {
        LoginResult first = login("0a1b2c3d4e01");
        assertTrue(first.userId > 0);
        // A first login creates the user with no roles.
        assertEquals(0, first.characters.size());

        int characterId = createRole(first.userId, "Ann");
        RoleUpdateRequest update = new RoleUpdateRequest();
        update.characterId = characterId;
        update.userId = first.userId;
        update.characterName = "Anna";
        update.weight = 58;
        assertEquals(0, api.updateRole(update).errno);

        LoginResult again = login("0a1b2c3d4e01");
        assertEquals(first.userId, again.userId);
        assertEquals(1, again.characters.size());
        assertEquals("Anna", again.characters.get(0).characterName);
        assertEquals(58, again.characters.get(0).weight);
        // Two logins within one test count as one login day.
        assertEquals(1, again.logindays);

        update.characterId = 999999; // no such role
        // An unknown characterId gives errno 1 instead of 0.
        assertEquals(1, api.updateRole(update).errno);
    }

    @Test
    public void uploadedSportsDataComesBackFromTheQueries() {
        int userId = login("0a1b2c3d4e02").userId;
        int characterId = createRole(userId, "Bob");
        // Formatted once so the uploads and every query agree on the day string.
        String today = DateUtils.formatDate(System.currentTimeMillis());

        SportDatasRequest upload = new SportDatasRequest();
        upload.datas = new ArrayList<>();
        // Two uploads on one day and one device: 2.5 and 1.5 km, 600 s each, calories of km times
        // 60.
        for (float km : new float[] { 2.5f, 1.5f }) {
            SportsDataUploadRequest d = new SportsDataUploadRequest();
            d.userId = userId;
            d.characterId = characterId;
            d.deviceId = 3;
            d.totalMileage = km;
            d.calorie = km * 60;
            d.totalTime = 600;
            d.uploadDate = today;
            d.source = 1;
            upload.datas.add(d);
        }
        assertEquals(0, api.uploadSportsData(upload).errno);

        SportsDataQueryRequest query = new SportsDataQueryRequest();
        query.characterId = characterId;
        // The window runs seven days up to today, so entry 6 is today and entry 0 is six days
        // back.
        query.beginDate = DateUtils.formatDateOffset(System.currentTimeMillis(), 7);
        query.day = 7;
        SportsDataResult week = api.querySportsData(query);
        assertEquals(7, week.data.size());
        SportsDataWithDate2 last = week.data.get(6);
        assertEquals(today, last.date);
        assertEquals(1, last.sportData.size());
        // The day's two uploads are merged into one entry: 2.5 + 1.5 = 4 km and 600 + 600 = 1200
        // s.
        assertEquals(4f, last.sportData.get(0).totalMileage, 0.001f);
        assertEquals(1200, (int) last.sportData.get(0).totalTime);
        // A day without uploads comes back as an empty list, not a missing entry.
        assertTrue(week.data.get(0).sportData.isEmpty());

        SportDetailRequest detail = new SportDetailRequest();
        detail.characterId = characterId;
        detail.beginDate = today;
        detail.endDate = today;
        SportDetailResult details = api.getSportDetail(detail);
        // The detail query keeps the two uploads apart, and deviceId comes back as a string.
        assertEquals(2, details.data.size());
        assertEquals("3", details.data.get(0).deviceId);

        GetUserInfoRequest meta = new GetUserInfoRequest();
        meta.characterId = characterId;
        // Values come back in request order: 240 is the calorie sum 150 + 90, and 1200 the total
        // seconds.
        meta.metaDataIds = new int[] { 3, 7 };
        GetUserInfoResult info = api.getUserInfo(meta);
        assertEquals(240f, Float.parseFloat(info.result[0].value), 0.01f);
        assertEquals("1200", info.result[1].value);
    }

    @Test
    public void feedbackIsKeptAndEmptyFeedbackRefused() {
        FeedBackRequest req = new FeedBackRequest();
        req.content = "The bike screen is great";
        assertEquals(0, api.feedBack(req).errno);
        // Content of only whitespace is refused with errno 1.
        req.content = " ";
        assertEquals(1, api.feedBack(req).errno);
    }

    @Test
    public void adsAndHomeModulesAnswerWhatIsHeld() {
        BackendStandIn.hold("ads", "{\"id\":71,\"name\":\"Bike week\",\"index\":7}");
        ADRequest req = new ADRequest();
        // indexid 7 selects the held ad whose index is 7.
        req.indexid = 7;
        ADResult ads = api.getAd(req);
        assertEquals(1, ads.results.size());
        assertEquals("Bike week", ads.results.get(0).name);

        HomeMoudleResult home = api.getHomeModule(new HomeMoudleRequest());
        // Nothing is held for home modules, yet main holds more than one entry.
        assertTrue(home.main.size() > 1);
    }

    @Test
    public void trainerMessagesAndVideosAreTheCoachs() {
        BackendStandIn.hold("coaches", "{\"id\":81,\"name\":\"Coach Wu\"}");
        // Coach 81 has videos on devices 3 and 4, so the device filter below leaves only Spin.
        BackendStandIn.hold("videos", "{\"id\":811,\"coachid\":81,\"deviceid\":3,\"name\":\"Hills\"}");
        BackendStandIn.hold("videos", "{\"id\":812,\"coachid\":81,\"deviceid\":4,\"name\":\"Spin\"}");
        TrainerMessageRequest msg = new TrainerMessageRequest();
        msg.coachid = 81;
        TrainerMessageResult coach = api.getTrainerMessage(msg);
        assertEquals(1, coach.results.size());
        assertEquals("Coach Wu", coach.results.get(0).name);

        TrainerVideoRequest videos = new TrainerVideoRequest();
        videos.coachid = 81;
        videos.deviceid = 4;
        TrainerVideoResult result = api.getTrainerVideo(videos);
        assertEquals(1, result.results.size());
        assertEquals("Spin", result.results.get(0).name);

        CoachVideodetailRequest detail = new CoachVideodetailRequest();
        detail.id = 811;
        // Lookup by id alone finds video 811 whatever its device.
        assertEquals("Hills", api.getCoachVideoDetail(detail).video.name);
    }

    @Test
    public void aVideoDetailKeepsItsDecimalSlope() {
        // slope and drag are held as strings and come back as the Point's numeric fields.
        BackendStandIn.hold("videos", "{\"id\":831,\"coachid\":83,\"points\":[{\"slope\":\"6.8571425\",\"drag\":\"10\"}]}");
        CoachVideodetailRequest detail = new CoachVideodetailRequest();
        detail.id = 831;
        Point point = api.getCoachVideoDetail(detail).video.points.get(0);
        // A delta of 0 requires the decimal slope to parse exactly.
        assertEquals(6.8571425f, point.slope, 0f);
        assertEquals(10, point.drag);
    }

    @Test
    public void uploadedChallengeResultsRankByScore() {
        BackendStandIn.hold("timings", "{\"id\":91,\"name\":\"Sprint\"}");
        // Only 92 has a channelid set, and the channel query below leaves it out while keeping 91.
        BackendStandIn.hold("timings", "{\"id\":92,\"name\":\"Other channel\",\"channelid\":\"x\"}");
        ChallengeRequest channel = new ChallengeRequest();
        channel.channel = "52cfa261f47419634200";
        ChallengeResult list = api.selectChallenge(channel);
        assertTrue(list.results.stream().noneMatch(c -> c.id == 92));
        assertTrue(list.results.stream().anyMatch(c -> c.id == 91));

        int characterId = createRole(login("0a1b2c3d4e03").userId, "Cy");
        // Two scores for one timing and role; starttime is in seconds.
        for (float score : new float[] { 70, 95 }) {
            ChallengeUploadRequest up = new ChallengeUploadRequest();
            up.timingid = 91;
            up.characterid = characterId;
            up.score = score;
            up.starttime = new Date().getTime() / 1000;
            assertEquals(0, api.uploadChallenge(up).errno);
        }
        ChallengeGetRequest get = new ChallengeGetRequest();
        get.timingid = 91;
        // number 1 asks for the top result only, which must be the 95 with its timing and role
        // filled in.
        get.number = 1;
        ChallengeGetResult best = api.getChallenge(get);
        assertEquals(1, best.results.size());
        assertEquals(95f, best.results.get(0).score, 0f);
        assertEquals("Sprint", best.results.get(0).timing.name);
        assertEquals("Cy", best.results.get(0).character.characterName);
    }

    @Test
    public void matchJoinShowsInListAndDetailRanks() {
        // With lineLength 10, the 4 km run below gives progress 4 / 10 = 40.
        BackendStandIn.hold("matches", "{\"id\":61,\"name\":\"Lake run\",\"deviceId\":5,\"lineLength\":10}");
        int characterId = createRole(login("0a1b2c3d4e04").userId, "Dee");

        MatchListRequest listReq = new MatchListRequest();
        listReq.characterId = characterId;
        listReq.deviceId = 5;
        MatchList before = api.getMatchList(listReq).matches.get(0);
        assertEquals(61, before.id);
        // joined is 0 before the role joins.
        assertEquals(0, before.joined);

        MatchJoinRequest join = new MatchJoinRequest();
        join.characterId = characterId;
        join.matchId = 61;
        assertEquals(0, api.joinMatch(join).errno);
        join.matchId = 62; // no such match
        assertEquals(1, api.joinMatch(join).errno);

        SportDatasRequest upload = new SportDatasRequest();
        SportsDataUploadRequest run = new SportsDataUploadRequest();
        run.characterId = characterId;
        // The run uses device 5, the match's deviceId.
        run.deviceId = 5;
        run.totalMileage = 4;
        run.uploadDate = DateUtils.formatDate(System.currentTimeMillis());
        upload.datas = new ArrayList<>();
        upload.datas.add(run);
        // Its result is not checked; the detail below shows its effect.
        api.uploadSportsData(upload);

        MatchDetailRequest detailReq = new MatchDetailRequest();
        detailReq.characterId = characterId;
        detailReq.matchId = 61;
        MatchDetailResult detail = api.getMatchDetail(detailReq);
        assertEquals(1, detail.joined);
        assertEquals("Lake run", detail.match.name);
        assertEquals(1, detail.ranks.size());
        // As the only entrant the role ranks 1.
        assertEquals(1, detail.character.rank);
        assertEquals(40, detail.character.progress);
        // The list reflects the join as well.
        assertEquals(1, api.getMatchList(listReq).matches.get(0).joined);
    }

    @Test
    public void mapCategoriesCountTheirMaps() {
        BackendStandIn.hold("mapcategories", "{\"id\":51,\"name\":\"Hills\"}");
        BackendStandIn.hold("maps", "{\"id\":511,\"categoryId\":51,\"lname\":\"North hill\"}");
        MapCategoryRequest catReq = new MapCategoryRequest();
        catReq.characterId = 7;
        MapCategoryResult cats = api.getMapCategory(catReq);
        // The request's characterId comes back in the result.
        assertEquals(7, cats.characterId);
        MapCategory hills = cats.mapCategory.stream().filter(c -> c.id == 51).findFirst().get();
        // mapCount is 1 for the single held map whose categoryId is 51.
        assertEquals(1, hills.mapCount);

        MapListRequest listReq = new MapListRequest();
        listReq.categoryId = 51;
        MapListResult maps = api.getMapList(listReq);
        assertEquals(1, maps.maps.size());
        assertEquals("North hill", maps.maps.get(0).lname);
    }

    @Test
    public void checkUpdateAnswersTheNewestRelease() {
        CheckUpdateRequest req = new CheckUpdateRequest();
        req.channel = "update-test";
        req.versionCode = 3;
        // With no release held for this channel, the sent versionCode 3 comes back.
        assertEquals(3, api.checkUpdate(req).versionCode);
        BackendStandIn.hold("releases", "{\"channel\":\"update-test\",\"versionCode\":4,\"versionName\":\"1.4\"}");
        BackendStandIn.hold("releases", "{\"channel\":\"update-test\",\"versionCode\":5,\"versionName\":\"1.5\"}");
        // Of the two held releases, the higher versionCode, 5, is returned with its name.
        CheckUpdateResult result = api.checkUpdate(req);
        assertEquals(5, result.versionCode);
        assertEquals("1.5", result.versionName);
    }

    @Test
    public void unreachableServerGivesNull() throws Exception {
        int closedPort;
        // Port 0 gets a free port, and closing the socket leaves nothing listening on it.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty(NetworkApi.SERVER_PROPERTY, "localhost:" + closedPort);
        NetworkApi.configure(RuntimeEnvironment.getApplication());
        // When the connection fails, both NetworkApi and ApiClient return null rather than
        // throwing.
        assertNull(api.login(new LoginRequest()));
        assertNull(ApiClient.getInstance().retrieveMaps());
        // After a restart and reconfigure, retrieveMaps succeeds again, so ApiClient follows the
        // new configuration.
        BackendStandIn.start();
        NetworkApi.configure(RuntimeEnvironment.getApplication());
        assertNotNull(ApiClient.getInstance().retrieveMaps());
    }
}
