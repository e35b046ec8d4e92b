package com.norlaro.module.namecard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.widget.PopupWindow;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norlaro.module.namecard.databinding.ActivityMindCardBinding;
import com.norlaro.module.namecard.databinding.ActivityMyUserBusinessCardBinding;
import com.norlaro.module.namecard.mindcard.mvvm.view.MindCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.ScannerQRCodeDetailsPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.garnetro.rongxie.rx99dai.MainScreen;
import rxjava.garnetro.cn.module_erweima.view.erweima.DeCodeActivity;
import rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity;
import standin.server.Reply;
import standin.server.User;

/** Job 5's last part: the card book's scanner reads another user's card QR code from the camera and opens that card. */
@RunWith(RobolectricTestRunner.class)
public class NameCardScanTest extends NameCardTestSupport {

    /** A camera preview frame (NV21) whose picture is the QR code of the text on white. */
    private static byte[] frame(String text, Camera.Size size) throws Exception {
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xff);
        int left = (size.width - side) / 2, top = (size.height - side) / 2;
        for (int y = 0; y < side; y++)
            for (int x = 0; x < side; x++)
                if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0;
        return frame;
    }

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
        Camera camera = Camera.open();
        scanner.onPreviewFrame(frame("https://s.cardsite.example/mingpian?uid=" + owner.id, camera.getParameters().getPreviewSize()), camera);
        MainScreen.next(DeCodeActivity.class);

        ScannerQRCodeDetailsPageActivity card = MainScreen.next(ScannerQRCodeDetailsPageActivity.class);
        ActivityMyUserBusinessCardBinding page = binding(card);
        waitUntil(() -> "韩梅梅".equals(page.nameText.getText().toString()));
        assertEquals("13900000010", page.phoneText.getText().toString());
        assertEquals("the owner sees the visit", "扫描二维码", owner.store.records("namecard_visit").get(0).get("source").getAsString());
    }
}
