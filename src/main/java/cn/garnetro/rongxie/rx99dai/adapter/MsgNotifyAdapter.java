/*
 * Lists push-notification entries with their message, time and an unread dot. Tapping an entry
 * opens its URL in an in-app web view, and deletes are reported to the listener set through
 * setOnDelClickListener.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.thirdlib.dao.GPushPayloadBean;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;

import java.util.List;

/**
 * 消息通知
 */
public class MsgNotifyAdapter extends CommonAdapter<GPushPayloadBean> {
    Context context;
    OnDelClick onDelClickListener;
    public MsgNotifyAdapter(Context context, int layoutId, List<GPushPayloadBean> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }

    @Override
    protected void convert(ViewHolder holder, GPushPayloadBean model, int position) {
        int pid = model.getPid();
        model.getCode();
        String time = model.getTime();
        String msg = model.getMsg();
        String isclick = model.getIsclick();
        model.getProductid();
        String url = model.getUrl();

        AppCompatTextView tv_content = (AppCompatTextView) (holder.getView(R.id.tv_content));
        AppCompatTextView tv_time = (AppCompatTextView) (holder.getView(R.id.tv_time));
        AppCompatImageView iv_hongdian = (AppCompatImageView) (holder.getView(R.id.iv_hongdian));

        tv_content.setText(msg);
        tv_time.setText(time);
        // isclick must not be null. "0" shows the dot and "1" hides it; any other value leaves
        // whatever visibility the recycled view already had.
        if (isclick.equals("0")) {
            iv_hongdian.setVisibility(View.VISIBLE);
        }else if (isclick.equals("1")){
            //已点击
            iv_hongdian.setVisibility(View.GONE);
        }

        // The URL gets "&apptype=android" appended, which joins an existing query string, and the
        // entry's pid travels as gpush_payload_id. The dot is hidden only on screen; the model's
        // isclick is not changed here.
        holder.setOnClickListener(R.id.rl_itemview, v -> {
            // 跳转公用WebView
            new IntentUtils
                    .Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putExtra("gongju.TITLE", "")
                    .putExtra("gongju.URL", url+"&apptype=android")
                    .putExtra("gpush_payload_id", pid)
                    .build()
                    .start(true);
            //点击后隐藏红点
            iv_hongdian.setVisibility(View.GONE);
        });


        // isclick was read at bind time, so an unread entry still posts the RxBus event on delete
        // even if a tap has hidden its dot since the last bind. The position passed on is also the
        // one from that bind.
        holder.setOnClickListener(R.id.btn_del, v -> {
            if (isclick.equals("0")) {
                RxBus.getDefault().post(0,23);
            }
            onDelClickListener.onDelClick(v,position,pid);
        });
    }

    public void setOnDelClickListener(OnDelClick listener){
        this.onDelClickListener = listener;
    }

    public interface OnDelClick{
        void onDelClick(View view, int position, int pid);
    }
}
