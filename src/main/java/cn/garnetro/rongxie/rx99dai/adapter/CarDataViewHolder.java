/*
 * Abstract banner-page holder for one car summary card. createView inflates the card and caches
 * its child views in fields, so it must run before updateUI. updateUI then fills those views from
 * a CarDataEntry and binds a click handler to each section. Insurance, driving-licence and
 * maintenance clicks build a UtilItemEntity with a numeric code and send it through
 * UtilJumpManager. Inspection, violation, close and price clicks go to abstract methods that a
 * subclass supplies.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.UtilJumpManager;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;

/**
 * Description : 车辆信息banner holder类
 */
public abstract class CarDataViewHolder implements Holder<CarDataEntry> {
    /**
     * Set in createView and later passed to UtilJumpManager by the jump methods, so those jumps
     * use the inflating context.
     */
    private Context context;
    private TextView plateNumber, violationCount, violationTimes, score, fine, njDays, bxDays,
            purchasePrice, mortgagePrice, njTitle, njStatus, bxStatus, priceAction, mortgageAction, jszCount;
    private LinearLayout violationLayout, njLayout, bxLayout, priceLayout, mortgageLayout, jszLayout, byLayout;
    private ImageView closeView;

    /**
     * Inflates layout_itme_view with no parent, so the banner attaches it. Each holder instance
     * caches exactly one card's views.
     */
    @Override
    public View createView(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.layout_itme_view, null);

        plateNumber = view.findViewById(R.id.tv_chepai);
        violationCount = view.findViewById(R.id.tv_wznum);
        violationTimes = view.findViewById(R.id.tv_wz);

        score = view.findViewById(R.id.tv_cf);
        fine = view.findViewById(R.id.tv_fk);

        njTitle = view.findViewById(R.id.tv_lbdq_title);
        njStatus = view.findViewById(R.id.tv_lb_cx);
        bxStatus = view.findViewById(R.id.tv_bx_cx);

        njDays = view.findViewById(R.id.tv_lbdq);
        bxDays = view.findViewById(R.id.tv_bxdq);

        priceAction = view.findViewById(R.id.tv_cgj_cx);
        mortgageAction = view.findViewById(R.id.tv_dy_cx);

        purchasePrice = view.findViewById(R.id.tv_acgj);
        mortgagePrice = view.findViewById(R.id.tv_cdygj);

        jszCount = view.findViewById(R.id.tv_bdjsz);

        violationLayout = view.findViewById(R.id.linear_wzjl);
        njLayout = view.findViewById(R.id.linear_lbdq);
        bxLayout = view.findViewById(R.id.linear_bxdq);

        priceLayout = view.findViewById(R.id.linear_acgj);
        mortgageLayout = view.findViewById(R.id.linear_cdygj);
        jszLayout = view.findViewById(R.id.linear_bdjsz);
        byLayout = view.findViewById(R.id.linear_byjl);

        closeView = view.findViewById(R.id.image_close);

        return view;
    }

    /**
     * Runs on every rebind and re-registers all click handlers, so the handlers always capture the
     * current position and data rather than those of an earlier bind.
     */
    @Override
    public void updateUI(Context context, int position, CarDataEntry data) {
        violationCount.setText(data.getCount());
        // The three plate parts are upper-cased separately and joined, e.g. "粤", "b", "12345"
        // gives "粤B12345". None of the parts may be null.
        plateNumber.setText(data.getCarNo1().toUpperCase() + data.getCarNo2().toUpperCase() + data.getCarNo3().toUpperCase());

        // Score, violation count and fine get a unit suffix only when the value is non-empty and
        // not "未知". For example, score "6" shows "6分", while null or "" shows "未知".
        if(data.getScore() != null && !data.getScore().isEmpty() && !data.getScore().equals("未知")){
            score.setText(data.getScore()+"分");
        } else{
            score.setText("未知");
        }
        if(data.getCount() != null && !data.getCount().isEmpty() && !data.getCount().equals("未知")){
            violationTimes.setText(data.getCount()+"次");
        } else{
            violationTimes.setText("未知");
        }
        if(data.getMoney() != null && !data.getMoney().isEmpty() && !data.getMoney().equals("未知")){
            fine.setText(data.getMoney()+"元");
        } else{
            fine.setText("未知");
        }

        violationCount.setText(data.getCount());

        // An empty valuation leaves the earlier text and action label unchanged and only greys the
        // price. getChegujia must be non-null here because equals is called on it directly.
        if(!data.getChegujia().equals("")){
            purchasePrice.setText(data.getChegujia()+ "万");
            priceAction.setText("查看详情");
            purchasePrice.setTextColor(Color.parseColor("#0072ff"));
        } else{
            purchasePrice.setTextColor(Color.parseColor("#999999"));
        }
        if(!data.getDiyajia().equals("")){
            mortgagePrice.setText(data.getDiyajia()+ "万");
            mortgageAction.setText("查看详情");
            mortgagePrice.setTextColor(Color.parseColor("#0072ff"));
        } else{
            mortgagePrice.setTextColor(Color.parseColor("#999999"));
        }

        if(data.getNJType().equals("lingbiao")){
            njTitle.setText("距下次年检");
        } else{
            njTitle.setText("距下次年检");
        }
        // A setting of "0" means no inspection date is stored, which shows "立即查询" in grey.
        // Otherwise the day count is shown in blue, with "0" days shown as "今天" and "15" shown as
        // "15天".
        if(!data.getSetNJ().equals("0")){
            njStatus.setText("查看详情");

            if(!data.getNJDays().equals("0")){
                njDays.setText(data.getNJDays()+"天");
                njDays.setTextColor(Color.parseColor("#0072ff"));
            } else{
                njDays.setText("今天");
                njDays.setTextColor(Color.parseColor("#0072ff"));
            }
        } else{
            njStatus.setText("立即查询");
            njDays.setTextColor(Color.parseColor("#999999"));
        }
        // Same rules as inspection above, applied to the insurance setting and day count.
        if(!data.getSetBX().equals("0")){
            bxStatus.setText("查看详情");

            if(!data.getBXDays().equals("0")){
                bxDays.setText(data.getBXDays()+"天");
                bxDays.setTextColor(Color.parseColor("#0072ff"));
            } else {
                bxDays.setText("今天");
                bxDays.setTextColor(Color.parseColor("#0072ff"));
            }
        } else{
            bxStatus.setText("立即查询");
            bxDays.setTextColor(Color.parseColor("#999999"));
        }

        jszCount.setText(data.getJszcount());

        //打开车险信息
        RxViewUtils.setOnClick(bxLayout, () -> jumpToInsurance(data));

        //打开年检信息
        RxViewUtils.setOnClick(njLayout, () -> openInspection(data));

        //打开违章信息
        RxViewUtils.setOnClick(violationLayout, () -> openViolationRecord(data));

        //删除
        RxViewUtils.setOnClick(closeView, () -> removeItem(position, data));

        //打开车辆估价
        RxViewUtils.setOnClick(priceLayout, () -> openPriceDetailCommercial(data));
        //打开抵押
        RxViewUtils.setOnClick(mortgageLayout, () -> openPriceDetailMortgage(data));
        //打开驾驶证
        RxViewUtils.setOnClick(jszLayout, () -> jumpBindJsz(data));
        //打开保养
        RxViewUtils.setOnClick(byLayout, () -> jumpMaintenance(data));
    }
    /**
     * Adds "&apptype=android" to the insurance URL, so that URL needs an existing query string for
     * the result to stay a well-formed query. Code "1101" selects the target page in
     * UtilJumpManager.
     */
    private void jumpToInsurance(CarDataEntry data) {
        UtilItemEntity utilItemEntity = new UtilItemEntity();
        utilItemEntity.setUrl(data.getBXUrl() + "&apptype=android");
        utilItemEntity.setName("车险到期");
        utilItemEntity.setCode("1101");
        UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
    }

    /**
     * The subclass decides what opening inspection details does; this holder only forwards the
     * data.
     */
    public abstract void openInspectionDetail(CarDataEntry data);
    private void openInspection(CarDataEntry data){
        openInspectionDetail(data);
    }

    /**
     * The subclass decides what opening violation details does; this holder only forwards the
     * data.
     */
    public abstract void openViolationDetail(CarDataEntry data);
    private void openViolationRecord(CarDataEntry data){
        openViolationDetail(data);
    }

    /**
     * Receives the position captured at the most recent updateUI, not a live lookup, so the
     * subclass must map it to its current list.
     */
    public abstract void onCloseClick(int position, CarDataEntry data);
    private void removeItem(int position, CarDataEntry data){
        onCloseClick(position, data);
    }

    /**
     * The flag is "0" when the valuation section was tapped and "1" when the mortgage section was
     * tapped.
     */
    public abstract void openPriceDetail(CarDataEntry data, String flag);
    private void openPriceDetailCommercial(CarDataEntry data){
        openPriceDetail(data, "0");
    }
    private void openPriceDetailMortgage(CarDataEntry data){
        openPriceDetail(data, "1");
    }

    /**
     * Both branches jump with code "1107" and the entry attached. Flag "1" is sent when the
     * licence count is null or empty, and "2" otherwise.
     */
    private void jumpBindJsz(CarDataEntry data) {
        if(data.getJszcount() == null || data.getJszcount().isEmpty()){
            UtilItemEntity utilItemEntity = new UtilItemEntity();
            utilItemEntity.setCode("1107");
            utilItemEntity.setName("绑定驾驶证");
            utilItemEntity.setFlag("1");
            utilItemEntity.setData(data);
            UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);

        } else {
            UtilItemEntity utilItemEntity = new UtilItemEntity();
            utilItemEntity.setCode("1107");
            utilItemEntity.setName("绑定驾驶证");
            utilItemEntity.setFlag("2");
            utilItemEntity.setData(data);
            UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
        }

    }

    /**
     * Same pattern as jumpBindJsz with code "1108". The flag depends on getBycount, a value this
     * card never displays.
     */
    private void jumpMaintenance(CarDataEntry data) {
        if(data.getBycount() == null || data.getBycount().isEmpty()){
            UtilItemEntity utilItemEntity = new UtilItemEntity();
            utilItemEntity.setCode("1108");
            utilItemEntity.setName("保养记录");
            utilItemEntity.setFlag("1");
            utilItemEntity.setData(data);
            UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);

        } else {
            UtilItemEntity utilItemEntity = new UtilItemEntity();
            utilItemEntity.setCode("1108");
            utilItemEntity.setName("保养记录");
            utilItemEntity.setFlag("2");
            utilItemEntity.setData(data);
            UtilJumpManager.INSTANCE.jump2Page(context,utilItemEntity);
        }

    }


}
