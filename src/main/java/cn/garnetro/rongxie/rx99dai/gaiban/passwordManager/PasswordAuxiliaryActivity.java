/*
 * Shows a list of preset account entries, each an icon with a label, for the password type chosen
 * on the previous screen, and opens the write-password screen for the tapped entry. The
 * constructor builds three fixed lists. initData reads the PasswordTypeEntity extra and copies one
 * list into displayedImages by matching the type name against three literal names. That list backs
 * a CommonAdapter whose item click forwards the entry label and the type. The screen also listens
 * on RxBus tag 0 and closes itself when event 21001 arrives.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.passwordManager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActPasswordAuxiliaryBinding;
import cn.garnetro.rongxie.rx99dai.entity.ImageEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordTypeEntity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;

public class PasswordAuxiliaryActivity extends BaseBindingActivity<ActPasswordAuxiliaryBinding> {
    /**
     * The three preset lists are filled once in the constructor and are not changed afterwards; at
     * most one of them is copied into displayedImages.
     */
    private ArrayList<ImageEntity> mailImages,socialImages,walletImages;
    private PasswordTypeEntity passwordType;
    /**
     * Backing list handed to the adapter; it stays empty when the type name matches none of the
     * three names, and the screen then shows no rows.
     */
    private ArrayList<ImageEntity> displayedImages=new ArrayList<>();

    /**
     * Each entry pairs a display label with a drawable resource id, and the order of the add calls
     * is the order of the rows on screen.
     */
    public PasswordAuxiliaryActivity() {
        mailImages=new ArrayList<>();
        mailImages.add(new ImageEntity("谷歌邮箱",R.drawable.mmgl_yxgmail));
        mailImages.add(new ImageEntity("邮箱大全",R.drawable.mmgl_yxhao1233x));
        mailImages.add(new ImageEntity("163邮箱",R.drawable.mmgl_yx1633x));
        mailImages.add(new ImageEntity("QQ邮箱",R.drawable.mmgl_yxqqyx3x));
        mailImages.add(new ImageEntity("126邮箱",R.drawable.mmgl_yx1263x));
        mailImages.add(new ImageEntity("新浪邮箱",R.drawable.mmgl_yxxinlang3x));
        mailImages.add(new ImageEntity("Yeah邮箱",R.drawable.mmgl_yxyeah3x));
        mailImages.add(new ImageEntity("Foxmail邮箱",R.drawable.mmgl_yxfoxmail3x));
        mailImages.add(new ImageEntity("OutLook邮箱",R.drawable.mmgl_yxoutlook3x));
        mailImages.add(new ImageEntity("其他邮箱",R.drawable.mmgl_yxqtyx3x));

        socialImages=new ArrayList<>();
        socialImages.add(new ImageEntity("腾讯QQ",R.drawable.mmgl_sjqq3x));
        socialImages.add(new ImageEntity("微信",R.drawable.mmgl_sjwx3x));
        socialImages.add(new ImageEntity("钉钉",R.drawable.mmgl_sjdingding3x));
        socialImages.add(new ImageEntity("易信",R.drawable.mmgl_sjyixin3x));
        socialImages.add(new ImageEntity("陌陌",R.drawable.mmgl_sjmm3x));
        socialImages.add(new ImageEntity("旺旺",R.drawable.mmgl_sjww3x));
        socialImages.add(new ImageEntity("其他社交",R.drawable.mmgl_sjqtsj3x));

        walletImages=new ArrayList<>();
        walletImages.add(new ImageEntity("支付宝",R.drawable.mmgl_qbzfb3x));
        walletImages.add(new ImageEntity("微信",R.drawable.mmgl_qbweixin3x));
        walletImages.add(new ImageEntity("Apple Pay",R.drawable.mmgl_qbapplepay3x));
        walletImages.add(new ImageEntity("京东",R.drawable.mmgl_qbjd3x));
        walletImages.add(new ImageEntity("其他钱包",R.drawable.mmgl_qbqtqb3x));
    }

    @Override
    protected void initData() {
        // The caller must put a PasswordTypeEntity under this key; without it passwordType is null
        // and the next line throws.
        passwordType= getIntent().getParcelableExtra("PasswordTypeEntity");

        binding.titleBar.titleText.setText(passwordType.getName());
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Exact, case-sensitive equals on the type name, so any other name leaves displayedImages
        // empty.
        if (passwordType.getName().equals("邮箱"))
            displayedImages.addAll(mailImages);
        else if (passwordType.getName().equals("社交"))
            displayedImages.addAll(socialImages);
        else if (passwordType.getName().equals("电子钱包"))
            displayedImages.addAll(walletImages);

        // The adapter is created after displayedImages is filled, so its first layout already has
        // every row and no notify call is needed.
        binding.recycler.setAdapter(
                new CommonAdapter<ImageEntity>(context,R.layout.layout_item_password_auxiliary,displayedImages) {
                    @Override
                    protected void convert(ViewHolder holder, final ImageEntity imageEntity, int position) {
                        holder.setImageResource(R.id.iv_icon,imageEntity.getImageID());
                        holder.setText(R.id.tv_text,imageEntity.getName());
                        // The click lambda captures the entry bound at this position; a recycled
                        // view gets a new listener on its next bind, so a tap always opens the
                        // entry shown.
                        RxViewUtils.setOnClick(holder.itemView, view -> openWritePage(imageEntity,view));
                    }

                    // Passes the entry label as the page title together with the same type object,
                    // so the write screen has both the preset name and its type.
                    private void openWritePage(final ImageEntity imageEntity, View view) {
                        new IntentUtils.Builder(context).setClass(WritePasswordActivity.class)
                                .putString("title",imageEntity.getName())
                                .putParcelable("PasswordTypeEntity",passwordType)
                                .build().start(true);
                    }
                }
        );

        subscribeBus();
    }

    private void subscribeBus() {
        // Subscribes to Integer events on tag 0 and stores the subscription through the base
        // class's addSubscription.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(this::handleBusEvent));
    }

    private void handleBusEvent(Integer event) {
        // PasswordListActivity reacts to the same code 21001 by raising the type count and
        // reloading, while this screen only closes itself.
        if (event==21001) {
            closeActivity();
        }
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClicked);
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_password_auxiliary;
    }
}
