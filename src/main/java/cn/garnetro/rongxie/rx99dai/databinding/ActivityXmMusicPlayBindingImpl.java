package cn.garnetro.rongxie.rx99dai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.garnetro.rongxie.rx99dai.R;

public class ActivityXmMusicPlayBindingImpl extends ActivityXmMusicPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"titlebar_back"},
            new int[] {1},
            new int[] {R.layout.titlebar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 2);
        sViewsWithIds.put(R.id.bofangliangText, 3);
        sViewsWithIds.put(R.id.xiazaiImage, 4);
        sViewsWithIds.put(R.id.aviDownload, 5);
        sViewsWithIds.put(R.id.xihuanImage, 6);
        sViewsWithIds.put(R.id.beisuImage, 7);
        sViewsWithIds.put(R.id.curProText, 8);
        sViewsWithIds.put(R.id.playBar, 9);
        sViewsWithIds.put(R.id.totalProText, 10);
        sViewsWithIds.put(R.id.moshiImage, 11);
        sViewsWithIds.put(R.id.shangyiImage, 12);
        sViewsWithIds.put(R.id.bofangImage, 13);
        sViewsWithIds.put(R.id.xiayiImage, 14);
        sViewsWithIds.put(R.id.xiangxiImage, 15);
        sViewsWithIds.put(R.id.touxiangImage, 16);
        sViewsWithIds.put(R.id.titleText, 17);
        sViewsWithIds.put(R.id.dingyueText, 18);
        sViewsWithIds.put(R.id.shitingLayout, 19);
        sViewsWithIds.put(R.id.shitingContentText, 20);
        sViewsWithIds.put(R.id.goumaiText, 21);
        sViewsWithIds.put(R.id.progressWheel, 22);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXmMusicPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityXmMusicPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.garnetro.library.mvvmbase.widget.RoundImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.xw.repo.BubbleSeekBar) bindings[9]
            , (cn.garnetro.library.mvvmbase.widget.mdui.ProgressWheel) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (cn.garnetro.rongxie.rx99dai.databinding.TitlebarBackBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
