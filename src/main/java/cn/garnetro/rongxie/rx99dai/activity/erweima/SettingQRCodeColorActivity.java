/*
 * Lets the user pick the foreground and background colours of a QR code and shows a live preview.
 * initView reads the content and type from the Intent, and initData draws a black-on-white
 * preview, fills the palette and builds the grid adapter, which reports each cell back through
 * onColorChecked. Two switches share one colour grid, and two counters remember which side was
 * opened last; that decides which colour a tapped cell changes. Confirming returns both colours
 * with result code 2 and posts the latest bitmap on RxBus under code 409.
 */
package cn.garnetro.rongxie.rx99dai.activity.erweima;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.erweima.QRCodeSeleteColorAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySettingQrcodeColorBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.google.zxing.client.result.ParsedResultType;
import com.jaeger.library.StatusBarUtil;
import com.mylhyl.zxing.scanner.encode.QREncode;

import java.util.ArrayList;

public class SettingQRCodeColorActivity extends BaseBindingActivity<ActivitySettingQrcodeColorBinding> implements QRCodeSeleteColorAdapter.SettingQRCodeCheckedColor {
    private String   mContent;
    /**
     * Stays TEXT when the type extra is anything other than "1", "2" or "3".
     */
    private ParsedResultType mEncodeType = ParsedResultType.TEXT;
    /**
     * Opaque black and opaque white in ARGB, so the first preview is black on white until a cell
     * is tapped.
     */
    private int mFgColors = 0xff000000;
    private int mBgColor = 0xffffffff;
    private Bitmap mBitmap;

    /**
     * Rebuilds the preview from the current colours, type and content, and keeps the result in
     * mBitmap so onConfirm posts whatever was last shown; it needs mContent, which initView sets.
     */
    private void refreshQRCode() {
        // 生成二维码图片
        Bitmap bitmap = new QREncode.Builder(context)
                .v(mFgColors)
                .E(mBgColor)
                .B(2)
                .C(mEncodeType)
                .x(mContent)
                .F(500)
                .a()
                .a();
        mBitmap = bitmap;
        binding.ivQrCode.setImageBitmap(mBitmap);
    }

    /**
     * Palette filled in initData; the adapter gets this same list, so its order is the cell order.
     */
    private ArrayList<Integer> colorList = new ArrayList<>();
    private QRCodeSeleteColorAdapter adapter;
    /**
     * 通过颜色选择器改变颜色
     */
    @Override
    public void onColorChecked(View view, int color, int mPosition, final ArrayList doList) {
        // The adapter reports a cell here, and the click handler captures that cell's position,
        // its colour and the list of all cell views, so a later tap knows which cell to highlight.
        RxViewUtils.setOnClick(view, v -> onColorSelected(doList,mPosition,color,v));
    }
    /**
     * Marks only the cell at mPosition as selected and clears the rest, so one highlight shows at
     * a time; every entry of doList must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    private void onColorSelected(final ArrayList doList, final int mPosition, final int color, View oo) {

        for (int i = 0; i < doList.size(); i++) {
            ConstraintLayout mImageView = (ConstraintLayout) doList.get(i);
            if (i != mPosition) {
                mImageView.setSelected(false);
            } else {
                mImageView.setSelected(true);
            }
        }

        // Both toggles zero the other side's counter, so bgPanelToggles is 0 whenever the
        // foreground panel was opened last, and then the tap sets the foreground colour. It is
        // also 0 before any panel is opened.
        if (bgPanelToggles == 0) {
            mFgColors = color;
        } else {
            mBgColor = color;
        }
        // Regenerates at once so the preview follows every tap.
        refreshQRCode();

    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        binding.titleBar.tvTitle.setText("颜色");
        binding.titleBar.titleLayout.setBackgroundColor(getResources().getColor(R.color
                .colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable
                .qc_iv_back));
        binding.titleBar.tvTitle.setTextColor(getResources().getColor(R.color
                .colorText3));

            binding.titleBar.ivRight.setImageDrawable(getResources().getDrawable(R.drawable.wancheng));
            binding.titleBar.ivRight.setVisibility(View.VISIBLE);

        binding.titleBar.titleLayout.setBackgroundColor(Color.WHITE);

        // Both extras come from the caller; a switch on a null String throws NullPointerException,
        // so qr_code_type must be present.
        mContent = getIntent().getStringExtra("qr_code_content");
        mTypeName = getIntent().getStringExtra("qr_code_type");
        switch (mTypeName) {
            case "1":
                mEncodeType = ParsedResultType.TEL;
                break;
            case "2":
                mEncodeType = ParsedResultType.TEXT;
                break;
            case "3":
                mEncodeType = ParsedResultType.WIFI;
                break;
            default:
                break;

        }
    }
    private String mTypeName;
    private void onBackClick(View v) {
        closeActivity();
    }
    /**
     * 绑定监听
     */
    @Override
    protected void initListener() {
        // Back only closes the screen without setting a result; the right-hand title button is
        // what confirms.
        RxViewUtils.setOnClick(binding.titleBar.ivBack, v -> onBackClick(v));
        RxViewUtils.setOnClick(binding.fgSwitch, v -> toggleFgPanel(v));
        RxViewUtils.setOnClick(binding.bgSwitch, () -> toggleBgPanel());
        RxViewUtils.setOnClick(binding.titleBar.ivRight, v -> onConfirm(v));


    }

    /**
     * 点击确定
     */
    private void onConfirm(final View v) {
        // The keys qr_code_bg_color and qr_code_color are the same extras
        // SettingQRCodeLogoActivity reads in its initView.
        Intent intent = new Intent();
        intent.putExtra("qr_code_bg_color", mBgColor);
        intent.putExtra("qr_code_color", mFgColors);
        setResult(2, intent);

        // 发送RxBus消息
        RxBusBaseMessage baseMessage = new RxBusBaseMessage(0, mBitmap);
        // If no colour was tapped, mBitmap is still the default black-on-white preview drawn in
        // initData.
        RxBus.getDefault().post(409, baseMessage);

        closeActivity();
    }
    /**
     * Counts taps on the foreground switch since the background switch was last used; an even
     * count means the next tap opens the foreground panel.
     */
    int fgPanelToggles = 0;
    /**
     * Opens or closes the colour grid for the foreground side, and resetting bgPanelToggles makes
     * later cell taps set the foreground. Example: a first fg tap (count 0, even) opens the grid
     * and sets the count to 1; a second fg tap (1, odd) closes it and sets 2. An fg tap then a bg
     * tap: the bg count is 0, so the grid stays visible and only the indicator moves to the
     * background.
     */
    private void toggleFgPanel(View mSwitchFgColor) {
        bgPanelToggles = 0;
        binding.bgIndicator.setVisibility(View.GONE);
        int visibility = binding.rvColors.getVisibility();
        if (fgPanelToggles % 2 == 0) {


            if (visibility == View.GONE) {
                binding.rvColors.setVisibility(View.VISIBLE);
                // The adapter is attached only when the grid is shown; it is built in initData, so
                // this relies on initData having run.
                binding.rvColors.setAdapter(adapter);
            }
            binding.fgIndicator.setVisibility(View.VISIBLE);
        } else {
            if (visibility == View.VISIBLE) {
                binding.rvColors.setVisibility(View.GONE);
            }
            binding.fgIndicator.setVisibility(View.GONE);
        }
        fgPanelToggles++;

    }
    /**
     * Mirror of fgPanelToggles for the background switch; onColorSelected reads it to choose which
     * colour to change.
     */
    int bgPanelToggles = 0;
    /**
     * Same open and close logic as toggleFgPanel for the background side; it zeroes fgPanelToggles
     * so that only one panel's indicator shows.
     */
    private void toggleBgPanel() {
        fgPanelToggles = 0;
        binding.fgIndicator.setVisibility(View.GONE);
        int visibility = binding.rvColors.getVisibility();
        if (bgPanelToggles % 2 == 0) {

            if (visibility == View.GONE) {
                binding.rvColors.setVisibility(View.VISIBLE);
                binding.rvColors.setAdapter(adapter);
            }
            binding.bgIndicator.setVisibility(View.VISIBLE);
        } else {
            if (visibility == View.VISIBLE) {
                binding.rvColors.setVisibility(View.GONE);
            }
            binding.bgIndicator.setVisibility(View.GONE);

        }
        bgPanelToggles++;

    }

    @Override
    protected void initData() {
        // Draws the first preview with the default colours before the palette exists.
        refreshQRCode();

        colorList.add(getResources().getColor(R.color.colorWhite));
        colorList.add(getResources().getColor(R.color.bec4c8));
        colorList.add(getResources().getColor(R.color.a404148));
        colorList.add(getResources().getColor(R.color.a898989));
        colorList.add(getResources().getColor(R.color.a898989));
        colorList.add(getResources().getColor(R.color.ff7d60));
        colorList.add(getResources().getColor(R.color.fcd061));
        colorList.add(getResources().getColor(R.color.e4a812));
        colorList.add(getResources().getColor(R.color.d59f9a));
        colorList.add(getResources().getColor(R.color.ff6f6f));
        colorList.add(getResources().getColor(R.color.d2404a));
        colorList.add(getResources().getColor(R.color.e94b3a));
        colorList.add(getResources().getColor(R.color.a9d264));
        colorList.add(getResources().getColor(R.color.a27af60));
        colorList.add(getResources().getColor(R.color.a0eae9b));
        colorList.add(getResources().getColor(R.color.a3499dc));
        colorList.add(getResources().getColor(R.color.a2c3e50));
        colorList.add(getResources().getColor(R.color.c1392b));
        // Six columns, so the 18 palette entries fill three rows.
        binding.rvColors.setLayoutManager(new GridLayoutManager(context,6));

        adapter = new QRCodeSeleteColorAdapter(context,R.layout.adapter_qrcode_select_color,colorList);
        // Registers this activity so the adapter can call onColorChecked for its cells.
        adapter.setCheckedColorListener(this);

    }

    @Override
    protected void loadData() {

    }

    /**
     * 绑定Layout布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_qrcode_color;
    }

    /**
     * 设置通知栏样式
     */
    @Override
    protected void initStatusBar() {
        // From Android M on, the status bar is white with dark icons; older versions get a
        // translucent bar instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color
                    .colorWhite), 1);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }
}
