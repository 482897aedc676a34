/*
 * Supplies pairs of resolved color values from a fixed table of eight resource-id pairs, choosing
 * the pair by an index that wraps around the table.
 */
package tv.lanbefen.gym.data;

import android.content.Context;

import tv.lanbefen.gym.base.R;

/**
 * <p>类描述：用户中心颜色</p>
 */
public class UserCenterColors {
    private static int[][] colorPairs = new int[][] {{R.color.usercenter_green1, R.color.usercenter_green2}, {
            R.color.usercenter_blue1, R.color.usercenter_blue2}, {R.color.usercenter_earthy_yellow1,
            R.color.usercenter_earthy_yellow2}, {R.color.usercenter_red1, R.color.usercenter_red2}, {
            R.color.usercenter_grass_green1, R.color.usercenter_grass_green2}, {
            R.color.usercenter_lake_blue1, R.color.usercenter_lake_blue2},
            {R.color.usercenter_purple1, R.color.usercenter_purple2},
            {R.color.usercenter_yellow1, R.color.usercenter_yellow2}};


    /**
     * 获取颜色对
     */
    public static int[] getColorPair(Context c, int colorIndex) {
        // The modulo wraps a non-negative index onto the table, so index 9 picks pair 9 % 8 = 1,
        // the blue pair. Both of its ids are resolved to color ints through the context's
        // resources.
        return new int[] {c.getResources().getColor(colorPairs[colorIndex % colorPairs.length][0]),
                c.getResources().getColor(colorPairs[colorIndex % colorPairs.length][1])};
    }

}
