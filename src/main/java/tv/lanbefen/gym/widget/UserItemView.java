/*
 * A user-center card for one Role. initView inflates the layout, colors the card from a scheme,
 * and fills in the avatar, id, name, body figures, age, sex icon and two activity counters. For
 * the user who is currently online, the counters come from prefs; for every other user they come
 * from the Role. Whoever owns the card calls setQRImage and setSelected afterwards to show the
 * binding QR image or phone-scan picture and the selection mark.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.gym.activity.usercenter.R;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserCenterColors;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.bean.Role;

public class UserItemView extends LinearLayout {

    private Context context;
    private Role role;
    private int characterId;
    private int colorScheme;
    private OnClickListener clickListener;
    private FrameLayout contentLayout;
    private ImageView avatarView;
    private ImageView qrView;
    private ImageView sexView;
    private ImageView selectView;
    /**
     * Pair from UserCenterColors: index 0 colors the background, index 1 colors both module
     * panels, and 0 in either slot keeps the layout's own color.
     */
    private int[] bgColors;

    private TextView userIdView;
    private TextView nameView;
    private TextView ageView;
    private TextView heightView;
    private TextView weightView;

    private RelativeLayout module1Layout;
    private RelativeLayout module2Layout;
    private RelativeLayout bgLayout;

    /**
     * The XML constructors leave characterId and colorScheme at 0 and the listener null, so they
     * look up user 0 and have no click handler.
     */
    public UserItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * characterId is used both as the view tag and as the key into UserManager.users.
     */
    public UserItemView(Context context, int characterId, int colorScheme, OnClickListener ocl) {
        super(context);
        this.context = context;
        this.characterId = characterId;
        this.colorScheme = colorScheme;
        this.clickListener = ocl;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.user_center_item_view_layout, this);
        contentLayout = (FrameLayout) findViewById(R.id.content1_fl);
        avatarView = (ImageView) findViewById(R.id.avatar_iv);
        qrView = (ImageView) findViewById(R.id.qr_iv);
        sexView = (ImageView) findViewById(R.id.sex_iv);
        selectView = (ImageView) findViewById(R.id.user_select_iv);
        userIdView = (TextView) findViewById(R.id.user_id_tv);
        nameView = (TextView) findViewById(R.id.name_tv);
        ageView = (TextView) findViewById(R.id.age_tv);
        heightView = (TextView) findViewById(R.id.height_tv);
        weightView = (TextView) findViewById(R.id.weight_tv);
        module1Layout = (RelativeLayout) findViewById(R.id.moudle_1_rl);
        module2Layout = (RelativeLayout) findViewById(R.id.moudle_2_rl);
        bgLayout = (RelativeLayout) findViewById(R.id.bg_rl);

        contentLayout.setOnClickListener(clickListener);
        // The tag is set even when no Role is found for this id.
        contentLayout.setTag(characterId);
        role = UserManager.users.get(characterId);
        bgColors = UserCenterColors.getColorPair(context, colorScheme);
        // For a pair such as {0, c}, the background keeps the layout color while both modules turn
        // c.
        if (bgColors[0] != 0) bgLayout.setBackgroundColor(bgColors[0]);
        if (bgColors[1] != 0) {
            module1Layout.setBackgroundColor(bgColors[1]);
            module2Layout.setBackgroundColor(bgColors[1]);
        }

        if (role != null) {
            if (role.headId < 0) { // 下载图片
                String url = PrefsHelper.getString(context, "head" + role.characterId);
                ImageLoader.getInstance()
                        .displayImage(url, avatarView, ImageOptionsHolder.getInstance().getOptions());
            } else {
                avatarView.setImageResource(UserIconMapper.getUserIconRes(role.headId));
            }
            // Numbers are joined with "" so setText gets a CharSequence; a bare int would be taken
            // as a string resource id.
            userIdView.setText(role.characterId + "");
            nameView.setText(role.characterName);
            heightView.setText(role.height + "");
            weightView.setText(role.weight + "");
            // The age is formatted as text into the agecontent string resource.
            ageView.setText(String.format(context.getResources().getString(R.string.agecontent), String.valueOf(role.age)));
            // Sex 0 shows the female icon; any other value shows the male icon.
            if (role.sex == 0) {
                sexView.setImageResource(R.drawable.user_female);
            } else {
                sexView.setImageResource(R.drawable.user_male);
            }

            TextView User_day = (TextView) findViewById(R.id.User_day);
            TextView User_text = (TextView) findViewById(R.id.User_text);
            UserManager cache = new UserManager(context);
            int currentUserId = cache.getOnlineUserId();
            // For the online user, the counters come from prefs, for example keys "online:5" and
            // "logindays:5" for user 5. For other users they come from the Role's activePoint and
            // logindays.
            if (characterId == currentUserId) {
                int time = PrefsHelper.getInt(context, "online:" + currentUserId);
                int days = PrefsHelper.getInt(context, "logindays:" + currentUserId);
                User_text.setText(time + "");
                User_day.setText(days + "");
            } else {
                User_text.setText(role.activePoint + "");
                User_day.setText(role.logindays + "");
            }
        }
    }

    /**
     * Reads role.bind, so it depends on initView having found a Role. Bind 0 shows the given
     * bitmap, while any other value ignores it and shows the phone-scan drawable.
     */
    public void setQRImage(Bitmap bitmap) {
        if (role.bind == 0) {
            qrView.setImageBitmap(bitmap);
        } else {
            qrView.setImageResource(R.drawable.saoyisao_shouji);
        }
    }

    /**
     * Only toggles the check-mark view; the superclass setSelected is not called from here.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            selectView.setVisibility(View.VISIBLE);
        } else {
            selectView.setVisibility(View.GONE);
        }
    }
}
