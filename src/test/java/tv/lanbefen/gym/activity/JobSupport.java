package tv.lanbefen.gym.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import tv.lanbefen.gym.Start;
import tv.lanbefen.gym.data.ActivityRouter;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.LoginRequest;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.RoleCreatRequest;
import tv.lanbefen.widget.charts.GridChart;

/** What the screen jobs share: the backend stand-in, an online role, waiting for the tasks. */
final class JobSupport {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private JobSupport() {
    }

    /** Binds the app's services, points the app at the backend stand-in, makes a new role the online user. */
    static Role onlineRole(String mac) {
        // Started before configure so that NetworkApi sends every call to this backend.
        BackendStandIn.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        NetworkApi.configure(app);
        Start.bindServices(app);
        LoginRequest login = new LoginRequest();
        login.mac = mac;
        // Logging in with the mac yields the user that the new role belongs to.
        int userId = NetworkApi.getInstance().login(login).userId;
        RoleCreatRequest create = new RoleCreatRequest();
        create.userId = userId;
        create.characterName = "Ann";
        create.height = 170;
        create.weight = 60;
        Role role = new Role();
        role.userId = userId;
        role.characterId = NetworkApi.getInstance().createRole(create).characterId;
        role.characterName = create.characterName;
        role.height = create.height;
        role.weight = create.weight;
        UserManager manager = new UserManager(app);
        // The users map is static and outlives the test unless a test removes the role, as
        // OfflineUploadJobTest does.
        UserManager.users.put(role.characterId, role);
        UserManager.saveUsers(app);
        // Both ids are saved, since the screens read the online user from here.
        manager.saveTvUserId(userId);
        manager.saveOnlineUserId(role.characterId);
        return role;
    }

    /** Runs the main looper until the condition holds, while the tasks answer from their threads. */
    static void await(BooleanSupplier condition) {
        Start.await(condition);
    }

    /** Opens the screen of a home tile, as ActivityRouter maps its label. */
    @SuppressWarnings("unchecked")
    static Activity tile(int label) {
        return Robolectric.buildActivity((Class<Activity>) ActivityRouter.getActivityClass(label)).setup().get();
    }

    /** The intent of the activity that the given one started last, which must be of the class. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent, so each started activity can be checked or
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            // A null intent shows as "started null".
            throw new AssertionError("expected " + expected.getName() + ", started " + intent);
        }
        return intent;
    }

    /** Starts the activity that the given one started last, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Built with the started intent, so its extras reach the new activity.
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Waits for the chart's columns (it lays them out a moment after it opens), then asserts each inside the chart. */
    static void columnsInside(GridChart chart) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A height above 0 means the columns have been laid out, not just created.
        await(() -> chart.getColumn(0) != null && chart.getColumn(0).getHeight() > 0);
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        // The chart's area in window coordinates; Rect.contains accepts a column that touches its
        // edges.
        Rect area = new Rect(at[0], at[1], at[0] + chart.getWidth(), at[1] + chart.getHeight());
        // One column per data point, each checked against the chart's area.
        for (int i = 0; i < chart.getData().size(); i++) {
            View column = chart.getColumn(i);
            column.getLocationInWindow(at);
            Rect r = new Rect(at[0], at[1], at[0] + column.getWidth(), at[1] + column.getHeight());
            if (!area.contains(r)) {
                throw new AssertionError("column " + i + " at " + r + " outside " + area);
            }
        }
    }
}
