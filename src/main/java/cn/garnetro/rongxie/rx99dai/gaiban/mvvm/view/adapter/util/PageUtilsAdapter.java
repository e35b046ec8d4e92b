/*
 * Binds a grid of tool cells. Each cell has a Glide-loaded icon, an optional badge, and click
 * handling chosen by three mode flags. In normal mode a tap opens the tool's page and records it
 * as recently used. In edit mode the tap goes to a callback along with whether the tool's name is
 * among the saved collection names, and a mark whose drawable depends on that match is shown. The
 * my-tools flag turns the last cell into an entry to the full tool page, and the home-service flag
 * uses a simpler cell that only jumps. The flags are read only in convert, so setters take effect
 * on the next bind.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.AppCollectionUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DatabaseModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class PageUtilsAdapter extends CommonAdapter<UtilItemEntity> {
    public static final String TOTAL_UTIL = "total_util";
    private boolean onEdit = false;//是否为编辑状态
    private boolean mineUtil = false;//是否为我的工具（末尾带编辑按钮）
    private boolean homeServer = false;//是否为首页服务
    private OnEditItemClickCallBack editItemClickCallBack;
    //查询到的收藏的应用类
    private ArrayList<String> collectionNames;
    /**
     * The list given to the constructor, kept so convert can tell which position is the last cell.
     */
    private List<UtilItemEntity> items;

    public PageUtilsAdapter(Context context, int layoutId, List<UtilItemEntity> datas) {
        this(context, layoutId, datas, false);
    }

    /**
     * The collection names are loaded here only when starting in edit mode. Otherwise they are
     * loaded the first time a cell is bound in edit mode.
     */
    public PageUtilsAdapter(Context context, int layoutId, List<UtilItemEntity> datas, boolean onEdit) {
        super(context, layoutId, datas);
        this.items = datas;
        this.onEdit = onEdit;
        if (onEdit) {
            collectionNames = AppCollectionUtils.getCollectionNames();
        }
    }

    /**
     * Used only for normal-mode taps. In edit mode taps go to dispatchEditItemClick and nothing is
     * recorded.
     */
    private void recordAndJump(final UtilItemEntity itemEntity) {
        //界面跳转操作
        UtilJumpManager.INSTANCE.jump2Page(mContext, itemEntity);

        //记录最近使用应用(按名称保存点击时间，最近使用列表由此读出)
        DatabaseModel.getInstance().saveUtilItem(itemEntity);
    }

    /**
     * With no callback registered, an edit-mode tap does nothing. The view argument is not passed
     * on.
     */
    private void dispatchEditItemClick(final int position, final boolean finalIsContainsMineEditUtil, final UtilItemEntity itemEntity, View view) {
        if (editItemClickCallBack != null) {
            editItemClickCallBack.onEditItemClick(position, finalIsContainsMineEditUtil, itemEntity);
        }
    }

    @Override
    protected void convert(ViewHolder holder, final UtilItemEntity item, final int position) {
        String icon = item.getPhoto();
        String name = item.getName();

        // In "my tools" mode the last cell is the add/edit entry. It opens my-tools editing
        // instead of the item's own page and skips the badge-and-edit logic.
        if (position == items.size() - 1 && mineUtil) {
            // The item's own photo is not used here; this cell always shows the add/edit drawable
            // with the item's name.
            holder.setImageResource(R.id.iv_icon, R.drawable.zjc_bianji_add);
            holder.setText(R.id.tv_content, item.getName());
            holder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilJumpManager.INSTANCE.openTotalUtilPage(mContext, false);
                }
            });
        }else {
            // Home-service cells set no name text, no edit marks and no usage record. A tap on
            // rl_item only jumps to the page.
            if (homeServer) {
                Glide.with(mContext).load(icon)
                        .centerCrop()
                        .placeholder(R.drawable.discover_img_bg_shape)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(((AppCompatImageView) holder.getView(R.id.iv_icon)));

                holder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UtilJumpManager.INSTANCE.jump2Page(mContext, item);
                    }
                });
            } else {
                Glide.with(mContext).load(icon)
                        .placeholder(R.drawable.discover_img_bg_shape)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .into(((AppCompatImageView) holder.getView(R.id.iv_icon)));

                // A null name is shown as empty text.
                holder.setText(R.id.tv_content, name == null ? "" : name);

                holder.setVisible(R.id.fl_bg, onEdit);
                boolean isContainsMineEditUtil = false;
                // The saved names are never reloaded once set. Changes made elsewhere are missed
                // until a new adapter is built. A null item name never matches a saved name.
                if (onEdit) {
                    if (collectionNames == null) {
                        collectionNames = AppCollectionUtils.getCollectionNames();
                    }

                    // Stops at the first saved name equal to this item's name. For example, name
                    // "X" against saved ["A", "X"] ends at index 1 with true.
                    for (int i = 0; i < collectionNames.size(); i++) {
                        isContainsMineEditUtil = name != null && name.equals(collectionNames.get(i));
                        if (isContainsMineEditUtil) {
                            break;
                        }
                    }
                }
                holder.setVisible(R.id.iv_icon_bianji, onEdit);
                // A name found in the collection gets zjc_bianjijian and any other gets
                // zjc_bianjijia. The mark itself is hidden outside edit mode.
                holder.setImageResource(R.id.iv_icon_bianji, isContainsMineEditUtil ? R.drawable.zjc_bianjijian : R.drawable.zjc_bianjijia);

                if (!onEdit) {//普通模式，打开对应对应跳转界面
                    RxViewUtils.setOnClick(holder.getView(R.id.ll_item), 1, () -> recordAndJump(item));
                } else {//编辑状态下
                    // The match result is copied into an effectively final local so the lambda can
                    // capture it. It reflects the names as they were at this bind.
                    boolean finalIsContainsMineEditUtil = isContainsMineEditUtil;
                    holder.setOnClickListener(R.id.ll_item, view -> dispatchEditItemClick(position, finalIsContainsMineEditUtil, item, view));
                }
            }
        }
        // The badge check runs for every cell, including the my-tools entry and home-service
        // cells. Layouts without frame_jiaobiao skip it.
        FrameLayout frame_jiaobiao = (FrameLayout) holder.getView(R.id.frame_jiaobiao);
        if (frame_jiaobiao != null) {
            // A null or empty badge, or the literal text "undefined", hides the frame. Any other
            // text is shown as it is.
            if (item.getBadge() != null && !item.getBadge().isEmpty() && !item.getBadge().equals("undefined")) {
                frame_jiaobiao.setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_barge)).setText(item.getBadge());
            } else {
                frame_jiaobiao.setVisibility(View.GONE);
            }
        }

    }

    public void setHomeServer(boolean homeServer) {
        this.homeServer = homeServer;
    }

    public void setMineUtil(boolean mineUtil) {
        this.mineUtil = mineUtil;
    }

    /**
     * Changes only later binds and does not reload the collection names. Those are fetched at an
     * edit-mode bind only while the field is still null.
     */
    public void setOnEdit(boolean onEdit) {
        this.onEdit = onEdit;
    }

    public void setEditItemClickCallBack(OnEditItemClickCallBack editItemClickCallBack) {
        this.editItemClickCallBack = editItemClickCallBack;
    }


    /**
     * Receives the cell position, whether the cell's name matched a saved collection name, and the
     * item itself.
     */
    public interface OnEditItemClickCallBack {
        void onEditItemClick(int position, boolean isContainsMineEditUtil, UtilItemEntity utilItemEntity);
    }
}
