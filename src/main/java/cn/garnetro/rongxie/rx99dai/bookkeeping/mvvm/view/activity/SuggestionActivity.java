/*
 * Feedback form that sends the typed text through the view model. Empty text is rejected with a
 * toast and no request is made. When the server reports "suc", a confirm dialog thanks the user,
 * and confirming it closes the screen; any other result shows the server's message as a toast.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActSuggestionBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import rx.Subscriber;

public class SuggestionActivity extends BaseBindingActivity<ActSuggestionBinding> {
    private BookKeepViewModel viewModel;

    private void onBackClick() {
        closeActivity();
    }

    /**
     * Reads the field text once for the emptiness check and again for the request. Both reads
     * happen in the same click, so they see the same text.
     */
    private void submitSuggestion() {
        if (!TextUtils.isEmpty(binding.editReview.getText().toString())) {

            viewModel.submitSuggestion(binding.editReview.getText().toString()).subscribe(new Subscriber<BaseBean>() {
                @Override
                public void onCompleted() {

                }

                // A failed request shows nothing, and the form stays open with its text kept for
                // another try.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(BaseBean baseBean) {
                    // Success is the literal result "suc". getResult() must not be null here,
                    // because equals is called on it.
                    if (baseBean.getResult().equals("suc")) {
                        MdDialogUtils.showConfirmDialogIfNotFinishing(context, "提示", "感谢您的反馈", "确定", true, new MdDialogUtils.OnDialogConfirmListener() {
                            @Override
                            public void onConfirm(View view) {
                                closeActivity();
                            }
                        });
                    } else {
                        // Any non-success result shows the server-supplied message.
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            });

        } else {
            ToastUtils.showShort("请填写意见");
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_suggestion;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        viewModel = new BookKeepViewModel();
        binding.titleBar.titleText.setText("反馈意见");
        // Only the shared EdittextUtils filter is applied here, with no length cap.
        binding.editReview.setFilters(new InputFilter[]{EdittextUtils.getInputFilter()});
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, () ->
                onBackClick());
        RxViewUtils.setOnClick(binding.buttonSubmit, () ->
                submitSuggestion());
    }
}
