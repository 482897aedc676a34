/*
 * A focusable row for one user on the login screen, built from the layout's avatar, sex icon and
 * nickname views. initView looks up the Role and, if one exists, tags the content frame with its
 * characterId. This lets one click listener shared by several rows tell which user was picked.
 * Focus changes recolor the nickname and show or hide the sex icon.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.gym.activity.logincenter.R;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.bean.Role;

/**
 * One role entry on the login screen, filled from UserManager.users under the character id given
 * as index.
 */
public class LoginItemView extends LinearLayout implements View.OnFocusChangeListener {

    private Context context;
    private FrameLayout contentLayout;
    private ImageView avatarView;
    private ImageView sexView;
    private TextView nicknameView;
    private int index;
    private Role role;
    private int mode;
    private OnClickListener clickListener;

    /**
     * The XML constructors keep index at 0 and the listener null, so they always show users.get(0)
     * and have no click handler.
     */
    public LoginItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public LoginItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginItemView(Context context, int index, int mode, OnClickListener ocl) {
        super(context);
        this.context = context;
        this.index = index;
        this.mode = mode;
        this.clickListener = ocl;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.login_center_item_view_layout, this);
        contentLayout = (FrameLayout) findViewById(R.id.content1_fl);
        avatarView = (ImageView) findViewById(R.id.avatar_iv);
        sexView = (ImageView) findViewById(R.id.sex_iv);
        nicknameView = (TextView) findViewById(R.id.nickname_tv);

        // If no Role is found, the frame gets the listeners but no tag, and the avatar and
        // nickname keep the layout defaults.
        role = UserManager.users.get(index);
        contentLayout.setOnClickListener(clickListener);
        contentLayout.setOnFocusChangeListener(this);
        if (role != null) {
            contentLayout.setTag(role.characterId);
            // A negative headId marks an uploaded avatar whose URL is saved in prefs under "head"
            // plus the id; characterId 42 reads "head42". Zero or above selects a bundled drawable
            // through UserIconMapper.
            if (role.headId < 0) { // 下载图片
                String url = PrefsHelper.getString(context, "head" + role.characterId);
                ImageLoader.getInstance()
                        .displayImage(url, avatarView, ImageOptionsHolder.getInstance().getOptions());
            } else {
                avatarView.setImageResource(UserIconMapper.getUserIconRes(role.headId));
            }
            nicknameView.setText(role.characterName);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus turns the nickname training_green and shows the sex icon; losing focus turns it
        // gray_gym and hides the icon again.
        if (hasFocus) {
            nicknameView.setTextColor(getResources().getColor(R.color.training_green));
            sexView.setVisibility(View.VISIBLE);
        } else {
            nicknameView.setTextColor(getResources().getColor(R.color.gray_gym));
            sexView.setVisibility(View.GONE);
        }
    }
}
