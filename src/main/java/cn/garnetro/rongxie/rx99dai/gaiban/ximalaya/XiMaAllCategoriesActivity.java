/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left and a
 * two-column grid of sub-categories on the right. initData fetches the top-level list behind a
 * loading dialog. showLeftCategories then binds that list and loads the right pane for the entry
 * at currentPosition. Tapping a left entry records its position and reloads the right pane.
 * Tapping a right tile may store the sub-category list in XmDataManager, and it always opens
 * XiMaCategoryListingsActivity with the chosen ids and names. Both requests pass through
 * bindToLifecycle, which ties them to this activity.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaLaYaAllCategoriesContentAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.ximalaya.XiMaLaYaAllCategoriesTitleAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAllCategoriesBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmRightCategoryListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;

import com.jaeger.library.StatusBarUtil;
import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.ximalaya.ting.android.opensdk.model.metadata.Attributes;
import com.ximalaya.ting.android.opensdk.model.metadata.ChildAttributes;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class XiMaAllCategoriesActivity extends BaseBindingActivity<ActivityAllCategoriesBinding> {

    //分类名称
    public static final String DISPLAY_NAME_KEY = "display_ame";
    //分类ID
    public static final String RIGHT_CATEGORY_ID_KEY = "right_category_id";

    /**
     * Index of the selected left category. It starts at 0, so the first category's sub-categories
     * load on entry, and it changes on each left tap.
     */
    private int currentPosition;
    //分类右边内容的对应图标
    private int[] categoryIcons = new int[]{R.drawable.xmly_bg_a3x, R.drawable.xmly_bg_b3x, R.drawable.xmly_bg_c3x,
            R.drawable.xmly_bgd3x, R.drawable.xmly_bg_e3x, R.drawable.xmly_bg_f3x};

    @Override
    protected void initStatusBar() {
        // Context.getColor and light status bars both need API 23. Newer devices get a white bar
        // with alpha 1 in light mode, and older ones get a translucent bar at alpha 68.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(XiMaAllCategoriesActivity.this, activity.getColor(R.color.colorWhite), 1);
            StatusBarUtils.setLightMode(XiMaAllCategoriesActivity.this);
        } else {
            StatusBarUtil.setTranslucent(XiMaAllCategoriesActivity.this, 68);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_categories;
    }

    /**
     * 加载右边边的标签
     */
    private void loadRightCategories(String categoryId, String categoryTitle) {
        // Each list this request emits replaces the grid's layout manager and adapter outright, so
        // switching left categories throws away the previous right pane.
        XmlyNetService.INSTANCE.getTotalClassifyRightList(categoryId)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<List<XmRightCategoryListEntity.DsBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(final List<XmRightCategoryListEntity.DsBean> attributes) {
                        if (attributes != null) {
                            // Two tiles per row.
                            GridLayoutManager contentLayoutManager = new GridLayoutManager(context, 2);
                            binding.rvCategoriesContent.setLayoutManager(contentLayoutManager);

                            // The six drawables in categoryIcons go to the adapter along with the
                            // list.
                            MultiItemTypeAdapter<XmRightCategoryListEntity.DsBean> contentAdapter = new XiMaLaYaAllCategoriesContentAdapter(context,
                                    R.layout.adapter_xmly_all_categories_content, attributes, categoryIcons);
                            binding.rvCategoriesContent.setAdapter(contentAdapter);
                            contentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // attributes is the list captured from this emission, so click
                                    // positions index the same list the adapter shows.
                                    XmRightCategoryListEntity.DsBean attributesBean = attributes.get(position);
                                    String attr_key = attributesBean.getAttr_key();
                                    String attr_value = attributesBean.getAttr_value();
                                    String display_name = attributesBean.getDisplay_name();
                                    // The full list is converted to SDK Attributes objects and
                                    // stored in the shared XmDataManager only when the tapped item
                                    // has both a key and a value; otherwise XmDataManager keeps
                                    // what it held before. Every item is converted, not just the
                                    // tapped one, so a list of 8 tiles stores 8 entries.
                                    if (!attr_key.isEmpty() && !attr_value.isEmpty()) {
                                        List dataList = new ArrayList<>();
                                        for (int i = 0; i < attributes.size(); i++) {
                                            XmRightCategoryListEntity.DsBean itemBean = attributes.get(i);
                                            String itemAttr_key = itemBean.getAttr_key();
                                            String itemAttr_value = itemBean.getAttr_value();
                                            String itemDisplay_name = itemBean.getDisplay_name();

                                            ChildAttributes weChatItemEntity = new Attributes();
                                            weChatItemEntity.setAttrKey(itemAttr_key);
                                            weChatItemEntity.setAttrValue(itemAttr_value);
                                            weChatItemEntity.setDisplayName(itemDisplay_name);
                                            dataList.add(weChatItemEntity);
                                        }
                                        XmDataManager.INSTANCE.setCategoryAttributes(dataList);
                                    }
                                    // The launch runs whether or not the attributes were stored.
                                    // The tapped position goes under JUMP_CATEGORIES_CHILD_FALG,
                                    // for example 3 for the fourth tile. It travels with the left
                                    // category's id and name and the tile's xmly category id and
                                    // display name.
                                    new IntentUtils.Builder(context)
                                            .setClass(XiMaCategoryListingsActivity.class)
                                            .putString("Category_Id", categoryId)
                                            .putString("Category_Name", categoryTitle)
                                            .putInt("JUMP_CATEGORIES_CHILD_FALG", position)
                                            //右边选中的分类ID
                                            .putInt(RIGHT_CATEGORY_ID_KEY, attributesBean.getXmly_category_id())
                                            //右边分类的名字
                                            .putString(DISPLAY_NAME_KEY, display_name)
                                            .build().startActivity(true);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // Returning false leaves long presses unconsumed.
                                    return false;
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Binds the left list with a fresh adapter, then loads the right pane for the entry at
     * currentPosition so the two panes start in step.
     */
    private void showLeftCategories(List<Category> list) {

        final XiMaLaYaAllCategoriesTitleAdapter titleAdapter = new XiMaLaYaAllCategoriesTitleAdapter(context, R.layout.adapter_xi_ma_top_title, list, 0);
        binding.rvCategoriesTitle.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCategoriesTitle.setAdapter(titleAdapter);
        // currentPosition is 0 on the first load, so this picks the first category.
        Category category = list.get(currentPosition);
        long id = category.getId();
        String categoryName = category.getCategoryName();
        loadRightCategories(String.valueOf(id), categoryName);

        titleAdapter.setOnItemClickListener(position -> onTitleSelected(list, titleAdapter, position));
    }

    /**
     * The highlight and currentPosition are updated before the request. The left selection changes
     * at once, while the right grid changes when its data arrives.
     */
    private void onTitleSelected(final List list, final XiMaLaYaAllCategoriesTitleAdapter titleAdapter, int position) {
        Category category = (Category) list.get(position);
        String thisCategoryId = String.valueOf(category.getId());
        String thisCategoryName = category.getCategoryName();
        titleAdapter.selectPosition(position);
        currentPosition = position;
        loadRightCategories(thisCategoryId, thisCategoryName);
    }

    private void onBackClick(View v) {
        closeActivity();
    }

    @Override
    protected void initData() {
        binding.titleBar.titleText.setText("全部分类");
        binding.titleBar.titleText.getPaint().setFakeBoldText(true);

        // The loading dialog opens in onStart and closes on either completion or error; an error
        // also shows a failure toast.
        XmlyNetService.INSTANCE.getTotalClassifyLeftList()
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<List<Category>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("获取中");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.show("获取数据失败");
                    }

                    @Override
                    public void onNext(List<Category> tagList) {
                        // A null list leaves both panes empty.
                        if (tagList != null) {
                            showLeftCategories(tagList);
                        }
                    }
                });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        // The back icon here uses a plain listener rather than RxViewUtils.
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void loadData() {

    }
}
