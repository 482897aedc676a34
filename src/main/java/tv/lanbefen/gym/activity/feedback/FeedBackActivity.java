/*
 * Lets the user tick any of six preset feedback reasons and submit them. Tapping an option's frame
 * flips its checkbox and adds or removes that option's string resource id in selectedContents. The
 * send frame starts SendFeedbackTask only when at least one reason is selected; otherwise it shows
 * a toast. The task joins the selected reasons' texts with the user id from UserManager into one
 * request, and sends it only when the network is connected. On a non-null result it shows a
 * success toast and closes the page.
 */
package tv.lanbefen.gym.activity.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.FeedBackRequest;
import tv.lanbefen.netmodule.bean.FeedBackResult;
import tv.lanbefen.utils.network.NetworkUtils;
import tv.lanbefen.utils.toast.ToastUtils;

public class FeedBackActivity extends BaseActivity implements OnClickListener{
    /**
     * Index i holds the reason for the i-th option frame and checkbox. These ids are both the keys
     * and the values of selectedContents, and they are turned into text only when the feedback is
     * sent.
     */
    private int[] contentStringIds = {R.string.feedback_content1, R.string.feedback_content2, R.string.feedback_content3, 
            R.string.feedback_content4, R.string.feedback_content5, R.string.feedback_content6};
    private FrameLayout contentLayout1;
    private CheckBox checkBox1;
    private CheckBox checkBox2;
    private CheckBox checkBox3;
    private CheckBox checkBox4;
    private CheckBox checkBox5;
    private CheckBox checkBox6;
    /**
     * Used as a set of string resource ids, with each key equal to its value, so putting the same
     * id twice leaves one entry. HashMap iteration order is unspecified, so the reasons in the
     * sent text may not follow the on-screen order.
     */
    private Map<Integer, Integer> selectedContents = new HashMap<Integer, Integer>();
    
    @Override
    protected String getPageName() {
        return "FeedBackActivity";
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.feedback_layout_gym, null);
        setContentView(view);
        // initView is called with the inflated root so that every lookup below searches this
        // layout.
        initView(view);
    }

    @Override
    protected void initView(View view) {
        // Only the first option frame is kept as a field, because onResume needs it for focus; the
        // other frames just need a click listener.
        contentLayout1 = (FrameLayout) view.findViewById(R.id.content1_fl);
        FrameLayout contentLayout2 = (FrameLayout) view.findViewById(R.id.content2_fl);
        FrameLayout contentLayout3 = (FrameLayout) view.findViewById(R.id.content3_fl);
        FrameLayout contentLayout4 = (FrameLayout) view.findViewById(R.id.content4_fl);
        FrameLayout contentLayout5 = (FrameLayout) view.findViewById(R.id.content5_fl);
        FrameLayout contentLayout6 = (FrameLayout) view.findViewById(R.id.content6_fl);
        FrameLayout sendlayout = (FrameLayout) view.findViewById(R.id.feedbacksend_fl);
        checkBox1 = (CheckBox) view.findViewById(R.id.content1_cb);
        checkBox2 = (CheckBox) view.findViewById(R.id.content2_cb);
        checkBox3 = (CheckBox) view.findViewById(R.id.content3_cb);
        checkBox4 = (CheckBox) view.findViewById(R.id.content4_cb);
        checkBox5 = (CheckBox) view.findViewById(R.id.content5_cb);
        checkBox6 = (CheckBox) view.findViewById(R.id.content6_cb);
        // All six option frames and the send frame report their clicks to this activity's onClick,
        // which tells them apart by view id.
        contentLayout1.setOnClickListener(this);
        contentLayout2.setOnClickListener(this);
        contentLayout3.setOnClickListener(this);
        contentLayout4.setOnClickListener(this);
        contentLayout5.setOnClickListener(this);
        contentLayout6.setOnClickListener(this);
        sendlayout.setOnClickListener(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Each time the page resumes, focus moves back to the first option.
        contentLayout1.requestFocus();
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.content1_fl) {
            //当前状态是否被选中
            boolean cbState = checkBox1.isChecked();
            checkBox1.setChecked(cbState ? false : true);
            if(cbState) {
                selectedContents.remove(contentStringIds[0]);
            } else {
                selectedContents.put(contentStringIds[0], contentStringIds[0]);
            }
        } else if (v.getId() == R.id.content2_fl) {
            //当前状态是否被选中
            boolean cbState = checkBox2.isChecked();
            checkBox2.setChecked(cbState ? false : true);
            if(cbState) {
                selectedContents.remove(contentStringIds[1]);
            } else {
                selectedContents.put(contentStringIds[1], contentStringIds[1]);
            }
        } else if (v.getId() == R.id.content3_fl) {
            //当前状态是否被选中
            boolean cbState = checkBox3.isChecked();
            checkBox3.setChecked(cbState ? false : true);
            if(cbState) {
                selectedContents.remove(contentStringIds[2]);
            } else {
                selectedContents.put(contentStringIds[2], contentStringIds[2]);
            }
        } else if (v.getId() == R.id.content4_fl) {
            //当前状态是否被选中
            boolean cbState = checkBox4.isChecked();
            checkBox4.setChecked(cbState ? false : true);
            if(cbState) {
                selectedContents.remove(contentStringIds[3]);
            } else {
                selectedContents.put(contentStringIds[3], contentStringIds[3]);
            }
        } else if (v.getId() == R.id.content5_fl) {
            //当前状态是否被选中
            boolean cbState = checkBox5.isChecked();
            checkBox5.setChecked(cbState ? false : true);
            if(cbState) {
                selectedContents.remove(contentStringIds[4]);
            } else {
                selectedContents.put(contentStringIds[4], contentStringIds[4]);
            }
        } else if (v.getId() == R.id.content6_fl) {
            //当前状态是否被选中
            boolean cbState = checkBox6.isChecked();
            checkBox6.setChecked(cbState ? false : true);
            if(cbState) {
                selectedContents.remove(contentStringIds[5]);
            } else {
                selectedContents.put(contentStringIds[5], contentStringIds[5]);
            }
        } else if (v.getId() == R.id.feedbacksend_fl) {
            // Submission needs at least one selected reason. The task is started and then the page
            // is closed.
            if(selectedContents.size() > 0 && selectedContents != null) {
                new SendFeedbackTask(activity).execute();
                finish();
            } else {
                ToastUtils.showShort(activity, "您还未选择任何内容，选择反馈内容后才能提交反馈!");
            }
        }
    }
    
    /**
     * As an inner class it reads the enclosing activity's selectedContents and activity fields
     * when it runs.
     */
    private class SendFeedbackTask extends NetworkCheckTask {
        public SendFeedbackTask(Context context) {
            super(context);
        }
        
        @Override
        protected Object runTask(Void... args) {
            FeedBackRequest fbRequest = new FeedBackRequest();
            StringBuffer buffer = new StringBuffer();
            // Each selected id is resolved to its text and followed by ';'. Two selections "A" and
            // "B" give "A;B;", ending with a separator.
            for (Integer vale : selectedContents.keySet()) {
                buffer.append(activity.getResources().getString(vale)).append(";");
            }
            fbRequest.content = buffer.toString();
            UserManager manager = new UserManager(activity);
            fbRequest.userId = manager.getTvUserId();
            // With no connection the API is not called and null is returned, so onPostExecute
            // shows nothing.
            return NetworkUtils.isNetworkConnected(activity) ? NetworkApi.getInstance().feedBack(fbRequest) : null;
        }
        
        @Override
        protected void onPostExecute(Object result) {
        	super.onPostExecute(result);
            // The success toast and finish happen only for a non-null result.
            if(result != null && ((FeedBackResult)result != null)){
                ToastUtils.showLongRes(activity, R.string.feedbacksuccess);
                finish();
            }
        }
    }
}
