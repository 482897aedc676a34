/*
 * Shows a QR login page in a WebView and copies user profile fields out of the page's HTML through
 * a JavaScript bridge. It then logs in to the backend on a background task, collects activity
 * data, and stores the resulting character locally. Control runs from onPageFinished (which
 * injects a script) to HtmlSourceReceiver.showSource, then through the handler to
 * LoginTask.runTask and finally to onPostExecute. The fields nickname, headUrl, sex and unionId
 * are written by the bridge and read by the task. The task sets characterExists, and onPostExecute
 * reads it to choose between closing the screen, reloading the QR page or going home.
 */
package tv.lanbefen.gym.activity.weixinauth;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;

import tv.lanbefen.gym.R;
import tv.lanbefen.gym.activity.home.HomeActivity;
import tv.lanbefen.gym.activity.logincenter.LoginCenterActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.BaiduLoginRequest;
import tv.lanbefen.netmodule.bean.BaiduLoginResult;
import tv.lanbefen.netmodule.bean.OuthelpRequest;
import tv.lanbefen.netmodule.bean.OuthelpResult;
import tv.lanbefen.netmodule.bean.RoleUpdateRequest;
import tv.lanbefen.netmodule.bean.SportsData2;
import tv.lanbefen.netmodule.bean.SportsDataQueryRequest;
import tv.lanbefen.netmodule.bean.SportsDataResult;
import tv.lanbefen.netmodule.bean.SportsDataWithDate2;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;

/**
 * 微信登录界面
 */
public class WeiXinAuthActivity extends BaseActivity {
    /**
     * 微信登录的网络请求地口
     */
    private final String qrUrl = "https://open.weixin.qq.com/connect/qrconnect?appid=YOUR_WECHAT_APP_ID&redirect_uri=https%3a%2f%2fauth.example%2fwx_auth%2fOauth2Servlet" +
            "&response_type=code&scope=snsapi_login&state=555" ;
    /**
     * Returned by getPageName as this screen's page name.
     */
    private final String tag = "WeiXinAuthActivity";
    private WebView webView;
    private String nickname; //用户昵称
    private String headUrl;  //头像
    private String sex;      //性别
    private String unionId;
    /**
     * Created in onCreate; runTask checks it for null before each database step.
     */
    private UserDatabaseHelper loginDbHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is handed to initView, which looks up the WebView inside it.
        View view = View.inflate(getApplication(), R.layout.activity_weixinlogin, null);
        setContentView(view);
        // Created before initView starts loading the page, so it exists before any login task can
        // run.
        loginDbHelper = new UserDatabaseHelper(getApplicationContext());
        initView(view);
    }

    @Override
    protected String getPageName() {
        return tag;
    }

    @Override
    protected void initView(View view) {
        webView = (WebView) view.findViewById(R.id.wx_wv);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required because the script injected in onPageFinished is what calls the
        // bridge.
        webSettings.setJavaScriptEnabled(true);
        //不缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The name "local_obj" must match window.local_obj in the script injected below.
        webView.addJavascriptInterface(new HtmlSourceReceiver(), "local_obj");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, including the QR page itself. It passes the html
                // element's inner markup, wrapped in head tags, to showSource, which ignores pages
                // that lack "UserInfo".
                view.loadUrl("javascript:window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation, including the post-scan redirect, inside this WebView so
                // onPageFinished sees the result page.
                view.loadUrl(url);
                return false;
            }
        });
        // Starts at the QR page; onPostExecute loads it again after a failed login.
        webView.loadUrl(qrUrl);
    }

    /**
     * Finishes this screen so that pressing back from home does not return here.
     */
    private void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 捕获返回键动作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the login center only when the launching intent set goLogin to true. The
        // event is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getBooleanExtra("goLogin", false)) {
                startActivity(new Intent(this, LoginCenterActivity.class));
            }
            finish();
            return true;// 返回true,表示该Key Event到此为止,不做继续后续处理;
        }
        // Unlike back, this closes the screen but still passes the key on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge object called from page script on a WebView thread, not the UI thread. For that
     * reason showSource only stores the fields and posts to the handler.
     */
    final class HtmlSourceReceiver {
        @JavascriptInterface
        public void showSource(String html) {
            if (html.contains("UserInfo")) {
                // Cuts from the last "UserInfo" so that earlier occurrences in the page are
                // skipped. Each field is then read between its first quote and the next "'," text.
                // For example, nickname:'abc',... yields abc.
                String userInfo = html.substring(html.lastIndexOf("UserInfo"));
                String field = userInfo.substring(userInfo.lastIndexOf("nickname"));
                nickname = field.substring(field.indexOf("'") + 1, field.indexOf("',"));
                field = userInfo.substring(userInfo.lastIndexOf("headimgurl"));
                headUrl = field.substring(field.indexOf("'") + 1, field.indexOf("',"));
                field = userInfo.substring(userInfo.lastIndexOf("sex"));
                sex = field.substring(field.indexOf("'") + 1, field.indexOf("',"));
                field = userInfo.substring(userInfo.lastIndexOf("unionid"));
                // The union id is read up to the last quote in the remaining text rather than up
                // to "',".
                unionId = field.substring(field.indexOf("'") + 1, field.lastIndexOf("'"));
                // Hands control to the main thread; the message carries no data.
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Created while the activity is constructed, so it posts to the main thread. There it hides
     * the page and starts the login.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            webView.setVisibility(View.GONE);
            Log.i("handlermessage", "login");
            new LoginTask(getApplication()).execute(new Void[0]);
        }
    };
    /**
     * Set in runTask when the returned character id is already cached in UserManager.users; read
     * in onPostExecute.
     */
    private boolean characterExists = false;

    /**
     * 微信登录时的异步任务
     */
    private class LoginTask extends NetworkCheckTask {

        public LoginTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... arg0) {
            // Logs in with the scraped union id placed in baiduId. A null result or a result with
            // no character ends the task with null.
            BaiduLoginRequest loginRequest = new BaiduLoginRequest();
            loginRequest.baiduId = unionId;
            loginRequest.channel = BaseApplication.channel;
            BaiduLoginResult loginResult = NetworkApi.getInstance().baiduLogin(loginRequest);
            if (loginResult == null || loginResult.character == null) {
                return null;
            }
            //获取今天的卡路里消费
            SportsDataQueryRequest request = new SportsDataQueryRequest();
            request.beginDate = DateUtils.formatDateOffset(System.currentTimeMillis(), 1);
            request.characterId = loginResult.character.characterId;
            // Queries one day of sports data starting at beginDate for this user and character.
            request.day = 1;
            request.userId = loginResult.userId;
            float todayCalorie = 0;
            // A failed query counts as no calories today.
            SportsDataResult todayData = NetworkApi.getInstance().querySportsData(request);
            // Sums calorie over every sport entry of every returned day; entries of 120 and 30.5
            // give 150.5. A null result contributes nothing.
            for (SportsDataWithDate2 d : todayData != null ? todayData.data : Collections.<SportsDataWithDate2>emptyList()) {
                for (SportsData2 calorie : d.sportData) {
                    todayCalorie += calorie.calorie;
                }
            }
            UserManager userManager = new UserManager(getApplication());
            Log.i("iiii", "todayCalorie" + todayCalorie + "onlineuser" + userManager.getOnlineUserId());
            loginResult.character.userId = loginResult.userId;
            loginResult.character.headId = -1;
            OuthelpRequest outhelpRequest = new OuthelpRequest();
            outhelpRequest.userlid = loginResult.userId;
            outhelpRequest.characterid = loginResult.character.characterId;
            outhelpRequest.index = 1;

            // When this returns null, activePoint and logindays keep their login values and no
            // preferences are written.
            OuthelpResult outhelpResult = NetworkApi.getInstance().getOutHelp(outhelpRequest);
            if (outhelpResult != null) {
                loginResult.character.activePoint = outhelpResult.activePoint;
                loginResult.character.logindays = outhelpResult.logindays;
                // Keys include the character id; character 42 gives "wechat-points-42".
                PrefsHelper.putInt(WeiXinAuthActivity.this.activity, "wechat-points-" + loginResult.character.characterId, outhelpResult.activePoint);
                PrefsHelper.putInt(WeiXinAuthActivity.this.activity, "wechat-days-" + loginResult.character.characterId, outhelpResult.logindays);
            }
            PrefsHelper.putString(getApplication(), "otherid" + loginResult.character.characterId, unionId);
            PrefsHelper.putString(getApplication(), "head" + loginResult.character.characterId, headUrl);

            loginResult.character.headId = -1;
            loginResult.character.name = nickname;
            // Defaults of age 25, weight 70 and height 180 apply only when the character is not
            // cached and userlogin is at most 1.
            if (UserManager.users.get(loginResult.character.characterId) == null && loginResult.character.userlogin <= 1) {
                loginResult.character.age = 25;
                loginResult.character.weight = 70;
                loginResult.character.height = 180;
            }
            // Remaps the scraped sex code: "2" becomes 0, "0" becomes 1, and any other number,
            // such as 1, is kept.
            if (Integer.valueOf(sex) == 2) {
                sex = "0";
            } else if (Integer.valueOf(sex) == 0) {
                sex = "1";
            }
            loginResult.character.sex = Integer.valueOf(sex);
            // Pushes the nickname, as both name fields, plus the profile and head URL to the
            // server; the reply is not checked.
            RoleUpdateRequest updateRequest = new RoleUpdateRequest();
            updateRequest.characterId = loginResult.character.characterId;
            updateRequest.userId = loginResult.userId;
            updateRequest.characterName = nickname;
            updateRequest.name = nickname;
            updateRequest.age = loginResult.character.age;
            updateRequest.headId = loginResult.character.headId;
            updateRequest.weight = loginResult.character.weight;
            updateRequest.height = loginResult.character.height;
            updateRequest.sex = loginResult.character.sex;
            updateRequest.headUrl = headUrl;
            NetworkApi.getInstance().updateRole(updateRequest);
            loginResult.character.characterName = nickname;
            // This check must run before the put below, or every character would count as
            // existing.
            for (Integer i : UserManager.users.keySet()) {
                if (loginResult.character.characterId == i) {
                    characterExists = true;
                }
            }
            // Replaces any cached entry for this id and persists the whole map.
            UserManager.users.put(loginResult.character.characterId, loginResult.character);
            UserManager.saveUsers(getApplication());
            userManager.saveOnlineUserId(loginResult.character.characterId);
            userManager.saveTvUserId(loginResult.userId);
            // The key uses the online user id saved just above, which is this character's id.
            PrefsHelper.putFloat(getApplication(), "todayCalorie" + userManager.getOnlineUserId(), todayCalorie);
            // Empties tb_users when it has rows, so the insert below leaves this login as the
            // table's only row.
            if (loginDbHelper != null) {
                SQLiteDatabase db = loginDbHelper.getReadableDatabase();
                Cursor csr = db.query("tb_users", null, null, null, null, null, null);
                if (csr.getCount() > 0) {
                    while (csr.moveToNext()) {
                        db.execSQL("delete from tb_users");
                    }
                }
            }
            //插入登录的数据
            String userId = String.valueOf(loginResult.character.userId);
            String bind = String.valueOf(loginResult.character.bind);
            Log.i("FFFFF", "System.out插入的bind=" + bind);
            String characterId = String.valueOf(loginResult.character.characterId);
            Log.i("FFFFF", "System.out插入的characterId=" + characterId);
            String characterName = String.valueOf(loginResult.character.characterName);
            Log.i("FFFFF", "System.out插入的characterName=" + characterName);
            String name = String.valueOf(loginResult.character.name);
            Log.i("FFFFF", "System.out插入的name=" + name);
            String height = String.valueOf(loginResult.character.height);
            Log.i("FFFFF", "System.out插入的height=" + height);
            String sex = String.valueOf(loginResult.character.sex);
            Log.i("FFFFF", "System.out插入的sex=" + sex);
            String headId = String.valueOf(loginResult.character.headId);
            String age = String.valueOf(loginResult.character.age);
            String weight = String.valueOf(loginResult.character.weight);
            String birthday = String.valueOf(loginResult.character.birthday);
            String userlogin = String.valueOf(loginResult.character.userlogin);
            String createtime = String.valueOf(loginResult.character.createtime);
            String activePoint = String.valueOf(loginResult.character.activePoint);
            String logindays = String.valueOf(loginResult.character.logindays);
            String bindUserId = String.valueOf(loginResult.character.bindUserId);
            String bindCharacterId = String.valueOf(loginResult.character.bindCharacterId);
            String userId2 = String.valueOf(loginResult.character.userId);
            String figure = String.valueOf(loginResult.character.figure);
            String whether = String.valueOf(loginResult.character.whether);
            String head = String.valueOf(headUrl);
            // dataValue is always stored as "0".
            String dataValue = String.valueOf(0);
            String todayconsume = String.valueOf(todayCalorie);

            if (loginDbHelper != null) {
                // The 23 values bind to the 23 columns by position, so _id receives the user id.
                // The boolean result is only logged.
                if (loginDbHelper.execSql("insert into tb_users(_id,bind,characterId,characterName,name,height,sex,headId,age,weight,birthday,userlogin,createtime,activePoint,logindays,bindUserId,bindCharacterId,userId,figure,whether,headUrl,dataValue,todayconsume) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{userId, bind, characterId, characterName, name, height, sex, headId, age, weight,
                        birthday, userlogin, createtime, activePoint, logindays, bindUserId, bindCharacterId, userId2, figure, whether, head, dataValue, todayconsume})) {
                    Log.i("FFFFF", "System.out插入成功");
                } else {
                    Log.i("FFFFF", "System.out插入失败");
                }
            }
            // The login result reaches onPostExecute, where null means failure.
            return loginResult;
        }


        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A character that was already cached gets a notice and closes this screen without
            // going home, whatever the result.
            if (characterExists) {
                ToastUtils.showLongRes(WeiXinAuthActivity.this.activity, R.string.wechat_notice);
                finish();
            } else {
                if (result == null) {
                    // On failure the page is shown again and the QR code reloaded so the user can
                    // scan again.
                    ToastUtils.showLong(WeiXinAuthActivity.this.activity, "登录异常,请重新扫描登录");
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl(qrUrl);
                    return;
                } else {
                    Intent logineroot = new Intent();
                    // Announces the login with the "loginSuccess" broadcast action before opening
                    // the home screen.
                    logineroot.setAction("loginSuccess");
                    sendBroadcast(logineroot);
                    goHome();
                }
            }
        }
    }
}
