/*
 * Requests OutHelp data for one user, character and index in the background. On the main thread it
 * copies the returned active points and login days into the online user's Role in UserManager's
 * shared users map. It then saves the users and broadcasts INTENT_UPDATE_CALORIE.
 */
package tv.lanbefen.gym.task;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.OuthelpRequest;
import tv.lanbefen.netmodule.bean.OuthelpResult;
import tv.lanbefen.netmodule.bean.Role;

/**
 * 请求OutHelp数据，并更新当前用户的活跃值与登录天数
 */
public class OutHelpTask extends NetworkCheckTask {

    private int userId;
    private int characterId;
    private int index;
    @Override
    protected Object doInBackground(Void... params) {
        return runTask(params);
    }

    public OutHelpTask(Context context, int userId, int characterId, int index) {
        super(context);
        this.userId = userId;
        this.characterId = characterId;
        this.index = index;
    }

    @Override
    protected Object runTask(Void... params) {
        OuthelpResult response = null;

        // The request is skipped if the task was cancelled before it ran; there is no connectivity
        // check here beyond the base-class warning.
        if (!isCancelled()) {
            OuthelpRequest request = new OuthelpRequest();
            request.userlid = userId;
            request.characterid = characterId;
            request.index = index;

            response = NetworkApi.getInstance().getOutHelp(request);
        }

        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result != null) {
            OuthelpResult response = (OuthelpResult) result;

            if (response != null) {
                Log.d("app-activePoint",response.activePoint+"--");
                int onlineUserId=new UserManager(context).getOnlineUserId();
                // The online user must be present in UserManager.users, because role is used
                // without a null check.
                Role role = UserManager.users.get(onlineUserId);
                role.activePoint=response.activePoint;
                role.logindays=response.logindays;
                // The write is keyed by the role's characterId, while the lookup used the online
                // user id, so both must be the same key to update the same entry; users are saved
                // before the broadcast.
                UserManager.users.put(role.characterId,role);
                UserManager.saveUsers(context);

                //更新user的值
                Intent intent = new Intent("INTENT_UPDATE_CALORIE");
                context.sendBroadcast(intent);
            }
        }
    }

}
