/*
 * Shows the violation records for one vehicle. initView works out the plate and vehicle fields
 * from the launching intent, either as loose extras or as a CarDataEntry parcel, and initData then
 * queries the violation items by user id and plate to fill the summary text views and the list.
 * Pull-to-refresh submits the parcel's vehicle again through WeiZhangViewModel and reloads the
 * list on success. The edit button opens ViolationInquiryActivity with the resolved fields. The
 * value 36 on RxBus channel 0 closes the screen, and releaseResources posts 33 on that same
 * channel.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.car.CarWeiZhangItemAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityWeiZhangItemBinding;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.WeiChangeEntuty;
import cn.garnetro.rongxie.rx99dai.entity.car.CheWeiZhangItemEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.ViolationInquiryActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

import rx.Subscriber;

public class WeiZhangItemActivity extends BaseBindingActivity<ActivityWeiZhangItemBinding> {

    /**
     * Vehicle parcel from the intent, which may be null; refresh does nothing but stop the spinner
     * without it, and the edit screen gets "jc" and "carType" only when it is present.
     */
    CarDataEntry carData;
    private UserInfoViewModel userInfoViewModel;
    WeiZhangViewModel weiZhangViewModel;
    String userId;
    String city;
    String plateNo;
    String frameNo;
    String engineNo;
    /**
     * Sent as a string with each refresh submission; a timeout status increments it, and every
     * other status resets it to 1.
     */
    int page=1;
    String saveType ="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wei_zhang_item;
    }
    /**
     * Full plate shown as the title and used as the query key in initData; it stays null when
     * neither the "car.che_pai" extra nor a parcel is supplied.
     */
    private String linkTitle;
    @Override
    protected void initView() {
        userInfoViewModel =
                ViewModelProviders.of(this).get(UserInfoViewModel.class);
        weiZhangViewModel=
                ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        binding.titleBar.finishIcon.setVisibility(View.VISIBLE);
        binding.titleBar.backIcon.setVisibility(View.VISIBLE);
        // Whatever getRegion returns is passed as the user argument to both the violation query
        // and the edit submission.
        userId=userInfoViewModel.getRegion();
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
            // 指定为经典Header
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        Intent intent = getIntent();
        // The violation query sends the province part apart ("js"); the payment pages send it empty.
        linkTitle = intent.getStringExtra("car.che_pai");
        // The prefix is joined only when a plate extra exists, so a "js" extra on its own never
        // becomes the title.
        if (linkTitle != null && intent.getStringExtra("js") != null) {
            linkTitle = intent.getStringExtra("js") + linkTitle;
        }
        city = intent.getStringExtra("city");
        frameNo = intent.getStringExtra("cjNum");
        plateNo = intent.getStringExtra("cpNum");
        engineNo = intent.getStringExtra("fdjNum");
        carData= intent.getParcelableExtra("CarDataEntry");
        // The car hub sends only the parcel: its plate is the three parts joined.
        if (linkTitle == null && carData != null) {
            linkTitle = carData.getCarNo1() + carData.getCarNo2() + carData.getCarNo3();
        }
        binding.titleBar.titleText.setText(linkTitle);

        // When city is null here, carData must be non-null, so the fallback below can dereference
        // it. Unlike the title, plateNo leaves out the first plate part: parts "X", "A" and "123"
        // give the title "XA123" but the plateNo "A123".
        if (carData!=null||city!=null){
            binding.titleBar.addCarText.setText("编辑");
            binding.titleBar.addCarText.setVisibility(View.VISIBLE);
            binding.titleBar.updateIcon.setVisibility(View.VISIBLE);
            binding.titleBar.updateIcon.setImageResource(R.drawable.bianji3x);
            if (city==null){
                city=carData.getCity();
                frameNo=carData.getFrameNo();
                plateNo=carData.getCarNo2()+carData.getCarNo3();
                engineNo=carData.getEngineNo();
            }
        }
        subscribeRxBus();
    }

    @Override
    protected void initData() {
            // The Subscriber is raw, so onNext casts each emission to CheWeiZhangItemEntity; an
            // emission of any other type would throw there instead of reaching onError.
            weiZhangViewModel.getViolationItems(userId,linkTitle).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.show("查询失败");
                }

                @Override
                public void onNext(Object o) {
                    bindEntity((CheWeiZhangItemEntity) o);
                }
                public void bindEntity(CheWeiZhangItemEntity ce) {
                    Logger.i("CheWeiZhangItemEntity-->"+ce.toString());
                    ce.getTotalCount();
                    ce.getTotalMoney();
                    ce.getTotalScore();
                    //违章项目
                    String wei_totalCount = ce.getWei_totalCount();
                    String wei_totalMoney = ce.getWei_totalMoney();
                    String wei_totalScore = ce.getWei_totalScore();
                    String kdj_totalCount = ce.getKdj_totalCount();
                    String kdj=ce.getKdj();
                    // Each emission creates a fresh layout manager and adapter, so reloading after
                    // a refresh replaces the list rather than adding to it.
                    List<CheWeiZhangItemEntity.ListBean> data = ce.getList();
                    binding.tvWeiZhangCount.setText(wei_totalCount);
                    binding.tvWeiZhangScore.setText(wei_totalScore);
                    // The money total is shown exactly as the entity returns it, with the yuan
                    // sign put in front.
                    binding.tvWeiZhangMoney.setText("￥"+wei_totalMoney);
                    binding.tvKdjCount.setText(kdj_totalCount);
                    binding.rvWeiZhang.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    // Alongside the rows, the adapter receives the kdj count and the kdj string,
                    // which it may use for its own display.
                    binding.rvWeiZhang.setAdapter(new CarWeiZhangItemAdapter(context,  R.layout.item_wei_zhang,data,kdj_totalCount,kdj));
                }
            });
    }

    private void subscribeRxBus() {
        // Listens for Integer events on bus code 0; the subscription is passed to addSubscription
        // with the others.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(integer -> {

                    switch (integer) {

                        // Only 36 is handled; any other value on this channel is ignored.
                        case 36:
                            finishWithTransition();
                            break;
                    }
                }));
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, () ->
                finishWithTransition());
        RxViewUtils.setOnClick(binding.titleBar.finishIcon, () ->
                finishWithTransition());
        RxViewUtils.setOnClick(binding.titleBar.backIcon, () ->
                finishWithTransition());
        // The edit button is visible only when initView saw a parcel or a city extra, so this
        // handler runs with at least one source resolved.
        RxViewUtils.setOnClick(binding.titleBar.addCarText, () ->
        {
            // The edit screen gets both the parcel and the loose fields, so it sees the same
            // vehicle that this screen resolved in initView; the province ("jc") and the car type
            // are what it reads to edit that vehicle instead of adding one, and are sent when a
            // parcel is present.
            IntentUtils.Builder builder = new IntentUtils.Builder(context)
                    .setClass(ViolationInquiryActivity.class)
                    .putExtra("CarDataEntry", carData)
                    .putExtra("city", city)
                    .putExtra("cjNum", frameNo)
                    .putExtra("fdjNum", engineNo)
                    .putExtra("flag","1")
                    .putExtra("cpNum", plateNo);
            if (carData != null) {
                builder.putExtra("jc", carData.getCarNo1())
                        .putExtra("carType", carData.getCarType());
            }
            builder.build().start(true);
        });

        // Without a parcel there is nothing to submit, so the handler only stops the spinner.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (carData!=null){
                saveType="savebyweiche";
                // The vehicle comes from the parcel's own fields, not from the loose extras, and
                // the page counter is sent as its decimal string.
                weiZhangViewModel.submitWeiZhangEdit(saveType, "edit", userId, carData.getCarNo1(), carData.getCarNo2(), carData.getCarNo3(),
                        carData.getFrameNo(), carData.getEngineNo(), carData.getCarType(), "save", "", null, null,
                        String.valueOf(page), false).observe(this, v -> {
                    WeiChangeEntuty.LoadUrl loa = v;
                    assert loa != null;
                    // Every status branch calls finishRefresh, so the spinner stops whatever the
                    // server answers.
                    if (loa.getStatus().equals("suc")) {
                        page=1;
                        // A successful save reloads the list through the same query initView set
                        // up.
                        initData();
                        refreshLayout.finishRefresh();
                    } else if (loa.getStatus().equals("timeout")) {
                        ToastUtils.show(loa.getMsg());
                        // A timeout keeps the spinner's result but moves the page forward, so the
                        // next pull sends the next page number.
                        page++;
                        refreshLayout.finishRefresh();

                    } else if(loa.getStatus().equals("edit")){

                        page=1;
                        refreshLayout.finishRefresh();
                        // Confirming the dialog opens the inquiry screen with the parcel's fields,
                        // using the two-part plate as in initView, and then closes this screen.
                        MdDialogUtils.showConfirmDialog(context, "提示", loa.getMsg(), view -> {
                            new IntentUtils.Builder(context)
                                    .setClass(ViolationInquiryActivity.class)
                                    .putExtra("cpNum", carData.getCarNo2() + carData.getCarNo3())
                                    .putExtra("fdjNum", carData.getEngineNo())
                                    .putExtra("cjNum", carData.getFrameNo())
                                    .putExtra("city", carData.getCity())
                                    .build().start(true);
                            finish();
                        });
                    }else {
                        page=1;
                        refreshLayout.finishRefresh();
                        ToastUtils.show(loa.getMsg());
                    }
                });
            }else {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void releaseResources() {
        // The 33 event goes out on channel 0 before the decor view's children are removed, so
        // listeners are told while this window still holds its views.
        RxBus.getDefault().post(0, Integer.valueOf(33));
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
    }

}
