/*
 * Shows a vertical list of map categories. The list is filled first from a JSON copy saved in
 * preferences, then from a network fetch that runs on every resume. The fetch builds a
 * MapCategoryRequest from the intent's mac, channel and character id. When a result arrives it is
 * stored in latestResult, saved as JSON under "map_category", and message 1 is sent to the
 * handler. handleMessage rebinds the adapter and, after 10 ms, tries to move focus back to the row
 * that was focused before. Clicking a row opens LineListActivity with that category's data.
 */
package cn.lanbefen.mapline.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lanbefen.mapline.R;
import cn.lanbefen.mapline.base.BaseActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.ToastUtil;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.MapCategory;
import tv.lanbefen.netmodule.bean.MapCategoryRequest;
import tv.lanbefen.netmodule.bean.MapCategoryResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * 地图大类界面
 */
public class MapCategoryActivity extends BaseActivity implements Handler.Callback, View.OnClickListener,
        View.OnFocusChangeListener {

    private CategoryAdapter adapter;
    private Gson gson = new Gson();
    /**
     * Result of the most recent successful fetch. It is set in onPostExecute before message 1 is
     * sent, so handleMessage can read it.
     */
    private MapCategoryResult latestResult;
    /**
     * Parsed once in initView from the saved JSON. Later fetches save new JSON but never replace
     * this field, so isNewMap compares against what was saved before this activity was created.
     */
    private MapCategoryResult cachedResult;
    private RecyclerView recyclerView;
    private ImageView upArrow;
    private ImageView downArrow;
    /**
     * Built with this activity as its callback, so messages reach handleMessage. It is set to null
     * in onDestroy, which is why onPostExecute checks it.
     */
    private Handler handler = new Handler(this);
    /**
     * Cover image URL taken from the focused row's line_rl tag; findViewWithTag uses it to find
     * that row again after a rebind.
     */
    private String selectedLineTag = null;
    /**
     * Cleared while the list is rebound, so focus changes caused by binding, such as row 0
     * requesting focus, do not overwrite selectedLineTag.
     */
    private boolean focusEnabled = true;
    private String mac;
    private String channel;
    /**
     * Taken from the intent with a default of 0; 0 turns off filtering in setCategories.
     */
    private int deviceId;
    /**
     * -1 means no character was passed; runTask then replaces it with the online user id.
     */
    private int characterId=-1;
    /**
     * Binds MapCategory rows and reads the activity's deviceId and cachedResult. It also registers
     * the activity as each row's click and focus listener.
     */
    private class CategoryAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<MapCategory> categories;
        private int starSize;

        public CategoryAdapter(Context context) {
            this.context = context;
            // Used as both width and height of every star view.
            starSize = (int) context.getResources().getDimension(R.dimen.dimen15);
        }

        /**
         * Stores the list and, when a device is set, swaps it for a filtered copy; the list passed
         * in is not changed.
         */
        public void setCategories(List<MapCategory> categories) {
            this.categories = categories;
            if (deviceId!=0){
                filterByPlayer();
            }

            notifyDataSetChanged();
        }
        /**
         * Keeps a category when its single exerciser equals deviceId, and keeps every category
         * with two exercisers; any other length is dropped. For example, with deviceId 4, the
         * lists [4], [2] and [2,4] keep the first and the third.
         */
        public void filterByPlayer(){
            if (categories!=null){
                List<MapCategory> categorieList=new ArrayList<>(categories.size());
                for(int i = 0; i < categories.size(); i++){
                    int[] exerciser=categories.get(i).exerciser;
                    if (exerciser.length==1){
                if (deviceId == exerciser[0]){
                    categorieList.add(categories.get(i));
                        }
                    }else if (exerciser.length==2){
                        categorieList.add(categories.get(i));
                    }
                }
                categories=categorieList;
            }
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item layout's own root layout params are not
            // applied.
            View view = View.inflate(context, R.layout.mapcategory_item, null);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // The position indexes the filtered list, which is also the list onClick reads.
            MapCategory category = categories.get(position);
            ImageLoader.getInstance().displayImage(category.coverImage, holder.lineImage,
                    ImageOptionsHolder.getInstance().getOptions());
            holder.numberText.setText(String.format("%d", category.joinCount));
            // onClick and onFocusChange read this position back.
            holder.lineItemLayout.setTag(position);
            // The refocus runnable in handleMessage looks this tag up to find the row again.
            holder.lineRelativeLayout.setTag(category.coverImage);
            holder.nameText.setText(category.name);
            holder.distanceText.setText(String.format("%s公里", category.totalMileage));
            setDeviceIcons(category, holder.device1Image, holder.device2Image);
            holder.difficultyText.setText(getDifficultyLabel(category.difficulty));
            holder.lineItemLayout.setOnClickListener(MapCategoryActivity.this);
            holder.lineItemLayout.setOnFocusChangeListener(MapCategoryActivity.this);
            holder.percentText.setText(String.format("%d", category.userFinish));
            holder.mapCountText.setText(String.format("%d", category.mapCount));
            // The new-map badge is only made visible here; nothing in this bind hides it.
            if (isNewMap(category))
             {
                holder.newMapImage.setVisibility(View.VISIBLE);
            }
            // The first row takes focus whenever it is bound, which gives the list an initial
            // focus.
            if (position == 0) {
                holder.lineItemLayout.requestFocus();
            }
            AssetManager mgr=context.getAssets();//得到AssetManager
            Typeface tf= Typeface.createFromAsset(mgr, "font/impact.TTF");//根据路径得到Typeface
            holder.numberText.setTypeface(tf);
            // Draws one star per map in the category and colours the first `star` of them as
            // finished.
            addStarViews(holder.starsLayout, category.mapCount, category.star);
        }

        /**
         * Rebuilds the star row from scratch. For example, starCount 5 with finishCount 2 gives 2
         * red stars followed by 3 gray ones. The old children are removed because a recycled
         * holder still has the stars of its previous row.
         */
        private void addStarViews(LinearLayout layout, int starCount, int finishCount) {
            //清除以前设置的星，重新设置
            if (layout.getChildCount() > 0) {
                layout.removeAllViews();
            }
            for (int i = 0; i < starCount; i++) {
                ImageView imageView = createStarView();
                if (i < finishCount) {
                    imageView.setImageResource(R.drawable.star_red);
                } else {
                    imageView.setImageResource(R.drawable.star_gray);
                }
                layout.addView(imageView, i);
            }
        }

        private ImageView createStarView() {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(starSize, starSize);
            // A weight of 1 on every star spreads the stars evenly across the row.
            lp.weight = 1;
            imageView.setLayoutParams(lp);
            return imageView;
        }

        @Override
        public int getItemCount() {
            return categories != null ? categories.size() : 0;
        }

        /**
         * Maps 1, 2 and 3 to labels; any other value gives "未知".
         */
        public String getDifficultyLabel(int difficulty) {
            String label = "未知";
            if (difficulty == 1) {
                label = "一般";
            } else if (difficulty == 2) {
                label = "较难";
            } else if (difficulty == 3) {
                label = "困难";
            }
            return label;
        }

        /**
         * For a single exerciser, id 4 shows the bike icon and id 2 shows the running icon, and
         * the second icon is hidden. Any other single id leaves device1's image as it was. With
         * two exercisers, bike and then running are shown whatever their order.
         */
        public void setDeviceIcons(MapCategory category, ImageView device1, ImageView device2) {
            int[] exerciser = category.exerciser;
            if (exerciser != null && exerciser.length > 0) {
                int size = exerciser.length;
                if (size == 1) {
                    int id = exerciser[0];
                    device2.setVisibility(View.GONE);
                    if (id == 4) {
                        device1.setImageResource(R.drawable.bike);
                    } else if (id == 2) {
                        device1.setImageResource(R.drawable.running);
                    }
                } else if (size == 2) {
                    device1.setImageResource(R.drawable.bike);
                    device2.setImageResource(R.drawable.running);
                }
            }
        }

        /**
         * A category counts as new when there is no saved list, the saved list is empty, or no
         * saved entry has the same name. Only names are compared.
         */
        public boolean isNewMap(MapCategory mapCensus) {
            if (cachedResult == null|| cachedResult.mapCategory.size() == 0){
                return true;
            }
            int list=cachedResult.mapCategory.size();
            for(int i=0;i<list;i++ ){
                MapCategory map = cachedResult.mapCategory.get(i);
                if (mapCensus.name.equals(map.name)){
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    protected String getPageName() {
        return "MapCategoryActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.choose_mapcategory, null);
        setContentView(view);
        // The network API is configured here, before onResume starts the first load task.
        NetworkApi.configure(context);
        Intent intent = getIntent();
        if (intent != null) {
            deviceId = intent.getIntExtra("deviceId", 0);
            mac = intent.getStringExtra("mac");
            channel = intent.getStringExtra("channel");
            characterId=intent.getIntExtra("characterId",-1);

            Log.e("maplog", "地图大类：onCreate---> deviceId:" + deviceId + ",mac" + mac + ",channel:" + channel);
        }
        initView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fetch runs on every resume, so the list is refreshed after coming back from
        // LineListActivity.
        new MapCategoryLoadTask(context).execute(new Void[0]);

    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.map_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Each row gets dimen7 of space below it and no other offset.
            int itemSpacing = (int) MapCategoryActivity.this.getResources().getDimension(R.dimen.dimen7);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, itemSpacing);
            }
        });
        adapter = new CategoryAdapter(this);
        recyclerView.setAdapter(adapter);
        upArrow = (ImageView) findViewById(R.id.up_iv);
        downArrow = (ImageView) findViewById(R.id.down_iv);
        ImageView showImageView = (ImageView) findViewById(R.id.show_iv);
        showImageView.setOnClickListener(this);
        recyclerView.setOnFocusChangeListener(this);
        // Non-empty saved JSON is shown at once, before the network result arrives.
        String cacheInfo = PrefsHelper.getString(this, "map_category");
        if (cacheInfo.length() > 0) {
            cachedResult = gson.fromJson(cacheInfo, MapCategoryResult.class);
            if (cachedResult != null) {
                adapter.setCategories(cachedResult.mapCategory);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.line_item_ll) {
            // The row's tag is its position in the adapter's filtered list.
            MapCategory category = adapter.categories.get(Integer.parseInt(v.getTag().toString()));
            // The chosen category id is saved under "currentCategoryType" in preferences.
            PrefsHelper.putInt(getApplicationContext(), "currentCategoryType", category.id);
            Intent intent = new Intent();
            intent.setClass(this,LineListActivity.class);
            intent.putExtra("mac", mac);
            intent.putExtra("channel", channel);
            // Only the first exerciser is passed on, so a two-device category sends whichever id
            // is listed first.
            intent.putExtra("deviceId", category.exerciser[0]);
            intent.putExtra("categoryId", category.id);
            intent.putExtra("categoryName", category.name);
            intent.putExtra("characterId",characterId);
            startActivity(intent);
        } else if (v.getId() == R.id.show_iv) {
            ToastUtil.showToast(context, "敬请期待");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.line_item_ll) {
            // Runs on both gain and loss of focus. Position 0 hides the up arrow and the last
            // position hides the down arrow; with 3 rows, position 2 shows up and hides down.
            int position = (Integer) v.getTag();
            if (position == 0) {
                upArrow.setVisibility(View.INVISIBLE);
            } else {
                upArrow.setVisibility(View.VISIBLE);
            }
            if (position == adapter.getItemCount() - 1) {
                downArrow.setVisibility(View.INVISIBLE);
            } else {
                downArrow.setVisibility(View.VISIBLE);
            }
            // The selected tag is only recorded for real user focus, not for focus moves made
            // while rebinding.
            if (hasFocus && focusEnabled) {
                View findViewById = v.findViewById(R.id.line_rl);
                selectedLineTag = (String) findViewById.getTag();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only onPostExecute sends message 1.
        switch (msg.what) {
            case 1:
                focusEnabled = false;
                adapter.setCategories(latestResult.mapCategory);
                // The 10 ms delay gives the RecyclerView time to lay out the new rows before they
                // are searched by tag.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        focusEnabled = true;
                        // Gives up when nothing was selected or the saved row is not among the
                        // current children, for example because it was filtered out or is off
                        // screen.
                        if (TextUtils.isEmpty(selectedLineTag) || recyclerView == null
                                || recyclerView.findViewWithTag(selectedLineTag) == null) {
                            return;
                        }
                        // Clears the focus that the first row requested during binding, then
                        // focuses the view two levels above the matched line_rl.
                        recyclerView.getChildAt(0).clearFocus();
                        View selectedLineView = recyclerView.findViewWithTag(selectedLineTag);
                        ((View) selectedLineView.getParent().getParent()).requestFocus();
                    }
                }, 10);
                break;
        }
        // Returning false reports the message as not handled.
        return false;
    }

    /**
     * Holds the views of one row, looked up once per inflated item.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView difficultyText;
        ImageView doneImage;
        ImageView newMapImage;
        ImageView lineImage;
        TextView distanceText;
        TextView mapCountText;
        ImageView device2Image;
        ImageView device1Image;
        LinearLayout lineItemLayout;
        LinearLayout starsLayout;
        TextView percentText;
        RelativeLayout lineRelativeLayout;
        TextView nameText;
        TextView numberText;


        public CategoryViewHolder(View itemView) {
            super(itemView);
            lineItemLayout = (LinearLayout) itemView.findViewById(R.id.line_item_ll);
            starsLayout = (LinearLayout) itemView.findViewById(R.id.stars_ll);
            lineRelativeLayout = (RelativeLayout) itemView.findViewById(R.id.line_rl);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            percentText = (TextView) itemView.findViewById(R.id.percent_tv);
            mapCountText = (TextView) itemView.findViewById(R.id.map_count_tv);
            lineImage = (ImageView) itemView.findViewById(R.id.line_iv);
            newMapImage = (ImageView) itemView.findViewById(R.id.newMap_iv);
            difficultyText = (TextView) itemView.findViewById(R.id.difficulty_tv);
            distanceText = (TextView) itemView.findViewById(R.id.distance_tv);
            numberText = (TextView) itemView.findViewById(R.id.number_tv);
            device1Image = (ImageView) itemView.findViewById(R.id.device1_iv);
            device2Image = (ImageView) itemView.findViewById(R.id.device2_iv);
            doneImage = (ImageView) itemView.findViewById(R.id.done_iv);

        }
    }

    /**
     * Fetches categories for the current device and character off the main thread; the results are
     * handled in onPostExecute.
     */
    private class MapCategoryLoadTask extends NetworkCheckTask {
        public MapCategoryLoadTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... params) {
            if (isCancelled()) {
                return null;
            }
            Object result = null;
            UserManager userManager = new UserManager(MapCategoryActivity.this.context);
            MapCategoryRequest mapCatParms = new MapCategoryRequest();
            mapCatParms.mac = mac;
            mapCatParms.channel = channel;
            // The resolved id is written back to the field, so later fetches and clicks use the
            // same character.
            characterId = characterId == -1 ? userManager.getOnlineUserId() : characterId;
            mapCatParms.characterId = characterId;
            // The role is looked up in the static user map and is only used in the log line below.
            Role role = UserManager.users.get(characterId);
            Log.d("flag_1", "param.mac= " + mac + " param.channel= " + channel);
            Log.d("flag_1", "characterId= " + characterId + "characterName= " + role.characterName);
            result = NetworkApi.getInstance().getMapCategory(mapCatParms);

            return result;
        }



        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {
                Gson gson = new Gson();
               Log.e("flag_6","toJson******size = " + gson.toJson(result));
                // The result is assumed to be a MapCategoryResult; it is cast and kept for
                // handleMessage.
                latestResult = (MapCategoryResult) result;
                for(MapCategory map:latestResult.mapCategory){
                    Log.d("flag_6","map.name= " +map.name+" map.star= "+map.star+" map." +map.userFinish);
                }
                // The saved JSON is what initView shows on the next launch and what isNewMap
                // compares against then.
                PrefsHelper.putString(MapCategoryActivity.this, "map_category", gson.toJson(latestResult));
                // After onDestroy the handler is null, so a late result is saved but not shown.
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                }
            } else {
                Log.e("maplog", "map line没有大类信息");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes a pending message 1 and the delayed refocus runnable so neither runs after
            // the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
