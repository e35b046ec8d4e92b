/*
 * Shows one category's programs as tabs: a "全部" tab followed by one tab per category attribute,
 * each backed by a XiMaCategoryListingsFragment built from a "key:value" string and the category
 * id. initData reads the intent extras, sets up the title bar and a search button prefilled with a
 * random hot word, then loads the attributes. Attributes come from XmDataManager's cache when it
 * holds any; otherwise they are fetched from XmlyNetService and converted, so both paths end in
 * setupTabs. setupTabs clears the cache once the tabs are built.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXiMaCategoryListingsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya.XmRightCategoryListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya.XmSearchActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment.XiMaCategoryListingsFragment;

import com.ximalaya.ting.android.opensdk.model.metadata.Attributes;
import com.ximalaya.ting.android.opensdk.model.word.HotWord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 喜马拉雅-全部
 */
public class XiMaCategoryListingsActivity extends BaseBindingActivity<ActivityXiMaCategoryListingsBinding> {

    /**
     * True only when attributes came from the cache; only then is jumpChildFlag used to pick the
     * starting tab.
     */
    private boolean hasCategoryAttributes; //是否存在分类属性
    private String categoryId;
    private String categoryName;
    private Map<String, String> attributeMap = new ArrayMap<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Ends up holding the attribute string of the last tab built.
     */
    private String currentAttribute = "";
    /**
     * Index into the attribute list for the tab to open first; defaults to -1 when the extra is
     * absent.
     */
    private int jumpChildFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xi_ma_category_listings;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        final Intent intent = getIntent();
        categoryId = intent.getStringExtra("Category_Id");
        categoryName = intent.getStringExtra("Category_Name");
        jumpChildFlag = intent.getIntExtra("JUMP_CATEGORIES_CHILD_FALG", -1);

        binding.titleBar.titleText.setText(categoryName);

        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);

        binding.titleBar.shareLayout.setVisibility(View.VISIBLE);
        binding.titleBar.shareIcon.setImageResource(R.drawable.xm_sou);
        ((TextView) binding.titleBar.shareLayout.findViewById(R.id.tv_share_word)).setText("搜索");

        binding.titleBar.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search word is passed when no hot word is available.
                HotWord hotWord = XmDataManager.INSTANCE.getOneRandomHotWord();
                String searchWord = hotWord != null ? hotWord.getSearchword() : "";
                new IntentUtils.Builder(context)
                        .setTarget(XmSearchActivity.class)
                        .putExtra("xm_search_key", searchWord)
                        .build()
                        .start(true);
            }
        });

        loadCategoryAttributes();

    }

    //加载分类属性
    private void loadCategoryAttributes() {
        final List<Attributes> attributes = XmDataManager.INSTANCE.getCategoryAttributes();
        if (attributes != null && !attributes.isEmpty()) {
            hasCategoryAttributes = true; //是否存在分类属性
            setupTabs(attributes);
        } else {
            hasCategoryAttributes = false; //是否存在分类属性
            //通过接口获取分类属性
            final int int_right_category_id = getIntent().getIntExtra("right_category_id", -1);
            // -1 means the extra was not supplied, so the Category_Id extra stays in use.
            if (int_right_category_id != -1) {
                categoryId = String.valueOf(int_right_category_id);
            }
            // The request is bound to the activity lifecycle through bindToLifecycle.
            XmlyNetService.INSTANCE.getTotalClassifyRightList(categoryId)
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<List<XmRightCategoryListEntity.DsBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only a toast is shown and no tabs are built.
                            ToastUtils.showToast("获取数据失败");
                        }

                        @Override
                        public void onNext(List<XmRightCategoryListEntity.DsBean> dsBeans) {
                            // Each DsBean's key, value and display name are copied into an
                            // Attributes so both sources share setupTabs.
                            final List<Attributes> attributes = new ArrayList<>();
                            for (int i = 0; i < dsBeans.size(); i++) {
                                final XmRightCategoryListEntity.DsBean bean = dsBeans.get(i);
                                final String attr_key = bean.getAttr_key();
                                final String attr_value = bean.getAttr_value();
                                final String display_name = bean.getDisplay_name();
                                final Attributes attribute = new Attributes();
                                attribute.setAttrKey(attr_key);
                                attribute.setAttrValue(attr_value);
                                attribute.setDisplayName(display_name);
                                attributes.add(attribute);
                            }
                            setupTabs(attributes);
                        }
                    });
        }
    }

    /**
     * 设置tab
     */
    private void setupTabs(List<Attributes> attributes) {
        //全部模块
        final XiMaCategoryListingsFragment fragment1 = XiMaCategoryListingsFragment.newInstance("", categoryId);
        // The "全部" tab's fragment gets an empty attribute string, so it is not narrowed to any
        // attribute.
        fragments.add(fragment1);
        tabTitles.add("全部");
        for (int i = 0; i < attributes.size(); i++) {
            final Attributes attribute = attributes.get(i);
            final String attr_key = attribute.getAttrKey();
            final String attr_value = attribute.getAttrValue();
            final String display_name = attribute.getDisplayName();
            // A key "a" with value "b" gives the filter string "a:b".
            String attr = attr_key + ":" + attr_value;
            currentAttribute = attr;
            final XiMaCategoryListingsFragment fragment = XiMaCategoryListingsFragment.newInstance(attr, categoryId);
            fragments.add(fragment);
            tabTitles.add(display_name);
        }
        // Titles and fragments are added in the same order, so tab i shows fragment i.
        String[] title = new String[tabTitles.size()];
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles.toArray(title), this, (ArrayList<Fragment>) fragments);
        // Tab 0 is "全部", so cached attributes open at jumpChildFlag + 1, e.g. flag 2 opens tab 3
        // and the default -1 opens tab 0; the network path always opens tab 0.
        binding.tabLayout.setCurrentTab(hasCategoryAttributes ? jumpChildFlag + 1 : 0);
        binding.viewPager.setOffscreenPageLimit(1);
        // Clearing the cache means a later load falls back to the network unless the cache is
        // filled again.
        XmDataManager.INSTANCE.clearCategoryAttributes();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initListener() {

    }

    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Index 0 is the "全部" tab; attribute tabs follow from 1.
     */
    public int getCurrentPageIndex() {
        return binding.viewPager.getCurrentItem();
    }
}
