package cn.garnetro.rongxie.rx99dai.gaiban.tools;

import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.binding;
import static cn.garnetro.rongxie.rx99dai.gaiban.tools.ToolsFromStart.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAddHouseBinding;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityAddOtherAssetsActivityBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance.AddHouseActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.finance.AddOtherAssetsActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Assets from the home grid: a house (its total worked out from area and unit price) and another asset are kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class AssetsTest {
    @Rule
    public final ToolsFromStart start = new ToolsFromStart();

    @Test
    public void addAHouseAndAnotherAsset() throws Exception {
        AddHouseActivity house = start.open("1109", "房产", AddHouseActivity.class);
        ActivityAddHouseBinding form = binding(house);
        form.addressEdit.setText("北京市东城区");
        form.villageEdit.setText("幸福小区");
        form.areaEdit.setText("100");
        form.unitPriceEdit.setText("5.5");
        assertEquals("550.00", form.totalAmountEdit.getText().toString());
        // each filled field keeps its caption beside it
        String[] captions = {"小区名称", "所在地区", "面积(㎡)", "单价(元/㎡)", "总价(元)"};
        EditText[] fields = {form.villageEdit, form.addressEdit, form.areaEdit, form.unitPriceEdit, form.totalAmountEdit};
        for (int i = 0; i < fields.length; i++) {
            View caption = MineSession.findText((View) fields[i].getParent(), captions[i]);
            assertTrue(captions[i], caption != null && MainScreen.onScreen(caption).right <= MainScreen.onScreen(fields[i]).left);
        }
        click(form.submitButton);
        MineSession.waitFor(house::isFinishing);
        JsonObject kept = start.user.store.records("asset_house").get(0);
        assertEquals("幸福小区", kept.get("village").getAsString());
        assertEquals("550.00", kept.get("zonge").getAsString());

        AddOtherAssetsActivity other = start.open("1110", "其他资产", AddOtherAssetsActivity.class);
        ActivityAddOtherAssetsActivityBinding asset = binding(other);
        asset.nameEdit.setText("黄金");
        click(asset.submitButton);
        assertEquals("资产金额不能为空", ShadowToast.getTextOfLatestToast());
        asset.amountEdit.setText("3000");
        asset.countEdit.setText("2");
        click(asset.submitButton);
        MineSession.waitFor(other::isFinishing);
        assertEquals("黄金", start.user.store.records("asset_other").get(0).get("zichan_name").getAsString());
    }
}
