/*
 * Checks how HomeModuleLayout places tile views from a module list and one ad, and how each tile
 * kind handles clicks and focus. The first test records each child of the base layout as its class
 * name plus its left and top margins, so one assertion covers kind, order and position. The second
 * test builds each tile directly on one activity and reads back, in order, the activities its
 * clicks start.
 */
package tv.lanbefen.gym.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.lanbefen.gym.activity.home.R;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.dao.bean.ADBean;
import tv.lanbefen.gym.dao.bean.HomeMoudleBean;
import tv.lanbefen.gym.data.AppInitializer;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.HomeMoudle;

/** The home screen's tiles are built from the module list: large, ad, then two rows of small. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeModuleLayoutTest {

    /**
     * Builds a module with the given size and label; the image URL differs per label.
     */
    private static HomeMoudle module(int size, int label) {
        HomeMoudle m = new HomeMoudle();
        m.size = size;
        m.label = label;
        m.imageurl = "http://img/" + label + ".png";
        return m;
    }

    @Test
    public void tilesAreLaidOutFromModules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Tiles are created only after AppInitializer.init has run on this activity.
        AppInitializer.init(activity);
        ADMoudle ad = new ADMoudle();
        ad.index = 1;
        ad.imgurl = "http://img/ad.png";
        List<HomeMoudle> modules = Arrays.asList(module(1, 3), module(2, 1), module(3, 12), module(1, 4));

        // The ad list is passed as an ArrayList, alongside the four modules in order.
        HomeModuleLayout layout = new HomeModuleLayout(activity, new ArrayList<ADMoudle>(Arrays.asList(ad)), modules);

        ViewGroup base = (ViewGroup) layout.findViewById(R.id.base_layout);
        List<String> tiles = new ArrayList<String>();
        for (int i = 0; i < base.getChildCount(); i++) {
            View tile = base.getChildAt(i);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tile.getLayoutParams();
            tiles.add(tile.getClass().getSimpleName() + "@" + params.leftMargin + "," + params.topMargin);
        }
        // large 450-5 wide, ad 650-5, small 320-5 and 650-5, each followed by a 10 gap
        assertEquals(Arrays.asList("HomeSizeBView_guanwang@0,0", "HomeSizeDView_guanwang@455,0",
                "HomeSizeAView_guanwang@1110,0", "HomeSizeCView_guanwang@1110,330",
                "HomeSizeAView_guanwang@1435,0"), tiles);
    }

    @Test
    public void plainTilesTakeFocusAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInitializer.init(activity);
        HomeMoudleBean bean = new HomeMoudleBean();
        // Every module tile here uses label 3, so each click below leads to the same activity.
        bean.setLabel(3);
        HomeSizeBView large = new HomeSizeBView(activity, bean);
        large.findViewById(R.id.change_rl).performClick();
        new HomeSizeCView(activity, bean).findViewById(R.id.game).performClick();
        new HomeSizeAView(activity, bean).findViewById(R.id.game).performClick();
        // Final so the anonymous listener can add to it.
        final List<Object> clicked = new ArrayList<Object>();
        ADBean ad = new ADBean();
        // The listener set on the ad tile is called for clicks on its inner ad_ll, and it is given
        // a view whose tag is the ADBean.
        HomeSizeDView adTile = new HomeSizeDView(activity, Arrays.asList(ad));
        adTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.add(v.getTag());
            }
        });
        adTile.findViewById(R.id.ad_ll).performClick();
        // Called directly with hasFocus true, so the large tile's focus handling runs without a
        // focus system.
        large.onFocusChange(large, true);

        // label 3 needs a chosen user, so the three module tiles open the user center
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so these three calls read the
        // three clicks in order.
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.<Object>asList(ad), clicked);
    }
}
