/*
 * Shows a year-by-year breakdown of the records passed in the intent as a GetSocialSecurity
 * object. initData reads the title and the record object and splits its year string into labels.
 * It then builds a GongJuAdapter off the main thread and attaches it to the list on the main
 * thread. buildYearAdapter groups each record's list string under the year label it matches. The
 * adapter thus receives the labels, a per-label index of entries and the column name.
 */
package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.content.Intent;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.rongxie.rx99dai.activity.shebao.adapter.GongJuAdapter;
import cn.garnetro.rongxie.rx99dai.entity.GetPublicAccumulationFunds;
import cn.garnetro.rongxie.rx99dai.entity.gongju.GetSocialSecurity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;

import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *
 * 其他详情页面
 */

public class GongJuDetaileActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pipe-separated year labels from the intent object; each label becomes one group in the list.
     */
    private String year;
    /**
     * Column header text from the intent object, passed unchanged to the adapter.
     */
    private String columnName;
    private ImageView ivBack;
    private AppCompatImageView ivFinish;
    private TextView tvTitle;
    private AppCompatImageView ivArrowDown;
    private AppCompatImageView ivLocation;
    private TextView tvAddMore;
    private LinearLayout llShare;
    private ImageView ivBrowser;
    private ImageView ivRefresh;
    private RelativeLayout rlTitle;
    private RecyclerView recyclerView;
    /**
     * Records from the intent object. Each record carries its own year label and a list string,
     * and it joins a group when that label equals one from year exactly.
     */
    private List<GetSocialSecurity.DataInfoBean> dataInfoList;

    @Override
    public void onClick(View view) {
        // Only the back icon registers this activity as its click listener, so iv_back is the only
        // case handled.
        switch (view.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gongju_detaile_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivFinish = findViewById(R.id.tv_finish);
        tvTitle = findViewById(R.id.tv_titlebar_title);
        ivArrowDown = findViewById(R.id.iv_xiajiantou);
        ivLocation = findViewById(R.id.iv_location);
        tvAddMore = findViewById(R.id.tv_add_more);
        llShare = findViewById(R.id.ll_share);
        ivBrowser = findViewById(R.id.tv_liulanqi);
        ivRefresh = findViewById(R.id.iv_gongju_gengxin);
        rlTitle = findViewById(R.id.rl_title);
        recyclerView = findViewById(R.id.rv_gongju_recyclerview);
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void initStatusBar() {
        // The blue color set first is replaced on API 23 and above by a white bar with dark icons.
        // Older versions get a translucent bar instead, with 68 as its alpha.
        StatusBarUtil.setColor(this, mActivity.getResources().getColor(R.color.color0072ff), 0);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, mActivity.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initData() {

        // The indicator stays up until onCompleted of the stream below hides it.
        showLoading("数据加载中...");

        // 1.0 绑定数据
        Intent intent = getIntent();

        // The intent must carry this object with a non-null year string, since getYAER().split
        // runs without a null check.
        GetSocialSecurity tSecurity = (GetSocialSecurity) intent.getSerializableExtra("gongjijin.GET_SOCIAL_SECURITY");

        String gongjuTitle = intent.getStringExtra("shebao.SHEBAO_GONGJU_TITLE");
        tvTitle.setText(gongjuTitle);

        ivBack.setOnClickListener(this);

        year = tSecurity.getYAER();
        columnName = tSecurity.getColumnName();
        dataInfoList = tSecurity.getDataInfo();
        // A limit of -1 keeps trailing empty fields. For example, "2021|2020|" gives three labels,
        // and the empty last label still gets its own group.
        String[] split = year.split("\\|", -1);// String 的 split 分割方法
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // just() wraps the list view so that the grouping in buildYearAdapter runs on an io
        // thread; only attaching the adapter happens on the main thread.
        Observable.just(recyclerView)
                .map(new Func1<RecyclerView, GongJuAdapter>() {
                    @Override
                    public GongJuAdapter call(RecyclerView view) {
                        return buildYearAdapter(split, view);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GongJuAdapter>() {
                    @Override
                    public void onNext(GongJuAdapter adapter) {
                        // A fresh vertical layout manager replaces the one set above, just before
                        // the adapter is attached.
                        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(manager);
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("GongJuDetaileActivity---->" + e);
                    }
                });

    }


    private GongJuAdapter buildYearAdapter(String[] nianfenList, RecyclerView recyclerView) {

        List<GetPublicAccumulationFunds> mTimeLinePointList = new ArrayList<>();
        List<GetPublicAccumulationFunds> timeLinePointList = new ArrayList<>();
        String detaTime_jishu = null;
        for (int i = 0; i < nianfenList.length; i++) {
            timeLinePointList.clear();
            //外面的list集合
            GetPublicAccumulationFunds point = new GetPublicAccumulationFunds(nianfenList[i], 1);
            mTimeLinePointList.add(point);
            //嵌套的集合
            for (int j = 0; j < dataInfoList.size(); j++) {
                if (nianfenList[i].equals(dataInfoList.get(j).getYAER())) {
                    detaTime_jishu = dataInfoList.get(j).getList();
                    GetPublicAccumulationFunds dataPoint = new GetPublicAccumulationFunds(detaTime_jishu, 2);
                    timeLinePointList.add(dataPoint);
                }
            }
            mTimeLinePointList.addAll(timeLinePointList);
        }

        // yearStringList keeps the labels in split order. originalList maps each label's index to
        // the list strings of records whose year equals that label, in record order. For labels
        // "2021","2020" and records (2020,a), (2021,b), (2020,c), it holds 0→[b] and 1→[a,c]. A
        // label with no match gets an empty list, and a repeated label gets its own copy of the
        // same entries.
        ArrayList<String> yearStringList = new ArrayList<>();
        SparseArray<ArrayList<String>> originalList = new SparseArray<>();
        for (int j = 0; j < nianfenList.length; j++) {
            yearStringList.add(nianfenList[j]);
            ArrayList<String> list = new ArrayList<>();
            for (int k = 0; k < dataInfoList.size(); k++) {
                String itemList = dataInfoList.get(k).getList();
                if (nianfenList[j].equals(dataInfoList.get(k).getYAER())) {
                    list.add(itemList);
                }
            }
            originalList.put(j, list);
        }

        return new GongJuAdapter(this, R.layout.gongjijin_nianfen_item, yearStringList, originalList, columnName, 0);
    }

    @Override
    protected void initListener() {

    }
}
