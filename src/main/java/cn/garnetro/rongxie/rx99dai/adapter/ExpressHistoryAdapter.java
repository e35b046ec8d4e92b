package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;
import android.view.View;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.ExpressDetailActivity;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter for the express lookup history; a row tap opens the detail screen and the delete button
 * goes to the listener.
 */
public class ExpressHistoryAdapter extends CommonAdapter<ExpressHistroyData> {
    OnDelClick delClickListener;

    public ExpressHistoryAdapter(Context context, int layoutId, List<ExpressHistroyData> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ExpressHistroyData expressHistroyData, final int position) {
        String imageUrl = expressHistroyData.getImageUrl();
        String name = expressHistroyData.getName();
        final String kuaidihao = expressHistroyData.getKuaidihao();
        String date = expressHistroyData.getDate();
        // Source disk caching keeps the original image so later scales of it need no new download.
        Glide.with(mContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().placeholder(R.drawable.express_kuaiditubiao_kong).into((CircleImageView) viewHolder.getView(R.id.iv_icon));
        // Hides the name view when the name is empty; a null name would throw here.
        viewHolder.setVisible(R.id.tv_name, !name.isEmpty());
        viewHolder.setText(R.id.tv_name, name);
        viewHolder.setText(R.id.tv_kuaidihao, kuaidihao);
        viewHolder.setText(R.id.tv_date, date);
        viewHolder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the tracking number under the "kuaidi.DANHAO" key,
                // which that screen reads back.
                new IntentUtils.Builder(mContext)
                        .setTarget(ExpressDetailActivity.class)
                        .putExtra("kuaidi.DANHAO", kuaidihao)
                        .build().start(true);
            }
        });
        viewHolder.setOnClickListener(R.id.btn_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the view, position and tracking number to the listener, which does the
                // removal; throws if no listener is set.
                delClickListener.onDelClick(v, position, kuaidihao);
            }
        });
    }

    public void setOnDelClick(OnDelClick delClickListener) {
        this.delClickListener = delClickListener;
    }

    public interface OnDelClick {
        void onDelClick(View view, int position, String kuaidihao);
    }
}
