package tv.lanbefen.gym.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import machine.Machine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import tv.lanbefen.gym.R;
import tv.lanbefen.gym.Start;
import tv.lanbefen.gym.activity.abdominal.AbdominalActivity;
import tv.lanbefen.gym.activity.abdominalchallenge.AbdominalChallengeActivity;
import tv.lanbefen.gym.activity.challengesucess.ChallengeSuccessActivity;
import tv.lanbefen.gym.activity.dumbbell.DumbbellActivity;
import tv.lanbefen.gym.activity.ellipticalmachine.EllipticalMachineActivity;
import tv.lanbefen.gym.activity.jumping.JumpingActivity;
import tv.lanbefen.gym.activity.game.GameActivity;
import tv.lanbefen.gym.activity.home.HomeActivity;
import tv.lanbefen.gym.activity.outhelpa.OuthelpActivityA;
import tv.lanbefen.gym.activity.riding.RidingActivity;
import tv.lanbefen.gym.activity.runingmode.RunningModeActivity;
import tv.lanbefen.gym.activity.runingzidingyi.RuningZidingyiActivity;
import tv.lanbefen.gym.activity.trainingmode.TrainingModeActivity;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.activity.videosport.VideoSportActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.flags.AppFlags;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.HomeMoudle;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.SportDetail;
import tv.lanbefen.netmodule.bean.SportDetailRequest;
import tv.lanbefen.netmodule.bean.TrainerVideo;
import tv.lanbefen.netmodule.bean.TrainingDataGetRequest;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * The workout screens with a machine connected the way a user does it: the screen opens, its
 * search dialog scans, the machine advertises and is picked from the list; then the machine's
 * frames show on the screen and the screen's controls reach the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutJobsTest {

    /**
     * The Robolectric application, set up anew in startApp before each test.
     */
    private Application app;
    /**
     * The last machine that connect started; the tests send frames through it, and switchOff ends
     * it.
     */
    private Machine machine;
    private Role role;

    /**
     * The order matters: the feature, the "initService" pref, the bound services and the
     * switched-off flags are all in place before init. idle(0) runs what init posted, and only
     * then is the role created.
     */
    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PrefsHelper.putInt(app, "initService", 2);
        Start.bindServices(app);
        // The application binds the service once per process, when its first screen opens; each
        // test has a new one.
        AppFlags.enabled = false;
        ((BaseApplication) app).init();
        idle(0);
        role = JobSupport.onlineRole("AA:BB:CC:00:00:09");
    }

    @After
    public void switchOff() {
        // Runs after each test, pass or fail, so a connected machine does not outlive the test.
        if (machine != null) machine.powerOff();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs each post due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the screen and connects the machine through the screen's search dialog. */
    private <T extends Activity> T open(Class<T> screen, Intent intent, Machine.Kind kind, String address) {
        // setClass changes the caller's intent and returns it, so the extras the caller put in
        // reach the screen.
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        connect(kind, address);
        return activity;
    }

    /** Opens the screen of a home tile (ActivityRouter's label) and connects the machine to it. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T tile(int label, Machine.Kind kind, String address) {
        // The cast is unchecked: a label that maps to another class fails only where the caller
        // uses the result as T.
        T activity = (T) JobSupport.tile(label);
        connect(kind, address);
        return activity;
    }

    /** The machine is switched on and picked in the search dialog that the screen shows. */
    private void connect(Machine.Kind kind, String address) {
        // The 600 ms let the screen's search dialog open before the machine advertises. The latest
        // dialog is then taken as that search dialog, row 0 is picked, and 1.5 s of looper time
        // lets the connection complete.
        machine = Machine.start(kind, address);
        idle(600);
        machine.advertise();
        Dialog search = ShadowDialog.getLatestDialog();
        ListView devices = search.findViewById(R.id.search_dialog_listview);
        shadowOf(devices).performItemClick(0);
        idle(1500);
    }

    private static String text(Activity activity, int id) {
        // Throws NullPointerException if the id is not in the layout, and ClassCastException if
        // the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sends four workout frames with counts 0 to 3, and the jumping screen must show the last one,
     * "3". Change user must start UserCenterActivity; started throws otherwise.
     */
    @Test
    public void ropeJumpsShowOnTheJumpingScreen() {
        JumpingActivity screen = tile(3, Machine.Kind.ROPE, "AA:00:00:00:00:01");
        for (int jump = 0; jump <= 3; jump++) machine.send(machine.workout(0, 0, 0, 0, jump));
        idle(100);
        assertEquals("3", text(screen, tv.lanbefen.gym.activity.jumping.R.id.times_tv));
        screen.findViewById(tv.lanbefen.gym.activity.jumping.R.id.changeuser_ll).performClick();
        JobSupport.started(screen, UserCenterActivity.class);
    }

    /**
     * A 30 s frame with a count of 1000 must show as 1000 times and 00:30. The calorie field must
     * read 63 even though the frame's calorie argument is 0.
     */
    @Test
    public void dumbbellWorkoutShowsOnTheDumbbellScreen() {
        DumbbellActivity screen = tile(7, Machine.Kind.DUMBBELL, "AA:F3:00:00:00:01");
        machine.send(machine.workout(30, 0, 0, 90, 1000));
        idle(100);
        assertEquals("1000", text(screen, tv.lanbefen.gym.activity.dumbbell.R.id.times_tv));
        assertEquals("00:30", text(screen, tv.lanbefen.gym.activity.dumbbell.R.id.time_tv));
        assertEquals("63", text(screen, tv.lanbefen.gym.activity.dumbbell.R.id.calorie_tv));
    }

    /**
     * A 45 s frame with a count of 20 must show as 20 times and 00:45.
     */
    @Test
    public void abdominalWorkoutShowsOnTheAbdominalScreen() {
        AbdominalActivity screen = tile(18, Machine.Kind.ABDOMINAL, "AA:F4:00:00:00:01");
        machine.send(machine.workout(45, 0, 0, 95, 20));
        idle(100);
        assertEquals("20", text(screen, tv.lanbefen.gym.activity.abdominal.R.id.times_tv));
        assertEquals("00:45", text(screen, tv.lanbefen.gym.activity.abdominal.R.id.time_tv));
    }

    /**
     * 70 s must show as 01:10 and a distance of 45 as 4.5.
     */
    @Test
    public void ellipticalWorkoutShowsOnTheEllipticalScreen() {
        EllipticalMachineActivity screen = tile(19, Machine.Kind.ELLIPTICAL, "AA:F5:00:00:00:01");
        machine.send(machine.workout(70, 45, 0, 101, 300));
        idle(100);
        assertEquals("01:10", text(screen, tv.lanbefen.gym.activity.ellipticalmachine.R.id.time_tv));
        assertEquals("4.5", text(screen, tv.lanbefen.gym.activity.ellipticalmachine.R.id.distance_tv));
        // the elliptical's step count shows in the speed field
        assertEquals("300", text(screen, tv.lanbefen.gym.activity.ellipticalmachine.R.id.speed_tv));
    }

    /**
     * Opens the abdominal challenge from its screen's first option. Counts of 20, 40, 60 and 80
     * are each sent after 10 s of looper time, so 80 is reached 40 s in. After 30 s more, the
     * challenge must have started ChallengeSuccessActivity showing a score of 100 and a count of
     * 80.
     */
    @Test
    public void abdominalChallengeCountsToItsTargetAndScores() {
        AbdominalActivity abdominal = tile(18, Machine.Kind.ABDOMINAL, "AA:F4:00:00:00:02");
        abdominal.findViewById(tv.lanbefen.gym.activity.abdominal.R.id.abdominal_pk_1_iv).performClick();
        AbdominalChallengeActivity challenge = JobSupport.follow(abdominal, AbdominalChallengeActivity.class);
        idle(600);
        // 1 minute for 80: twenty more every ten seconds
        for (int count = 20; count <= 80; count += 20) {
            idle(10000);
            machine.send(machine.workout(0, 0, 0, 95, count));
        }
        idle(100);
        assertEquals("80", text(challenge, tv.lanbefen.gym.activity.abdominalchallenge.R.id.count_tv));
        idle(30000);
        ChallengeSuccessActivity result = JobSupport.follow(challenge, ChallengeSuccessActivity.class);
        assertEquals("100", text(result, tv.lanbefen.gym.activity.challengesucess.R.id.success_score_tv));
        assertEquals("80", text(result, tv.lanbefen.gym.activity.challengesucess.R.id.this_count));
    }

    /**
     * Opens the video workout with a temporary file as the coach video and checks that the player
     * got that path and is in the START state. A dumbbell frame of 40 steps must show as 40. The
     * calorie text is captured before completion and must come back on the summary screen with the
     * suffix the assertion appends.
     */
    @Test
    public void dumbbellVideoWorkoutPlaysAndEndsInItsSummary() throws Exception {
        // Robolectric's MediaPlayer shadow needs media info for each source; here every source
        // gets a 60 s duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        File file = File.createTempFile("coach", ".mp4");
        // The file only has to exist for its path; it is removed when the JVM exits.
        file.deleteOnExit();
        TrainerVideo video = new TrainerVideo();
        video.name = "coach";
        video.category = 14;
        video.videourl = file.getPath();
        video.average = "0,120";
        video.totalmileage = "0,200";
        video.calorie = "0,50";
        video.heart = "60,180";
        // as the dumbbell screen and the coach's video list hand it on
        Intent intent = new Intent().putExtra("trainervideo", new Gson().toJson(video)).putExtra("isChild", true);
        VideoSportActivity screen = open(VideoSportActivity.class, intent, Machine.Kind.DUMBBELL, "AA:F3:00:00:00:02");
        ShadowVideoView player = shadowOf((VideoView) screen.findViewById(tv.lanbefen.gym.activity.videosport.R.id.player_cpvv));
        assertEquals(file.getPath(), player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        machine.send(machine.workout(20, 0, 0, 90, 40));
        idle(100);
        assertEquals("40", text(screen, tv.lanbefen.gym.activity.videosport.R.id.step_tv));
        String calorie = text(screen, tv.lanbefen.gym.activity.videosport.R.id.shakecalorie_tv);
        // The player is shadowed and does not play, so completion is fired by calling the
        // registered listener directly, with a null player.
        player.getOnCompletionListener().onCompletion(null);
        OuthelpActivityA summary = JobSupport.follow(screen, OuthelpActivityA.class);
        assertEquals(calorie + ".0卡路里", text(summary, tv.lanbefen.gym.activity.outhelpa.R.id.calorie_tv));
    }

    /**
     * Sets a time target and program 1 on the treadmill setup screen and checks that the expected
     * a2 frames reached the machine. Start must send its own frame. When the treadmill then
     * reports that it runs, the run screen opens, plays the catalog scene's video and shows the
     * next frames' values.
     */
    @Test
    public void treadmillTargetsAndProgramReachTheMachineAndTheRunShows() {
        // video on, as the app's start sets it from the backend's skg
        PrefsHelper.putBoolean(app, "video_open", true);
        RuningZidingyiActivity setup = tile(16, Machine.Kind.TREADMILL, "AA:F1:00:00:00:01");
        // The setup waits for the scene list to be cached in "SceneselectResult", which the run
        // screen needs for its video later.
        JobSupport.await(() -> !PrefsHelper.getString(app, "SceneselectResult").isEmpty());
        // The machine's limits frame is sent before any control is used.
        machine.send(machine.limits(12, 160));
        // time target: 5 minutes, then one more
        setup.findViewById(tv.lanbefen.gym.activity.runingzidingyi.R.id.run_shijian).performClick();
        setup.findViewById(tv.lanbefen.gym.activity.runingzidingyi.R.id.shengjiang_up).performClick();
        // program 1 over the shown 30 minutes
        setup.findViewById(tv.lanbefen.gym.activity.runingzidingyi.R.id.run_chengxu).performClick();
        // commands records every frame the machine received; each of the three frames checked
        // below must be among them, and the list's text is printed when one is missing.
        List<String> commands = machine.commands();
        assertTrue(commands.toString(), commands.contains(machine.frame("a2", "012c000001")));
        assertTrue(commands.toString(), commands.contains(machine.frame("a2", "0168000001")));
        assertTrue(commands.toString(), commands.contains(machine.frame("a2", "0708000051")));

        setup.findViewById(tv.lanbefen.gym.activity.runingzidingyi.R.id.running_start_iv).performClick();
        assertTrue(commands.toString(), commands.contains(machine.frame("a2", "00000000f3")));
        // the treadmill reports that it runs: the run screen opens and follows it
        machine.send(machine.status(3, 85));
        idle(100);
        RunningModeActivity run = JobSupport.follow(setup, RunningModeActivity.class);
        idle(1500);
        // the run plays the video of the catalog's scene
        assertEquals("http://127.0.0.1:" + BackendStandIn.start() + "/scenes/park.mp4", shadowOf((VideoView)
                run.findViewById(tv.lanbefen.gym.activity.runingmode.R.id.player_cpvv)).getVideoPath());
        // A distance of 25 must show as 2.5, status speed 85 as 8.5 and slope 3 as 3, and the
        // heart rate 120 as 120.
        machine.send(machine.workout(61, 25, 30, 120, 400));
        machine.send(machine.status(3, 85));
        idle(100);
        assertEquals("8.5", text(run, tv.lanbefen.gym.activity.runingmode.R.id.speed_tv));
        assertEquals("3", text(run, tv.lanbefen.gym.activity.runingmode.R.id.slope_tv));
        assertEquals("2.5", text(run, tv.lanbefen.gym.activity.runingmode.R.id.distance_tv));
        assertEquals("120", text(run, tv.lanbefen.gym.activity.runingmode.R.id.rate_tv));
    }

    /** The competitive game of the backend's list, for the bike (GameActivity asks for type 3). */
    private GameActivity openGame(boolean installed) {
        // An installed PackageInfo with versionCode 2 lets the package manager report the game as
        // present; without it, the download case follows.
        if (installed) {
            PackageInfo race = new PackageInfo();
            race.packageName = "cn.lanbefen.race";
            race.versionCode = 2;
            shadowOf(app.getPackageManager()).installPackage(race);
        }
        GameActivity game = (GameActivity) JobSupport.tile(20);
        // The game list is cached in the "GameActivity" pref once it loads; waiting for the game's
        // package name there means the screen has its list.
        JobSupport.await(() -> PrefsHelper.getString(app, "GameActivity").contains("cn.lanbefen.race"));
        return game;
    }

    @Test
    public void gameConnectsTheChosenBikeAndStartsTheGame() {
        // A click on game_ll followed by a bike connection must end in a start of the game's
        // activity class; it is read from the application's queue, not the screen's.
        GameActivity game = openGame(true);
        // the bike is the game's first choice (right would pick the treadmill); OK connects it
        game.findViewById(tv.lanbefen.gym.activity.game.R.id.game_ll).performClick();
        connect(Machine.Kind.BIKE, "AA:F0:00:00:00:03");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("cn.lanbefen.race.RaceActivity", started.getComponent().getClassName());
    }

    @Test
    public void gameNotInstalledIsOfferedForDownload() {
        // Without the package, the latest dialog must be the download dialog. The download must
        // end in a start whose MIME type is the Android package archive type.
        openGame(false);
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download.findViewById(tv.lanbefen.gym.activity.game.R.id.download_tv) != null);
        // the download ends in the package installer
        Intent[] install = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the array keeps it across
        // polls once found instead of asking for it again.
        JobSupport.await(() -> install[0] != null || (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    /** A dumbbell workout on its screen, ended by switching the dumbbell off. */
    private void dumbbellWorkoutEnds() {
        // The workout is 30 s with a count of 1000, and switching the dumbbell off ends it.
        tile(7, Machine.Kind.DUMBBELL, "AA:F3:00:00:00:03");
        machine.send(machine.workout(30, 0, 0, 90, 1000));
        idle(100);
        machine.powerOff();
    }

    @Test
    public void finishedWorkoutIsUploaded() {
        dumbbellWorkoutEnds();
        SportDetailRequest query = new SportDetailRequest();
        query.characterId = role.characterId;
        List<SportDetail> uploaded = new ArrayList<>();
        JobSupport.await(() -> {
            // Cleared on each poll, so repeated polls do not pile up copies of the same entries.
            uploaded.clear();
            uploaded.addAll(NetworkApi.getInstance().getSportDetail(query).data);
            return !uploaded.isEmpty();
        });
        assertEquals("6", uploaded.get(0).deviceId);
        assertEquals(30, uploaded.get(0).totalTime);
        assertEquals(1000, uploaded.get(0).frequency);
    }

    @Test
    public void workoutIsQueuedOfflineWhenTheBackendFails() {
        // the backend is out of reach
        System.setProperty(NetworkApi.SERVER_PROPERTY, "127.0.0.1:1");
        NetworkApi.configure(app);
        try {
            dumbbellWorkoutEnds();
            // Succeeds once the failed workout, recognised by its frequency of 1000, shows up in
            // the offline queue pref.
            JobSupport.await(() -> PrefsHelper.getString(app, "OfflineData").contains("\"frequency\":1000"));
        } finally {
            BackendStandIn.start();
            NetworkApi.configure(app);
        }
    }

    /** The view under v that holds the home tile of the label. */
    private static View homeTile(View v, int label) {
        // Depth-first search for the view tagged with a HomeMoudle of that label; returns null
        // when no view under v has it.
        if (v.getTag() instanceof HomeMoudle && ((HomeMoudle) v.getTag()).label == label) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = homeTile(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Home is given two tiles, labels 1 and 4, and the notice is switched off; tile 4 opens the
     * riding screen. Frames of 95 s, distance 123, calorie 40 and heart 88, with status damp 5 and
     * speed 215, must show as 01:35, 12.3, 40, 88, 5 and 21.5. Plus must show damp 6 and send its
     * frame; two minus clicks then send the frame checked next.
     */
    @Test
    public void bikeWorkoutShowsAndDampButtonsReachTheBike() {
        // the riding tile is opened at once after Home shows; Home's delayed search runs before the pick
        PrefsHelper.putBoolean(app, "NOTICE", false);
        PrefsHelper.putString(app, "home_moudles", "{\"main\":[{\"index\":1,\"label\":1,\"size\":2,\"imageurl\":\"\"},"
                + "{\"index\":2,\"label\":4,\"size\":1,\"imageurl\":\"\"}]}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        homeTile(home.findViewById(tv.lanbefen.gym.activity.home.R.id.home_rv), 4).performClick();
        // follow takes the start made by Home's tile, and the second of looper time lets Home's
        // delayed search run before the bike is picked.
        RidingActivity screen = JobSupport.follow(home, RidingActivity.class);
        idle(1000);
        connect(Machine.Kind.BIKE, "AA:F0:00:00:00:04");
        machine.send(machine.limits(16, 0));
        machine.send(machine.workout(95, 123, 40, 88, 0));
        machine.send(machine.status(5, 215));
        idle(100);
        assertEquals("01:35", text(screen, tv.lanbefen.gym.activity.riding.R.id.time_tv));
        assertEquals("21.5", text(screen, tv.lanbefen.gym.activity.riding.R.id.speed_tv));
        assertEquals("12.3", text(screen, tv.lanbefen.gym.activity.riding.R.id.distance_tv));
        assertEquals("40", text(screen, tv.lanbefen.gym.activity.riding.R.id.calorie_tv));
        assertEquals("88", text(screen, tv.lanbefen.gym.activity.riding.R.id.hr_tv));
        assertEquals("5", text(screen, tv.lanbefen.gym.activity.riding.R.id.damp_tv));

        screen.findViewById(tv.lanbefen.gym.activity.riding.R.id.plus_btn).performClick();
        assertEquals("6", text(screen, tv.lanbefen.gym.activity.riding.R.id.damp_tv));
        assertTrue(machine.commands().toString(), machine.commands().contains(machine.frame("a2", "060000d710")));
        screen.findViewById(tv.lanbefen.gym.activity.riding.R.id.minus_btn).performClick();
        screen.findViewById(tv.lanbefen.gym.activity.riding.R.id.minus_btn).performClick();
        assertTrue(machine.commands().toString(), machine.commands().contains(machine.frame("a2", "040000d710")));
        screen.findViewById(tv.lanbefen.gym.activity.riding.R.id.changeuser_ll).performClick();
        JobSupport.started(screen, UserCenterActivity.class);
    }

    /**
     * The plan holds six points 5 s apart (time 5 to 30) at speed 10, with drag 3 for the first
     * three and 6 for the last three. The loop sends frames at 0, 5, 10 and so on up to 35, each
     * followed by 5 s of looper time, 40 s in all; the bike must receive both damp frames. The
     * summary must show 40.0 calories, the stored training record 40 calories, and after power-off
     * exactly one ride with calories, lasting 35 s, the last frame's time.
     */
    @Test
    public void planRideSetsEachPointsDampAndEndsInItsSummaryAndUpload() {
        // a bike plan of the backend, a point each 5 s (its chart takes six a label): damp 3, then 6
        StringBuilder points = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            points.append(i > 1 ? ", " : "").append("{\"time\": ").append(5 * i).append(", \"speed\": 10, \"drag\": ")
                    .append(i <= 3 ? 3 : 6).append("}");
        }
        BackendStandIn.hold("plans", "{\"id\": 41, \"name\": \"Hills\", \"urlname\": \"hills\", \"results\": ["
                + points + "]}");
        // as the plan's day in TrainingDetailActivity starts it
        Intent intent = new Intent().putExtra("pid", 41);
        TrainingModeActivity ride = open(TrainingModeActivity.class, intent, Machine.Kind.BIKE, "AA:F0:00:00:00:05");
        // The plan is cached in "trainingMode41" once fetched, so frames are sent only after the
        // screen has its points.
        JobSupport.await(() -> !PrefsHelper.getString(app, "trainingMode41").isEmpty());
        machine.send(machine.limits(16, 0));
        for (int second = 0; second < 40; second += 5) {
            machine.send(machine.workout(second, second, 40, 100, 0));
            machine.send(machine.status(2, 150));
            idle(5000);
        }
        List<String> commands = machine.commands();
        assertTrue(commands.toString(), commands.contains(machine.frame("a2", "0300009610")));
        assertTrue(commands.toString(), commands.contains(machine.frame("a2", "0600009610")));

        OuthelpActivityA summary = JobSupport.follow(ride, OuthelpActivityA.class);
        assertEquals("40.0卡路里", text(summary, tv.lanbefen.gym.activity.outhelpa.R.id.calorie_tv));
        TrainingDataGetRequest query = new TrainingDataGetRequest();
        query.pid = 41;
        query.characterid = role.characterId;
        JobSupport.await(() -> !NetworkApi.getInstance().getTrainingData(query).results.isEmpty());
        // 40 is the calorie value that every workout frame carried.
        assertEquals(40f, NetworkApi.getInstance().getTrainingData(query).results.get(0).calories, 0f);
        // the bike is switched off: the ride is uploaded once, whole (the app's clears of the bike
        // when it connects upload empty sessions of their own)
        machine.powerOff();
        SportDetailRequest rides = new SportDetailRequest();
        rides.characterId = role.characterId;
        List<SportDetail> ridden = new ArrayList<>();
        JobSupport.await(() -> {
            ridden.clear();
            // Only entries with calories count, so the empty sessions that the existing comment
            // mentions are left out of the count.
            NetworkApi.getInstance().getSportDetail(rides).data.stream().filter(d -> d.calorie > 0).forEach(ridden::add);
            return !ridden.isEmpty();
        });
        assertEquals(1, ridden.size());
        assertEquals(35, ridden.get(0).totalTime);
    }
}
