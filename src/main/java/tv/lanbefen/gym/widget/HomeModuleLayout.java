/*
 * Builds a screen of tiles inside an inflated RelativeLayout and places each tile by its left and
 * top margins. The constructor stores the ad and module lists and calls initView, which inflates
 * the layout, finds the container and runs layoutViews. layoutViews copies the network models into
 * beans and starts a TrainerMessageTask for each module with a coach id. It then places the large
 * tile, the ad tile and the small tiles from left to right, splitting the small tiles between two
 * rows. Clicks on the ad tile open its URL in a WebView inside a LoadingDialog, and stopAnimation
 * and updateAnimation reach the large tile when one was built.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.lanbefen.gym.AppConstants;
import tv.lanbefen.gym.activity.home.R;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.dao.bean.ADBean;
import tv.lanbefen.gym.dao.bean.HomeMoudleBean;
import tv.lanbefen.gym.task.TrainerMessageTask;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.HomeMoudle;

public class HomeModuleLayout extends LinearLayout implements View.OnClickListener {
    private Context context;

    private RelativeLayout container;
    /**
     * Left margin where the next column begins; the large tile and the ad tile each advance it by
     * their width plus the dimen10 gap, and both small-tile rows start from it.
     */
    private int offsetX;
    /**
     * Width already taken in the top small-tile row, measured from offsetX and including each
     * tile's trailing gap.
     */
    private int rowOneWidth;
    /**
     * Width already taken in the lower row, which sits pix320 plus pix10 below the top row.
     */
    private int rowTwoWidth;

    private List<HomeMoudle> homeMoudles = new ArrayList<HomeMoudle>();
    private List<HomeMoudleBean> moudleBeans = new ArrayList<HomeMoudleBean>();
    /**
     * Stays null when no module has size 2, so stopAnimation and updateAnimation then do nothing.
     */
    private HomeSizeBView_guanwang sizeBView;

    private List<ADMoudle> adMoudles = new ArrayList<ADMoudle>();
    private List<ADBean> adBeans = new ArrayList<ADBean>();

    public HomeModuleLayout(Context context, List<ADMoudle> adMoudles,
            List<HomeMoudle> homeMoudles) {
        super(context);
        this.context = context;
        this.adMoudles = adMoudles;
        this.homeMoudles = homeMoudles;
        initView();
    }

    private void initView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_lancher_guanwang, null);
        this.addView(view);

        container = (RelativeLayout) this.findViewById(R.id.base_layout);
        layoutViews();
    }

    public void stopAnimation() {
        if (sizeBView != null) {
            sizeBView.refreshRole();
        }
    }
    public void updateAnimation(float calorie) {
        if (sizeBView != null) {
            sizeBView.setCalorie(calorie);
        }
    }

    public void layoutViews() {
        // The bean lists are rebuilt only when the matching input is non-empty; a null or empty
        // input keeps whatever beans are already held.
        if (adMoudles != null && adMoudles.size() > 0) {
            adBeans.clear();
            for (ADMoudle adMoudle : adMoudles) {
                ADBean adBean = new ADBean();
                adBean.setImgurl(adMoudle.imgurl);
                adBean.setName(adMoudle.name);
                adBean.setUrl(adMoudle.url);
                adBean.setIndex(adMoudle.index);
                adBean.setId(adMoudle.id);
                adBeans.add(adBean);
            }
        }
        if (homeMoudles != null && homeMoudles.size() > 0) {
            moudleBeans.clear();
            for (int i = 0; i < homeMoudles.size(); i++) {
                HomeMoudle homeMoudle = homeMoudles.get(i);
                HomeMoudleBean homeMoudleBean = new HomeMoudleBean();
                homeMoudleBean.setImageurl(homeMoudle.imageurl);
                homeMoudleBean.setSize(homeMoudle.size);
                homeMoudleBean.setLabel(homeMoudle.label);
                homeMoudleBean.setAddress(homeMoudle.address);
                homeMoudleBean.setIndex(homeMoudle.index);
                homeMoudleBean.setCoachid(homeMoudle.coachid);
                moudleBeans.add(homeMoudleBean);
                // A coach id of 0 starts no task; every other module starts one
                // TrainerMessageTask, so a coach listed in two modules starts two tasks.
                if(homeMoudle.coachid!=0) {
                    new TrainerMessageTask(context, homeMoudle.coachid,
                            AppConstants.appKey, homeMoudle.label).execute();
                }
            }
        }
        // Sizes 1 and 3 are small tiles; the last size 2 module becomes the large tile
        List<HomeMoudleBean> newAs = new ArrayList<HomeMoudleBean>();
        HomeMoudleBean newB = null;
        // Modules with a size other than 1, 2 or 3 fall through every branch and are never shown.
        for (int i = 0; i < moudleBeans.size(); i++) {
            HomeMoudleBean homeMoudleBean = moudleBeans.get(i);
            if (homeMoudleBean.getSize() == 1) {
                newAs.add(homeMoudleBean);
            } else if (homeMoudleBean.getSize() == 3) {
                newAs.add(homeMoudleBean);
            } else if (homeMoudleBean.getSize() == 2) {
                newB = homeMoudleBean;
            }
        }
        // Clearing first means running layoutViews again does not stack duplicate tiles in the
        // container.
        container.removeAllViews();
        if (newB != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = offsetX;
            sizeBView = new HomeSizeBView_guanwang(context,newB);
            container.addView(sizeBView,params);
            // Example: if the large tile is 600 px wide and dimen10 resolves to 10 px, offsetX
            // goes from 0 to 610, so the ad tile starts at 610.
            offsetX += sizeBView.getViewWidth()
                    + (int) context.getResources().getDimension(R.dimen.dimen10);
        }
        if (adBeans != null && adBeans.size() > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = offsetX;
            HomeSizeDView_guanwang homeSizeDView = new HomeSizeDView_guanwang(context,adBeans);
            // This layout is the click listener, so clicks on the ad tile arrive in onClick below.
            homeSizeDView.setOnClickListener(this);
            container.addView(homeSizeDView,params);
            offsetX += homeSizeDView.getViewWidth()
                    + (int) context.getResources().getDimension(R.dimen.dimen10);
        }

        if (newAs.size() > 1) {
            Iterator iterator = newAs.iterator();
            while (iterator.hasNext()) {
                HomeMoudleBean views = (HomeMoudleBean) iterator
                        .next();
                // Each small tile goes into whichever of the two rows is shorter
                if (rowOneWidth <= rowTwoWidth) {
                    // Ties go to the top row. Example with 200 px tiles and a 10 px gap: the first
                    // tile goes on top (0 <= 0, top becomes 210), the second goes below (210 > 0,
                    // lower becomes 210), and the third goes on top again (210 <= 210).
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = rowOneWidth + offsetX;
                    if (views.getSize() == 1) {
                        HomeSizeAView_guanwang homeSizeAView = new HomeSizeAView_guanwang(
                                context,views);
                        container.addView(homeSizeAView,params);
                        rowOneWidth += homeSizeAView.getViewWidth()
                                + (int) context.getResources().getDimension(
                                        R.dimen.dimen10);
                    } else if (views.getSize() == 3) {
                        HomeSizeCView_guanwang homeSizeCView = new HomeSizeCView_guanwang(
                                context,views);
                        container.addView(homeSizeCView, params);
                        rowOneWidth += homeSizeCView.getViewWidth()
                                + (int) context.getResources().getDimension(
                                        R.dimen.dimen10);
                    }
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = rowTwoWidth + offsetX;
                    // The top margin places this row pix320 plus pix10 below the top row, while
                    // top-row tiles keep a top margin of 0.
                    params.topMargin = (int) context.getResources().getDimension(
                            R.dimen.pix320)
                            + (int) context.getResources().getDimension(R.dimen.pix10);
                    if (views.getSize() == 1) {
                        HomeSizeAView_guanwang homeSizeAView = new HomeSizeAView_guanwang(
                                context,views);
                        container.addView(homeSizeAView,params);
                        rowTwoWidth += homeSizeAView.getViewWidth()
                                + (int) context.getResources().getDimension(
                                        R.dimen.dimen10);
                    } else if (views.getSize() == 3) {
                        HomeSizeCView_guanwang homeSizeCView = new HomeSizeCView_guanwang(
                                context,views);
                        container.addView(homeSizeCView,params);
                        rowTwoWidth += homeSizeCView.getViewWidth()
                                + (int) context.getResources().getDimension(
                                        R.dimen.dimen10);
                    }
                }
            }
        }

        // Initial focus lands on the large tile when there is one.
        if(sizeBView!=null) {
            sizeBView.requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ad_ll:
            // The clicked view carries its ADBean as its tag; the ad opens only when that URL is
            // non-null and non-empty.
            ADBean tag = (ADBean) v.getTag();
            if (tag.getUrl() != null && tag.getUrl().length() > 0) {
                openAd(tag.getUrl());
            }
            break;

        default:
            break;
        }
    }
    /**
     * Inflates a new WebView layout on every call and shows it in a new LoadingDialog, so each
     * click gets its own dialog.
     */
    public void openAd(String url) {
        View view = View.inflate(context, R.layout.home_ad_gym, null);
        WebView webView = (WebView) view.findViewById(R.id.webview);
        webView.setWebViewClient(new AdWebViewClient());
        webView.loadUrl(url);
        LoadingDialog dialog = new LoadingDialog(context, view);
        dialog.showDialog();
    }

    /**
     * Loads every followed link into the same WebView and returns true, so navigation stays inside
     * the dialog.
     */
    private class AdWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
