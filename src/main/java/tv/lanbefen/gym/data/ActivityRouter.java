/*
 * Maps an integer mode code to the activity class that handles it, so callers can build an Intent
 * from a number. Any code without a branch, such as 2, 6 or 11 through 15, falls to the final else
 * and gets UserCenterActivity, the class mode 1 also returns, so the method never returns null.
 */
package tv.lanbefen.gym.data;

import tv.lanbefen.gym.activity.abdominal.AbdominalActivity;
import tv.lanbefen.gym.activity.buydevices.BuyDevicesActivity;
import tv.lanbefen.gym.activity.datacenter.DataCenterActivity;
import tv.lanbefen.gym.activity.dumbbell.DumbbellActivity;
import tv.lanbefen.gym.activity.ellipticalmachine.EllipticalMachineActivity;
import tv.lanbefen.gym.activity.game.GameActivity;
import tv.lanbefen.gym.activity.jumping.JumpingActivity;
import tv.lanbefen.gym.activity.riding.RidingActivity;
import tv.lanbefen.gym.activity.runingzidingyi.RuningZidingyiActivity;
import tv.lanbefen.gym.activity.setting.SettingActivity;
import tv.lanbefen.gym.activity.trainermessage.TrainerMessageActivity;
import tv.lanbefen.gym.activity.training.TrainingActivity;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;

public class ActivityRouter {

    /**
     * 根据指定的mode返回相应的activity类;
     */
    public static Class getActivityClass(int mode) {
        // Example: mode 17 matches the TrainingActivity branch, while mode 12 matches none and
        // returns UserCenterActivity. A new screen needs its own branch before the final else.
        Class ativityClass = null;
        if (1 == mode) {// 用户列表记录页面
            ativityClass = UserCenterActivity.class;
        } else if (3 == mode) {// 跳绳
            ativityClass = JumpingActivity.class;
        } else if (4 == mode) {// 固定车
            ativityClass = RidingActivity.class;
        } else if (5 == mode) {
            ativityClass = DataCenterActivity.class;
        } else if (7 == mode) {// 哑铃
            ativityClass = DumbbellActivity.class;
        } else if (8 == mode) {// 健身教练
            ativityClass = TrainerMessageActivity.class;
        } else if (9 == mode) {// 设置
            ativityClass = SettingActivity.class;
        } else if (10 == mode) {// 健身商城
            ativityClass = BuyDevicesActivity.class;
        } else if (16 == mode) {// 普通跑步机
            ativityClass = RuningZidingyiActivity.class;
        } else if (17 == mode) {// 跑步机课程
            ativityClass = TrainingActivity.class;
        } else if (18 == mode) {// 腹肌
            ativityClass = AbdominalActivity.class;
        } else if (19 == mode) {// 椭圆机
            ativityClass = EllipticalMachineActivity.class;
        } else if (20 == mode) {// 拳击
            ativityClass = GameActivity.class;
        } else {
            ativityClass = UserCenterActivity.class;
        }
        return ativityClass;
    }

}
