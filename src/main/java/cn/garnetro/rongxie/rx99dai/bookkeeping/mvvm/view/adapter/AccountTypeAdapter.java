/*
 * Binds category entries into a list where each entry is shown as a category with a remote icon,
 * except the last entry and any entry with a null id, which act as a settings button. A category
 * tap goes to an optional listener with the icon view and the entry. The settings tap opens
 * CategorySettingActivity and passes the usage string as its flag. While binding categories, the
 * adapter also gathers each bound entry's user-defined marker into a set that resetAndRefresh
 * empties before rebinding.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.collection.ArraySet;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.CategorySettingActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Set;

public class AccountTypeAdapter extends CommonAdapter<AccountTypeEntity.ListBean> {
    public static final String TYPE_BEAN = "type_bean";
    private String usage;
    /**
     * Holds the distinct user-defined markers of category rows bound so far; only bound rows add
     * to it, so its contents depend on which rows have been displayed.
     */
    private Set<String> userDefinedTypes = new ArraySet<>();
    /**
     * The same list reference passed to the base adapter, kept so convert can tell which position
     * is the last.
     */
    private List<AccountTypeEntity.ListBean> datas;

    public AccountTypeAdapter(Context context, int layoutId, List<AccountTypeEntity.ListBean> datas,
                               String yongtu) {
        super(context, layoutId, datas);
        this.datas = datas;
        this.usage = yongtu;
        this.usage = yongtu;
    }

    @Override
    protected void convert(ViewHolder holder, final AccountTypeEntity.ListBean bean, int position) {
        // Example: with five entries, positions 0 to 3 with non-null ids show as categories, and
        // position 4 is the settings button whatever its id.
        if (position != datas.size() - 1 && bean.getId() != null) {
            String id = bean.getId();
            String name = bean.getName();
            String typeLogOn = bean.getImgurl();
            String isUserDefined = bean.getIsuserdefined();

            holder.setText(R.id.tv_content,name);
            userDefinedTypes.add(isUserDefined);
            Glide.with(mContext)
                    .load("https://images.example/" + typeLogOn)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into((CircleImageView) holder.getView( R.id.iv_icon));
            holder.setOnClickListener(R.id.ll_item, view -> AccountTypeAdapter.this.onIconClick(holder, bean, view));
            // The delete icon is set hidden in both branches on every bind.
            holder.setVisible( R.id.iv_shanchu,false);

        } else {
            //设置按钮
            holder.setText( R.id.tv_content,bean.getName());
            Glide.with(mContext)
                    .load(R.drawable.jz_shezhi3x)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop().into((CircleImageView) holder.getView( R.id.iv_icon));
            // The settings row passes the adapter's usage as the flag, so the settings screen
            // opens for the same usage this list was built for.
            holder.setOnClickListener(R.id.ll_item, AccountTypeAdapter.this::openCategorySetting);
            holder.setVisible( R.id.iv_shanchu ,false);

        }
    }
    public void clearUserDefinedTypes() {
        userDefinedTypes.clear();
    }
    /**
     * The markers are cleared before notifyDataSetChanged, so the rebind refills the set only from
     * rows bound after the reset.
     */
    public void resetAndRefresh() {
        clearUserDefinedTypes();
        notifyDataSetChanged();
    }
    /**
     * Does nothing without a listener. With one set, it logs the icon's screen location and hands
     * the icon view and the entry to the listener.
     */
    private void onIconClick(ViewHolder holder, AccountTypeEntity.ListBean bean, View view) {
        int iconTop = view.getTop();
        int iconLeft = view.getLeft();
        if (iconScrollListener != null) {
            int location[] = new int[2];
            holder.getView(R.id.iv_icon).getLocationOnScreen(location);
            Logger.d("top = "+ location[0]+" left = "+location[1]);
            iconScrollListener.onIconScroll(holder.getView(R.id.iv_icon), bean);
        }
    }

    private void openCategorySetting(View view) {
        new IntentUtils.Builder(mContext)
                .setClass(CategorySettingActivity.class)
                .putString("flag", usage)
                .build()
                .start(true);
    }

    public interface OnIconScrollListener {
        void onIconScroll(View iconView, AccountTypeEntity.ListBean bean);
    }

    /**
     * Optional; set through setOnIconScrollListener and may be null.
     */
    private OnIconScrollListener iconScrollListener;

    public void setOnIconScrollListener(OnIconScrollListener listener) {
        this.iconScrollListener = listener;
    }



}
