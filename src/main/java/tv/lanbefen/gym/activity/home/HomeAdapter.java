/*
 * Builds the rows of a remote-driven home screen in a RecyclerView. Each HomeItem's type picks a
 * layout and a holder, and its modules fill focusable tiles with an image, the module itself as
 * click payload and the row position as a keyed tag. Focus drives the visuals: onFocusChange
 * scales the tile and records its row in focusedPosition, and the drawing-order callback uses that
 * with attachedFlags, which the attach and detach callbacks keep current, to draw the focused row
 * above the others. The "homefocus" preference links clicks and binds: onClick stores the clicked
 * module's index, and every bind requests focus on the tile whose module index matches. Clicks are
 * routed by module label to other activities or to a WebView dialog. One ad row rotates cached ads
 * on a handler timer, and the user row shows the selected role and listens for point broadcasts
 * until unregisterReceiver is called.
 */
package tv.lanbefen.gym.activity.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanbefen.mapline.activity.MapCategoryActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;

import java.util.List;

import tv.lanbefen.blemodule.usb.StateHolder;
import tv.lanbefen.gym.activity.matchlist.MatchListActivity;
import tv.lanbefen.gym.activity.trainervideo.TrainerVideoActivity;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.data.ActivityRouter;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.widget.AnimationHelper;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.HomeMoudle;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Used to inflate layouts, read and write preferences, start activities and register the point
     * receiver.
     */
    private Activity activity;
    /**
     * Indexed by adapter position. attachedFlags is sized from this list once, in the constructor,
     * so positions must stay below that original size.
     */
    private List<HomeItem> items;
    private RecyclerView recyclerView;
    //这是为了实现前排显示， 用来记录已attach到窗口的item位置
    private boolean[] attachedFlags = null;
    /**
     * Static, and replaced by each bind of a type-4 row, so the point receiver always writes into
     * the most recently bound user row.
     */
    public static UserViewHolder userHolder = null;
    /**
     * Bound to the main looper, so the ad-rotation runnables touch views on the UI thread. Each ad
     * bind clears every pending callback on it, so at most one rotation chain runs at a time.
     */
    private Handler handler = null;
    /**
     * Created and registered on the first bind of a user row, then reused until unregisterReceiver
     * clears it.
     */
    private BroadcastReceiver pointReceiver = null;
    /**
     * Adapter position of the tile that last gained focus, taken from its -1 tag in
     * applyFocusAnimation. The drawing-order callback reads it to decide which row to draw last.
     */
    private int focusedPosition = 0;
    private AnimationHelper focusHelper;
    //选择的角色
    public static int selectedRoleId;

    public HomeAdapter(Activity activity, List<HomeItem> items, RecyclerView recyclerView) {
        this.activity = activity;
        this.items = items;
        // The handler is tied to the activity's main looper, not to the thread that creates the
        // adapter.
        handler = new Handler(activity.getMainLooper());
        this.recyclerView = recyclerView;
        // One flag per adapter position. The attach and detach callbacks set and clear the flags,
        // and the drawing-order callback counts them.
        attachedFlags = new boolean[items.size()];
        // Resets the stored focus index, so on the first bind the tile whose module index is 0
        // requests focus.
        PrefsHelper.putInt(activity, "homefocus", 0);
        focusHelper = new AnimationHelper();

        // RecyclerView calls this once per child on each draw pass and draws the returned child
        // index at that step. Swapping the focused row into the last step draws it on top, so its
        // 1.2x scaled tile is not covered by the next row.
        recyclerView.setChildDrawingOrderCallback(new RecyclerView.ChildDrawingOrderCallback() {
            @Override
            public int onGetChildDrawingOrder(int childCount, int iteration) {
                // Counts the attached positions before the focused one and uses that count as the
                // focused row's child index. This only matches while the attached children are
                // ordered by adapter position.
                int firstChild = 0;
                LogUtils.logInfo("onGetChildDrawingOrder***" + childCount + "position***" + focusedPosition + "iteration***" + iteration);

                // If the focused position is not attached, the loop runs to the end and firstChild
                // becomes the number of attached items. That is never below childCount, so the default
                // order is kept.
                for (int j = 0; j < attachedFlags.length; j++) {
                    if (attachedFlags[j] == true) {

                        if (focusedPosition == j) {
                            break;
                        } else {
                            firstChild++;
                        }
                    }
                }


                // Worked example: positions 0 to 4 are attached, the focused position is 2 and childCount
                // is 5, so firstChild is 2. Pass 4 returns child 2, pass 2 returns child 4, and
                // every other pass returns its own index.
                if (firstChild < childCount) {
                    if (iteration == (childCount - 1)) {
                        return firstChild;
                    } else if (iteration == firstChild) {
                        return childCount - 1;
                    } else {
                        return iteration;
                    }
                } else {
                    // The focused row is not among the drawn children, so every pass keeps its own
                    // index.
                    return iteration;
                }
            }
        });
    }

    //创建ItemView
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 2:
            case 7:
            case 9:
                view = View.inflate(activity, R.layout.home_item_style3, null);
                holder = new ThreeItemViewHolder(view);
                break;
            case 8:
            case 10:
                view = View.inflate(activity, R.layout.home_item_style7, null);
                holder = new TwoItemViewHolder(view);
                break;
            case 0:
            case 6:
                view = View.inflate(activity, R.layout.home_item_style1, null);
                holder = new FourItemViewHolder(view);
                break;
            case 1:
                view = View.inflate(activity, R.layout.home_item_style2, null);
                holder = new ThreeItemViewHolder(view);
                break;
            case 3:
                view = View.inflate(activity, R.layout.home_item_style4, null);
                holder = new TwoItemViewHolder(view);
                break;
            case 5:
                view = View.inflate(activity, R.layout.home_item_style6, null);
                holder = new AdViewHolder(view);
                break;
            case 4:
                view = View.inflate(activity, R.layout.home_item_style5, null);
                holder = new UserViewHolder(view);
                break;
            case 1000:
                view = View.inflate(activity, R.layout.home_item_style6, null);
                holder = new AdViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtils.logInfo("onViewDetachedFromWindow***" + holder);
        attachedFlags[holder.getAdapterPosition()] = false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        LogUtils.logInfo("onViewAttachedToWindow***" + holder);
        attachedFlags[holder.getAdapterPosition()] = true;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HomeItem item = items.get(position);
        int type = getItemViewType(position);

        // Read once per bind. onClick updates it before it starts another activity.
        int focusedIndex = PrefsHelper.getInt(activity, "homefocus");

        LogUtils.logInfo("homefocus***" + focusedIndex);

        if (type == 0 || type == 6) {
            FourItemViewHolder itemHolder = (FourItemViewHolder) holder;
            // All four frames start unfocusable, so a slot with no module, because the array is
            // shorter or the entry is null, cannot be reached with the D-pad. A recycled holder
            // would otherwise keep the focusability it had for its previous row.
            itemHolder.frame1.setFocusable(false);
            itemHolder.frame2.setFocusable(false);
            itemHolder.frame3.setFocusable(false);
            itemHolder.frame4.setFocusable(false);
            // The length checks let one layout serve rows with fewer modules. For example, with
            // two modules, frames 3 and 4 stay unfocusable.
            if (item.modules.length >= 1 && item.modules[0] != null) {
                String imageUrl = item.modules[0].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image1.getTag(-2))) ;
                else {
                    itemHolder.image1.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image1);
                }
                itemHolder.frame1.setTag(item.modules[0]);
                itemHolder.frame1.setTag(-1, position);
                itemHolder.frame1.setFocusable(true);
                // Focus is requested only after the frame has been made focusable, since
                // requestFocus has no effect on a view that cannot take focus.
                if (item.modules[0].index == focusedIndex) {
                    itemHolder.frame1.requestFocus();
                }
            }

            if (item.modules.length >= 2 && item.modules[1] != null) {
                String imageUrl = item.modules[1].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image2.getTag(-2))) ;
                else {
                    itemHolder.image2.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image2);
                }
                itemHolder.frame2.setTag(item.modules[1]);
                itemHolder.frame2.setTag(-1, position);
                itemHolder.frame2.setFocusable(true);
                if (item.modules[1].index == focusedIndex) {
                    itemHolder.frame2.requestFocus();
                }
            }

            if (item.modules.length >= 3 && item.modules[2] != null) {
                String imageUrl = item.modules[2].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image3.getTag(-2))) ;
                else {
                    itemHolder.image3.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image3);
                }
                itemHolder.frame3.setTag(item.modules[2]);
                itemHolder.frame3.setTag(-1, position);
                itemHolder.frame3.setFocusable(true);
                if (item.modules[2].index == focusedIndex) {
                    itemHolder.frame3.requestFocus();
                }
            }

            if (item.modules.length >= 4 && item.modules[3] != null) {
                String imageUrl = item.modules[3].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image4.getTag(-2))) ;
                else {
                    itemHolder.image4.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image4);
                }
                itemHolder.frame4.setTag(item.modules[3]);
                itemHolder.frame4.setTag(-1, position);

                itemHolder.frame4.setFocusable(true);
                if (item.modules[3].index == focusedIndex) {
                    itemHolder.frame4.requestFocus();
                }
            }
        } else if (type == 1 || type == 2 || type == 7 || type == 9) {
            ThreeItemViewHolder itemHolder = (ThreeItemViewHolder) holder;
            //这个要在第一次请求焦点前设置
            itemHolder.frame1.setFocusable(false);
            itemHolder.frame2.setFocusable(false);
            itemHolder.frame3.setFocusable(false);
            if (item.modules.length >= 1 && item.modules[0] != null) {
                String imageUrl = item.modules[0].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image1.getTag(-2))) ;
                else {
                    itemHolder.image1.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image1);
                }
                itemHolder.frame1.setTag(item.modules[0]);
                itemHolder.frame1.setTag(-1, position);
                itemHolder.frame1.setFocusable(true);
                if (item.modules[0].index == focusedIndex) {
                    itemHolder.frame1.requestFocus();
                }
            }


            if (item.modules.length >= 2 && item.modules[1] != null) {
                String imageUrl = item.modules[1].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image2.getTag(-2))) ;
                else {
                    itemHolder.image2.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image2);
                }
                itemHolder.frame2.setTag(item.modules[1]);
                itemHolder.frame2.setTag(-1, position);
                itemHolder.frame2.setFocusable(true);
                if (item.modules[1].index == focusedIndex) {
                    itemHolder.frame2.requestFocus();
                }
            }

            if (item.modules.length >= 3 && item.modules[2] != null) {
                String imageUrl = item.modules[2].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image3.getTag(-2))) ;
                else {
                    itemHolder.image3.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image3);
                }
                itemHolder.frame3.setTag(item.modules[2]);
                itemHolder.frame3.setTag(-1, position);
                itemHolder.frame3.setFocusable(true);
                if (item.modules[2].index == focusedIndex) {
                    itemHolder.frame3.requestFocus();
                }
            }


        } else if (type == 3 || type == 8) {
            TwoItemViewHolder itemHolder = (TwoItemViewHolder) holder;
            itemHolder.frame1.setFocusable(false);
            itemHolder.frame2.setFocusable(false);
            if (item.modules.length >= 1 && item.modules[0] != null) {
                String imageUrl = item.modules[0].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image1.getTag(-2))) ;
                else {
                    itemHolder.image1.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image1);
                }
                itemHolder.frame1.setTag(item.modules[0]);
                itemHolder.frame1.setTag(-1, position);
                itemHolder.frame1.setFocusable(true);
                if (item.modules[0].index == focusedIndex) {
                    itemHolder.frame1.requestFocus();
                }
            }

            if (item.modules.length >= 2 && item.modules[1] != null) {
                String imageUrl = item.modules[1].imageurl;
                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image2.getTag(-2))) ;
                else {
                    itemHolder.image2.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image2);
                }
                itemHolder.frame2.setTag(item.modules[1]);
                itemHolder.frame2.setTag(-1, position);
                itemHolder.frame2.setFocusable(true);
                if (item.modules[1].index == focusedIndex) {
                    itemHolder.frame2.requestFocus();
                }
            }

        } else if (type == 10) {
            TwoItemViewHolder itemHolder = (TwoItemViewHolder) holder;
            itemHolder.frame1.setFocusable(false);
            itemHolder.frame2.setFocusable(false);
            String imageUrl = item.modules[0].imageurl;
            //判断是否为相同的URL, 若相同就不加载图片了
            if (imageUrl.equals(itemHolder.image1.getTag(-2))) ;
            else {
                itemHolder.image1.setTag(-2, imageUrl);
                ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image1);
            }
            itemHolder.frame1.setTag(item.modules[0]);
            itemHolder.frame1.setTag(-1, position);
            itemHolder.frame1.setFocusable(true);
            if (item.modules[0].index == focusedIndex) {
                itemHolder.frame1.requestFocus();
            }
        } else if (type == 5) {
            final AdViewHolder itemHolder = (AdViewHolder) holder;
            // The plain tag on the image is the index of the ad now shown. Resetting it to 0 on
            // each bind restarts both the rotation and the click lookup in onClick at the first
            // ad.
            itemHolder.image.setTag(0);
            itemHolder.container.setTag(item.modules[0]);
            itemHolder.container.setTag(-1, position);
            if (item.modules[0].index == focusedIndex) {
                itemHolder.container.requestFocus();
            }
            String imageUrl = item.modules[0].imageurl;
            //广告轮播
            if (item.modules[0].label == 2) {
                // When the cached list is empty, the bundled drawable is set and no timer is
                // posted.
                final List<ADMoudle> ads = AdCache.loadAds(activity);
                if (ads.size() == 0 || ads == null) {
                    itemHolder.image.setImageResource(R.drawable.riding_exit_ad);
                } else {
                    // The first cached ad's image replaces the module's image for the initial
                    // display.
                    imageUrl = ads.get(0).imgurl;
                    if (item.modules[0].label == 2 && handler != null) {
                        // Removing every pending callback stops the chain from an earlier bind, so
                        // rebinding this row never runs two rotations at once.
                        handler.removeCallbacksAndMessages(null);
                        // Each run advances the index tag and wraps to 0. With three ads it shows
                        // index 1 after 5 s, index 2 after 10 s and index 0 again after 15 s.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Stops the chain once the activity is finishing, because the
                                // runnable would otherwise keep posting itself.
                                if (activity.isFinishing()) {
                                    return;
                                }
                                // Reads the index last written by this runnable or by the bind.
                                // onClick reads the same tag to pick which ad's link to open.
                                Integer i = (Integer) itemHolder.image.getTag();

                                ++i;
                                if (i >= ads.size()) {
                                    i = 0;
                                }
                                itemHolder.image.setTag(i);
                                //判断是否为相同的URL, 若相同就不加载图片了
                                if (ads.get(i).imgurl.equals(itemHolder.image.getTag(-2))) ;
                                else {
                                    itemHolder.image.setTag(-2, ads.get(i).imgurl);
                                    ImageLoader.getInstance().displayImage(ads.get(i).imgurl, itemHolder.image);
                                }
                                // Re-posts itself, so the rotation keeps going until the handler's
                                // callbacks are removed or the activity finishes.
                                handler.postDelayed(this, 5000);

                            }
                        }, 5000);
                    }
                }


                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image.getTag(-2))) ;
                else {
                    itemHolder.image.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image);
                }
            } else {

                //判断是否为相同的URL, 若相同就不加载图片了
                if (imageUrl.equals(itemHolder.image.getTag(-2))) ;
                else {
                    itemHolder.image.setTag(-2, imageUrl);
                    ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image);
                }
            }
        } else if (type == 1000) {
            final AdViewHolder itemHolder = (AdViewHolder) holder;
            itemHolder.image.setTag(0);
            itemHolder.container.setTag(item.modules[0]);
            itemHolder.container.setTag(-1, position);
            if (item.modules[0].index == focusedIndex) {
                itemHolder.container.requestFocus();
            }
            String imageUrl = item.modules[0].imageurl;
            //判断是否为相同的URL, 若相同就不加载图片了
            if (imageUrl.equals(itemHolder.image.getTag(-2))) ;
            else {
                itemHolder.image.setTag(-2, imageUrl);
                ImageLoader.getInstance().displayImage(imageUrl, itemHolder.image);
            }
        } else if (type == 4) {
            userHolder = (UserViewHolder) holder;
            String imageUrl = item.modules[0].imageurl;
            //判断是否为相同的URL, 若相同就不加载图片了
            if (imageUrl.equals(userHolder.coverImage.getTag(-2))) ;
            else {
                userHolder.coverImage.setTag(-2, imageUrl);
                ImageLoader.getInstance().displayImage(imageUrl, userHolder.coverImage);
            }
            userHolder.cardFrame.setTag(item.modules[0]);
            userHolder.cardFrame.setTag(-1, position);

            // A fresh UserManager is created for each bind and reads the currently online user.
            final UserManager userManager = new UserManager(activity);

            //判断是否选择角色
            selectedRoleId = userManager.getOnlineUserId();

            Role selectedRole;
            // An id of -1 means no role is selected, so a guest role built by UserManager is
            // shown. Any other id is looked up in UserManager.users.
            if (selectedRoleId != -1) {
                selectedRole = UserManager.users.get(selectedRoleId);
            } else {
                selectedRole = userManager.createGuestRole();
            }

            //网络头像
            if (selectedRole.headId < 0) {
                selectedRole.headUrl = PrefsHelper.getString(activity, "head" + selectedRole.characterId);
                ImageLoader.getInstance().displayImage(selectedRole.headUrl, userHolder.avatarImage, DisplayImageOptions.createSimple());
            } else {
                userHolder.avatarImage.setImageResource(UserIconMapper.getUserIconRes(selectedRole.headId));
            }
            userHolder.nameText.setText(selectedRole.characterName);
            userHolder.ageText.setText(String.valueOf(selectedRole.age));
            // A sex value of 1 or 0 picks the matching icon. Any other value falls back to the
            // male icon.
            if (selectedRole.sex == 1) {
                userHolder.sexIcon.setImageResource(R.drawable.user_male);
            } else if (selectedRole.sex == 0) {
                userHolder.sexIcon.setImageResource(R.drawable.user_female);
            } else {
                userHolder.sexIcon.setImageResource(R.drawable.user_male);
            }
            // Today's calories are kept per user, for example under "todayCalorie3" for online
            // user 3.
            float ery = PrefsHelper.getFloat(activity, "todayCalorie" + userManager.getOnlineUserId());
            userHolder.calorieText.setText(String.valueOf(ery));
            userHolder.pointText.setText(String.valueOf(selectedRole.activePoint));
            userHolder.dayText.setText(String.valueOf(selectedRole.logindays));
            Log.i("HomeAdapter", new Gson().toJson(selectedRole));
            Log.i("HomeAdapter", "" + position);
            // Publishes the selected role as JSON through StateHolder for code outside this
            // adapter.
            StateHolder.currentValue = new Gson().toJson(selectedRole);

            // Focus is requested after all fields are filled.
            if (item.modules[0].index == focusedIndex) {
                userHolder.cardFrame.requestFocus();
            }

            // Registered at most once per adapter life. The "updatepoint_tv" broadcast carries the
            // new value as a string extra "point", which replaces the point text in the last bound
            // user row.
            if (pointReceiver == null) {
                pointReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        userHolder.pointText.setText(intent.getStringExtra("point"));
                    }
                };
                activity.registerReceiver(pointReceiver, new IntentFilter("updatepoint_tv"));
            }
        }
    }


    /**
     * Unregisters the points receiver; the activity calls it when it is destroyed.
     */
    public void unregisterReceiver() {
        if (pointReceiver != null) {
            activity.unregisterReceiver(pointReceiver);
            // Clearing the field lets a later bind of the user row register a new receiver.
            pointReceiver = null;
        }
    }

    //设置Item数量
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        HomeItem item = items.get(position);
        boolean isPlainAd = false;
        if (item.modules[0].label == 2) {
            isPlainAd = false;
        } else {
            isPlainAd = true;
        }
        if (isPlainAd && item.type == 5) {
            return 1000;
        } else {
            return item.type;
        }
    }


    @Override
    public void onClick(View v) {
        HomeMoudle moudle = (HomeMoudle) v.getTag();

        PrefsHelper.putInt(activity, "homefocus", moudle.index);

        //判断是否有选择用户, 无跳转用户中心
        if ((moudle.label == 3 || moudle.label == 4 || moudle.label == 5 || moudle.label == 6 || moudle.label == 7 || moudle.label == 8) && new UserManager(activity).getOnlineUserId() == 0) {
            ToastUtils.showLongRes(activity, R.string.nochooseuser);
            activity.startActivity(new Intent(activity, UserCenterActivity.class));
        } else if (moudle.label == 12 || moudle.label == 13 || moudle.label == 14 || moudle.label == 15) {
            String videoInfo = PrefsHelper.getString(activity, "id-" + moudle.coachid);
            if (TextUtils.isEmpty(videoInfo)) {
                ToastUtils.showShort(activity, "没有获取到视频信息");
            } else {
                Intent intent = new Intent(activity, TrainerVideoActivity.class);
                intent.putExtra("trainer", videoInfo);
                activity.startActivity(intent);
            }
        } else {
            // For label 2, v is the ad container, and its iv1 child holds the rotation index, so
            // the click opens the link of the ad shown at that moment. An empty link does nothing.
            if (moudle.label == 2) {
                List<ADMoudle> ads = AdCache.loadAds(activity);
                if (ads.size() != 0 && ads != null) {
                    ImageView iv = (ImageView) v.findViewById(R.id.iv1);
                    Integer index = (Integer) iv.getTag();
                    String url = ads.get(index).url;
                    LogUtils.logInfo("ADMoudle***" + index + "***" + url);
                    if (!TextUtils.isEmpty(url)) {
                        showAd(url);
                    }
                }
            } else if (moudle.label == 21) {// 跳转地图列表
                // The map list receives the channel and the online user id as extras.
                Intent intent = new Intent();
                intent.setClass(activity, MapCategoryActivity.class);
                intent.putExtra("channel", BaseApplication.channel);
                intent.putExtra("characterId", new UserManager(activity).getOnlineUserId());
                activity.startActivity(intent);
            } else if (moudle.label == 23) {// 跳转比赛列表
                activity.startActivity(new Intent(activity, MatchListActivity.class));
            } else {
                // Any other label is resolved to an activity class by ActivityRouter.
                Intent intent = new Intent(activity, ActivityRouter.getActivityClass(moudle.label));
                activity.startActivity(intent);
            }
        }

    }

    /**
     * Opens the given URL in a WebView shown inside a LoadingDialog. Links clicked inside the page
     * also load in the same WebView, through AdWebViewClient.
     */
    public void showAd(String url) {
        View view = View.inflate(activity, R.layout.home_ad_gym, null);
        WebView webview = (WebView) view.findViewById(R.id.webview);
        // 设置此方法可在WebView中打开链接，反之用浏览器打开
        webview.setWebViewClient(new AdWebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setWebChromeClient(new WebChromeClient());
        // On touch down or up the WebView takes focus, so key input then reaches the page.
        // Returning false leaves normal touch handling to the WebView.
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

        UserManager mgr = new UserManager(activity);
        // The channel and character id are added as query parameters only for a logged-in user and
        // only for lanbefen.cn or lanbefen.tv URLs. The "?" is added as-is, even if the URL
        // already has a query.
        if (mgr.getOnlineUserId() > 0) {
            if (url.contains("lanbefen.cn") || url.contains("lanbefen.tv")) {
                url += "?channel=" + BaseApplication.channel + "&characterid=" + mgr.getOnlineUserId();
            }
        }
        Log.d("guanggaourl", url);

        webview.loadUrl(url);

        LoadingDialog dlg = new LoadingDialog(activity, view);
        dlg.showDialog();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {

            LogUtils.logInfo("onFocusChange***" + (Integer) v.getTag(-1));
            if ((int) v.getTag(-1) == 0) {

                recyclerView.smoothScrollToPosition(0);
            } else if ((int) v.getTag(-1) == items.size() - 2) {
                recyclerView.smoothScrollToPosition(items.size() - 1);
            }


            applyFocusAnimation(v);
        } else {

            resetFocusAnimation(v);
        }
    }

    /**
     * Fades the tile back: transparent background and a 200 ms scale from 1.2 to 1. The animation
     * always starts from 1.2, the value applyFocusAnimation ends at.
     */
    private void resetFocusAnimation(View v) {
        v.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_drawable));

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.2f, 1f);
        animatorX.setDuration(200);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.2f, 1f);
        animatorY.setDuration(200);

        set.setInterpolator(new AccelerateInterpolator());
        set.playTogether(animatorX, animatorY);
        set.start();
    }

    /**
     * Views without a -1 tag are skipped, so focusedPosition is changed only by bound tiles.
     */
    private void applyFocusAnimation(View v) {

        if (v.getTag(-1) == null) {
            return;
        }

        v.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.home_shadow));
        // bringToFront only reorders the tile within its own row. Ordering between rows is left to
        // the drawing-order callback, which reads focusedPosition.
        v.bringToFront();
        focusedPosition = (int) v.getTag(-1);


        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.2f);
        animatorX.setDuration(200);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.2f);
        animatorY.setDuration(200);

        set.setInterpolator(new AccelerateInterpolator());

        // Once the scale-up finishes, the RecyclerView is invalidated so the drawing-order
        // callback runs with the new focusedPosition and draws the focused row on top.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                recyclerView.postInvalidate();
            }
        });

        set.playTogether(animatorX, animatorY);
        set.start();
    }

    /**
     * Holds the four image and frame pairs of a four-tile row. Each frame uses this adapter as its
     * click and focus listener.
     */
    private class FourItemViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frame1;
        public FrameLayout frame2;
        public FrameLayout frame3;
        public FrameLayout frame4;
        public ImageView image1;
        public ImageView image2;
        public ImageView image3;
        public ImageView image4;

        public FourItemViewHolder(View itemView) {
            super(itemView);
            image1 = (ImageView) itemView.findViewById(R.id.iv1);
            image2 = (ImageView) itemView.findViewById(R.id.iv2);
            image3 = (ImageView) itemView.findViewById(R.id.iv3);
            image4 = (ImageView) itemView.findViewById(R.id.iv4);
            frame1 = (FrameLayout) itemView.findViewById(R.id.fl1);
            frame2 = (FrameLayout) itemView.findViewById(R.id.fl2);
            frame3 = (FrameLayout) itemView.findViewById(R.id.fl3);
            frame4 = (FrameLayout) itemView.findViewById(R.id.fl4);

            frame1.setOnClickListener(HomeAdapter.this);
            frame2.setOnClickListener(HomeAdapter.this);
            frame3.setOnClickListener(HomeAdapter.this);
            frame4.setOnClickListener(HomeAdapter.this);
            frame1.setOnFocusChangeListener(HomeAdapter.this);
            frame2.setOnFocusChangeListener(HomeAdapter.this);
            frame3.setOnFocusChangeListener(HomeAdapter.this);
            frame4.setOnFocusChangeListener(HomeAdapter.this);
        }
    }

    /**
     * Three-tile holder. It uses the same view ids as the first three slots of the four-tile
     * holder, so the bind code for each slot is the same.
     */
    private class ThreeItemViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frame1;
        public FrameLayout frame2;
        public FrameLayout frame3;
        public ImageView image1;
        public ImageView image2;
        public ImageView image3;

        public ThreeItemViewHolder(View itemView) {
            super(itemView);
            image1 = (ImageView) itemView.findViewById(R.id.iv1);
            image2 = (ImageView) itemView.findViewById(R.id.iv2);
            image3 = (ImageView) itemView.findViewById(R.id.iv3);
            frame1 = (FrameLayout) itemView.findViewById(R.id.fl1);
            frame2 = (FrameLayout) itemView.findViewById(R.id.fl2);
            frame3 = (FrameLayout) itemView.findViewById(R.id.fl3);

            frame1.setOnClickListener(HomeAdapter.this);
            frame2.setOnClickListener(HomeAdapter.this);
            frame3.setOnClickListener(HomeAdapter.this);
            frame1.setOnFocusChangeListener(HomeAdapter.this);
            frame2.setOnFocusChangeListener(HomeAdapter.this);
            frame3.setOnFocusChangeListener(HomeAdapter.this);
        }
    }

    /**
     * Two-tile holder, shared by view types 3, 8 and 10.
     */
    private class TwoItemViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frame1;
        public FrameLayout frame2;
        public ImageView image1;
        public ImageView image2;

        public TwoItemViewHolder(View itemView) {
            super(itemView);
            image1 = (ImageView) itemView.findViewById(R.id.iv1);
            image2 = (ImageView) itemView.findViewById(R.id.iv2);
            frame1 = (FrameLayout) itemView.findViewById(R.id.fl1);
            frame2 = (FrameLayout) itemView.findViewById(R.id.fl2);

            frame1.setOnClickListener(HomeAdapter.this);
            frame2.setOnClickListener(HomeAdapter.this);
            frame1.setOnFocusChangeListener(HomeAdapter.this);
            frame2.setOnFocusChangeListener(HomeAdapter.this);
        }
    }

    /**
     * Single-tile holder for ad rows. The image's plain tag is the rotation index, and the
     * container's tags hold the module and the position.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;
        public ImageView image;

        public AdViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv1);
            container = (FrameLayout) itemView.findViewById(R.id.fl1);
            container.setOnClickListener(HomeAdapter.this);
            container.setOnFocusChangeListener(HomeAdapter.this);
        }
    }

    /**
     * Public because it is exposed through the static userHolder field. Its text fields are filled
     * from the selected role in bind and by the point receiver.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public FrameLayout cardFrame;
        public TextView nameText;
        public TextView calorieText;
        public TextView pointText;
        public TextView dayText;
        public TextView ageText;
        private CircleImageView avatarImage;
        private ImageView sexIcon;

        public UserViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.iv1);
            cardFrame = (FrameLayout) itemView.findViewById(R.id.fl1);

            cardFrame.setOnClickListener(HomeAdapter.this);
            cardFrame.setOnFocusChangeListener(HomeAdapter.this);

            avatarImage = (CircleImageView) itemView.findViewById(R.id.avatar_iv);
            sexIcon = (ImageView) itemView.findViewById(R.id.sex_iv);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            ageText = (TextView) itemView.findViewById(R.id.age_tv);
            calorieText = (TextView) itemView.findViewById(R.id.calorie_tv);
            pointText = (TextView) itemView.findViewById(R.id.point_tv);
            dayText = (TextView) itemView.findViewById(R.id.day_tv);
        }


    }


    /**
     * One home row. Its type selects the view type and layout, and its modules fill the slots in
     * order, with modules[0] always read.
     */
    public static class HomeItem {
        public int type;
        public HomeMoudle[] modules;
        public boolean focusable;
    }

    /**
     * Loads every link inside the same WebView and returns true, so navigation stays in the dialog
     * and does not go to an external browser.
     */
    private class AdWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
