/*
 * Binds each user row's ListBean fields to its text views, then passes the row's delete icon, its
 * whole-row layout and the row's identifying values to an outside OnDeleteItemClick. That callback
 * attaches whatever click behaviour the rows need. setOnDeleteItemClick must be called before any
 * row is bound, because convert invokes the callback without a null check.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.gongju.GetUserInfoEntity;

import java.util.List;

/**
 * Description : 加载用户列表的adapter
 */
public class GongJuUserListAdapter extends CommonAdapter<GetUserInfoEntity.ListBean> {

    /**
     * Null until setOnDeleteItemClick is called. Binding a row while it is still null throws
     * NullPointerException.
     */
    private OnDeleteItemClick deleteListener;

    public GongJuUserListAdapter(Context context, int layoutId, List<GetUserInfoEntity.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GetUserInfoEntity.ListBean listBean, int position) {
        final String user_name = listBean.getName();
        String user_number = listBean.getIdcard();
        String user_zhanghao = listBean.getZh();
        String user_shebaogongsi = listBean.getGsmc();
        String user_shangcijiaocun = listBean.getLasttime();
        String user_jiaocunzhuangtai = listBean.getJczt();
        String city = listBean.getCity();
        final String user_id= listBean.getUserId();
        final String fuwuid= listBean.getFlag();

        holder.setText(R.id.tv_user_name,user_name);
        holder.setText(R.id.tv_user_number,user_number);
        holder.setText(R.id.tv_zhang_hao,user_zhanghao);
        holder.setText(R.id.tv_gong_si_name,user_shebaogongsi);
        holder.setText(R.id.tv_shang_ci_update, user_shangcijiaocun);
        holder.setText(R.id.tv_jiao_cun_state, user_jiaocunzhuangtai);
        holder.setText(R.id.tv_city,city);

        AppCompatImageView iv_delete_item = holder.getView(R.id.iv_delete_item);
        LinearLayout ll_gongju_user_all = holder.getView(R.id.ll_gongju_user_all);

        // Runs on every bind, not on a tap. The callback therefore fires again each time a row is
        // recycled, and should only install listeners on the passed views.
        deleteListener.onDeleteItem(position,iv_delete_item,user_id,ll_gongju_user_all,fuwuid,user_shangcijiaocun,user_name);

    }

    /**
     * fuwu_id carries the entry's getFlag value, and view2 is the row's outer layout. This lets
     * the implementer make either the icon or the whole row clickable.
     */
    public interface OnDeleteItemClick{
        void onDeleteItem(int position,AppCompatImageView view,String user_id,LinearLayout view2,String fuwu_id,String user_shangcijiaocun,String user_name);
    }

    public void setOnDeleteItemClick(OnDeleteItemClick onDeleteItemClick){

        this.deleteListener = onDeleteItemClick;
    }
}
