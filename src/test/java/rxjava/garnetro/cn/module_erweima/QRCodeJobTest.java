package rxjava.garnetro.cn.module_erweima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.library.mvvmbase.config.AppConfig;

import com.google.zxing.Result;
import com.mylhyl.zxing.scanner.decode.QRDecode;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityCreateQrcodeBinding;
import rxjava.garnetro.cn.module_erweima.view.erweima.CreateQRCodeActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.DeCodeActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.QRCodeIconItemActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.SettingQRCodeColorActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.SettingQRCodeLogoActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.result.TextActivity;
import rxjava.garnetro.cn.module_erweima.view.erweima.result.UriActivity;

/** The QR tool: make a code from text, colour it, save it (it reads back), give it a logo; scan, or decode a code from a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication.class)
public class QRCodeJobTest {
    private final standin.server.StandInServer server = new standin.server.StandInServer();

    @org.junit.Before
    public void start() throws Exception {
        server.start();
        // the modules' init, which the splash screen runs before the main screen
        cn.garnetro.library.mvvmbase.component.base.BaseModuleInit.init(RuntimeEnvironment.getApplication());
    }

    @org.junit.After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void aColouredCodeIsSavedAndReadsBack() {
        rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity tool = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3015", "二维码", rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the text tab, its text, and the button that makes the code
        touch(tool.findViewById(R.id.ll_wen_ben));
        ((TextView) tool.findViewById(R.id.et_wen_ben)).setText("名片 hello");
        touch(tool.findViewById(R.id.iv_scewm));
        CreateQRCodeActivity create = cn.garnetro.rongxie.rx99dai.MainScreen.next(CreateQRCodeActivity.class);
        assertEquals("2", create.getIntent().getStringExtra("qr_code_type"));
        ErweimaActivityCreateQrcodeBinding page = DataBindingUtil.findBinding(create.findViewById(R.id.iv_create_qr_code));
        Bitmap plain = ((BitmapDrawable) page.ivCreateQrCode.getDrawable()).getBitmap();

        // the colour page: foreground panel, the dark grey swatch, done
        touch(page.tvQrCodeColor);
        Intent colourIntent = cn.garnetro.rongxie.rx99dai.MainScreen.next();
        ActivityController<SettingQRCodeColorActivity> colourPage = Robolectric.buildActivity(SettingQRCodeColorActivity.class, colourIntent).setup();
        SettingQRCodeColorActivity colour = colourPage.get();
        touch(colour.findViewById(R.id.ll_qg_color));
        RecyclerView swatches = colour.findViewById(R.id.rv_color);
        touch(swatches.findViewHolderForAdapterPosition(2).itemView);
        touch(word(colour, "完成"));
        idle();
        colourPage.pause().stop().destroy();
        Bitmap coloured = ((BitmapDrawable) page.ivCreateQrCode.getDrawable()).getBitmap();
        assertNotSame(plain, coloured);

        File saved = new File(AppConfig.IMAGE_PATH, "我的码.jpg");
        saved.delete();
        touch(word(create, "保存"));
        page.etQcCodeName.setText("我的码");
        page.tvSave.performClick();
        // the file is written on an io thread; the toast comes once it is closed
        waitFor(() -> "保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("名片 hello", decode(BitmapFactory.decodeFile(saved.getPath())));

        // the logo page: the WeChat logo, done
        touch(page.tvAddLogo);
        ActivityController<SettingQRCodeLogoActivity> logoPage = Robolectric.buildActivity(SettingQRCodeLogoActivity.class,
                cn.garnetro.rongxie.rx99dai.MainScreen.next()).setup();
        SettingQRCodeLogoActivity logo = logoPage.get();
        RecyclerView logos = logo.findViewById(R.id.rv_qr_code_logo);
        // the logos load on an io thread: frames run until the list lays them out
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return logos.findViewHolderForAdapterPosition(2) != null;
        });
        touch(logos.findViewHolderForAdapterPosition(2).itemView);
        touch(word(logo, "完成"));
        idle();
        logoPage.pause().stop().destroy();
        assertNotSame(coloured, ((BitmapDrawable) page.ivCreateQrCode.getDrawable()).getBitmap());
    }

    @Test
    public void aSavedCodeIsSharedAsAFileOtherAppsMayRead() throws Exception {
        // the phone's storage stays where the app's paths found it (Robolectric makes one a test), and FileProvider keeps the roots it read for the JVM
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(new File(AppConfig.ROOT_PATH).getParentFile().toPath());
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity tool = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3015", "二维码", rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File saved = new File(AppConfig.IMAGE_PATH, "分享的码.jpg");
        saved.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(saved)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the saved codes, and the share icon of this one
        touch(tool.findViewById(R.id.iv_save_icon));
        QRCodeIconItemActivity list = cn.garnetro.rongxie.rx99dai.MainScreen.next(QRCodeIconItemActivity.class);
        RecyclerView codes = list.findViewById(R.id.rv_qr_code_icon);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return codes.findViewHolderForAdapterPosition(0) != null;
        });
        touch(codes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_qr_code_fen_Xiang));
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = list.getContentResolver().openInputStream(stream)) {
            assertEquals(saved.length(), in.readAllBytes().length);
        }
        saved.delete();
    }

    @Test
    public void aScannedTextCodeOpensTheTextResult() throws Exception {
        // a finger on 扫一扫 in the title bar opens the scanner; a text code before the camera goes to the decode page
        Intent next = scanned("扫码结果 42");
        assertEquals(TextActivity.class.getName(), next.getComponent().getClassName());
        TextActivity text = Robolectric.buildActivity(TextActivity.class, next).setup().get();
        assertEquals("扫码结果 42", ((TextView) text.findViewById(R.id.tv_scanner_result)).getText().toString());
    }

    @Test
    public void aScannedLinkThatNoAppOpensStaysOnItsResult() throws Exception {
        Intent next = scanned("weixin://dl/scan");
        assertEquals(UriActivity.class.getName(), next.getComponent().getClassName());
        UriActivity uri = Robolectric.buildActivity(UriActivity.class, next).setup().get();
        // no app on the phone opens this kind of link: 打开链接 leaves the result shown
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        touch(word(uri, "打开链接"));
        assertFalse(uri.isFinishing());
        assertEquals("weixin://dl/scan", ((TextView) uri.findViewById(R.id.tv_url)).getText().toString());
    }

    @Test
    public void anOpenNetworksCodeSaysItHasNoPassword() {
        rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity tool = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3015", "二维码", rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity.class);
        // the Wi-Fi tab, the network's name, no encryption (no password then), and the button that makes the code
        touch(tool.findViewById(R.id.ll_wifi));
        ((TextView) tool.findViewById(R.id.et_wifi_name)).setText("Home");
        touch(tool.findViewById(R.id.tv_no_encryption));
        touch(tool.findViewById(R.id.iv_scewm));
        Intent create = cn.garnetro.rongxie.rx99dai.MainScreen.next();
        assertEquals(CreateQRCodeActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("WIFI:T:nopass;P:;S:Home;", create.getStringExtra("qr_code_content"));
    }

    /** The tool from its cell, a finger on 扫一扫, this code before the camera: the result page that the decode page opens. */
    private static Intent scanned(String code) throws Exception {
        rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity tool = cn.garnetro.rongxie.rx99dai.MainScreen.tool("3015", "二维码", rxjava.jiujiudai.cn.module_erweima.view.erweima.QRCodeActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        touch(word(tool, "扫一扫"));
        ScannerCamera.show(cn.garnetro.rongxie.rx99dai.MainScreen.next(rxjava.jiujiudai.cn.module_erweima.view.erweima.ScannerActivity.class), code);
        DeCodeActivity decode = cn.garnetro.rongxie.rx99dai.MainScreen.next(DeCodeActivity.class);
        waitFor(() -> shadowOf(decode).peekNextStartedActivity() != null);
        return shadowOf(decode).getNextStartedActivity();
    }

    private static String decode(Bitmap bitmap) {
        AtomicReference<Result> found = new AtomicReference<>();
        QRDecode.decodeQR(bitmap, (raw, parsed, b) -> found.set(raw));
        waitFor(() -> found.get() != null);
        return found.get().getText();
    }

    /** The word shown on the screen (a title-bar button's word lies on its button). */
    private static android.view.View word(android.app.Activity screen, String text) {
        return cn.garnetro.module.module_integral.MineSession.word(screen.getWindow().getDecorView(), text);
    }

    private static void touch(android.view.View view) {
        cn.garnetro.rongxie.rx99dai.MainScreen.touch(view);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) idle();
        assertTrue(done.getAsBoolean());
    }
}
