/*
 * Loads a login page into a bridge web view and, when a bus message with code 21 arrives carrying
 * a user id and a task id, saves that task on the server and opens the matching detail screen. The
 * LOGIN_FLAG extra picks one of two modes: "1" means housing-fund query, and any other value means
 * social-security query. The mode sets the title, the save endpoint and the detail activity that
 * opens. handleBusMessage reads loginFlag, which initView sets from the intent. Both the title
 * back icon and the system back key step back through the web view's history before closing.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.shebaonew.SheBaoDetailActivity;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityGongJiJinNewLoginBinding;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.net.OkHttpUtilsLisenter;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.jaeger.library.StatusBarUtil;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class GongJiJinNewLoginActivity extends BaseBindingActivity<ActivityGongJiJinNewLoginBinding> {
    /**
     * Set from the intent in initView. It becomes null if the extra is missing, and then the
     * social-security path is taken, because "1".equals(null) is false.
     */
    private String loginFlag="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_ji_jin_new_login;
    }

    @Override
    protected void initView() {
        String loginUrl = getIntent().getStringExtra("gongjijin.LOGIN_URL");
        loginFlag = getIntent().getStringExtra("gongjijin.LOGIN_FLAG");
        binding.titleBar.titleText.setText("1".equals(loginFlag) ? "公积金查询":"社保查询");
        // The intent supplies only the path, which is appended to the fixed host.
        String allUrl = "https://tools.example/" + loginUrl;
        binding.bridgeWebview.setScroll(true);
        binding.bridgeWebview.setGeolocationEnabled(true);
        binding.bridgeWebview.loadUrl(allUrl);
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::goBackOrFinish);
    }

    @Override
    protected void initData() {
        subscribeBus();
    }

    private void subscribeBus(){
        // Subscribes to bus channel 0 and hands the subscription to the base class through
        // addSubscription.
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(this::handleBusMessage));
    }

    /**
     * Only messages with code 21 are acted on, and their payload string is split into userId and
     * taskId. For example, "u7&account=a&taskId=t3" gives userId "u7" (the text before "&account")
     * and taskId "t3" (the text after "&taskId="). A payload without "&account" or "&taskId="
     * makes substring throw, and the outer catch drops the message without any trace.
     */
    private void handleBusMessage(RxBusBaseMessage rxBusBaseMessage){
        try{
            if(rxBusBaseMessage.getCode()==21){
                String message = rxBusBaseMessage.getObject().toString();
                String userId = message.substring(0, message.indexOf("&account"));
                String taskId = message.substring(message.indexOf("&taskId=")).replace("&taskId=", "");
                // Both ids are encrypted into one parameter string, which is passed with the save
                // endpoint that loginFlag selects; that endpoint path ends in "?d=".
                String saveresultData = RetrofitUtils.getInstance().encryptParams("taskId", taskId, "userId", userId);
                String saveInterface = "1".equals(loginFlag) ? "moxie/savegongjijin?d=": "moxie/saveshebao?d=";
                RetrofitUtils.getInstance().requestUrl("https://tools.example/" + saveInterface, saveresultData, new OkHttpUtilsLisenter() {
                    @Override
                    public void onBefore(Request request, int i) {
                    }
                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }
                    @Override
                    public void onResponse(String response, int i) {
                        try{
                            // The reply is an envelope whose d field holds an encrypted payload.
                            // Decrypted, it is JSON with result and userId, and only result "suc"
                            // leads on to a detail screen. Missing keys throw JSONException, which
                            // is only printed.
                            AesEntity.RowsBean bean = GsonUtil.fromJson(response, AesEntity.RowsBean.class);
                            String ddddd = RetrofitUtils.getInstance().decrypt(bean.getD());
                            JSONObject jsonobject;
                            jsonobject = new JSONObject(ddddd);
                            String result = jsonobject.getString("result");
                            String uid = jsonobject.getString("userId");
                            if(result.equals("suc")){
                                if ("1".equals(loginFlag)){
                                    // Housing-fund mode sends the yemian_biaoji and
                                    // LOGIN_OR_DETAILS extras, both "0", plus the server's userId
                                    // as uid. The social-security branch below sends the same
                                    // extras except yemian_biaoji.
                                    new IntentUtils.Builder(context)
                                            .setTarget(GongJiJinDetailActivity.class)
                                            .putExtra("yemian_biaoji", "0")
                                            .putExtra("gongju.LOGIN_OR_DETAILS", "0")
                                            .putExtra("uid", uid)
                                            .build()
                                            .start(true);
                                } else {
                                    new IntentUtils.Builder(context)
                                            .setTarget(SheBaoDetailActivity.class)
                                            .putExtra("gongju.LOGIN_OR_DETAILS", "0")
                                            .putExtra("uid", uid)
                                            .build()
                                            .start(true);
                                }

                            }
                        } catch (JSONException e1){
                            e1.printStackTrace();
                        }
                    }
                    @Override
                    public void onProgress(int i) {
                    }
                });
            }
        } catch (Exception ignored){ }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, activity.getColor(R.color.color0072ff), 0);
    }

    @Override
    public void onBackPressed() {
        if(binding.bridgeWebview!=null&&binding.bridgeWebview.canGoBack()){
            binding.bridgeWebview.goBack();
        }else{
            closeActivity();
        }
    }

    private void goBackOrFinish(){
        if(binding.bridgeWebview!=null&&binding.bridgeWebview.canGoBack()){
            binding.bridgeWebview.goBack();
        }else{
            closeActivity();
        }
    }
}
