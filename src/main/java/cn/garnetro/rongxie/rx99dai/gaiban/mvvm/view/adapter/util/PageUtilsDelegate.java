/*
 * Renders a titled block of tool cells inside a list, filling a grid RecyclerView with a
 * PageUtilsAdapter built from the block's items. The screen flag and the block's show type decide
 * the cell layout, the column count and whether a trailing edit entry is added. The delegate's
 * edit flag is passed to each adapter and switches cell taps from jumping to callbacks. On the
 * my-tools edit screen, one adapter over mineUtilList is kept across binds, and drag moves reorder
 * that list in place and report it through the drag-end callback. Other screens get a new adapter
 * on every bind.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.AppCollectionUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil.MineUtilsEditActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil.RecentlyUserMoreActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

public class PageUtilsDelegate implements ItemViewDelegate<UtilListEntity> {
    /**
     * Name given to the trailing placeholder entry. Matching on it lets convert and
     * openMineUtilsEdit find and remove the entry before adding it again or opening the editor.
     */
    public static final String EDIT_TAG = "编辑";
    /**
     * Kept across binds only on the my-tools edit screen, so its list and drag order survive a
     * rebind.
     */
    private PageUtilsAdapter editAdapter;
    private Context context;
    private boolean onEdit = false;//是否为编辑状态
    private UiFlag uiFlag;
    private OnEditClickCallback editClickCallback;
    /**
     * Created on the first edit-screen bind and attached to that bind's RecyclerView. Later binds
     * only switch dragging on or off.
     */
    private UtilItemTouchHelperCallback touchHelperCallback;
    private OnEditItemClickCallBack editItemClickCallBack;
    private OnMineUtilDragEndCallBack dragEndCallBack;//拖拽结束回调

    /**
     * Backing list of editAdapter. It is taken from the first bound entity unless set beforehand,
     * and drag moves reorder it in place.
     */
    private List<UtilItemEntity> mineUtilList;

    /**
     * false clears the block's bottom margin; true sets it to 10dp.
     */
    private boolean itemShowMargin = true;    //是否为最下层ItemView设置margin

    public PageUtilsDelegate(Context context, UiFlag uiFlag) {
        this(context, uiFlag, true);
    }

    public PageUtilsDelegate(Context context, UiFlag uiFlag, boolean itemShowMargin) {
        this.context = context;
        this.uiFlag = uiFlag;
        this.itemShowMargin = itemShowMargin;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_utils;
    }

    @Override
    public boolean isForViewType(UtilListEntity item, int position) {
        // The exact opposite of BannerDelegate's test, so banner entries never reach this
        // delegate.
        return !item.isBanner();
    }

    /**
     * Does nothing itself: the registered callback decides what the more button does, and without
     * one the tap is ignored.
     */
    private void dispatchEditClick(final AppCompatTextView tvMore, final UtilListEntity utilListEntity, View view) {
        if (editClickCallback != null) {
            editClickCallback.onEditClick(tvMore, utilListEntity);
        }
    }

    /**
     * Not logged in sends the user to login instead. When logged in, the trailing placeholder is
     * removed from the entity's own list before the editor opens, so the editor gets only real
     * tools. This expects a non-empty list whose last item has a name.
     */
    private void openMineUtilsEdit(final UtilListEntity utilListEntity, View view) {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            List<UtilItemEntity> items = utilListEntity.getList();
            if (items.get(items.size() - 1).getName().equals(EDIT_TAG)) {
                items.remove(items.size() - 1);
            }

            // The editor receives the whole entity under the extra key Pacel_Entity.
            new IntentUtils.Builder(context)
                    .setClass(MineUtilsEditActivity.class)
                    .putExtra("Pacel_Entity", utilListEntity)
                    .build()
                    .start(true);
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    /**
     * Goes to the same callback as dispatchEditClick. It is wired to the more button whenever the
     * delegate is in edit mode, on any screen.
     */
    private void dispatchEditModeClick(final AppCompatTextView tvMore, final UtilListEntity utilListEntity, View view) {
        if (editClickCallback != null) {
            editClickCallback.onEditClick(tvMore, utilListEntity);
        }
    }

    private void openRecentlyUsedPage(View view) {
        new IntentUtils.Builder(context)
                .setClass(RecentlyUserMoreActivity.class)
                .build()
                .start(true);
    }

    /**
     * Forwards edit-mode taps from the kept edit-screen adapter to the delegate's item callback.
     */
    private void notifyItemClick(int position, boolean finalIsContainsMineEditUtil, UtilItemEntity utilItemEntity) {
        if (editItemClickCallBack != null) {
            editItemClickCallBack.onEditItemClick(position, finalIsContainsMineEditUtil, utilItemEntity);
        }
    }

    /**
     * Forwards edit-mode taps from the adapters built on each bind to the same item callback.
     */
    private void notifyItemClickEdit(int position, boolean finalIsContainsMineEditUtil, UtilItemEntity utilItemEntity) {
        if (editItemClickCallBack != null) {
            editItemClickCallBack.onEditItemClick(position, finalIsContainsMineEditUtil, utilItemEntity);
        }
    }

    @Override
    public void convert(ViewHolder holder, final UtilListEntity utilListEntity, int position) {
        PageUtilsAdapter adapter = null;
        List<UtilItemEntity> listData = null;
        // On the edit screen the entity's list is read only while mineUtilList is null. listData
        // stays null because only editAdapter is used there.
        if (uiFlag == UiFlag.MINE_UTILS_EDIT_UI) {//区分“我的工具”编辑界面Adapter的获取
            if (mineUtilList == null) {
                mineUtilList = utilListEntity.getList();
            }
            listData = null;
        } else {
            listData = utilListEntity.getList();
        }

        String title = utilListEntity.getTitle();
        String isShowType = utilListEntity.getIsShowType();
        // The first block hides its title unless the flag is one of these five. For example,
        // HOME_FRAGMENT at position 0 hides it, while the same flag at position 2 shows it. The
        // title must be non-null for the check below.
        boolean showTitle = position != 0
                || uiFlag == UiFlag.LIFE_FRAGMENT
                || uiFlag == UiFlag.FINANCE_FRAGMENT
                || uiFlag == UiFlag.MINE_UTILS_EDIT_UI
                || uiFlag == UiFlag.MINE_RECENTLY_USE_UI
                || uiFlag == UiFlag.CATEGORY_UTIL_UI;

        // An empty title hides the header even where the position and flag would show it.
        showTitle = !title.isEmpty() && showTitle ? true : false;//根据数据自动调整显示

        holder.setVisible(R.id.ll_title, showTitle);

        boolean showLine = position != 0
                || uiFlag == UiFlag.LIFE_FRAGMENT
                || uiFlag == UiFlag.FINANCE_FRAGMENT
                || uiFlag == UiFlag.MINE_UTILS_EDIT_UI
                || uiFlag == UiFlag.MINE_RECENTLY_USE_UI
                || uiFlag == UiFlag.CATEGORY_UTIL_UI;

        // The divider line follows the same rule as the title, so the two always show or hide
        // together.
        showLine = !title.isEmpty() && showLine ? true : false;

        holder.setVisible(R.id.view_line, showLine);

        if (uiFlag == UiFlag.MINE_UTILS_EDIT_UI && onEdit) {
            // The drag hint is appended to the title only on the edit screen in edit mode.
            String finnalStr = title + "(按住拖动调整顺序)";

            SpannableString spannableString = new SpannableString(finnalStr);
            // The colour span runs from the title's end to the string's end, so only the hint is
            // coloured. For example, a 4-character title leaves characters 0-3 plain and colours
            // the rest.
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorText6)),
                    title.length(),
                    spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ((AppCompatTextView) holder.getView(R.id.tv_title)).setText(spannableString);
        } else {
            holder.setText(R.id.tv_title, title);
        }

        // Both are hidden on every bind, and only the recently used screen below can show them
        // again. Other screens still get a more-button listener but keep the button hidden.
        holder.setVisible(R.id.tv_more, false);
        holder.setVisible(R.id.iv_right_arrow, false);
        AppCompatTextView tvMore = holder.getView(R.id.tv_more);

        //最下层ItemView样式调整（是否带margin）
        LinearLayout ll_utillist_item = holder.getView(R.id.ll_utillist_item);

        // The margin is set both ways on each bind because a reused holder may carry the other
        // setting.
        if (!itemShowMargin) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_utillist_item.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            ll_utillist_item.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_utillist_item.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(context, 10.0F));
            ll_utillist_item.setLayoutParams(layoutParams);
        }

        //“更多/编辑”按钮点击事件
        if (!onEdit) {
            // Outside edit mode, only the first block of the edit screen hands the tap to the
            // callback; every other block opens the editor.
            if (position == 0 && uiFlag == UiFlag.MINE_UTILS_EDIT_UI) {
                holder.setOnClickListener(R.id.tv_more, view -> dispatchEditClick(tvMore, utilListEntity, view));
            } else {
                holder.setOnClickListener(R.id.tv_more, view -> openMineUtilsEdit(utilListEntity, view));
            }
        } else {
            // In edit mode, the tap on every block goes to the callback.
            holder.setOnClickListener(R.id.tv_more, view -> dispatchEditModeClick(tvMore, utilListEntity, view));
        }

        // Replaces the listener set above so the more button opens the recently used page. The
        // button shows only outside edit mode with more than 10 collected items: 11 shows it, 10
        // hides it.
        if (uiFlag == UiFlag.MINE_RECENTLY_USE_UI) {
            int collectionCount = AppCollectionUtils.getCollectionCount();
            boolean showMoreButton = !onEdit && collectionCount > 10;
            holder.setVisible(R.id.tv_more, showMoreButton);

            holder.setText(R.id.tv_more, "更多");

            boolean showRightArrow = !onEdit && collectionCount > 10;
            holder.setVisible(R.id.iv_right_arrow, showRightArrow);

            holder.setOnClickListener(R.id.tv_more, view -> openRecentlyUsedPage(view));
        }

        if (uiFlag == UiFlag.MINE_UTILS_EDIT_UI) {
            // The first bind builds the adapter over mineUtilList. Later binds only update its
            // edit flag and redraw, so the list that drag moves reorder stays the one on screen.
            if (editAdapter == null) {
                editAdapter = new PageUtilsAdapter(context, R.layout.item_util_gai, mineUtilList, onEdit);
            } else {
                editAdapter.setOnEdit(onEdit);
                editAdapter.notifyDataSetChanged();
            }

            if (onEdit) {
                // Set again on every bind to match the current edit flag, and cleared outside edit
                // mode.
                editAdapter.setEditItemClickCallBack((position1, finalIsContainsMineEditUtil, utilItemEntity) -> {
                    notifyItemClick(position1, finalIsContainsMineEditUtil, utilItemEntity);
                });
            } else {
                editAdapter.setEditItemClickCallBack(null);
            }
        } else if (uiFlag == UiFlag.HOME_FRAGMENT && isShowType.equals("0")) {
            //常用工具（添加“编辑”按钮）--》ItemView区域数据处理
            //首先移除可能自动添加的值
            if (listData != null && !listData.isEmpty()) {
                // The placeholder is removed first so repeated binds on the same list do not stack
                // edit entries. For example, [A, B, EDIT_TAG] becomes [A, B] and then [A, B,
                // EDIT_TAG] again.
                if (listData.get(listData.size() - 1).getName().equals(EDIT_TAG)) {
                    listData.remove(listData.size() - 1);
                }
            }

            // A null list is replaced by a new one holding only the placeholder, so the block
            // still shows the edit entry. The new list is not stored on the entity.
            if (listData == null) {
                listData = new ArrayList<>();
            }

            // The entry has only a name. PageUtilsAdapter's my-tools mode draws it as the last
            // cell with the add drawable, and tapping it opens the full tool page.
            UtilItemEntity addItem = new UtilItemEntity();
            addItem.setName(EDIT_TAG);
            listData.add(addItem);
            adapter = new PageUtilsAdapter(context, R.layout.item_util_gai, listData, onEdit);
            adapter.setHomeServer(false);
            adapter.setMineUtil(true);
        } else if (uiFlag == UiFlag.HOME_FRAGMENT && isShowType.equals("1")) {
            // Show type "1" is a plain cell grid without the trailing entry.
            adapter = new PageUtilsAdapter(context, R.layout.item_util_gai, listData, onEdit);
            adapter.setHomeServer(false);
            adapter.setMineUtil(false);
        } else if (uiFlag == UiFlag.HOME_FRAGMENT && isShowType.equals("2")) {
            // Show type "2" uses the home-service cell layout and its jump-only binding.
            adapter = new PageUtilsAdapter(context, R.layout.item_home_server, listData, onEdit);
            adapter.setHomeServer(true);
            adapter.setMineUtil(false);
        } else {
            // All other screens and show types get a plain cell grid over the entity's list.
            adapter = new PageUtilsAdapter(context, R.layout.item_util_gai, listData, onEdit);
            adapter.setHomeServer(false);
            adapter.setMineUtil(false);
        }

        // The edit screen's callback was already set on editAdapter above. This sets it on the
        // adapter built for this bind.
        if (!(uiFlag == UiFlag.MINE_UTILS_EDIT_UI)) {
            if (onEdit) {
                adapter.setEditItemClickCallBack((position1, finalIsContainsMineEditUtil, utilItemEntity) -> {
                    notifyItemClickEdit(position1, finalIsContainsMineEditUtil, utilItemEntity);
                });
            } else {
                adapter.setEditItemClickCallBack(null);
            }
        }

        RecyclerView rvUtillist = holder.getView(R.id.recyclerView);
        if (this.uiFlag == UiFlag.HOME_FRAGMENT && isShowType.equals("2")) {
            // Home-service blocks use two columns with 10dp padding on the left and 15dp on the
            // other sides.
            rvUtillist.setLayoutManager(new GridLayoutManager(context, 2));
            rvUtillist.setItemAnimator(new DefaultItemAnimator());
            rvUtillist.getLayoutParams();

            rvUtillist.setPadding(DensityUtils.dp2px(context, 10.0F), DensityUtils.dp2px(context, 15.0F), DensityUtils.dp2px(context, 15.0F), DensityUtils.dp2px(context, 15.0F));
            rvUtillist.setAdapter(adapter);
        } else {
            // Every other block uses five columns; the edit screen shows the kept editAdapter.
            rvUtillist.setLayoutManager(new GridLayoutManager(context, 5));
            rvUtillist.setAdapter(uiFlag == UiFlag.MINE_UTILS_EDIT_UI ? editAdapter : adapter);
            rvUtillist.setItemAnimator(new DefaultItemAnimator());

            // The touch helper is attached only once, to the RecyclerView of the first edit-screen
            // bind. After that, each bind only switches dragging to match the edit flag.
            if (uiFlag == UiFlag.MINE_UTILS_EDIT_UI) {
                if (touchHelperCallback == null) {
                    touchHelperCallback = new UtilItemTouchHelperCallback(new ItemTouchCallback() {
                        @Override
                        public void onItemMove(int fromPosition, int toPosition) {
                            // Runs for each move the touch helper reports. For example, [A, B, C]
                            // moved from 0 to 2 becomes [B, C], then [B, C, A]. The full list is
                            // then reported on every move, not only when the drag ends.
                            mineUtilList.add(toPosition, mineUtilList.remove(fromPosition));
                            editAdapter.notifyItemMoved(fromPosition, toPosition);
                            if (dragEndCallBack != null) {
                                dragEndCallBack.onDragEnd(mineUtilList);
                            }
                        }
                    });
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
                    itemTouchHelper.attachToRecyclerView(rvUtillist);
                }
                touchHelperCallback.setDragEnabled(onEdit);
            }
        }
    }

    /**
     * Takes effect for editAdapter only if called before the first edit-screen bind, since that
     * adapter is built once over the list held at that time.
     */
    public void setMineUtilList(List<UtilItemEntity> mineUtilList) {
        this.mineUtilList = mineUtilList;
    }

    /**
     * Read on the next convert, which then updates listeners, adapter flags, the drag switch and
     * the title hint to match.
     */
    public void setOnEdit(boolean onEdit) {
        this.onEdit = onEdit;
    }

    public void setOnEditClickListener(OnEditClickCallback editClickCallback) {
        this.editClickCallback = editClickCallback;
    }

    public void setOnUtilClickListener(OnEditItemClickCallBack editItemClickCallBack) {
        this.editItemClickCallBack = editItemClickCallBack;
    }

    public void setOnMineUtilDragEndCallBack(OnMineUtilDragEndCallBack dragEndCallBack) {
        this.dragEndCallBack = dragEndCallBack;
    }

    /**
     * “我的工具界面”编辑点击回调
     */
    public interface OnEditClickCallback {
        void onEditClick(AppCompatTextView editTextView, UtilListEntity utilListEntity);
    }

    /**
     * Receives the same list object the delegate keeps and reorders.
     */
    public interface OnMineUtilDragEndCallBack {
        void onDragEnd(List<UtilItemEntity> mineUtils);
    }

    /**
     * 编辑状态下ItemView点击回调
     */
    public interface OnEditItemClickCallBack {
        void onEditItemClick(int position, boolean isContainsMineEditUtil, UtilItemEntity utilItemEntity);
    }
}
