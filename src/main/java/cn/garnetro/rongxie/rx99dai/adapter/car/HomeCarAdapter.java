/*
 * Binds each car record to a row showing its plate, penalty points, violation count and fine, and
 * wires up two buttons that open further screens. The plate is the three plate parts, upper-cased
 * and joined. Each of the three figures gets a unit suffix only when it is a non-empty string
 * other than the literal 未知; otherwise it is shown unchanged. One button opens the violation
 * record screen with the record's url, the whole entry and its flag. The other opens a web page
 * whose url is the inspection url plus the current user id.
 */
package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.Context;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangItemActivity;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

import java.util.List;

public class HomeCarAdapter extends CommonAdapter<CarDataEntry> {
    Context context;

    public HomeCarAdapter(Context context, int layoutId, List<CarDataEntry> list) {
        super(context, layoutId, list);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final CarDataEntry entry, int position) {
        // Each of getCarNo1, getCarNo2 and getCarNo3 must be non-null, since toUpperCase is called
        // on each of them.
        String carNo1 = entry.getCarNo1().toUpperCase();
        String carNo2 = entry.getCarNo2().toUpperCase();
        String carNo3 = entry.getCarNo3().toUpperCase();
        String count = entry.getCount();
        String score = entry.getScore();
        String money = entry.getMoney();
        // These values are final so the anonymous click listeners below can capture them after
        // convert returns.
        final String njUrl = entry.getNJUrl();
        final String url = entry.getUrl();
        holder.setText(R.id.tv_chepaihao,carNo1+carNo2+carNo3);

        // For example, a score of "3" shows as 3分, while "未知", "" or null are passed through as
        // they are.
        if(score!=null && !score.isEmpty() && !score.equals("未知")){
            holder.setText(R.id.tv_koufen,score+"分");
        }else {
            holder.setText(R.id.tv_koufen,score);
        }
        if(count!=null && !count.isEmpty() && !count.equals("未知")) {
            holder.setText(R.id.tv_weizhang_cishu,count+"次");
        }else {
            holder.setText(R.id.tv_weizhang_cishu,count);
        }
        if(money!=null && !money.isEmpty() && !money.equals("未知")) {
            holder.setText(R.id.tv_fakuan_jine,money+"元");
        }else {
            holder.setText(R.id.tv_fakuan_jine,money);
        }

        RxViewUtils.setOnClick(holder.getView(R.id.tv_weizhang_click), new ViewClicklistener() {
            @Override
            public void onClick() {
                // The entry itself is put into the intent, along with its flag as a separate
                // extra, so the next screen gets both the full record and the flag.
                new IntentUtils.Builder(context)
                        .putExtra("credit.link_title", "违章记录")
                        .putExtra("credit.link_url", url)
                        .putExtra("CarDataEntry", entry)
                        .putExtra("flag",entry.getFlag())
                        .setClass(WeiZhangItemActivity.class)
                        .build()
                        .start(true);
            }
        });

        RxViewUtils.setOnClick(holder.getView(R.id.tv_nianjian_click), new ViewClicklistener() {
            @Override
            public void onClick() {
                new IntentUtils.Builder(context)
                        .setClass(GongjuLinkWebViewActivity.class)
                        .putExtra("gongju.TITLE", "汽车年检")
                        .putExtra("gongju.NEED_CITY", " ")
                        .putExtra("gongju.URL", njUrl + "&uid=" + UserInfoModel.getInstance().getUserId())
                        .build()
                        .start(true);
            }
        });
    }

}
