/*
 * Shows two tag clouds for course searching: the user's saved searches from the local database,
 * and the hot keywords cached in CourseDataManager. Tapping a tag in either cloud posts the
 * keyword on RxBus under code 3200 and stores it as a course search. Clearing history wipes the
 * stored searches and redraws the cloud. The history cloud reuses one adapter over searchList and
 * is refreshed on show and after clearing, while the hot-word cloud is built once in initView from
 * whatever list the manager holds then.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragCourseHotWordsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CourseSearch;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseHotKeyEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDataManager;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示搜索热词(课程)
 */

public class CourseHotWordsFragment extends BaseBindingFragment<FragCourseHotWordsBinding> {
    private DatabaseViewModel databaseViewModel;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // History is reloaded each time the fragment becomes visible, so searches stored while it
        // was hidden appear.
        if (!hidden) {
            loadSearchHistory();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_course_hot_words;
    }

    @Override
    protected void initView() {
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);

        binding.clearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing only changes the database; loadSearchHistory must run afterwards to
                // hide the section and empty the cloud.
                databaseViewModel.clearCourseSearches();
                loadSearchHistory();
            }
        });

        loadSearchHistory();
        loadHotWords();

    }

    /**
     * searchList is the adapter's backing list and is refilled in place, so the single adapter
     * created below keeps reading current data.
     */
    private List<CourseSearch> searchList = new ArrayList<>();
    private TagAdapter<CourseSearch> tagAdapter;

    private void loadSearchHistory() {
        List<CourseSearch> list = databaseViewModel.getCourseSearches();

        // The whole history section is hidden when there are no saved searches.
        binding.layoutHistory.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);

        searchList.clear();
        searchList.addAll(list);
        // The adapter and the click listener are created on the first call only; later calls just
        // notify the existing adapter that searchList was refilled.
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter<CourseSearch>(searchList) {

                @Override
                public View getView(FlowLayout parent, int position, CourseSearch searchBean) {
                    TextView tv = (AppCompatTextView) LayoutInflater.from(context).inflate(R.layout.layout_xm_search_label, binding.flowHistory, false);
                    tv.setText(searchBean.getName());
                    return tv;
                }
            };
            binding.flowHistory.setAdapter(tagAdapter);

            binding.flowHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Reads from searchList at click time, so the position matches the data the
                    // adapter currently shows.
                    String searchKey = searchList.get(position).getName();
                    // Uses the same bus code and message as the hot-word tags, so both clouds go
                    // down one search path; the keyword is then stored as a course search.
                    RxBus.getDefault().post(3200, new RxBusBaseMessage(2, searchKey));
                    databaseViewModel.insertCourseSearch(searchKey);
                    return false;
                }
            });
        } else {
            tagAdapter.notifyDataChanged();
        }
    }

    private void loadHotWords() {

        // The list is read once here, and loadHotWords is called only from initView, so later
        // changes to the manager's list are not picked up by this cloud.
        final List<CourseHotKeyEntity.DsBean> hotWords = CourseDataManager.INSTANCE.getHotKeyList();

        binding.flowHotWords.setAdapter(new TagAdapter<CourseHotKeyEntity.DsBean>(hotWords) {

            @Override
            public View getView(FlowLayout parent, int position, CourseHotKeyEntity.DsBean hotWordsBean) {
                AppCompatTextView tv = (AppCompatTextView) LayoutInflater.from(context).inflate(R.layout.layout_xm_search_label, binding.flowHotWords, false);
                tv.setText(hotWordsBean.getHotkey());

                // The first three hot words each get their own text colour and background; every
                // position from 3 onward shares the default style. Example: with five keywords,
                // positions 0 to 2 are styled individually, and 3 and 4 look the same.
                switch (position) {
                    case 0:
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorsearch1));
                        tv.setBackgroundResource(R.drawable.xm_search_bg_1);
                        break;
                    case 1:
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorsearch2));
                        tv.setBackgroundResource(R.drawable.xm_search_bg_2);
                        break;
                    case 2:
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorsearch3));
                        tv.setBackgroundResource(R.drawable.xm_search_bg_3);
                        break;
                    default:
                        tv.setTextColor(ContextCompat.getColor(context, R.color.colorText34));
                        tv.setBackgroundResource(R.drawable.shape_xm_search_label);
                        break;
                }
                return tv;
            }
        });

        binding.flowHotWords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String name = hotWords.get(position).getHotkey();
                RxBus.getDefault().post(3200, new RxBusBaseMessage(2, name));
                databaseViewModel.insertCourseSearch(name);
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
