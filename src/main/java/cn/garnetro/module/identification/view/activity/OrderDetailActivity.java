/*
 * Shows one order, either passed in as a parcelable extra or loaded by user id, and reacts to view
 * model events. Code 1 deletes the order, code 2 either starts payment or saves its watermark-free
 * images, and code 3 delivers a loaded order. Payment is started for a result, and when
 * PayOrderActivity finishes with RESULT_CODE_PAID, the returned order replaces the shown one.
 */
package cn.garnetro.module.identification.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoActivityOrderDetailBinding;
import cn.garnetro.module.identification.model.entity.OrderEntity;
import cn.garnetro.module.identification.viewmodel.OrderDetailViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

@Route(path = "/idphoto/PagerIdphotoOrderDetail")
public class OrderDetailActivity extends BaseActivity<IdphotoActivityOrderDetailBinding, OrderDetailViewModel> {

    /**
     * Request code for the pay page; the navigation call passes the literal 1, which equals this
     * value, so onActivityResult can match it.
     */
    public static final int REQUEST_CODE_PAY = 1;
    /**
     * Set by PayOrderActivity, together with the paid "OrderEntity" extra, when its view model
     * reports the order as paid.
     */
    public static final int RESULT_CODE_PAID = 2;

    private OrderEntity orderEntity; //订单详情实体
    private String userId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.idphoto_activity_order_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a paid result carries the order extra; any other result, including a plain back
        // press, leaves the shown order as it is.
        if (requestCode == REQUEST_CODE_PAY && resultCode == RESULT_CODE_PAID) {
            orderEntity = data.getParcelableExtra("OrderEntity");
            binding.setEntity(orderEntity);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Without an OrderEntity extra, as when PayOrderActivity opens this page with only
        // "userid" after a failed payment, the order is fetched and arrives later as event code 3.
        orderEntity = getIntent().getParcelableExtra("OrderEntity");
        userId = getIntent().getStringExtra("userid");
        if (orderEntity != null) {
            showOrder(orderEntity);
        } else {
            viewModel.loadOrder(userId);
        }

        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage rxBusBaseMessage = (RxBusBaseMessage) o;

                switch (rxBusBaseMessage.getCode()) {
                    case 1://删除订单
                        // Events can arrive before any order is known, so delete and pay are
                        // skipped while orderEntity is null.
                        if (orderEntity != null) {
                            viewModel.deleteOrder(orderEntity.getId());
                        }
                        break;
                    case 2:
                        if (orderEntity == null) {
                            break;
                        }

                        // Status 0 opens the pay page for a result with flag "1", which makes
                        // PayOrderActivity pay this existing order id instead of creating one. Any
                        // other status saves both watermark-free images.
                        if (orderEntity.getStatus() == 0) {
                            RouterManager.getInstance()
                                    .build2("/idphoto/PagerIdphotoPayOrder")//这里如果未支付，到支付页，已支付，就不走这个方法
                                    .withString("userOrderId", orderEntity.getUserorderid())
                                    .withString("price", orderEntity.getMoney())
                                    .withString("jianmian", orderEntity.getJianmianjine())
                                    .withString("wushuiyin", orderEntity.getImgname_wushuiyin())
                                    .withString("view.Title", "支付订单")
                                    .withString("flag", "1")
                                    .navigation(OrderDetailActivity.this, 1);
                        } else {
                            requestWatermarkRemoval(orderEntity.getImgurl_wushuiyin());
                            requestWatermarkRemoval(orderEntity.getImgurls_wushuiyin());
                        }

                        break;
                    case 3://获取到订单
                        showOrder((OrderEntity) rxBusBaseMessage.getObject());
                        // The field is updated so that later delete and pay events act on the
                        // loaded order.
                        orderEntity = (OrderEntity) rxBusBaseMessage.getObject();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showOrder(OrderEntity orderEntity) {
        binding.setEntity(orderEntity);

        //拼照的图片
        if (orderEntity.getImgurls() != null && !orderEntity.getImgurls().isEmpty()) {
            Glide.with(context).load(orderEntity.getImgurls()).into(binding.ivIconPrint);
        } else {
            binding.ivIconPrint.setVisibility(View.GONE);
        }
        //证件照的图片
        Glide.with(context).load(orderEntity.getImgurl()).into(binding.ivIcon);
    }

    private void requestWatermarkRemoval(String imgurl) {
        // Null or empty URLs are skipped, so an order holding only one of the two images saves
        // just that one.
        if (imgurl != null && !imgurl.isEmpty()) {
            viewModel.saveImageAsync(imgurl);
        }
    }

}
