/*
 * Binds the ordinary feed entries (flag 0x00) of a multi-type list. For each entry it loads either
 * a 16:9 video cover or up to three thumbnails, highlights the search key in the title, and on a
 * tap either opens a detail route or toggles the entry's selection. Selection lives in a
 * SparseBooleanArray keyed by adapter position, plus a running selectedCount that toggleSelect,
 * selectAll, setEditMode and deleteSelected all adjust; each of these does nothing until
 * setAdapter has been called. The constructor opens two RxBus subscriptions that patch the shared
 * datas list in place, and unsubscribeAll closes them.
 */
package com.norlaro.module.discover.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;
import cn.garnetro.library.mvvmbase.net.pojo.AppStatisticsEntity;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ItemViewDelegate;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.thirdlib.config.ThirdLibConfig;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norlaro.module.discover.R;
import com.norlaro.module.discover.model.flag.DiscoverSelectFlag;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.norlaro.module.discover.model.utils.DiscoverFormatUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

public class DiscoverItemDelegate implements ItemViewDelegate<DiscoverItemEntity> {
    private Context context;
    /**
     * This is the same list object the adapter was built with, refresh and ad entries included, so
     * index i here is adapter position i.
     */
    private List<DiscoverItemEntity> datas;
    /** 对应ViewHolder位置，便于局部刷新 */
    private SparseArray<ViewHolder> holders = new SparseArray<>();

    /** 存储选中状态 */
    private SparseBooleanArray selectedStates = new SparseBooleanArray();

    private DiscoverSelectFlag selectFlag;

    private String searchKey;

    private Subscription likeSubscription;
    private Subscription collectSubscription;
    /** 编辑模式 */
    private boolean editMode = false;
    /** 选中数量 */
    private int selectedCount = 0;

    public ItemDeleteCallBack deleteCallBack;

    public ItemEditSelectCallBack editSelectCallBack;

    private DiscoverMultiItemAdapter adapter;

    /**
     * Key under which the tapped entity is passed as a Parcelable to either detail route.
     */
    public static final String DISCOVER_DETAIL_KEY = "discover_detail";

    public DiscoverItemDelegate(Context context, List<DiscoverItemEntity> datas, DiscoverSelectFlag selectFlag) {
        this.context = context;
        this.datas = datas;
        this.selectFlag = selectFlag;
        subscribeEvents();
    }

    /**
     * Both pipelines cast the message object to DiscoverItemEntity, patch the matching entry and
     * drop misses (-1). The subscriber bodies are empty, so visible rows change only when they are
     * next bound. An error, such as an object of another type, reaches the empty error handler and
     * ends that subscription for good.
     */
    private void subscribeEvents() {
        // 只同步数据，不刷新条目
        likeSubscription = RxBus.getDefault().toObservable(9002, RxBusBaseMessage.class)
                .map(msg -> (DiscoverItemEntity) msg.getObject())
                .map(item -> updateLikes(item))
                .filter(index -> index != -1)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        index -> {
                        },
                        throwable -> {
                        });

        collectSubscription = RxBus.getDefault().toObservable(9004, RxBusBaseMessage.class)
                .map(msg -> (DiscoverItemEntity) msg.getObject())
                .map(item -> updateCollects(item))
                .filter(index -> index != -1)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        index -> {
                        },
                        throwable -> {
                        });
    }

    /**
     * Scans by id and returns the first match, so with duplicate ids only the earliest entry is
     * patched. For example, with ids a, b, c and an incoming b, dz and dzc are copied into index 1
     * and 1 is returned.
     */
    private Integer updateLikes(DiscoverItemEntity item) {
        for (int i = 0; i < datas.size(); i++) {
            DiscoverItemEntity data = datas.get(i);
            if (data.getId().equals(item.getId())) {
                data.setDz(item.getDz());
                data.setDzc(item.getDzc());
                return i;
            }
        }
        return -1;
    }

    /**
     * Same id scan as updateLikes, but it copies sc and scc.
     */
    private Integer updateCollects(DiscoverItemEntity item) {
        for (int i = 0; i < datas.size(); i++) {
            DiscoverItemEntity data = datas.get(i);
            if (data.getId().equals(item.getId())) {
                data.setSc(item.getSc());
                data.setScc(item.getScc());
                return i;
            }
        }
        return -1;
    }

    /**
     * SparseBooleanArray.get returns false for a missing key. So the first toggle of position 3
     * stores true and raises the count from 0 to 1, and a second toggle restores false and 1 again
     * becomes 0. Only that row is rebound, which redraws its iv_edit icon.
     */
    public void toggleSelect(int position) {
        if (adapter != null) {
            boolean newState = !selectedStates.get(position);
            if (newState) selectedCount++;
            else selectedCount--;
            selectedStates.put(position, newState);
            adapter.notifyItemChanged(position);
        }
    }

    public void setAdapter(DiscoverMultiItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDeleteCallBack(ItemDeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setEditSelectCallBack(ItemEditSelectCallBack editSelectCallBack) {
        this.editSelectCallBack = editSelectCallBack;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.discover_item_discover;
    }

    @Override
    public boolean isForViewType(DiscoverItemEntity item, int position) {
        return item.getDiscoverItemFlag() == 0x00;
    }

    @Override
    public void convert(ViewHolder holder, DiscoverItemEntity item, int position) {
        // Records the holder last bound at each position; getHolders hands this map out.
        holders.put(position, holder);
        // 恢复选中状态
        selectedStates.put(position, selectedStates.get(position));

        String id = item.getId();
        String categoryId = item.getCategoryId();
        String coverImg = item.getCoverImg();
        String title = item.getTitle();
        String status = item.getVertical();
        String formatTime = item.getDisplay_date();
        String duration = item.getVideoDuration();
        String laiyuan = item.getAuthor();

        // Category "1001" shows only the video box. tv_time also needs a duration that is
        // non-empty and not "0". Any other non-null category shows the image views instead, and a
        // null category hides all four.
        holder.setVisible(R.id.rl_video, categoryId != null && categoryId.equals("1001"))
                .setVisible(R.id.tv_time, categoryId != null && categoryId.equals("1001") && duration != null && !duration.isEmpty() && !duration.equals("0"))
                .setVisible(R.id.iv_icon_image, categoryId != null && !categoryId.equals("1001"))
                .setVisible(R.id.ll_image, categoryId != null && !categoryId.equals("1001"));

        if (categoryId != null && categoryId.equals("1001")) {
            RelativeLayout rlVideo = (RelativeLayout) holder.getView(R.id.rl_video);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlVideo.getLayoutParams();
            // Before the first layout the measured width is 0, so 990 is used: 990 * 9 / 16 gives
            // 556 with integer division, a 16:9 box. A measured width of 1080 gives 607.
            int width = rlVideo.getMeasuredWidth() == 0 ? 990 : rlVideo.getMeasuredWidth();
            int height = width * 9 / 16;
            layoutParams.height = height;
            rlVideo.setLayoutParams(layoutParams);

            RequestBuilder<Drawable> builder = Glide.with(context)
                    .load(coverImg)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.discover_img_bg_shape);

            // When getVertical returns "1" the cover is loaded without cropping; any other value
            // is center-cropped to fill the view.
            if (status != null && status.equals("1")) {
                builder.into((RoundImageView) holder.getView(R.id.iv_video));
            } else {
                builder.centerCrop().into((RoundImageView) holder.getView(R.id.iv_video));
            }
        } else {
            List<String> thumbnails = item.getThumbnail();
            // One thumbnail shows the single large image, two or more show the row of small slots,
            // and an empty list hides both.
            holder.setVisible(R.id.iv_icon_image, thumbnails.size() == 1)
                    .setVisible(R.id.ll_image, thumbnails.size() >= 2);

            if (thumbnails.size() == 1) {
                Glide.with(context)
                        .load(thumbnails.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.discover_img_bg_shape)
                        .centerCrop()
                        .into((RoundImageView) holder.getView(R.id.iv_icon_image));
            } else if (thumbnails.size() >= 2) {
                Glide.with(context)
                        .load(thumbnails.get(0))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.discover_img_bg_shape)
                        .centerCrop()
                        .into((RoundImageView) holder.getView(R.id.iv_image_1));
                Glide.with(context)
                        .load(thumbnails.get(1))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.discover_img_bg_shape)
                        .centerCrop()
                        .into((RoundImageView) holder.getView(R.id.iv_image_2));

                // The third slot is loaded only when a third thumbnail exists.
                if (thumbnails.size() >= 3) {
                    Glide.with(context)
                            .load(thumbnails.get(2))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .into((RoundImageView) holder.getView(R.id.iv_image_3));
                } else {
                    // The third view still receives a request, which replaces whatever a recycled
                    // holder last loaded into it.
                    Glide.with(context)
                            .load("")
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .centerCrop()
                            .into((RoundImageView) holder.getView(R.id.iv_image_3));
                }
            }
        }

        // String.replace wraps every literal, case-sensitive occurrence. For a title "Go to Go"
        // and key "Go", both runs are coloured by Html.fromHtml, while "go" would not match.
        if (searchKey != null && !searchKey.isEmpty()) {
            String highlighted_title =
                    title.replace(searchKey, "<font color='#0072ff'>" + searchKey + "</font>");
            AppCompatTextView tvTitle = (AppCompatTextView) holder.getView(R.id.tv_title);
            tvTitle.setText(Html.fromHtml(highlighted_title));
        } else {
            ((AppCompatTextView) holder.setText(R.id.tv_title, title)
                    .getView(R.id.tv_title)).setTextColor(Color.parseColor("#343434"));
        }

        // The edit icon shows only in edit mode, and its drawable follows the stored state. The
        // source line is author, two spaces, then display date. The duration is parsed as an int
        // and formatted by DiscoverFormatUtils.
        holder.setVisible(R.id.iv_edit, editMode)
                .setImageResource(R.id.iv_edit, selectedStates.get(position)
                        ? R.drawable.discover_xzbj_xz3x
                        : R.drawable.discover_xzbj_mx3x)
                .setText(R.id.tv_laiyuan, laiyuan + "  " + formatTime)
                .setText(R.id.tv_time, duration != null && !duration.isEmpty() ?
                        DiscoverFormatUtils.formatDuration(Integer.parseInt(duration)) : "")
                .setOnClickListener(R.id.ll_item, v -> {
                    // Outside edit mode a tap reports event "1003" and then navigates. Category
                    // "1001" goes to the video pager; any other category opens the article page,
                    // reports the article click and sends a "1004" statistics entity.
                    if (!editMode) {
                        ThirdLibConfig.reportEvent("1003");
                        //视频
                        if ("1001".equals(categoryId)) {
                            RouterManager.getInstance()
                                    .build2("/discover/PagerVideoList")
                                    .withParcelable(DISCOVER_DETAIL_KEY, item)
                                    .navigation(context);
                        } else {
                            RouterManager.getInstance()
                                    .build2("/discover/PagerArticle")
                                    .withParcelable(DISCOVER_DETAIL_KEY, item)
                                    .navigation(context);
                            ThirdLibConfig.onArticleClick(title);

                            AppStatisticsEntity appStatisticsEntity = new AppStatisticsEntity(
                                    "1004", title, UserInfoStatusConfig.getUserId(), false);
                            RetrofitClient.getInstance(context).sendStatistics(appStatisticsEntity);
                        }
                    } else {
                        // In edit mode a tap only flips this position and passes the new running
                        // count to the callback.
                        toggleSelect(position);
                        if (editSelectCallBack != null)
                            editSelectCallBack.onSelectChanged(selectedCount);
                    }
                });
    }

    /** 删除选中项，需配合接口 */
    public void deleteSelected(int viewType) {
        // The state of entry i is read by its position key i. The entries themselves are not
        // removed here.
        // The ids are joined with commas and handed to the callback, which is expected to carry
        // out the deletion.
        if (adapter != null) {
            // Only keys from 0 to datas.size() - 1 are examined, so stored states beyond the list
            // are ignored.
            List<Integer> ids = new ArrayList<>();
            boolean hasSelected = false;
            for (int i = 0; i < datas.size(); i++) {
                if (selectedStates.get(i)) {
                    ids.add(i);
                    hasSelected = true;
                }
            }

            // With nothing selected a toast is shown and the states, count and callback are left
            // untouched.
            if (!hasSelected) {
                ToastUtils.show("请选择删除内容");
                return;
            }

            // Each gathered key is removed and the count is lowered. For example, positions 1 and
            // 4 with ids "a" and "b" yield "a,b", and the count goes from 2 to 0.
            StringBuilder idsStr = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) {
                int keyIndex = ids.get(i);
                selectedStates.delete(keyIndex);
                selectedCount--;

                DiscoverItemEntity item = datas.get(keyIndex);
                String idStr = item.getId();

                // Only the last id goes without a trailing comma.
                if (i == ids.size() - 1) {
                    idsStr.append(idStr);
                } else {
                    idsStr.append(idStr).append(",");
                }

            }
            // viewType is passed as the first argument of onDelete.
            if (deleteCallBack != null) deleteCallBack.onDelete(viewType, idsStr.toString());
        }
    }

    /**
     * Nothing happens without an adapter. With one, every stored entry is set to false with its
     * key kept, and the count is zeroed, whether edit mode is switched on or off.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // 清空选中状态
            for (int i = 0; i < selectedStates.size(); i++) {
                // Every stored key is reset, whatever position it holds.
                if (selectedStates.valueAt(i)) selectedStates.put(selectedStates.keyAt(i), false);
            }
            selectedCount = 0;
        }
    }

    public SparseArray<ViewHolder> getHolders() {
        return holders;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * Positions already in the target state are skipped, so the count changes only by real flips.
     * For example, five entries with two selected go to a count of 5 after selectAll(true). Every
     * position of datas is covered, whatever its flag. When clearing, the loop stops once the
     * count reaches 0.
     */
    public void selectAll(boolean enableSelectAll) {
        if (adapter != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (selectedStates.get(i) == enableSelectAll) continue;
                if (enableSelectAll) {
                    selectedCount++;
                } else {
                    if (selectedCount == 0) break;
                    selectedCount--;
                }
                selectedStates.put(i, enableSelectAll);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * After this call, like and collect messages no longer patch datas.
     */
    public void unsubscribeAll() {
        if (likeSubscription != null) likeSubscription.unsubscribe();

        if (collectSubscription != null) collectSubscription.unsubscribe();
    }

    /**
     * Receives the viewType given to deleteSelected and the comma-joined ids.
     */
    public interface ItemDeleteCallBack {
        void onDelete(int position, String discoverId);
    }

    /**
     * Receives the running selectedCount after each tap in edit mode.
     */
    public interface ItemEditSelectCallBack {
        void onSelectChanged(int selectCount);
    }
}
