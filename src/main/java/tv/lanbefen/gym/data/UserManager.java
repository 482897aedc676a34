/*
 * Keeps the known roles in a static map keyed by integer. The constructor loads this map from JSON
 * in preferences, and saveUsers writes it back. The last used user id is stored separately for
 * online mode and for TV mode. After loading, a guest role with characterId -1 is put under key
 * -1, so the map holds the guest even when nothing was saved.
 */
package tv.lanbefen.gym.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * <p>类描述：用户中心管理</p>
 */
public class UserManager {
    /**
     * Shared by all instances; the constructor replaces it with the deserialized map whenever
     * saved JSON exists.
     */
    public static Map<Integer, Role> users = new HashMap<>();

    private Context context;

    public Role createGuestRole() {
        Role role = new Role();
        role.characterName = "游客";
        role.birthday = "";
        role.sex = 1;
        role.bind = 0;
        role.bindUserId = 0;
        role.bindCharacterId = 0;
        role.activePoint = 0;
        role.logindays = 0;
        role.age = 30;
        role.height = 175;
        role.weight = 75;
        role.userlogin = 114;
        role.name = "";
        role.headId = 0;
        role.characterId = -1;// 角色为-1表示游客
        role.createtime = 0;
        return role;
    }

    @SuppressWarnings("unchecked")
    public UserManager(Context c) {
        this.context = c;
        Gson gson = new Gson();

        Type type = new TypeToken<Map<Integer, Role>>() {}.getType();

        String userJson = PrefsHelper.getString(c, "USERS_JSON");
        // An empty string keeps the current map, which then gets only the guest entry.
        if (userJson.length() > 0) {
            users = gson.fromJson(userJson, type);
        }

        // 游客用户添加一次
        users.put(-1, createGuestRole());

    }

    /**
     * 保存在线模式的用户id
     */
    public void saveOnlineUserId(int id) {
        PrefsHelper.putInt(context, "USER_ONLINE_ID", id);
    }

    /**
     * 获取在线模式上一次使用的用户id
     */
    public int getOnlineUserId() {
        return PrefsHelper.getInt(context, "USER_ONLINE_ID");
    }

    /**
     * 保存用户json列表
     */
    public static void saveUsers(Context c) {
        Gson gson = new Gson();
        // Serializes the whole map, guest entry included, under the same key the constructor
        // reads.
        PrefsHelper.putString(c, "USERS_JSON", gson.toJson(users));
    }

    /**
     * 保存电视模式的用户id
     */
    public void saveTvUserId(int id) {
        PrefsHelper.putInt(context, "USER_TV_ID", id);
    }

    /**
     * 获取电视模式上一次使用的用户id
     */
    public int getTvUserId() {
        return PrefsHelper.getInt(context, "USER_TV_ID");
    }
}
