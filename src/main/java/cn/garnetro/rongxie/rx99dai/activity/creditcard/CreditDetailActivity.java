/*
 * Shows one credit card's details from a serializable bean passed under the extra key
 * "recyclerview.Bean". initData copies the bean's fields into the views, renders the
 * HTML-formatted sections with Html.fromHtml and loads the icon with Glide. The apply button opens
 * CreditCardApplyActivity with the card's title and old link and records the click through
 * CustomModel. The title and link are stored in fields by initData and read later in onClick, so
 * initData must run before any click.
 */
package cn.garnetro.rongxie.rx99dai.activity.creditcard;

import android.annotation.SuppressLint;
import androidx.appcompat.widget.AppCompatButton;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.base.BaseActivity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CreCardEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CustomModel;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;

import com.bumptech.glide.Glide;

public class CreditDetailActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.ll_share)
    LinearLayout mLlShare;
    @Bind(R.id.iv_icon)
    ImageView mIvIcon;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_kazhong)
    TextView mTvKazhong;
    @Bind(R.id.ll_crowd)
    LinearLayout mLlCrowd;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.tv_zhuyao_youshi)
    TextView mTvZhuyaoYoushi;
    @Bind(R.id.tv_jiben_xinxi)
    TextView mTvJibenXinxi;
    @Bind(R.id.tv_feiyong_shuoming)
    TextView mTvFeiyongShuoming;
    @Bind(R.id.tv_shenqing_tiaojian)
    TextView mTvShenqingTiaojian;
    @Bind(R.id.btn_shenqing)
    AppCompatButton mBtnShenqing;
    private String title;
    private String imageUrl;
    private String discount;
    /**
     * Kept from the bean because the apply click passes it on as the page URL.
     */
    private String oldLink;
    private CreCardEntity.CreditCardBean creditCard;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditcard_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The title bar always shows this fixed text, which means "apply for a credit card",
        // whatever card is shown.
        mTvTitlebarTitle.setText("申请信用卡");
        // The launching intent must carry extras containing the bean under this key, or
        // getExtras() returns null here.
        creditCard = (CreCardEntity.CreditCardBean) getIntent().
                getExtras().getSerializable("recyclerview.Bean");
        assert creditCard != null;
        imageUrl = creditCard.getImageurl();
        title = creditCard.getTitle();
        String kazhong = creditCard.getKazhong();
        String shenqingcount = creditCard.getShenqingcount();
        discount = creditCard.getYouhui();
        String jichuxinxi = creditCard.getJichuxinxi();
        String feiyongshuoming = creditCard.getFeiyongshuoming();
        String shenqingtiaojian = creditCard.getShenqingtiaojian();
        oldLink = creditCard.getOldlink();
        id = creditCard.getId();
        // The bean's image path is appended to a fixed base URL; the placeholder shows until the
        // load finishes and fitCenter scales the image to fit.
        Glide.with(this).load("https://images.example/" + imageUrl).fitCenter().placeholder(R.drawable.card).into(mIvIcon);
        mTvTitle.setText(title);
        mTvKazhong.setText(kazhong);
        // The count gets a people suffix, so "120" is shown as "120人".
        mTvCount.setText(shenqingcount + "人");
        // Html.fromHtml turns the bean's HTML markup into styled text before display.
        mTvZhuyaoYoushi.setText(Html.fromHtml(discount));
        mTvJibenXinxi.setText(Html.fromHtml(jichuxinxi));
        mTvFeiyongShuoming.setText(Html.fromHtml(feiyongshuoming));
        mTvShenqingTiaojian.setText(Html.fromHtml(shenqingtiaojian));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_shenqing, R.id.ll_share})
    public void onClick(View view) {
        // Only the three ids wired in the ViewBinder reach this switch.
        switch (view.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;
            case R.id.btn_shenqing:
                // The extra keys must match those read in CreditCardApplyActivity.initData.
                new IntentUtils.Builder(mContext).setClass(CreditCardApplyActivity.class)
                        .putExtra("creditcard.TITLE", title).putExtra("creditcard.URL",
                        oldLink).build().start(true);
                // The click is recorded with the card title after the navigation has been started.
                CustomModel.getInstance().trackCreditCardClick(title);
                break;
            case R.id.ll_share:
                share();
        }
    }

    private void share() {

    }
}
