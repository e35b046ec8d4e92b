/*
 * Shows ledger records mixed with feed ads in one list and picks a layout for each item by its
 * item type: 0 for a record row, 1 for an ad row. Record rows follow the same jztype rules for
 * icon, sign and colour, and offer the same detail, category, amount, note and delete actions.
 * Loaded ad views are kept in a map keyed by the position stored on the item, so a rebind
 * re-attaches the existing view instead of loading again. A load starts only when no cached view
 * exists. addAdAt caches a loaded view for an item, and removeAdAt drops an ad row from the data
 * and the cache.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AccountDetailActivity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AllCategoryActivity;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.ad.AdViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class BookKeepListAdapter extends MultiItemTypeAdapter<AccountEntity> {

    /**
     * The adapter-wide mode, empty unless the four-argument constructor sets it. A non-empty value
     * shows record rows regardless of the preference, and "1" hides the delete button.
     */
    private String type = "";

    /**
     * This constructor registers the view delegates; the four-argument constructor calls it first.
     */
    public BookKeepListAdapter(Context context, final int layoutId, List<AccountEntity> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<AccountEntity>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public void convert(ViewHolder holder, AccountEntity o, int position) {
                BookKeepListAdapter.this.bindItem(holder, o, position);
            }

            @Override
            public boolean isForViewType(AccountEntity item, int position) {
              // An item whose type is neither 0 nor 1 matches neither delegate.
              return item.getItemType() == 0;
            }
        });
        addItemViewDelegate(new ItemViewDelegate<AccountEntity>() {
            @Override
            public int getItemViewLayoutId() {
                // Ad rows use a fixed layout, which must contain the layoutContainer frame that
                // bindAd fills.
                return R.layout.item_bookkeep_ad;
            }

            @Override
            public boolean isForViewType(AccountEntity item, int position) {
                return item.getItemType() == 1;
            }

            @Override
            public void convert(ViewHolder holder, AccountEntity o, int position) {
                BookKeepListAdapter.this.bindAd(holder, o, position);
            }
        });
    }

    /**
     * Maps the position stored on an ad item to its loaded view. addAd adds entries; removeAd
     * removes one, and clearAds removes all.
     */
    private Map<Integer, AdViewHolder> adViewHolders = new HashMap<>();

    /**
     * After clearing, each ad row bound again finds no cached view and starts a new load.
     */
    public void clearAds() {
        adViewHolders.clear();
    }


    /**
     * Reads jztype into a local named type, which shadows the adapter field; later uses of
     * this.type refer to the field.
     */
    protected void bindItem(ViewHolder holder, final AccountEntity accountEntity, final int position) {
        boolean is_Mingxi = SpUtils.getBoolean("is_mingxi");
        final String id = accountEntity.getId();
        String type = accountEntity.getJztype();
        String time = accountEntity.getDate();
        String money = accountEntity.getMoney();
        String icon = accountEntity.getImgurl();
        String account = accountEntity.getAccount();
        String note = accountEntity.getNote();
        String typeName = accountEntity.getTypeName();
        // getTypeName and getNote must be non-null, as isEmpty is called on both.
        if (typeName.isEmpty()) {
            typeName = accountEntity.getName();
        }
        String photo = accountEntity.getPhoto();
        CircleImageView iconView = holder.getView(R.id.iv_icon);
        // Clearing any pending Glide request and setting the default drawable first stops a
        // recycled row from showing an earlier record's image when this record loads none.
        Glide.with(mContext).clear(iconView);
        iconView.setImageResource(R.drawable.zizhang_morenzhichu);
        // Example: jztype "5" with a photo loads it with the expense error image, and "6" with the
        // income one; any other jztype, or a null photo, keeps the default.
        if (photo != null) {

            if (type.equals("5")) {
                Glide.with(mContext)
                        .load("https://images.example/" + photo)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fitCenter()
                        .error(R.drawable.zizhang_morenzhichu)
                        .into((CircleImageView) holder.getView(R.id.iv_icon));
            }
            else if (type.equals("6")) {
                Glide.with(mContext)
                        .load("https://images.example/" + photo)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fitCenter()
                        .error(R.drawable.zizhang_morenshouru)
                        .into((CircleImageView) holder.getView(R.id.iv_icon));
            }
        }
        holder.setText( R.id.tv_miaoshu, note.isEmpty() ? typeName : note);
        holder.setTextColor(R.id.tv_shouzhi,type.equals("5") ? mContext.getResources().getColor(R.color.colorTextRed) : mContext.getResources().getColor(R.color.colorText15));
        // Money "12.50" shows as "-12.50" in red for jztype "5" and as "+12.50" in the normal
        // colour otherwise.
        holder.setText(R.id.tv_shouzhi, type.equals("5") ? "-" + money : "+" + money);
        holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IntentUtils.Builder(mContext)
                        .setClass(AccountDetailActivity.class)
                        .putObject("account",accountEntity)
                        .build()
                        .start(true);
            }
        });
        // is_Mingxi is read from shared preferences on every bind; the row is hidden unless it is
        // true or the adapter type is non-empty.
        holder.setVisible(R.id.ll_item, is_Mingxi || !this.type.isEmpty());

        holder.setOnClickListener(R.id.ll_shouzhi, (View v)-> BookKeepListAdapter.this.onAmountClick(holder, accountEntity, v));
        holder.setOnClickListener(R.id.ll_miaoshu, (View v)-> BookKeepListAdapter.this.onNoteClick(holder, accountEntity, v));
        holder.setOnClickListener(R.id.iv_icon, (View v)-> BookKeepListAdapter.this.onCategoryClick(accountEntity, v));

        if (this.type != null && this.type.equals("1")) {
            holder.setVisible(R.id.btn_del,false);
        }

        // Passes the position from this bind and the record id captured at the start of bindItem.
        holder.setOnClickListener(R.id.btn_del, (View v)-> BookKeepListAdapter.this.onDeleteClick(position, id, v));
    }


    private void onAmountClick(ViewHolder holder, AccountEntity bean, View v) {
        if (itemClickListener != null) {
            // The label names the tapped field, and the view given is the amount text.
            itemClickListener.onItemClick("收支", holder.getView(R.id.tv_shouzhi), bean);
        }

    }
    private void onNoteClick(ViewHolder holder, AccountEntity bean, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick("备注", holder.getView(R.id.tv_miaoshu), bean);
        }
    }
    private void onCategoryClick(AccountEntity bean, View v) {
        new IntentUtils.Builder(mContext)
                .setClass(AllCategoryActivity.class)
                .putObject("AccountEntity", bean)
                .build()
                .start(true);
    }

    private void onDeleteClick(int position, String uid, View v) {
        if (deleteListener != null) {
            deleteListener.onDelete(position, uid);
        }
    }


    private onClickItem itemClickListener;

    public interface onClickItem {
        void onItemClick(String type, View view, AccountEntity bean);
    }

    public void setOnItemClickListener(onClickItem listener) {
        this.itemClickListener = listener;
    }

    private OnDelClick deleteListener;

    public interface OnDelClick{
        void onDelete(int position, String uid);
    }

    public void setOnDelClickListener(OnDelClick listener) {
        this.deleteListener = listener;
    }

    /**
     * Delegates first so both view delegates are registered, then sets the adapter-wide type.
     */
    public BookKeepListAdapter(Context context, int layoutId, List<AccountEntity> datas, String type) {
        this(context, layoutId, datas);
        this.type = type;
    }

//    ================广告处理

    private Unit addAd(final AccountEntity item, final FrameLayout layoutContainer) {
        // The position is stored on the item because bindAd looks up the cache by the item's
        // stored position, not by the adapter position. It is the item's index now: rows may have
        // moved or gone since the load began.
        int position = getDatas().indexOf(item);
        // An item no longer in the list is not cached, so a late load for a removed row leaves the
        // map unchanged.
        if (position < 0) {
            return null;
        }
        item.setPosition(position);
        // Caches the container's first child, which is the view the loader put there; bindAd later
        // moves this view into whichever container shows the item.
        adViewHolders.put(position, new AdViewHolder(position, layoutContainer.getChildAt(0)));
        return null;
    }

    private Unit removeAd(final int position) {
        // Looks up the holder by the map key, then removes the data row at the holder's own stored
        // position, which bindAd keeps set to the latest bound position.
        AdViewHolder adViewHolder = adViewHolders.get(position);
        if (adViewHolder != null) {
            getDatas().remove(adViewHolder.getPosition());
            notifyItemRemoved(adViewHolder.getPosition());
            // Rebinds the rows after the removed one so their positions shift. Example: with 20
            // items and the ad at 4, the list drops to 19 items and rows 4 to 18, a count of 15,
            // are refreshed.
            notifyItemRangeChanged(adViewHolder.getPosition(), getDatas().size() - adViewHolder.getPosition());
        }
        // The key is dropped even when no view was cached under it.
        adViewHolders.remove(position);
        return null;
    }



    /**
     * Re-attaches a cached ad view when one exists; otherwise it starts a new load into the
     * emptied container.
     */
    private void bindAd(ViewHolder holder, AccountEntity bookKeepItem, final int position) {
        int screenWidth = 0;
        FrameLayout layoutAdContainer = holder.getView(R.id.layoutContainer);
        // Emptied first, because a recycled holder may still contain the ad view of another item.
        layoutAdContainer.removeAllViews();
        // Looked up by the position stored on the item by addAd, not by the adapter position.
        AdViewHolder adHolder = adViewHolders.get(bookKeepItem.getPosition());
        if (adHolder != null) {
            View adView = adHolder.getView();
            if (adView!= null) {
                //adView 可能已经添加的其他容器里面了，这里先把它从其他容器里面删除哦
                ViewParent parent = adView.getParent();
                if(parent != null) {
                    ((ViewGroup)parent).removeAllViews();
                }
                // Updates the cached holder to the current adapter position, which removeAd uses
                // to find the row to remove.
                adHolder.setPosition(position);
                layoutAdContainer.addView(adView);
            }
        } else {
            Log.e("BookKeepAd", "position: ${position},adadViews[${position}] is null: ${adViews[position] == null}");
            screenWidth = DensityUtils.getScreenWidth(mContext);
            // The ad width is the screen width less a 15 dp margin, worked out in pixels and
            // converted back to dp for the loader.
            int Ad_Width = screenWidth - DensityUtils.dip2px(mContext, 15f);
            int moduleViewWidth = DensityUtils.px2dip(mContext,Float.valueOf(String.valueOf(Ad_Width)));
            // Both callbacks are given this adapter; one also gets the bound position, the other
            // the item and its container.
            AdManagerHelper.INSTANCE.loadFeedAd(layoutAdContainer, moduleViewWidth, 0f, new BookKeepPositionCallback(this, position),
                    new BookKeepFrameCallback(this, bookKeepItem, layoutAdContainer));
        }
    }
    /**
     * Public entry to removeAd; position is a key of the ad cache.
     */
    public Unit removeAdAt(int position) {
        removeAd(position);
        return null;
    }

    /**
     * Public entry to addAd for an ad loaded into the given container.
     */
    public Unit addAdAt(AccountEntity item, FrameLayout layoutContainer) {
        addAd(item, layoutContainer);
        return null;
    }
}
