package tv.lanbefen.gym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import machine.Machine;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.gym.activity.datacenter.DataCenterActivity;
import tv.lanbefen.gym.activity.guidepage.GuidePageActivity;
import tv.lanbefen.gym.activity.home.HomeActivity;
import tv.lanbefen.gym.activity.jumping.JumpingActivity;
import tv.lanbefen.gym.activity.logincenter.LoginCenterActivity;
import tv.lanbefen.gym.activity.logo.LogoActivity;
import tv.lanbefen.gym.activity.setting.SettingActivity;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.activity.useredit.UserEditActivity;
import tv.lanbefen.gym.activity.weixinauth.WeiXinAuthActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.HomeMoudle;
import tv.lanbefen.netmodule.bean.LoginRequest;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.RoleCreatRequest;
import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadRequest;
import tv.lanbefen.utils.network.MacAddressReader;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** The app's start and its core screens, each from the app as launched or its screen's starter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class StartJobsTest {

    private static String server;
    private Application app;

    @Before
    public void box() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // UserManager.users is static, so without this clear, roles from an earlier test would
        // show up in this one.
        UserManager.users.clear();
        // a server of these jobs' own: what other jobs hold (a newer release) would change the start
        if (server == null) {
            server = "127.0.0.1:" + new BackendStandIn().port();
        }
        // The property is set before configure(), and the sign-in failure test relies on the same
        // pair to redirect NetworkApi.
        System.setProperty(NetworkApi.SERVER_PROPERTY, server);
        NetworkApi.configure(app);
        Start.bindServices(app);
        // the application binds BLEService when its first screen opens
        ((BaseApplication) app).init();
        // Idling runs what init() and the service binds queued, so each test starts with
        // BLEService bound.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T open(Class<T> screen) {
        // setupActivity takes the screen through its creation up to resumed; idling then runs what
        // it queued on the main looper.
        T activity = Robolectric.setupActivity(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Climbs the parents from a view to its enclosing card, the ancestor whose id is the user
     * centre's content1_fl; the view must lie inside such a card.
     */
    private static View card(View v) {
        while (v.getId() != tv.lanbefen.gym.activity.usercenter.R.id.content1_fl) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The launched app up to the screen the given one starts next. */
    private Activity launch() {
        // The first call starts the package's launch intent with no current activity; the second
        // returns the screen that the launcher started in turn.
        Activity launcher = Start.next(null, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), false);
        return Start.next(launcher, null, false);
    }

    /**
     * Depth-first search in pre-order: a view is tested before its children, and the first match
     * is returned, or null when nothing matches.
     */
    private static View find(View v, java.util.function.Predicate<View> p) {
        if (p.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View text(Activity a, String text) {
        // Matches the whole text exactly through contentEquals, so styled text counts but a
        // partial match does not.
        return find(a.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * Builds a guest role with the given id and name and userId 3. Putting it in the static map
     * and saving it lets the login and user centre screens list it.
     */
    private Role role(int characterId, String name) {
        Role role = new UserManager(app).createGuestRole();
        role.characterId = characterId;
        role.characterName = name;
        role.userId = 3;
        UserManager.users.put(characterId, role);
        UserManager.saveUsers(app);
        return role;
    }

    @Test
    public void firstRunGoesLogoGuideLoginCenter() {
        Activity logo = launch();
        assertEquals(LogoActivity.class, logo.getClass());
        Activity guide = Start.next(logo, null, false);
        assertEquals(GuidePageActivity.class, guide.getClass());
        // Opening the guide has already stored the first-open flag; false here, against a default
        // of true, proves it was written.
        assertFalse(PrefsHelper.getBoolean(app, "isFirstOpen", true));
        // The guide needs three clicks on guide_is before it starts the next screen.
        for (int i = 0; i < 3; i++) {
            guide.findViewById(R.id.guide_is).performClick();
        }
        assertEquals(LoginCenterActivity.class, Start.next(guide, null, false).getClass());
    }

    @Test
    public void aChosenRoleBecomesOnlineAndReachesHomeWithItsActivePoints() {
        // Clearing the first-open flag makes the launch skip the guide.
        PrefsHelper.putBoolean(app, "isFirstOpen", false);
        // a role of the backend's with three workouts uploaded: a point each
        LoginRequest account = new LoginRequest();
        // The box's MAC logs in to get the user the role is created under. Each of the three
        // uploaded records carries only the character id.
        account.mac = MacAddressReader.getMacAddress();
        RoleCreatRequest create = new RoleCreatRequest();
        create.userId = NetworkApi.getInstance().login(account).userId;
        create.characterName = "Ann";
        int characterId = NetworkApi.getInstance().createRole(create).characterId;
        SportDatasRequest upload = new SportDatasRequest();
        upload.datas = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            upload.datas.add(new SportsDataUploadRequest());
            upload.datas.get(i).characterId = characterId;
        }
        NetworkApi.getInstance().uploadSportsData(upload);
        role(characterId, "Ann");
        // the user centre, which takes the box's roles from the backend, shows the role's points
        UserCenterActivity center = open(UserCenterActivity.class);
        // await() polls until the card around "Ann" shows 3 in its User_text, the points the
        // backend counted for the role.
        Start.await(() -> "3".contentEquals(((TextView) card(text(center, "Ann")).findViewById(
                tv.lanbefen.gym.activity.usercenter.R.id.User_text)).getText()));
        // launch() stops at the logo, and one more step lands on the login centre.
        Activity login = Start.next(launch(), null, false);
        assertEquals(LoginCenterActivity.class, login.getClass());
        ((View) text(login, "Ann").getParent()).findViewById(tv.lanbefen.gym.activity.logincenter.R.id.content1_fl).performClick();
        // Clicking the role's card makes it the online user; home then shows its points, 3 as in
        // the user centre.
        Activity home = Start.next(login, null, false);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals(characterId, new UserManager(app).getOnlineUserId());
        TextView points = home.findViewById(tv.lanbefen.gym.activity.home.R.id.point_tv);
        Start.await(() -> "3".contentEquals(points.getText()));
    }

    @Test
    public void addingARoleGoesToTheWeChatSignInAndBackReturns() {
        LoginCenterActivity login = open(LoginCenterActivity.class);
        // Adding a role finishes the login centre and opens the sign-in screen. The back key there
        // has to start a new login centre.
        login.findViewById(tv.lanbefen.gym.activity.logincenter.R.id.useradd_ll).performClick();
        Activity auth = Start.next(login, null, false);
        assertEquals(WeiXinAuthActivity.class, auth.getClass());
        assertTrue(login.isFinishing());
        auth.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(LoginCenterActivity.class, Start.next(auth, null, false).getClass());
    }

    /** The home tile of the label, its row scrolled into view. */
    private static View tile(Activity home, int label) {
        // Scrolls the rows into view one at a time and idles 100 ms so the RecyclerView binds that
        // row before it is searched. Tiles carry their HomeMoudle as the tag and are matched by
        // its label.
        android.support.v7.widget.RecyclerView rows = home.findViewById(tv.lanbefen.gym.activity.home.R.id.home_rv);
        for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
            rows.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            View tile = find(rows, v -> v.getTag() instanceof HomeMoudle && ((HomeMoudle) v.getTag()).label == label);
            if (tile != null) {
                return tile;
            }
        }
        // No row held the label, so the test fails and names it.
        throw new AssertionError("no tile " + label);
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        // Both flags are off, so the launch skips the guide and home opens without the disclaimer
        // dialog.
        PrefsHelper.putBoolean(app, "isFirstOpen", false);
        PrefsHelper.putBoolean(app, "NOTICE", false);
        role(9007, "Ann");
        Activity login = Start.next(launch(), null, false);
        ((View) text(login, "Ann").getParent()).findViewById(tv.lanbefen.gym.activity.logincenter.R.id.content1_fl).performClick();
        Activity home = Start.next(login, null, false);
        // each label that HomeAdapter and ActivityRouter route: the screen of its tile, what that shows of the catalog
        String[][] tiles = {{"1", "UserCenterActivity", null}, {"2", null, "http://" + server + "/ads/spring.html"},
                {"3", "JumpingActivity", null}, {"4", "RidingActivity", null}, {"5", "DataCenterActivity", null},
                {"7", "DumbbellActivity", null}, {"8", "TrainerMessageActivity", null}, {"9", "SettingActivity", null},
                {"10", "BuyDevicesActivity", "Folding treadmill"}, {"12", "TrainerVideoActivity", "Easy run"},
                {"13", "TrainerVideoActivity", "Dumbbell swing"}, {"14", "TrainerVideoActivity", "Elliptical climb"},
                {"15", "TrainerVideoActivity", "Core basics"}, {"16", "RuningZidingyiActivity", null},
                {"17", "TrainingActivity", "Four weeks to 5 km"}, {"18", "AbdominalActivity", null},
                {"19", "EllipticalMachineActivity", null}, {"21", "MapCategoryActivity", "Lakes"},
                {"23", "MatchListActivity", "City marathon"}, {"20", "GameActivity", null}};
        // Each row holds a label, the suffix of the screen class it starts, and text to wait for
        // on that screen. A null screen marks the ad tile, whose third entry is the URL its
        // dialog's page must load.
        for (String[] t : tiles) {
            tile(home, Integer.parseInt(t[0])).performClick();
            if (t[1] == null) {
                // the ad tile shows the ad's page
                WebView page = ShadowDialog.getLatestDialog().findViewById(tv.lanbefen.gym.activity.home.R.id.webview);
                assertEquals(t[2], shadowOf(page).getLastLoadedUrl());
                continue;
            }
            // The click only records the start intent, so the screen is built from that intent by
            // class name and set up here to check what it shows.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertTrue(t[0] + " opened " + intent, intent.getComponent().getClassName().endsWith("." + t[1]));
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Only rows with catalog text in the third column are waited on until that text
            // appears.
            if (t[2] != null) {
                Start.await(() -> text(screen, t[2]) != null);
            }
        }
        // the game screen takes the catalog's game
        Start.await(() -> PrefsHelper.getString(app, "GameActivity").contains("cn.lanbefen.race"));
    }

    @Test
    public void homeShowsTheNoticesAndItsDisclaimerAndExitDialogs() {
        HomeActivity home = open(HomeActivity.class);
        // The notice arrives asynchronously; once it shows, the latest dialog is the disclaimer.
        Start.await(() -> text(home, "Welcome to the gym") != null);
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        // Turning the notice off closes the dialog and stores NOTICE as false, which the other
        // home tests set up front.
        disclaimer.findViewById(R.id.not_notice_tv).performClick();
        assertFalse(disclaimer.isShowing());
        assertFalse(PrefsHelper.getBoolean(app, "NOTICE", true));
        // Back on home opens an exit dialog instead of finishing. Its back button closes the
        // dialog and home stays open.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing() && !home.isFinishing());
        exit.findViewById(R.id.back_btn).performClick();
        assertFalse(exit.isShowing());
    }

    @Test
    public void homeWithNoModulesTakesTheActivePoints() {
        PrefsHelper.putBoolean(app, "NOTICE", false);
        // An empty main module list gives home no tiles. The test checks that the updatepoint_tv
        // broadcast for the online role still goes out.
        PrefsHelper.putString(app, "home_moudles", "{\"main\":[]}");
        new UserManager(app).saveOnlineUserId(role(9011, "Ann").characterId);
        open(HomeActivity.class);
        Start.await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "updatepoint_tv".equals(i.getAction())));
    }

    @Test
    public void aUserIsCreatedEditedAndShownInTheUserCenter() {
        LoginRequest login = new LoginRequest();
        login.mac = "AA:BB:CC:DD:EE:01";
        // The TV user for a fixed MAC is stored before the form runs, so every role made here
        // belongs to it.
        int tvUser = NetworkApi.getInstance().login(login).userId;
        new UserManager(app).saveTvUserId(tvUser);
        UserEditActivity create = Robolectric.setupActivity(UserEditActivity.class);
        fill(create, "Bob");
        // choosing the role made here keeps the TV user, so that the next role is made for it
        choose(open(UserCenterActivity.class), "Bob");
        fill(Robolectric.setupActivity(UserEditActivity.class), "Cy");
        // Bob's card opens a dialog, and its edit button starts the form already filled with Bob's
        // data.
        UserCenterActivity center = open(UserCenterActivity.class);
        card(text(center, "Bob")).performClick();
        ShadowDialog.getLatestDialog().findViewById(tv.lanbefen.gym.activity.usercenter.R.id.useredit_fl).performClick();
        UserEditActivity editor = (UserEditActivity) Start.next(center, null, false);
        assertEquals("Bob", ((TextView) editor.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_name_et)).getText().toString());
        fill(editor, "Bobby");
        choose(open(UserCenterActivity.class), "Bobby");
        // After two roles are created and one is renamed, the stored TV user is still the one
        // logged in at the start.
        assertEquals(tvUser, new UserManager(app).getTvUserId());
    }

    @Test
    public void aWomanMadeHereIsStillAWomanOnceTheServersCopyComesBack() {
        LoginRequest login = new LoginRequest();
        login.mac = MacAddressReader.getMacAddress();
        new UserManager(app).saveTvUserId(NetworkApi.getInstance().login(login).userId);
        UserEditActivity create = Robolectric.setupActivity(UserEditActivity.class);
        // The female button is clicked before fill(), which saves and waits for the form to
        // finish.
        create.findViewById(tv.lanbefen.gym.activity.useredit.R.id.sexfemale_rb).performClick();
        fill(create, "Eve");
        // The very object the form put in the static map, kept to tell when it is replaced.
        Role made = UserManager.users.values().stream().filter(r -> "Eve".equals(r.characterName)).findFirst().get();
        UserCenterActivity center = open(UserCenterActivity.class);
        // The user centre reloads the roles from the backend. The wait ends when the map holds a
        // different object under the same id, the server's copy, and the editor then opens from
        // that copy.
        Start.await(() -> UserManager.users.get(made.characterId) != made);
        card(text(center, "Eve")).performClick();
        ShadowDialog.getLatestDialog().findViewById(tv.lanbefen.gym.activity.usercenter.R.id.useredit_fl).performClick();
        UserEditActivity editor = (UserEditActivity) Start.next(center, null, false);
        assertTrue(((RadioButton) editor.findViewById(tv.lanbefen.gym.activity.useredit.R.id.sexfemale_rb)).isChecked());
    }

    @Test
    public void anAgeTooLongForANumberIsRefusedWithItsMessage() {
        // 3000000000 is above int's maximum of 2147483647; the other three fields hold valid
        // values, so only the age can be refused.
        UserEditActivity form = Robolectric.setupActivity(UserEditActivity.class);
        ((TextView) form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_name_et)).setText("Dan");
        ((TextView) form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_age_et)).setText("3000000000");
        ((TextView) form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_hegith_et)).setText("180");
        ((TextView) form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_weight_et)).setText("75");
        form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.saveinfo_fl).performClick();
        assertEquals(form.getString(tv.lanbefen.gym.activity.useredit.R.string.ageerror), ShadowToast.getTextOfLatestToast());
        // After the refused save the form stays open.
        assertFalse(form.isFinishing());
    }

    /**
     * Picks a role: its card opens a dialog whose choose button selects it.
     */
    private static void choose(UserCenterActivity center, String name) {
        card(text(center, name)).performClick();
        ShadowDialog.getLatestDialog().findViewById(tv.lanbefen.gym.activity.usercenter.R.id.userchoose_fl).performClick();
    }

    /**
     * Fills all four fields with valid values, saves, and waits for the form to finish, which
     * marks a completed save.
     */
    private void fill(UserEditActivity form, String name) {
        ((TextView) form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_name_et)).setText(name);
        ((TextView) form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_age_et)).setText("30");
        ((TextView) form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_hegith_et)).setText("180");
        ((TextView) form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.edit_weight_et)).setText("75");
        form.findViewById(tv.lanbefen.gym.activity.useredit.R.id.saveinfo_fl).performClick();
        Start.await(form::isFinishing);
    }

    @Test
    public void weChatSignInStoresTheUserAndReachesHome() throws Exception {
        WeiXinAuthActivity auth = Robolectric.setupActivity(WeiXinAuthActivity.class);
        // The page's JavaScript bridge is taken from the WebView, and its showSource is called by
        // reflection with a page source, as the page would after a scan. setAccessible lets the
        // call through whatever the method's access.
        Object page = shadowOf((WebView) auth.findViewById(R.id.wx_wv)).getJavascriptInterface("local_obj");
        Method showSource = page.getClass().getDeclaredMethod("showSource", String.class);
        showSource.setAccessible(true);
        // The source holds a UserInfo object with a nickname, a head image URL, sex '2' and a
        // union id.
        showSource.invoke(page, "<head><script>var UserInfo = {nickname:'Wei',headimgurl:'http://img.example/w.png',"
                + "sex:'2',unionid:'union-9'}</script></head>");
        // The role built from it becomes the online user. Its sex is stored as 0 for the page's
        // '2', and the head URL is saved under "head" plus its character id.
        Activity home = Start.next(auth, null, false);
        assertEquals(HomeActivity.class, home.getClass());
        UserManager users = new UserManager(app);
        Role role = UserManager.users.get(users.getOnlineUserId());
        assertEquals("Wei", role.characterName);
        assertEquals(0, role.sex);
        assertEquals("http://img.example/w.png", PrefsHelper.getString(app, "head" + role.characterId));
    }

    @Test
    public void aFailedWeChatSignInShowsTheCodeAgain() throws Exception {
        WeiXinAuthActivity auth = Robolectric.setupActivity(WeiXinAuthActivity.class);
        // the backend does not answer
        System.setProperty(NetworkApi.SERVER_PROPERTY, "127.0.0.1:1");
        NetworkApi.configure(app);
        Object page = shadowOf((WebView) auth.findViewById(R.id.wx_wv)).getJavascriptInterface("local_obj");
        Method showSource = page.getClass().getDeclaredMethod("showSource", String.class);
        showSource.setAccessible(true);
        showSource.invoke(page, "<head><script>var UserInfo = {nickname:'Wei',headimgurl:'http://img.example/w.png',"
                + "sex:'2',unionid:'union-8'}</script></head>");
        try {
            // The toast must match this text exactly, and the sign-in page must stay visible for
            // another scan.
            Start.await(() -> "登录异常,请重新扫描登录".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.VISIBLE, auth.findViewById(R.id.wx_wv).getVisibility());
        } finally {
            System.setProperty(NetworkApi.SERVER_PROPERTY, server);
            NetworkApi.configure(app);
        }
    }

    @Test
    public void theStartActionOpensTheConnectedMachinesScreen() {
        // The BLEService that box() bound through the application.
        BLEService ble = ((BaseApplication) app).getBleService();
        // Kept in the rope field so switchOff() powers it off after the test.
        rope = Machine.start(Machine.Kind.ROPE, "AA:00:00:00:00:31");
        ble.startScan(SportMode.JUMPING);
        rope.advertise();
        ble.connectDevice(Machine.Kind.ROPE.bleName, "AA:00:00:00:00:31");
        // The connector has a protocol only once the rope is connected; the broadcast waits for
        // it.
        Start.await(() -> ble.getConnector().getProtocol() != null);
        // After the start action the app launches from the logo, and the screen after the logo is
        // the connected machine's, here jumping for the rope.
        app.sendBroadcast(new Intent("cn.lanbefen.action.activity.start"));
        Activity logo = Start.next(null, null, false);
        assertEquals(LogoActivity.class, logo.getClass());
        assertEquals(JumpingActivity.class, Start.next(logo, null, false).getClass());
    }

    /**
     * Stays null unless the start-action test ran; switchOff() powers it off only then.
     */
    private Machine rope;

    @After
    public void switchOff() {
        if (rope != null) {
            rope.powerOff();
        }
    }
}
