package com.norlaro.module.namecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norlaro.module.namecard.databinding.ActivityAddCardBinding;
import com.norlaro.module.namecard.databinding.ActivityEditorCardBinding;
import com.norlaro.module.namecard.databinding.ActivityMindCardBinding;
import com.norlaro.module.namecard.databinding.ActivityMyQrcodeBinding;
import com.norlaro.module.namecard.mindcard.mvvm.view.AddBusinessCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.EditorMyCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.MindCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.MyBusinessCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.MyQRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.Reply;

/** The user fills in their own card, the card book shows it and offers to send it, and its QR code holds the link to the card. */
@RunWith(RobolectricTestRunner.class)
public class NameCardMyCardTest extends NameCardTestSupport {

    @Test
    public void fillMyCardAndSeeItsQrCode() throws Exception {
        MindCardActivity first = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3020", "名片", MindCardActivity.class);
        // with no card of the user's own, the book's button reads 上传我的名片 and opens the form for it
        waitUntil(() -> "上传我的名片".equals(((TextView) first.findViewById(R.id.tv_send_card)).getText().toString()));
        touch(first.findViewById(R.id.tv_send_card));
        AddBusinessCardActivity add = cn.garnetro.rongxie.rx99dai.MainScreen.next(AddBusinessCardActivity.class);
        assertEquals("1", add.getIntent().getStringExtra("add_my_card_or_add_card"));
        ActivityAddCardBinding form = binding(add);
        form.etRealName.setText("李雷");
        form.etPhone.setText("13900000009");
        touch(form.llAddCompany);
        ((EditText) form.llAddCompanyLayout.findViewById(R.id.et_company_name_value)).setText("远航科技");
        ((EditText) form.llAddCompanyLayout.findViewById(R.id.et_company_position_value)).setText("经理");
        touch(form.btWanCheng);
        waitUntil(add::isFinishing);
        assertEquals(MyBusinessCardActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals("李雷", user.store.records("namecard_my").get(0).get("name").getAsString());

        MindCardActivity book = Robolectric.buildActivity(MindCardActivity.class).setup().get();
        // the sort drawer takes the screen's content into its own layout
        ActivityMindCardBinding home = DataBindingUtil.findBinding(book.findViewById(R.id.ll_my_qr_code));
        waitUntil(() -> home.llMyQrCode.getVisibility() == View.VISIBLE && "李雷".equals(home.tvMyName.getText().toString()));
        touch(book.findViewById(R.id.tv_send_card)); // 发名片: the share board, with no app installed to share to
        waitUntil(() -> "请安装QQ".equals(ShadowToast.getTextOfLatestToast()));
        touch(home.llMyQrCode);
        Intent open = shadowOf(book).getNextStartedActivity();
        assertEquals("经理", open.getStringExtra("my_card_position"));

        MyQRCodeActivity qr = Robolectric.buildActivity(MyQRCodeActivity.class, open).setup().get();
        ActivityMyQrcodeBinding code = binding(qr);
        waitUntil(() -> code.ivQrCode.getDrawable() instanceof BitmapDrawable);
        assertEquals("李雷", code.tvName.getText().toString());
        Bitmap bitmap = ((BitmapDrawable) code.ivQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("https://s.cardsite.example/mingpian?uid=" + user.id, link);
    }

    /** The own card's name, edited as two words, is saved with its space. */
    @Test
    public void myCardsNameKeepsItsSpace() throws Exception {
        JsonObject mine = user.store.add("namecard_my", Reply.obj("name", "李雷", "mobile", "13900000009", "moreInfo", Reply.obj(),
                "frontUrl", "", "reverSesideUrl", ""));
        EditorMyCardActivity editor = Robolectric.buildActivity(EditorMyCardActivity.class,
                new Intent(app, EditorMyCardActivity.class).putExtra("my_card_name_id", mine.get("id").getAsString())).setup().get();
        ActivityEditorCardBinding edit = binding(editor);
        waitUntil(() -> "李雷".contentEquals(edit.etUserName.getText()));
        edit.etUserName.setText("Li Lei");
        touch(edit.titleBar.tvAddMore);
        waitUntil(editor::isFinishing);
        assertEquals("Li Lei", mine.get("name").getAsString());
    }
}
