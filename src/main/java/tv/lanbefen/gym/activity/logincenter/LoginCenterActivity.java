/*
 * Shows one tile per stored role in a horizontal list, with an add tile at the end, and switches
 * the online role when a role tile is clicked. On every onResume the role ids are reloaded into
 * characterIds from UserManager's static users map, so roles added while away appear on return.
 * onClick serves two kinds of click: the add tile, and any view with id content1_fl whose tag
 * holds a role id. A broadcast receiver stays registered from onCreate to onDestroy and closes the
 * screen when it fires.
 */
package tv.lanbefen.gym.activity.logincenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.gym.activity.home.HomeActivity;
import tv.lanbefen.gym.activity.weixinauth.WeiXinAuthActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.widget.LoginItemView;
import tv.lanbefen.netmodule.bean.Role;

/**
 * 登录中心: lists the local roles; choosing one makes it the online user and opens the home
 * screen, the add entry opens the WeChat sign-in as the user centre's add does.
 */
public class LoginCenterActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView userList;
    private RoleAdapter roleAdapter;
    private UserManager userStore;
    /**
     * Role ids in display order. The adapter reads this list directly, so it is refilled before
     * notifyDataSetChanged.
     */
    private List<Integer> characterIds = new ArrayList<Integer>();

    // WeiXinAuthActivity broadcasts this after a sign-in and opens the home screen itself.
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected String getPageName() {
        return "LoginCenterActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getApplication(), R.layout.login_center_layout_guanwang, null);
        setContentView(view);
        initView(view);
        // Paired with unregisterReceiver in onDestroy, so the receiver also stays active while the
        // screen is in the background.
        registerReceiver(loginReceiver, new IntentFilter("loginSuccess"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        characterIds.clear();
        // A fresh UserManager on each resume. onClick saves the chosen role through this instance.
        userStore = new UserManager(getApplication());
        characterIds.addAll(UserManager.users.keySet());
        // the guest entry stands for no role, so it shows only while no other role is stored
        if (characterIds.size() > 1) {
            // Removes by value, not by index: Integer.valueOf(-1) selects the remove(Object)
            // overload, whereas remove(-1) would be taken as index -1.
            characterIds.remove(Integer.valueOf(-1));
        }
        // roleAdapter is created in initView during onCreate, so it already exists by the first
        // onResume.
        roleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loginReceiver);
    }

    @Override
    protected void initView(View view) {
        userList = (RecyclerView) view.findViewById(R.id.user_rv);
        userList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        roleAdapter = new RoleAdapter();
        userList.setAdapter(roleAdapter);
    }

    @Override
    public void onClick(View v) {
        // The add tile opens the WeChat sign-in with goLogin set and closes this screen.
        if (v.getId() == R.id.useradd_ll) {
            Intent intent = new Intent(this, WeiXinAuthActivity.class);
            intent.putExtra("goLogin", true);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.content1_fl && v.getTag() != null) {
            int characterId = (Integer) v.getTag();
            Role role = UserManager.users.get(characterId);
            // Stores the role id as the online user and the role's userId as the TV user before
            // the home screen opens.
            userStore.saveOnlineUserId(characterId);
            userStore.saveTvUserId(role.userId);
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    /**
     * One LoginItemView per role, then the add entry.
     */
    private class RoleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Positions below the role count are role tiles (type 1) and the last position is the
            // add tile (type -1). For example, with two roles, positions 0 and 1 get type 1 and
            // position 2 gets type -1.
            return position < characterIds.size() ? 1 : -1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // Role tiles start as an empty FrameLayout that is filled at bind time, so a recycled
            // holder can show any role. Only the add tile inflates a layout and wires its click
            // here.
            View view = type < 0 ? View.inflate(LoginCenterActivity.this, R.layout.login_add_layout, null)
                    : new FrameLayout(LoginCenterActivity.this);
            if (type < 0) {
                view.findViewById(R.id.useradd_ll).setOnClickListener(LoginCenterActivity.this);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < characterIds.size()) {
                ViewGroup frame = (ViewGroup) holder.itemView;
                // Drops the role view left over from recycling before adding the LoginItemView for
                // this position.
                frame.removeAllViews();
                frame.addView(new LoginItemView(LoginCenterActivity.this, characterIds.get(position), 0,
                        LoginCenterActivity.this));
            }
        }

        @Override
        public int getItemCount() {
            // One more than the role count for the add tile, so an empty role list still shows it.
            return characterIds.size() + 1;
        }
    }
}
