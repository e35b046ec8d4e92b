/*
 * Lets the user recolor a QR code's foreground or background from a grid of preset colors,
 * redrawing the preview after every pick. initView reads the content, type, colors and logo from
 * the launching intent, and initData draws the first preview, builds the color list and wires the
 * clicks. Two tap counters, gridPanelState and bgPanelState, decide whether the shared color grid
 * is open and which color a pick replaces. The finish button posts the latest bitmap on RxBus
 * under code 409, returns the colors and logo with result code 2, and closes the screen.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.client.result.ParsedResultType;
import com.mylhyl.zxing.scanner.encode.QREncode;

import java.util.ArrayList;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivitySettingQrcodeColorBinding;
import rxjava.garnetro.cn.module_erweima.view.adapter.erweima.QRCodeSeleteColorAdapter;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

@Route(path = "/erweima/PagerErweimaSettingColor")
public class SettingQRCodeColorActivity extends BaseActivity<ErweimaActivitySettingQrcodeColorBinding, ErweimaViewModel> implements QRCodeSeleteColorAdapter.SettingQRCodeCheckedColor {
    /**
     * Defaults are kept when the intent carries no color extras.
     */
    private int foregroundColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    private String content;
    private String type;
    private ParsedResultType resultType = ParsedResultType.TEXT;
    private QRCodeSeleteColorAdapter colorAdapter;
    private ArrayList<Integer> colorList = new ArrayList<>();
    /**
     * Counts taps on the foreground toggle: an even value means the next tap opens the grid.
     * toggleBgPanel resets it to 0.
     */
    int gridPanelState = 0;
    /**
     * Counts taps on the background toggle. Any non-zero value sends picked colors to
     * backgroundColor in onColorSelected, even after the panel is closed again; only
     * toggleGridPanel resets it to 0.
     */
    int bgPanelState = 0;
    private Bitmap logoBitmap;
    private Bitmap qrBitmap;

    /**
     * Rebuilds the whole 500 px code with margin 2 from the current fields on every call, and
     * keeps the result in qrBitmap for onSaveClick. It depends on content and resultType, so it
     * must run after initView.
     */
    private void renderQRCode(Bitmap logoBitmap) {
        QREncode.Builder builder
                = new QREncode.Builder(this.context)
                .setColor(foregroundColor)
                .setQrBackground(backgroundColor)
                .setMargin(2)
                .setParsedResultType(resultType)
                .setContents(content)
                .setSize(500);
        // A null logo leaves the builder without one, so the code is drawn plain.
        if (logoBitmap != null)
            builder.setLogoBitmap(logoBitmap);
        qrBitmap = builder.build().encodeAsBitmap();
        binding.ivQrCode.setImageBitmap(qrBitmap);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_setting_qrcode_color;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        binding.titleBar.rlTitlebar.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.tvTitlebarTitle.setText("颜色");
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvFinish.setImageDrawable(getResources().getDrawable(R.drawable.wancheng));
        // Gives the finish icon 15 dp of padding on every side.
        binding.titleBar.tvFinish.setPadding(DensityUtils.dp2px(this.context, 15.0f), DensityUtils.dp2px(this.context, 15.0f), DensityUtils.dp2px(this.context, 15.0f), DensityUtils.dp2px(this.context, 15.0f));
        binding.titleBar.tvFinish.setVisibility(View.VISIBLE);
        binding.titleBar.rlTitlebar.setBackgroundColor(Color.WHITE);

        content = getIntent().getStringExtra("qr_code_content");
        type = getIntent().getStringExtra("qr_code_type");
        backgroundColor = getIntent().getIntExtra("qr_code_bg_color", Color.WHITE);
        foregroundColor = getIntent().getIntExtra("qr_code_color", Color.BLACK);
        // May be null when the caller has no logo; renderQRCode then skips it.
        logoBitmap = getIntent().getParcelableExtra("qr_code_bg_logo");

        // The intent must carry qr_code_type, because switching on a null String throws
        // NullPointerException. Any value other than "1", "2" or "3" keeps the TEXT default.
        switch (type) {
            case "1":
                resultType = ParsedResultType.TEL;
                break;
            case "2":
                resultType = ParsedResultType.TEXT;
                break;
            case "3":
                resultType = ParsedResultType.WIFI;
                break;
        }
    }

    @Override
    public void initData() {
        // The preview is drawn before the grid exists, using the colors taken from the intent.
        renderQRCode(logoBitmap);

        // The list order gives each color the index that the adapter passes back through
        // onColorChecked.
        colorList.add(getResources().getColor(R.color.base_colorWhite));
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

        // Six columns, so the eighteen colors fill three rows.
        binding.rvColor.setLayoutManager(new GridLayoutManager(this.context, 6));
        // The adapter is created here but is only attached when a panel first shows the grid.
        colorAdapter = new QRCodeSeleteColorAdapter(this.context, R.layout.erweima_adapter_qrcode_select_color, colorList);
        colorAdapter.setColorCheckedListener(this);
        bindClickListeners();
    }

    /**
     * Marks only the item at index as selected, then replaces one color and redraws. For example,
     * after one tap on the background toggle bgPanelState is 1, so a pick becomes backgroundColor.
     * After a tap on the foreground toggle it is 0, so a pick becomes foregroundColor.
     */
    private void onColorSelected(ArrayList<ConstraintLayout> lls, int index, int color, View view) {
        //选中
        for (int i = 0; i < lls.size(); i++) {
            ConstraintLayout item = lls.get(i);
            if (i != index) {
                item.setSelected(false);
            } else {
                item.setSelected(true);
            }
        }

        if (bgPanelState == 0) {
            foregroundColor = color;
        } else {
            backgroundColor = color;
        }
        renderQRCode(logoBitmap);


    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Opens or closes the grid for background colors and resets the foreground counter. First tap:
     * bgPanelState 0 is even, so the grid opens, and the counter becomes 1. Second tap: 1 is odd,
     * so the grid hides, and the counter becomes 2.
     */
    private void toggleBgPanel(View view) {
        gridPanelState = 0;
        binding.ivZhixiangQian.setVisibility(View.GONE);

        // The adapter is only reattached when the grid was hidden. When switching over from the
        // foreground panel, the grid is already visible and simply stays open.
        int tag = binding.rvColor.getVisibility();
        if (bgPanelState % 2 == 0) {
            if (tag == View.GONE) {
                binding.rvColor.setVisibility(View.VISIBLE);
                binding.rvColor.setAdapter(colorAdapter);
            }
            binding.ivZhixiangBei.setVisibility(View.VISIBLE);

        } else {
            if (tag == View.VISIBLE) {
                binding.rvColor.setVisibility(View.GONE);
            }
            binding.ivZhixiangBei.setVisibility(View.GONE);
        }
        bgPanelState++;

    }

    /**
     * The foreground counterpart of toggleBgPanel. Resetting bgPanelState to 0 is what sends later
     * picks to foregroundColor.
     */
    private void toggleGridPanel() {
        bgPanelState = 0;
        binding.ivZhixiangBei.setVisibility(View.GONE);

        int tag = binding.rvColor.getVisibility();
        if (gridPanelState % 2 == 0) {
            if (tag == View.GONE) {
                binding.rvColor.setVisibility(View.VISIBLE);
                binding.rvColor.setAdapter(colorAdapter);
            }
            binding.ivZhixiangQian.setVisibility(View.VISIBLE);
        } else {
            if (tag == View.VISIBLE) {
                binding.rvColor.setVisibility(View.GONE);
            }
            binding.ivZhixiangQian.setVisibility(View.GONE);

        }
        gridPanelState++;

    }

    /**
     * Posts the most recently rendered bitmap, not a fresh one, so it reflects the last color
     * picked.
     */
    private void onSaveClick(View view) {
        RxBusBaseMessage message = new RxBusBaseMessage(0, qrBitmap);
        RxBus.getDefault().post(409, message);
        new IntentUtils.Builder(this.context)
                .putInt("qr_code_bg_color", backgroundColor)
                .putInt("qr_code_color", foregroundColor)
                .putParcelable("qr_code_bg_logo", logoBitmap)
                .build()
                .setResultAndFinish(2);
    }

    /**
     * Called from initData after colorAdapter exists.
     */
    protected void bindClickListeners() {
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);
        RxViewUtils.setOnClick(binding.llBgColor, this::toggleBgPanel);
        RxViewUtils.setOnClick(binding.llQgColor, this::toggleGridPanel);
        RxViewUtils.setOnClick(binding.titleBar.tvFinish, this::onSaveClick);
    }

    /**
     * The adapter calls this for each item. It binds that item's view so a tap forwards the item's
     * color and index, together with the list of all item layouts, to onColorSelected.
     */
    @Override
    public void onColorChecked(View view, int color, int index, ArrayList lls) {
        RxViewUtils.setOnClick(view, clickedView -> {
            onColorSelected(lls, index, color, clickedView);
        });
    }
}
