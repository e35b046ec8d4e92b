/*
 * Concrete binding for the detail screen: it locates the layout's views, keeps a bit set of
 * pending changes, and copies entity and view model values into views when the data binding
 * runtime calls executeBindings. Setters and invalidateAll OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits, then updates
 * only the view groups whose bits are set. Entity fields feed the text views, with three day
 * counts and distancMb formatted through the target_day string, while view model fields supply the
 * date text and click commands. The included title bar binding is kept in step for invalidation,
 * pending checks, lifecycle owner and execution.
 */
package cn.garnetro.module.target.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.garnetro.library.mvvmbase.R;
import cn.garnetro.library.mvvmbase.binding.viewadapter.view.ViewAdapter;
import cn.garnetro.module.target.BR;

public class TargetActivityTargetDetailBindingImpl extends TargetActivityTargetDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots cover every bound view and every view with an id. Slot 16 belongs to the
        // title bar included into the root at slot 0, so mapBindings builds a nested binding there
        // instead of storing a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
        new String[] {"base_layout_app_titlebar"}, 
        new int[] {16}, 
        new int[] { R.layout.base_layout_app_titlebar});
        // These views are found by id rather than by binding tag: calendar lands in slot 17 and
        // tv_clocktype in slot 18, the indexes the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.garnetro.module.target.R.id.calendar, 17);
        sViewsWithIds.put(cn.garnetro.module.target.R.id.tv_clocktype, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private view that takes a bound value but has no field on the base class; it shows
     * entity.content.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows entity.note.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives viewModel.clickCommand as its click handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public TargetActivityTargetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TargetActivityTargetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar is the only observed field, id 0 in
        // onFieldChange. Slots 17 and 18 come from the id map; the rest come from binding tags.
        super(bindingComponent, root, 1
            , (com.necer.calendar.Miui10Calendar) bindings[17]
            , (cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find each bound view. calendar
        // and clockTypeText were found by id, so they are skipped.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.titleBar);
        this.alreadyText.setTag(null);
        this.currentRunOnText.setTag(null);
        this.dateText.setTag(null);
        this.distanceText.setTag(null);
        this.endTimeText.setTag(null);
        this.lastMonthText.setTag(null);
        this.maxRunOnText.setTag(null);
        this.nextMonthText.setTag(null);
        this.notifyTimeText.setTag(null);
        this.startTimeText.setTag(null);
        this.weekText.setTag(null);
        this.xqNumText.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view returns it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is flag 3, which falls inside both the 0xa and 0xc masks, so the next pass
                // refreshes entity views and view model views alike. Plain assignment can replace
                // pending bits because both masks already match 8.
                mDirtyFlags = 8L;
        }
        // The title bar is invalidated separately because its flags live in its own binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidation has not been executed yet. The lock
            // is the same one the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since executeBindings runs it too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.garnetro.library.mvvmbase.databinding.BaseLayoutAppTitlebarBinding TitleBar, int fieldId) {
        // Only a whole-object change sets bit 0x1. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes data with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps runtime variable ids to the typed setters. An object of the wrong type throws
        // ClassCastException at the cast.
        if (BR.entity == variableId) {
            setEntity((cn.garnetro.module.target.model.pojo.TargetDetailEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.garnetro.module.target.viewmodel.TargetDetailViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable cn.garnetro.module.target.model.pojo.TargetDetailEntity Entity) {
        // The field is written before the flag is set. executeBindings reads the field after
        // taking the flags, so it sees the new value.
        this.entity = Entity;
        synchronized(this) {
            // Bit 0x2 matches mask 0xa in executeBindings, so only entity-driven views are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.garnetro.module.target.viewmodel.TargetDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc, so only the date text and the click commands are
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a setter called during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityEndTime = null;
        java.lang.String entityGetWeek = null;
        java.lang.String alreadyTextResourcesGetStringTargetDayTargetDayEntityGetAlreadyCard = null;
        java.lang.String entityGetNote = null;
        java.lang.String entityGetAlreadyCard = null;
        java.lang.String entityGetDistancMb = null;
        java.lang.String entityGetNotifyTime = null;
        boolean entityDistancMbDistanceTextResourcesGetStringTargetPermanentDay = false;
        java.lang.String currentRunOnTextResourcesGetStringTargetDayTargetDayEntityGetKeepDays = null;
        java.lang.String entityGetKeepDays = null;
        java.lang.String entityDistancMbDistanceTextResourcesGetStringTargetDayTargetDayEntityDistancMb = null;
        java.lang.String dateText = null;
        java.lang.String entityGetContent = null;
        java.lang.String entityGetMoodCount = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelLastMonth = null;
        java.lang.String entityGetStartTime = null;
        java.lang.String entityGetMaxClockDays = null;
        java.lang.String entityDistancMbDistanceTextResourcesGetStringTargetPermanentDayEntityDistancMb = null;
        // Both variables are copied into locals once, so every step in this pass uses the same
        // objects even if a setter runs meanwhile.
        cn.garnetro.module.target.viewmodel.TargetDetailViewModel viewModel = this.viewModel;
        java.lang.String maxRunOnTextResourcesGetStringTargetDayTargetDayEntityGetMaxClockDays = null;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelNextMonth = null;
        cn.garnetro.module.target.model.pojo.TargetDetailEntity entity = this.entity;
        cn.garnetro.library.mvvmbase.binding.command.BindingCommand viewModelGetCommand = null;

        // 0xa is bit 0x2 (entity) or bit 0x8 (invalidate all). For example, after setViewModel
        // alone the flags are 0x4; 0x4 & 0xa is 0, so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entity every string stays null, which clears the plain text views.
                // The three target_day texts are still built by String.format, with null
                // arguments.
                if (entity != null) {
                    // read entity.endTime
                    entityEndTime = entity.getEndTime();
                    // read entity.week
                    entityGetWeek = entity.getWeek();
                    // read entity.startTime
                    entityGetStartTime = entity.getStartTime();
                    // read entity.zglxdk
                    entityGetMaxClockDays = entity.getZglxdk();
                    // read entity.note
                    entityGetNote = entity.getNote();
                    // read entity.xqJl
                    entityGetMoodCount = entity.getXqJl();
                    // read entity.content
                    entityGetContent = entity.getContent();
                    // read entity.notifyTime
                    entityGetNotifyTime = entity.getNotifyTime();
                    // read entity.alreadyCard
                    entityGetAlreadyCard = entity.getAlreadyCard();
                    // read entity.distancMb
                    entityGetDistancMb = entity.getDistancMb();
                    // read entity.lxdk
                    entityGetKeepDays = entity.getLxdk();
                }


                // read String.format(@string/target_day, entity.zglxdk)
                maxRunOnTextResourcesGetStringTargetDayTargetDayEntityGetMaxClockDays = java.lang.String.format(maxRunOnText.getResources().getString(cn.garnetro.module.target.R.string.target_day), entityGetMaxClockDays);
                // read String.format(@string/target_day, entity.alreadyCard)
                alreadyTextResourcesGetStringTargetDayTargetDayEntityGetAlreadyCard = java.lang.String.format(alreadyText.getResources().getString(cn.garnetro.module.target.R.string.target_day), entityGetAlreadyCard);
                // read String.format(@string/target_day, entity.lxdk)
                currentRunOnTextResourcesGetStringTargetDayTargetDayEntityGetKeepDays = java.lang.String.format(currentRunOnText.getResources().getString(cn.garnetro.module.target.R.string.target_day), entityGetKeepDays);


                    // The comparison is against the target_permanent_day string resource. A null
                    // distancMb skips it and leaves the choice false, so the formatted branch is
                    // used.
                    if (entityGetDistancMb != null) {
                        // read entity.distancMb.equals(@string/target_permanent_day)
                        entityDistancMbDistanceTextResourcesGetStringTargetPermanentDay = entityGetDistancMb.equals(distanceText.getResources().getString(cn.garnetro.module.target.R.string.target_permanent_day));
                    }
                // Records the choice as a local bit: 0x20 when distancMb equals the permanent-day
                // text, 0x10 otherwise. Neither bit is stored back in mDirtyFlags.
                if((dirtyFlags & 0xaL) != 0) {
                    if(entityDistancMbDistanceTextResourcesGetStringTargetPermanentDay) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // target_day formatting runs only in the 0x10 case, so a permanent-day value is never
        // passed to String.format.
        if ((dirtyFlags & 0x10L) != 0) {

                // read String.format(@string/target_day, entity.distancMb)
                entityDistancMbDistanceTextResourcesGetStringTargetDayTargetDayEntityDistancMb = java.lang.String.format(distanceText.getResources().getString(cn.garnetro.module.target.R.string.target_day), entityGetDistancMb);
        }

        // 0xc is bit 0x4 (view model) or bit 0x8. The view model members are plain field reads
        // with no observer, so changing them later on the same view model refreshes nothing until
        // setViewModel or invalidateAll runs.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelGetCommand = viewModel.clickCommand;
                    // read viewModel.dateText
                    dateText = viewModel.dateText;
                    // read viewModel.nextMonthCommand
                    viewModelNextMonth = viewModel.nextMonthCommand;
                    // read viewModel.lastMonthCommand
                    viewModelLastMonth = viewModel.lastMonthCommand;
                }
        }

        // Example: a distancMb equal to the target_permanent_day text gives 0x20, and that text is
        // shown unchanged. Any other value gives 0x10 and is shown through the target_day format.
        if ((dirtyFlags & 0xaL) != 0) {



                // read entity.distancMb == @string/target_permanent_day ? @string/target_permanent_day : String.format(@string/target_day, entity.distancMb)
                entityDistancMbDistanceTextResourcesGetStringTargetPermanentDayEntityDistancMb = ((entityDistancMbDistanceTextResourcesGetStringTargetPermanentDay) ? (distanceText.getResources().getString(cn.garnetro.module.target.R.string.target_permanent_day))
                    : (entityDistancMbDistanceTextResourcesGetStringTargetDayTargetDayEntityDistancMb));
        }

        // TextViewBindingAdapter.setText compares with the current text and skips the update when
        // nothing changed.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, entityGetContent);
            TextViewBindingAdapter.setText(this.mboundView11, entityGetNote);
            TextViewBindingAdapter.setText(this.alreadyText, alreadyTextResourcesGetStringTargetDayTargetDayEntityGetAlreadyCard);
            TextViewBindingAdapter.setText(this.currentRunOnText, currentRunOnTextResourcesGetStringTargetDayTargetDayEntityGetKeepDays);
            TextViewBindingAdapter.setText(this.distanceText, entityDistancMbDistanceTextResourcesGetStringTargetPermanentDayEntityDistancMb);
            TextViewBindingAdapter.setText(this.endTimeText, entityEndTime);
            TextViewBindingAdapter.setText(this.maxRunOnText, maxRunOnTextResourcesGetStringTargetDayTargetDayEntityGetMaxClockDays);
            TextViewBindingAdapter.setText(this.notifyTimeText, entityGetNotifyTime);
            TextViewBindingAdapter.setText(this.startTimeText, entityGetStartTime);
            TextViewBindingAdapter.setText(this.weekText, entityGetWeek);
            TextViewBindingAdapter.setText(this.xqNumText, entityGetMoodCount);
        }
        // Runs only for the view model or invalidate-all bit, so entity updates never reattach the
        // click handlers or reset the date text.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView4, viewModelGetCommand, false);
            TextViewBindingAdapter.setText(this.dateText, dateText);
            ViewAdapter.onClickCommand(this.lastMonthText, viewModelLastMonth, false);
            ViewAdapter.onClickCommand(this.nextMonthText, viewModelNextMonth, false);
        }
        // Runs the included title bar's pending bindings in the same pass, after this layout's
        // views are set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): entity.distancMb is not the permanent-day text
        flag 5 (0x20L): entity.distancMb is the permanent-day text
    flag mapping end*/
}
