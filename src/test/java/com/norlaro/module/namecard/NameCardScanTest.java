package com.norlaro.module.namecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.norlaro.module.namecard.databinding.ActivityMindCardBinding;
import com.norlaro.module.namecard.databinding.ActivityMyUserBusinessCardBinding;
import com.norlaro.module.namecard.mindcard.mvvm.view.MindCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.ScannerQRCodeDetailsPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.garnetro.rongxie.rx99dai.MainScreen;
import rxjava.garnetro.cn.module_erweima.ScannerCamera;
import rxjava.garnetro.cn.module_erweima.view.erweima.DeCodeActivity;
import rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity;
import standin.server.Reply;
import standin.server.User;

/** The card book's scanner reads another user's card QR code from the camera and opens that card. */
@RunWith(RobolectricTestRunner.class)
public class NameCardScanTest extends NameCardTestSupport {

    @Test
    public void scanningACardsQrCodeOpensTheCard() throws Exception {
        User owner = server.login("13900000010");
        owner.store.add("namecard_my", Reply.obj("name", "韩梅梅", "mobile", "13900000010", "telephone", "", "telautogram", "",
                "photo", "", "frontUrl", "", "reverSesideUrl", ""));
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MindCardActivity book = MainScreen.tool("3020", "名片", MindCardActivity.class);
        ActivityMindCardBinding home = androidx.databinding.DataBindingUtil.findBinding(book.findViewById(R.id.ll_my_qr_code));
        touch(home.ivMore);
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.ll_more_sao_sao).performClick();

        ScannerActivity scanner = MainScreen.next(ScannerActivity.class);
        ScannerCamera.show(scanner, "https://s.cardsite.example/mingpian?uid=" + owner.id);
        MainScreen.next(DeCodeActivity.class);

        ScannerQRCodeDetailsPageActivity card = MainScreen.next(ScannerQRCodeDetailsPageActivity.class);
        ActivityMyUserBusinessCardBinding page = binding(card);
        waitUntil(() -> "韩梅梅".equals(page.nameText.getText().toString()));
        assertEquals("13900000010", page.phoneText.getText().toString());
        assertEquals("the owner sees the visit", "扫描二维码", owner.store.records("namecard_visit").get(0).get("source").getAsString());
    }
}
