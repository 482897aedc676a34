/*
 * Maps a stored icon index to a drawable. Indexes 0 to 7 select the dad, mom, grandpa, grandma,
 * son, daughter, male-friend and female-friend icons in that order. Any other value, such as -1 or
 * 8, falls back to the dad icon that index 0 also returns.
 */
package tv.lanbefen.gym.data;

import tv.lanbefen.gym.base.R;

public class UserIconMapper {
    public static int getUserIconRes(int iconIndex) {
        int resId = R.drawable.userroundicon_dady_gym;
        switch (iconIndex) {
            case 0:
                resId = R.drawable.userroundicon_dady_gym;
                break;
            case 1:
                resId = R.drawable.userroundicon_mom_gym;
                break;
            case 2:
                resId = R.drawable.userroundicon_grandpa_gym;
                break;
            case 3:
                resId = R.drawable.userroundicon_grandma_gym;
                break;
            case 4:
                resId = R.drawable.userroundicon_son_gym;
                break;
            case 5:
                resId = R.drawable.userroundicon_daughter_gym;
                break;
            case 6:
                resId = R.drawable.userroundicon_malefriend_gym;
                break;
            case 7:
                resId = R.drawable.userroundicon_femalefriend_gym;
                break;
            default:
                resId = R.drawable.userroundicon_dady_gym;
        }
        return resId;
    }
}
