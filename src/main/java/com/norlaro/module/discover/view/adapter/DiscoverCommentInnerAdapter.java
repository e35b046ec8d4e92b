/*
 * Binds each reply entity to the inner comment layout through data binding. It marks the
 * build-name and uid-name views as child-clickable, so taps on them reach whatever child-click
 * listener is set.
 */
package com.norlaro.module.discover.view.adapter;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;

import com.norlaro.module.discover.R;
import com.norlaro.module.discover.databinding.DiscoverItemCommentInnerBinding;
import com.norlaro.module.discover.model.pojo.DiscoverCommentEntity;

import java.util.List;

public class DiscoverCommentInnerAdapter extends BaseDataBindingAdapter<DiscoverCommentEntity, DiscoverItemCommentInnerBinding> {

    public DiscoverCommentInnerAdapter(@Nullable List<DiscoverCommentEntity> data) {
        super(R.layout.discover_item_comment_inner, data);
        // Only taps on these two ids are reported as child clicks.
        addChildClickViewIds(R.id.tv_build_name, R.id.tv_uid_name);
    }

    @Override
    protected void bindItem(DiscoverItemCommentInnerBinding binding, DiscoverCommentEntity commentEntity) {
        binding.setComment(commentEntity);
    }
}
