/*
 * Shows one order's details: its violation items in a list, the order's plate, number, time,
 * payment method and amounts, and a status badge. initData reads the order ids from the
 * "user_order_ids" intent extra and the user id from UserInfoViewModel.getRegion(), and loadData
 * passes both to WeiZhangViewModel.getOrderDetail. onNext fills the views only when the status is
 * "suc" and the item list is non-empty, and only then reveals the content container. For payable
 * states the submit button opens WeiZhangJiaoFeiActivity with the plate and order time, then
 * closes this screen.
 */
package cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.car.MyOrderItemDetailAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityMyOrderDetailBinding;
import cn.garnetro.rongxie.rx99dai.entity.car.MyOrderDetailEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.List;

import rx.Subscriber;

/**
 * 类说明：订单详情
 */
public class MyOrderDetailActivity extends BaseBindingActivity<ActivityMyOrderDetailBinding> {
    private WeiZhangViewModel weiZhangViewModel;
    private UserInfoViewModel userInfoViewModel; //UserViewModel
    private String userId; //userId
    private String userOrderIds; //当前的单号
    /**
     * Set from the response in onNext and read later by goToPayment, so the payment screen
     * receives the plate of the last loaded order.
     */
    private String carNo; //车牌号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData() {
        weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        userId = userInfoViewModel.getRegion();
        binding.titleBar.titleText.setText("订单详情");

        //接收参数
        userOrderIds = getIntent().getStringExtra("user_order_ids");
    }

    @Override
    protected void initListener() {
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // onStart shows the loading dialog, and both onCompleted and onError hide it; an error
        // also shows the empty text, and the content container stays hidden.
        weiZhangViewModel.getOrderDetail(userId, userOrderIds).subscribe(new Subscriber<MyOrderDetailEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("加载中");
            }

            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                binding.emptyText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(MyOrderDetailEntity bean) {
                String status = bean.getStatus();
                // A null or non-"suc" status shows the empty text and returns before any order
                // field is read, so the content container is never made visible in that case.
                if (status == null || !status.equals("suc")) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    return;
                }
                //违章明细
                List<MyOrderDetailEntity.ListBean> list = bean.getList();
                // An empty item list also returns here, so the order header appears only for
                // orders that have at least one violation item.
                if (list.size() > 0) {
                    binding.recyclerViolations.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    // The adapter is built from this response's items with the
                    // item_weizhang_mingxi row layout; a reload replaces it with a new one.
                    binding.recyclerViolations.setAdapter(new MyOrderItemDetailAdapter(context, R.layout.item_weizhang_mingxi, list));
                } else {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    return;
                }
                //订单实体
                MyOrderDetailEntity.OrderBean order = bean.getOrder();
                carNo = order.getCarno(); //车牌号
                String fakuan = order.getFakuan(); //罚款金额
                String orderid = order.getOrderid(); //订单号
                String serviceFee = order.getServiceFee(); //服务费
                String time = order.getTime(); //生成时间
                String paytype = order.getPaytype(); //支付方式
                String realpay = order.getRealpay(); //实际支付
                String total = order.getTotal(); //合计
                String userOrderId = order.getUserOrderId(); //订单编号
                String remark = order.getRemark(); //备注
                String state = order.getState(); //订单状态

                //加载数据
                binding.plateNumberText.setText(carNo); //车牌号
                binding.orderIdText.setText(orderid); //订单号
                binding.orderTimeText.setText(time); //下单时间
                binding.paymentMethodText.setText(paytype); //支付方式
                // A fine equal to "未知" is shown as is, while any other value gets a ￥ prefix, so
                // "200" becomes "￥200". The service fee below is always prefixed.
                if(fakuan.equals("未知")){
                    binding.fineAmountText.setText(fakuan);
                }else{
                    binding.fineAmountText.setText("￥"+fakuan);
                }
                binding.serviceFeeText.setText("￥"+serviceFee); //服务费
                // The total follows the same rule as the fine and fills the actual-payment field.
                if(total.equals("未知")){
                    binding.actualPaymentText.setText(total);
                }else{
                    binding.actualPaymentText.setText("￥"+total); //合计
                }

                //订单状态
                switch (state){
                    case "1":
                        binding.paymentStateText.setTextColor(context.getResources().getColor(R.color.a57acf9));
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_lan));
                        binding.paymentStateText.setText("可代缴");
                        break;
                    case "2":
                        binding.missingMaterialsText.setVisibility(View.VISIBLE);
                        binding.paymentStateText.setTextColor(context.getResources().getColor(R.color.a00cb7c));
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_lv));
                        binding.paymentStateText.setText("代缴中");
                        binding.tipText.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        binding.paymentStateText.setTextColor(context.getResources().getColor(R.color.a00cb7c));
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_lv));
                        binding.paymentStateText.setText("代缴中");
                        break;
                    case "4":
                        binding.paymentStateText.setTextColor(context.getResources().getColor(R.color.colorText12));
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_hui));
                        binding.paymentStateText.setText("代缴成功");
                        break;
                    case "5":
                        binding.paymentStateText.setTextColor(context.getResources().getColor(R.color.colorText12));
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_hui));
                        binding.paymentStateText.setText("退款中");
                        binding.tipText.setVisibility(View.VISIBLE);
                        break;
                    case "6":
                        binding.paymentStateText.setTextColor(context.getResources().getColor(R.color.fc3e3e));
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_hong));
                        binding.paymentStateText.setText("待支付");
                        break;
                    case "7":
                        binding.paymentStateText.setTextColor(context.getResources().getColor(R.color.colorText12));
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_hui));
                        binding.paymentStateText.setText("已取消");
                        break;
                    case "8":
                        binding.paymentStateText.setTextColor(context.getResources().getColor(R.color.colorText12));
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_hui));
                        binding.paymentStateText.setText("已退款");
                        break;
                    default:
                        binding.paymentStateText.setText("");
                        binding.paymentStateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_line_shape_chaweizhang_kong));
                        break;
                }

                //立即支付
                switch (state){
                    case "1":
                    case "2":
                    case "6":
                        RxViewUtils.setOnClick(binding.submitText, view -> goToPayment(time, view));
                        break;
                    default:
                        binding.submitText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_bg_duanxin_start_shape));
                        break;
                }
                // Reached only after a successful status and a non-empty item list, so the whole
                // detail view appears at once.
                binding.contentContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 去支付页面
     * @param view
     */
    private void goToPayment(String time,View view) {
        // Opens the payment screen with the plate number and the order's generation time as extras
        // under the keys "car.che_pai" and "WEI_ZHANG_TIME".
        new IntentUtils.Builder(context)
                .putExtra("car.che_pai",carNo) //传入车牌号
                .putExtra("WEI_ZHANG_TIME",time) //生成时间
                .setClass(WeiZhangJiaoFeiActivity.class)
                .build().start(true);
        closeActivity();
    }
}
