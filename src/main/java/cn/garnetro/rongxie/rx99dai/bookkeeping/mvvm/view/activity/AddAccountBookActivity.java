/*
 * Creates a new account book, or renames an existing one when a "bean" extra is present. initData
 * sets the title and, in edit mode, prefills the name and keeps the book id. saveAccountBook then
 * sends that id, the typed name and the encoded default cover through BookKeepViewModel. A "suc"
 * reply posts 20006 on RxBus channel 0 and closes the page; any other reply shows the server
 * message.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ZbEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActAddAccountBookBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import rx.Subscriber;

/**
 * 添加账本
 *
 */
public class AddAccountBookActivity extends BaseBindingActivity<ActAddAccountBookBinding> {

    private BookKeepViewModel viewModel;
    /**
     * Null in create mode. When present, it supplies the name to prefill and the id to update.
     */
    private ZbEntity.Bean bean;
    /**
     * Always the jz_zidingyi3x drawable. Nothing in this class changes it, so every save sends the
     * same cover.
     */
    private Bitmap cover;
    /**
     * Empty for a new book. Edit mode replaces it with the bean's id, so the same save call serves
     * both create and update.
     */
    private String bookId = "";
    @Override
    protected int getLayoutId() {
        return R.layout.act_add_account_book;
    }

    @Override
    protected void initData() {
        // ViewModelProviders scopes this instance to the activity, so it survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        bean = getIntent().getParcelableExtra("bean");
        binding.etName.setFilters(new InputFilter[]{
                EdittextUtils.getInputFilter(),//非表情筛选器
                new InputFilter.LengthFilter(6)//最大输入长度筛选器
        });
        cover = BitmapFactory.decodeResource(getResources(),R.drawable.jz_zidingyi3x);
        if (bean==null) {
            binding.titleBar.titleText.setText("添加一个账本");

        }else {
            binding.titleBar.titleText.setText("修改");
            binding.etName.setText(bean.getName());
            bookId=bean.getId();

        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon,this::goBack);
        RxViewUtils.setOnClick(binding.confirm,this::saveAccountBook);
    }

    private void goBack(){
        closeActivity();
    }
    private void saveAccountBook(){
        // The name is sent as typed. The filters cap it at 6 characters, but it may be empty.
        viewModel.saveAccountBook(bookId,
                binding.etName.getText().toString(),
                FileUtils.encodeBitmap(cover))
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getResult().equals("suc")){
                            // Posts 20006 on channel 0 for any subscriber. AccountDetailActivity
                            // reacts only to 20000, so it ignores this code.
                            RxBus.getDefault().post(0,20006);
                            closeActivity();
                        }else {
                            ToastUtils.show(baseBean.getMsg());
                        }

                    }
                });

    }
}
