package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.CheZhuXinXiActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.ShangChuanZhengJianActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangItemActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangJiaoFeiActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.ZhiFuOrderActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.ZhiFuShiBaiActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiDuRouteLineActivity;
import cn.garnetro.rongxie.rx99dai.activity.gongju.loanutil.BaiduSerchPoiActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarSuppleInforActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarValuationActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.CarValueDetailsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.MaintenaceDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.car.MaintenanceRecordsActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.container.UtilsContainerActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.CarModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.car.CarChoiceActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.car.CarModelActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;

import com.baidu.location.StandInPlace;
import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import standin.server.Reply;
import standin.server.User;

/** The car tools as the main screen opens them by their tool codes: add a car, query its violations, the licence score. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RxApplication.class)
public class CarToolsTest {
    private MineSession session;
    private MainActivity main;
    private User user;

    @Before
    public void start() throws Exception {
        MainScreen.freshSettings();
        session = new MineSession();
        // The app's start asks for the location; a person has allowed it.
        shadowOf(session.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Signed in as the login screen keeps the server's answer (the phone masked, the full one apart).
        user = session.login("13900001111");
        main = MainScreen.open();
    }

    @After
    public void stop() {
        session.close();
    }

    /** Opens the tool of this code as a home grid cell does; returns the screen it started. */
    private <T extends Activity> T jump(String code, String name, Class<T> screen) {
        MainScreen.tool(main, code, name);
        return MainScreen.next(screen);
    }

    /** Waits as MineSession does; when it times out, says what was seen instead. */
    private static void waitFor(BooleanSupplier condition, Supplier<Object> seen) {
        try {
            MineSession.waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; saw " + seen.get());
        }
    }

    /** A moment passes, as between two taps of a person (the app's buttons take one click a second). */
    private static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Fills the plate form of the add-car and violation-query screens once the city's query settings arrived. */
    private static void fillCar(Activity form, String plate) {
        // the rows are shown by default, so the wait is for the settings themselves, which the screen's check reads
        WeiZhangViewModel query = new ViewModelProvider((FragmentActivity) form).get(WeiZhangViewModel.class);
        MineSession.waitFor(() -> !text(form, R.id.tv_sh).isEmpty() && query.getWeiZhangDataByWc() != null
                && form.findViewById(R.id.linear_cjnum).getVisibility() == View.VISIBLE);
        // and the screen's other answers are in (the province comes with them), as a person fills the form once it has loaded
        MainScreen.afterWork();
        ((EditText) form.findViewById(R.id.tv_cpnum)).setText(plate);
        ((EditText) form.findViewById(R.id.tv_cjnum)).setText("LSV123");
        ((EditText) form.findViewById(R.id.tv_fdjnum)).setText("E65432");
    }

    /** 车产 (1111) with no car opens the add-car form (an empty plate refused); once the car is kept, 车产 opens the car hub. */
    @Test
    public void addCarKeepsTheCarAndAnEmptyPlateIsRefused() {
        AddCarActivity add = jump("1111", "车产", AddCarActivity.class);
        fillCar(add, "");
        MainScreen.touch(add.findViewById(R.id.button_login));
        MineSession.waitFor(() -> "车牌号码不能空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(user.store.records("car").isEmpty());

        ((EditText) add.findViewById(R.id.tv_cpnum)).setText("A12345");
        later();
        MainScreen.touch(add.findViewById(R.id.button_login));
        Intent more = MainScreen.next();
        assertEquals(CarSuppleInforActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(1, user.store.records("car").size());
        JsonObject car = user.store.records("car").get(0);
        assertEquals("LSV123", car.get("frameNo").getAsString());

        // the home reads the cars again once one is added; 车产 then opens the car hub, as the home's car cell does
        MineSession.waitFor(() -> CarModel.getInstance().getCarDataList() != null
                && CarModel.getInstance().getCarDataList().stream().anyMatch(kept -> "LSV123".equals(kept.getFrameNo())));
        MainScreen.tool(main, "1111", "车产");
        Intent hub = MainScreen.next();
        assertEquals(UtilsContainerActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("10009", hub.getStringExtra("jump_code"));
    }

    /** 行驶证识别 of the add-car form: its camera, left for the album or another app and come back to, still takes the photo. */
    @Test
    public void theLicenceCameraTakesThePhotoAfterThePersonCameBack() {
        AddCarActivity add = jump("1111", "车产", AddCarActivity.class);
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        MainScreen.touch(add.findViewById(R.id.linearShibie));
        ActivityController<CertificatesPhotoActivity> camera = MainScreen.started(CertificatesPhotoActivity.class);
        camera.pause().stop().restart().start().resume();
        MainScreen.touch(camera.get().findViewById(R.id.btn_take_photo));
        // the photo is taken: the camera page closes and hands it to the form
        MineSession.waitFor(() -> camera.get().isFinishing());
    }

    @Test
    public void violationInquiryListsTheCarsFinesAndPoints() {
        ViolationInquiryActivity query = jump("1001", "违章处理", ViolationInquiryActivity.class);
        fillCar(query, "B54321");
        query.findViewById(R.id.button_login).performClick();
        Intent listed = MainScreen.next();
        assertEquals(WeiZhangItemActivity.class.getName(), listed.getComponent().getClassName());
        WeiZhangItemActivity list = Robolectric.buildActivity(WeiZhangItemActivity.class, listed).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_wei_zhang);
        // the answer may be bound off the main thread: the count is read once it shows
        MineSession.waitFor(() -> rows.getAdapter() != null && !text(list, R.id.tv_wei_zhang_count).isEmpty());
        int count = Integer.parseInt(text(list, R.id.tv_wei_zhang_count));
        assertTrue(count > 0);
        assertEquals(count, rows.getAdapter().getItemCount());
        int points = 0, fine = 0;
        for (JsonObject v : user.store.records("violation")) {
            points += v.get("score").getAsInt();
            fine += v.get("money").getAsInt();
        }
        assertEquals(String.valueOf(points), text(list, R.id.tv_wei_zhang_score));
        assertEquals("￥" + fine, text(list, R.id.tv_wei_zhang_money));
        // each total reads over its caption, and a row's figures after theirs
        int[] totals = {R.id.tv_wei_zhang_count, R.id.tv_wei_zhang_score, R.id.tv_wei_zhang_money, R.id.tv_kdj_count};
        String[] captions = {"违章", "扣分", "罚款", "可代缴"};
        for (int i = 0; i < totals.length; i++) assertEquals(text(list, totals[i]) + "|" + captions[i] + "|", row(list.findViewById(totals[i])));
        String first = row(MineSession.listItem(rows, "代缴").findViewById(R.id.tv_kou_fen));
        assertTrue(first, first.matches("扣分 \\|\\d+\\|罚款 \\|￥\\d+\\|代缴\\|"));
    }

    /** 查询城市 of the violation query: the city picked on the city screen shows, and the plate's province follows it. */
    @Test
    public void theCityPickedForTheViolationQueryBringsItsProvince() {
        ViolationInquiryActivity query = jump("1001", "违章处理", ViolationInquiryActivity.class);
        fillCar(query, "");
        MainScreen.touch(query.findViewById(R.id.tv_city));
        Intent asked = MainScreen.next();
        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class, asked).setup().get();
        MineSession.waitFor(() -> MineSession.findText(picker.findViewById(R.id.gv_hot_city), "广州") != null);
        MainScreen.touch(MineSession.findText(picker.findViewById(R.id.gv_hot_city), "广州"));
        shadowOf(query).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> "广州|粤".equals(text(query, R.id.tv_city) + "|" + text(query, R.id.tv_sh)),
                () -> text(query, R.id.tv_city) + "|" + text(query, R.id.tv_sh));
    }

    @Test
    public void licenceScoreQueryKeepsTheLicenceWithItsFirstIssueDate() {
        LicenseScoreActivity score = jump("1003", "驾驶证查分", LicenseScoreActivity.class);
        ((EditText) score.findViewById(R.id.et_city)).setText("北京");
        score.findViewById(R.id.et_city).getOnFocusChangeListener().onFocusChange(score.findViewById(R.id.et_city), false);
        MineSession.waitFor(() -> user.store.settings.get("jsz_yzm") != null);
        ((EditText) score.findViewById(R.id.et_jsz)).setText("110101199001011234");
        ((EditText) score.findViewById(R.id.et_dangan)).setText("110100123456");
        ((EditText) score.findViewById(R.id.et_yzm)).setText("0000");
        ImageView captcha = score.findViewById(R.id.iv_yzm);
        MineSession.waitFor(() -> captcha.getDrawable() != null);
        Drawable shown = captcha.getDrawable();
        score.findViewById(R.id.btn_query).performClick();
        MineSession.waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(user.store.records("jsz").isEmpty());

        MineSession.waitFor(() -> captcha.getDrawable() != shown); // the screen shows the new captcha it was sent
        ((EditText) score.findViewById(R.id.et_yzm)).setText(user.store.settings.get("jsz_yzm"));
        later();
        Drawable second = captcha.getDrawable();
        score.findViewById(R.id.btn_query).performClick();
        // its scoring year counts from the first issue date: without it the licence is refused
        MineSession.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请输入初次领证日期"));
        assertTrue(user.store.records("jsz").isEmpty());

        MineSession.waitFor(() -> captcha.getDrawable() != second);
        ((EditText) score.findViewById(R.id.et_date)).setText("2015-05-01");
        ((EditText) score.findViewById(R.id.et_yzm)).setText(user.store.settings.get("jsz_yzm"));
        later();
        score.findViewById(R.id.btn_query).performClick();
        waitFor(score::isFinishing, ShadowToast::getTextOfLatestToast);
        assertEquals(1, user.store.records("jsz").size());
        assertEquals("110101199001011234", user.store.records("jsz").get(0).get("jiashizheng").getAsString());
    }

    @Test
    public void phoneTopUpOrdersStayUnpaidAndShowInTheRecord() {
        RechargeActivity topUp = jump("3018", "充值中心", RechargeActivity.class);
        RecyclerView amounts = topUp.findViewById(R.id.recycler);
        MineSession.waitFor(() -> text(topUp, R.id.bind_num_text).startsWith("指尖查绑定号码("));
        assertEquals(user.phone, text(topUp, R.id.phone_edit).replace(" ", ""));
        MineSession.waitFor(() -> MineSession.listItem(amounts, "50元").isEnabled());
        View chosen = MineSession.listItem(amounts, "50元");
        chosen.performClick();
        MineSession.waitFor(() -> user.store.records("huafei").size() == 1);
        // the chosen amount's white words stand on the fill its selected state draws
        assertTrue(chosen.isSelected());
        assertNotEquals(((GradientDrawable) chosen.getBackground().getCurrent()).getColor().getDefaultColor(),
                ((TextView) chosen.findViewById(R.id.tv_money)).getCurrentTextColor());
        assertEquals("待支付", user.store.records("huafei").get(0).get("status").getAsString());

        topUp.findViewById(R.id.tv_add_more).performClick();
        Intent next = MainScreen.next();
        assertEquals(RechargeRecordActivity.class.getName(), next.getComponent().getClassName());
        RechargeRecordActivity record = Robolectric.buildActivity(RechargeRecordActivity.class, next).setup().get();
        RecyclerView orders = record.findViewById(R.id.recycler_view);
        MineSession.waitFor(() -> MineSession.listItem(orders, "50元话费-" + user.phone) != null);
        // the amount and its state stand right of the order and its time, not stacked under them
        View order = MineSession.listItem(orders, "50元话费-" + user.phone);
        assertTrue(MainScreen.onScreen(order.findViewById(R.id.tv_money)).left >= MainScreen.onScreen(order.findViewById(R.id.tv_content)).right);
        assertTrue(MainScreen.onScreen(order.findViewById(R.id.tv_status)).top >= MainScreen.onScreen(order.findViewById(R.id.tv_money)).bottom);
    }

    /** The car hub (tool 10009) as its window lays it out, once this view of it shows (the user's car: its plate). */
    private View carHub(int shown) {
        UtilsContainerActivity hub = jump("10009", "车主", UtilsContainerActivity.class);
        View decor = hub.getWindow().getDecorView();
        MineSession.waitFor(() -> decor.findViewById(shown) != null && decor.findViewById(shown).isShown());
        return decor;
    }

    /** 添加车辆 on the car hub opens the add-car form for a signed-in user who is no member; the hub then shows the car. */
    @Test
    public void aCarAddedFromTheHubShowsOnIt() {
        View decor = carHub(R.id.empty_add_car);
        MainScreen.touch(decor.findViewById(R.id.empty_add_car));
        AddCarActivity add = MainScreen.next(AddCarActivity.class);
        fillCar(add, "F13579");
        MainScreen.touch(add.findViewById(R.id.button_login));
        assertEquals(CarSuppleInforActivity.class.getName(), MainScreen.next().getComponent().getClassName());
        MineSession.waitFor(() -> decor.findViewById(R.id.tv_chepai) != null && decor.findViewById(R.id.tv_chepai).isShown());
        assertTrue(((TextView) decor.findViewById(R.id.tv_chepai)).getText().toString().endsWith("F13579"));
    }

    @Test
    public void theCarHubShowsTheUsersCarAndDeletesItOnceConfirmed() {
        user.store.add("car", Reply.obj("carNo1", "京", "carNo2", "D", "carNo3", "13579", "frameNo", "LSV777", "engineNo", "E22222"));
        View hub = carHub(R.id.tv_chepai);
        assertEquals("京D13579", ((TextView) hub.findViewById(R.id.tv_chepai)).getText().toString());
        MainScreen.touch(hub.findViewById(R.id.image_close));
        MineSession.clickInDialog("确定");
        MineSession.waitFor(() -> user.store.records("car").isEmpty());
    }

    /**
     * The card's entries open their pages: violations (whose 编辑 edits the car), the server's inspection
     * and insurance pages of the car, the valuation, and the mortgage with the valuation's figures.
     */
    @Test
    public void theCarCardsEntriesOpenTheirPages() throws Exception {
        user.store.add("car", Reply.obj("carNo1", "京", "carNo2", "F", "carNo3", "11223", "frameNo", "LSV321", "engineNo", "E44444", "carType", "1",
                "shangpaishijian", "2020-05-01", "gongli", "3", "bxtime", "2099-01-01"));
        // the car valued as the valuation page asks the server
        session.post("CarGuJia.aspx", "{\"type\":\"GuJia_Html\",\"ID\":\"" + user.id + "\",\"cid\":\"10101\",\"carname\":\"朗逸 2021款 1.5L 自动舒适版\","
                + "\"shangpaidate\":\"2020-05\",\"licheng\":\"3\",\"chepai\":\"京F11223\"}");
        View hub = carHub(R.id.tv_chepai);
        MainScreen.touch(hub.findViewById(R.id.linear_lbdq));
        assertTrue(linkedPage().contains("<h3>京F11223 年检</h3><p>上牌日期：2020-05-01</p><p>下次年检："));
        later();
        MainScreen.touch(hub.findViewById(R.id.linear_bxdq));
        assertTrue(linkedPage().contains("<h3>京F11223 车险</h3><p>车险到期：2099-01-01，还有"));
        later();
        MainScreen.touch(hub.findViewById(R.id.linear_acgj));
        assertEquals(CarValueDetailsActivity.class.getName(), MainScreen.next().getComponent().getClassName());
        later();
        MainScreen.touch(hub.findViewById(R.id.linear_cdygj));
        CarDiyaDetailsActivity mortgage = MainScreen.next(CarDiyaDetailsActivity.class);
        waitFor(() -> text(mortgage, R.id.info_text).equals("2020-05/3万公里"), () -> text(mortgage, R.id.info_text));
        assertEquals(user.store.records("gujia").get(0).get("diyajia").getAsString() + "万", text(mortgage, R.id.price_text));
        later();
        MainScreen.touch(hub.findViewById(R.id.linear_wzjl));
        WeiZhangItemActivity violations = MainScreen.next(WeiZhangItemActivity.class);
        // a finger on its title bar's 编辑 opens the car's edit form holding the car; saving it changes that car
        MainScreen.touch(MineSession.findText(violations.getWindow().getDecorView(), "编辑"));
        ViolationInquiryActivity edit = MainScreen.next(ViolationInquiryActivity.class);
        WeiZhangViewModel query = new ViewModelProvider(edit).get(WeiZhangViewModel.class);
        MineSession.waitFor(() -> query.getWeiZhangDataByWc() != null);
        MainScreen.afterWork();
        assertEquals("京|F11223|LSV321|E44444", text(edit, R.id.tv_sh) + "|" + text(edit, R.id.tv_cpnum) + "|"
                + text(edit, R.id.tv_cjnum) + "|" + text(edit, R.id.tv_fdjnum));
        ((EditText) edit.findViewById(R.id.tv_fdjnum)).setText("E55555");
        MainScreen.touch(edit.findViewById(R.id.button_login));
        WeiZhangItemActivity saved = MainScreen.next(WeiZhangItemActivity.class);
        assertEquals(1, user.store.records("car").size());
        JsonObject car = user.store.records("car").get(0);
        assertEquals("京F11223|LSV321|E55555|1", car.get("carNo1").getAsString() + car.get("carNo2").getAsString() + car.get("carNo3").getAsString()
                + "|" + car.get("frameNo").getAsString() + "|" + car.get("engineNo").getAsString() + "|" + car.get("carType").getAsString());
        // the page it left closed itself; the car's page shown now leaves on its 关闭
        assertTrue(violations.isFinishing());
        MainScreen.touch(MineSession.findText(saved.getWindow().getDecorView(), "关闭"));
        assertTrue(saved.isFinishing());
    }

    /** The web page a link opened: its address is the server's, which serves it. */
    private String linkedPage() throws Exception {
        Intent web = MainScreen.next();
        assertEquals(GongjuLinkWebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("gongju.URL");
        assertTrue(url, url.startsWith(session.server.url()));
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            return page.body().string();
        }
    }

    @Test
    public void maintenanceRecordFromTheCarHubShowsWhenItemsAreNextDue() {
        user.store.add("car", Reply.obj("carNo1", "京", "carNo2", "C", "carNo3", "24680", "frameNo", "LSV999", "engineNo", "E11111"));
        MainScreen.touch(carHub(R.id.tv_chepai).findViewById(R.id.linear_byjl));
        Intent opened = MainScreen.next();
        assertEquals(MaintenaceDetailActivity.class.getName(), opened.getComponent().getClassName());
        MaintenaceDetailActivity detail = Robolectric.buildActivity(MaintenaceDetailActivity.class, opened).setup().get();
        ViewGroup items = detail.findViewById(R.id.ll_items);
        MineSession.waitFor(() -> items.getChildCount() > 0);
        assertEquals("机油", ((CheckBox) items.getChildAt(0)).getText().toString());
        ((CheckBox) items.getChildAt(0)).setChecked(true);
        ((EditText) detail.findViewById(R.id.et_time)).setText("2026-06-01");
        ((EditText) detail.findViewById(R.id.et_distance)).setText("20000");
        ((EditText) detail.findViewById(R.id.et_money)).setText("380");
        detail.findViewById(R.id.btn_save).performClick();

        Intent records = MainScreen.next();
        assertEquals(MaintenanceRecordsActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("京C24680", user.store.records("baoyang").get(0).get("chepai").getAsString());
        MaintenanceRecordsActivity due = Robolectric.buildActivity(MaintenanceRecordsActivity.class, records).setup().get();
        RecyclerView rows = due.findViewById(R.id.recycler);
        MineSession.waitFor(() -> MineSession.listItem(rows, "机油") != null);
        View oil = MineSession.listItem(rows, "机油");
        assertEquals("25000km", ((TextView) oil.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("2026-12-01", ((TextView) oil.findViewById(R.id.tv_time)).getText().toString());
    }

    /** After a maintenance record of a car of a known model is saved, the list's 添加 opens the next record under that model. */
    @Test
    public void theNextMaintenanceRecordFromTheListKeepsTheCarsModel() {
        user.store.add("car", Reply.obj("carNo1", "京", "carNo2", "C", "carNo3", "24680", "frameNo", "LSV999", "engineNo", "E11111",
                "car", "朗逸 2021款 1.5L 自动舒适版"));
        MainScreen.touch(carHub(R.id.tv_chepai).findViewById(R.id.linear_byjl));
        MaintenaceDetailActivity detail = Robolectric.buildActivity(MaintenaceDetailActivity.class, MainScreen.next()).setup().get();
        assertEquals("朗逸 2021款", text(detail, R.id.tv_car_name));
        ViewGroup items = detail.findViewById(R.id.ll_items);
        MineSession.waitFor(() -> items.getChildCount() > 0);
        ((CheckBox) items.getChildAt(0)).setChecked(true);
        ((EditText) detail.findViewById(R.id.et_time)).setText("2026-06-01");
        ((EditText) detail.findViewById(R.id.et_distance)).setText("20000");
        detail.findViewById(R.id.btn_save).performClick();

        MaintenanceRecordsActivity records = Robolectric.buildActivity(MaintenanceRecordsActivity.class, MainScreen.next()).setup().get();
        records.findViewById(R.id.btn_add).performClick();
        MaintenaceDetailActivity next = Robolectric.buildActivity(MaintenaceDetailActivity.class, MainScreen.next()).setup().get();
        assertEquals("朗逸 2021款", text(next, R.id.tv_car_name));
    }

    @Test
    public void carValuationOfAModelReadsTheValuationPageForItShowsTheValueAndKeepsItInTheHistory() throws ReflectiveOperationException {
        CarValuationActivity page = jump("1002", "车价评估", CarValuationActivity.class);
        MainScreen.touch(page.findViewById(R.id.tv_pinpai));
        Intent brandsOpened = MainScreen.next();
        CarChoiceActivity choice = Robolectric.buildActivity(CarChoiceActivity.class, brandsOpened).setup().get();
        RecyclerView brands = choice.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(brands, "大众") != null);
        MineSession.listItem(brands, "大众").findViewById(R.id.ll_item).performClick();
        ListView[] series = new ListView[1];
        MineSession.waitFor(() -> (series[0] = find(choice.getWindow().getDecorView(), ListView.class)) != null && series[0].getCount() > 1);
        series[0].performItemClick(null, 1, 0); // the first series, under the dialog's brand header
        Intent modelsOpened = MainScreen.next();
        assertEquals(CarModelActivity.class.getName(), modelsOpened.getComponent().getClassName());
        CarModelActivity models = Robolectric.buildActivity(CarModelActivity.class, modelsOpened).setup().get();
        RecyclerView modelRows = models.findViewById(R.id.recycler_view);
        waitFor(() -> MineSession.listItem(modelRows, "1.5L 自动舒适版") != null, () -> texts(modelRows, new StringBuilder()));
        MineSession.listItem(modelRows, "1.5L 自动舒适版").findViewById(R.id.tv_car_xinghao).performClick();
        waitFor(() -> text(page, R.id.tv_pinpai).equals("朗逸 2021款 1.5L 自动舒适版"), () -> text(page, R.id.tv_pinpai));

        MainScreen.touch(page.findViewById(R.id.tv_shijian));
        MainScreen.touch(MineSession.findText(page.getWindow().getDecorView(), "确定")); // this month, on the picker over the form
        MineSession.waitFor(() -> !text(page, R.id.tv_shijian).isEmpty());
        ((EditText) page.findViewById(R.id.et_gongli)).setText("0.5");
        MainScreen.touch(MineSession.findText(page.getWindow().getDecorView(), "开始估值"));

        // The value is read off the outside valuation page, which the web view loads for the chosen model, date and mileage.
        Field view = CarValuationActivity.class.getDeclaredField("webView");
        view.setAccessible(true);
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) view.get(page)).getView();
        java.util.Calendar now = java.util.Calendar.getInstance();
        String chosen = "&pid=1&cid=101&specid=10101&year=" + now.get(java.util.Calendar.YEAR) + "&month=" + String.format("%02d", now.get(java.util.Calendar.MONTH) + 1) + "&mileage=0.5";
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith(chosen));

        // The test host loads no outside page: its load is played, and the page's html handed back as the app reads it.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"<html><body></body></html>\"");
        CarValueDetailsActivity details = MainScreen.next(CarValueDetailsActivity.class);
        JsonObject valued = user.store.records("gujia").get(0);
        assertEquals("朗逸 2021款 1.5L 自动舒适版", text(details, R.id.tv_pinpai));
        MineSession.waitFor(() -> MineSession.findText(details.getWindow().getDecorView(), valued.get("SJ3_c").getAsString() + "万") != null);
        String sale = valued.get("SJ3_c_f").getAsString() + "万"; // 个人交易价, a price as the dealer's is
        assertTrue(sale, sale.matches("\\d+\\.\\d\\d万") && MineSession.findText(details.getWindow().getDecorView(), sale) != null);

        // The valuation is kept: the valuation page lists it under its history when opened again.
        RecyclerView history = jump("1002", "车价评估", CarValuationActivity.class).findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> MineSession.listItem(history, "朗逸 2021款 1.5L 自动舒适版") != null);
    }

    /** What the line holding this view reads, its captions and figures in order ("扣分 |3|罚款 |￥200|"). */
    private static String row(View view) {
        return texts((View) view.getParent(), new StringBuilder()).toString();
    }

    private static StringBuilder texts(View root, StringBuilder seen) {
        if (root instanceof TextView) seen.append(((TextView) root).getText()).append('|');
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), seen);
        return seen;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The licence list keeps the licences it showed after one more is added from its 添加驾驶证. */
    @Test
    public void theLicenceListKeepsItsLicencesAfterAnAdd() {
        user.store.add("jsz", Reply.obj("uid", user.id, "jiashizheng", "110101199001012222", "chepai", "", "dangan", "110100222222",
                "dlsDate", "2015-05-01", "city", "北京", "addtime", "2026-12-01", "tixing", "0"));
        ListLicenseActivity list = jump("1003", "驾驶证查分", ListLicenseActivity.class);
        list.findViewById(R.id.tv_add_more).performClick();
        LicenseScoreActivity score = MainScreen.next(LicenseScoreActivity.class);
        ((EditText) score.findViewById(R.id.et_city)).setText("北京");
        score.findViewById(R.id.et_city).getOnFocusChangeListener().onFocusChange(score.findViewById(R.id.et_city), false);
        MineSession.waitFor(() -> user.store.settings.get("jsz_yzm") != null && ((ImageView) score.findViewById(R.id.iv_yzm)).getDrawable() != null);
        ((EditText) score.findViewById(R.id.et_jsz)).setText("110101199001013333");
        ((EditText) score.findViewById(R.id.et_dangan)).setText("110100333333");
        ((EditText) score.findViewById(R.id.et_date)).setText("2016-06-01");
        ((EditText) score.findViewById(R.id.et_yzm)).setText(user.store.settings.get("jsz_yzm"));
        score.findViewById(R.id.btn_query).performClick();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> MineSession.listItem(rows, "110101199001013333") != null, () -> texts(rows, new StringBuilder()));
        View kept = MineSession.listItem(rows, "110101199001012222");
        // its figures beside their captions, and the picture's under it
        assertEquals("驾驶证号|110101199001012222|初次领证|2015-05-01|剩余分数|12分|驾驶证照片|", row(kept.findViewById(R.id.tv_jsznum))
                + row(kept.findViewById(R.id.tv_date)) + row(kept.findViewById(R.id.tv_kf)) + row(kept.findViewById(R.id.iv_pic)));
    }

    @Test
    public void payingAParkingFineOrdersItAndTheUnpaidAnswerOpensTheFailurePage() {
        ViolationInquiryActivity query = jump("1001", "违章处理", ViolationInquiryActivity.class);
        fillCar(query, "B54327"); // its one violation is a parking fine, with no points
        query.findViewById(R.id.button_login).performClick();
        WeiZhangItemActivity list = Robolectric.buildActivity(WeiZhangItemActivity.class, MainScreen.next()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_wei_zhang);
        MineSession.waitFor(() -> MineSession.listItem(rows, "￥200") != null);
        MineSession.listItem(rows, "￥200").findViewById(R.id.tv_dai_jiao).performClick();

        WeiZhangJiaoFeiActivity pay = Robolectric.buildActivity(WeiZhangJiaoFeiActivity.class, MainScreen.next()).setup().get();
        RecyclerView payable = pay.findViewById(R.id.rv_wei_zhang_jiao_fei);
        MineSession.waitFor(() -> MineSession.listItem(payable, "￥200") != null); // the fine tapped on the list comes picked
        // the row's figures and the bar's totals each after their caption
        assertEquals("扣分 |0|罚款 |￥200|服务费 |￥20|", row(MineSession.listItem(payable, "￥200").findViewById(R.id.tv_kou_fen)));
        assertEquals("已选 |1|共 |1|合计 |220.0|服务费 |￥20.0|", row(pay.findViewById(R.id.tv_checked_count)) + row(pay.findViewById(R.id.tv_total_money)));
        MainScreen.touch(pay.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ji_xu_ti_jiao).performClick();

        CheZhuXinXiActivity owner = Robolectric.buildActivity(CheZhuXinXiActivity.class, MainScreen.next()).setup().get();
        ((EditText) owner.findViewById(R.id.et_owner_name)).setText("张三");
        ((EditText) owner.findViewById(R.id.et_owner_mobile)).setText(user.phone);
        owner.findViewById(R.id.btn_submit).performClick();

        Intent ordered = MainScreen.next();
        assertEquals(ZhiFuOrderActivity.class.getName(), ordered.getComponent().getClassName());
        assertEquals(1, user.store.records("order").size());
        ZhiFuOrderActivity order = Robolectric.buildActivity(ZhiFuOrderActivity.class, ordered).setup().get();
        order.findViewById(R.id.ll_zhi_fu_bao_zhi_fu).performClick();
        order.findViewById(R.id.ll_zhifu).performClick();
        // 重新支付 closes the failure page onto the order, which stays open to pay again (the page hides 我的订单)
        ZhiFuShiBaiActivity failed = MainScreen.next(ZhiFuShiBaiActivity.class);
        MainScreen.touch(failed.findViewById(R.id.tv_chong_xin_zhi_fu));
        assertTrue(failed.isFinishing() && !order.isFinishing());
    }

    /** Not a member, the order page names what there is to pay: the fine and the service fee. */
    @Test
    public void theOrderPageOfAFineShowsWhatThereIsToPay() {
        ViolationInquiryActivity query = jump("1001", "违章处理", ViolationInquiryActivity.class);
        fillCar(query, "B54327"); // its one violation is a parking fine of 200
        query.findViewById(R.id.button_login).performClick();
        RecyclerView rows = MainScreen.next(WeiZhangItemActivity.class).findViewById(R.id.rv_wei_zhang);
        MineSession.waitFor(() -> MineSession.listItem(rows, "￥200") != null);
        MineSession.listItem(rows, "￥200").findViewById(R.id.tv_dai_jiao).performClick();
        WeiZhangJiaoFeiActivity pay = MainScreen.next(WeiZhangJiaoFeiActivity.class);
        MineSession.waitFor(() -> MineSession.listItem((RecyclerView) pay.findViewById(R.id.rv_wei_zhang_jiao_fei), "￥200") != null);
        MainScreen.touch(pay.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ji_xu_ti_jiao).performClick();
        CheZhuXinXiActivity owner = MainScreen.next(CheZhuXinXiActivity.class);
        ((EditText) owner.findViewById(R.id.et_owner_name)).setText("张三");
        ((EditText) owner.findViewById(R.id.et_owner_mobile)).setText(user.phone);
        owner.findViewById(R.id.btn_submit).performClick();

        ZhiFuOrderActivity order = MainScreen.next(ZhiFuOrderActivity.class);
        // the offer to become a member shows once the page knows the user is none
        MineSession.waitFor(() -> order.findViewById(R.id.ll_isvip).getVisibility() == View.VISIBLE);
        assertEquals("￥220.0", text(order, R.id.tv_zong_zhifu));
        assertEquals("￥220.0", text(order, R.id.tv_xu_zhi_fu));
    }

    /** A fine with points asks for the driving licence first: the upload page names it, its slot's 上传 opens the album, 上传资料 without it names what is missing. */
    @Test
    public void payingAFineWithPointsAsksForTheLicencePhotoFirst() {
        shadowOf(session.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViolationInquiryActivity query = jump("1001", "违章处理", ViolationInquiryActivity.class);
        fillCar(query, "B54321"); // its one violation costs a point
        query.findViewById(R.id.button_login).performClick();
        RecyclerView rows = MainScreen.next(WeiZhangItemActivity.class).findViewById(R.id.rv_wei_zhang);
        MineSession.waitFor(() -> MineSession.listItem(rows, "代缴") != null);
        MineSession.listItem(rows, "代缴").findViewById(R.id.tv_dai_jiao).performClick();
        WeiZhangJiaoFeiActivity pay = MainScreen.next(WeiZhangJiaoFeiActivity.class);
        MineSession.waitFor(() -> text(pay, R.id.tv_checked_count).equals("1"));
        MainScreen.touch(pay.findViewById(R.id.tv_submit));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ji_xu_ti_jiao).performClick();
        CheZhuXinXiActivity owner = MainScreen.next(CheZhuXinXiActivity.class);
        ((EditText) owner.findViewById(R.id.et_owner_name)).setText("张三");
        ((EditText) owner.findViewById(R.id.et_owner_mobile)).setText(user.phone);
        ((EditText) owner.findViewById(R.id.et_dir_no)).setText("110101199001011234");
        ((EditText) owner.findViewById(R.id.et_dir_file_no)).setText("110100123456");
        owner.findViewById(R.id.btn_submit).performClick();

        ShangChuanZhengJianActivity upload = MainScreen.next(ShangChuanZhengJianActivity.class);
        View page = upload.getWindow().getDecorView();
        MineSession.waitFor(() -> MineSession.findText(page, "1.驾驶证扫描件或照片") != null);
        MainScreen.touch(MineSession.findText(page, "上传"));
        assertNotNull(shadowOf(upload).getNextStartedActivityForResult());
        MainScreen.touch(upload.findViewById(R.id.bt_shang_chuan_zi_liao));
        assertEquals("请上传驾驶证扫描件或照片", ShadowToast.getTextOfLatestToast());
    }

    /** Two licences picked bind at once (the picker sends their ids together); one's details show its scoring year and unbind it. */
    @Test
    public void bindingLicencesToTheCarShowsTheirPointsLeftAndOneUnbinds() {
        String licence = "110101199001015678", other = "110101199202026789";
        user.store.add("car", Reply.obj("carNo1", "京", "carNo2", "E", "carNo3", "97531", "frameNo", "LSV555", "engineNo", "E33333"));
        for (String number : new String[]{licence, other})
            user.store.add("jsz", Reply.obj("uid", user.id, "jiashizheng", number, "chepai", "", "dangan", "110100654321",
                    "dlsDate", "2015-05-01", "city", "北京", "addtime", "2026-12-01", "tixing", "0"));
        MainScreen.touch(carHub(R.id.tv_chepai).findViewById(R.id.linear_bdjsz));
        MainScreen.next(BindLicenseActivity.class).findViewById(R.id.bind_button).performClick();
        AddBindLicenseActivity pick = MainScreen.next(AddBindLicenseActivity.class);
        RecyclerView unbound = pick.findViewById(R.id.recycler_view);
        MineSession.waitFor(() -> MineSession.listItem(unbound, licence) != null && MineSession.listItem(unbound, other) != null);
        MineSession.listItem(unbound, licence).performClick();
        MineSession.listItem(unbound, other).performClick();
        pick.findViewById(R.id.bind_button).performClick();

        RecyclerView bound = MainScreen.next(BindLicenseActivity.class).findViewById(R.id.license_list);
        MineSession.waitFor(() -> MineSession.listItem(bound, licence) != null && MineSession.listItem(bound, other) != null);
        assertEquals("剩余分数|12|", row(MineSession.listItem(bound, licence).findViewById(R.id.tv_kf)));
        for (JsonObject kept : user.store.records("jsz")) assertEquals("京E97531", kept.get("chepai").getAsString());

        MineSession.listItem(bound, licence).performClick();
        LicenseDetailActivity detail = MainScreen.next(LicenseDetailActivity.class);
        assertTrue(text(detail, R.id.tv_zhoqi), text(detail, R.id.tv_zhoqi).matches("\\d{4}\\.05\\.01-\\d{4}\\.04\\.30")); // the scoring year from 2015-05-01
        assertTrue(text(detail, R.id.tv_day_num), text(detail, R.id.tv_day_num).matches("\\d+天"));
        RecyclerView plates = detail.findViewById(R.id.recycler);
        MineSession.waitFor(() -> MineSession.listItem(plates, "京E97531") != null);
        // the photo grid's add tile carries its word, and a finger on it opens the photo type picker
        MineSession.waitFor(() -> MineSession.findText(detail.getWindow().getDecorView(), "添加") != null);
        NestedScrollView scroll = detail.findViewById(R.id.nest_scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        MainScreen.touch(MineSession.findText(detail.getWindow().getDecorView(), "添加"));
        assertNotNull(find(detail.getWindow().getDecorView(), WheelView.class)); // the picker shows on its screen
        MineSession.listItem(plates, "京E97531").findViewById(R.id.tv_tie_up).performClick();
        MineSession.clickInDialog("确定");
        MineSession.waitFor(() -> user.store.records("jsz").get(0).get("chepai").getAsString().isEmpty());
    }

    @Test
    public void nearbyBanksListAroundTheLocationAndOpenTheRoute() {
        BaiduSerchPoiActivity search = jump("6001", "搜银行", BaiduSerchPoiActivity.class);
        RecyclerView places = search.findViewById(R.id.recyclerView);
        MineSession.waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 2);
        View first = null;
        for (int i = 0; first == null && i < 10; i++) {
            MineSession.listItem(places, "");
            for (int c = 0; c < places.getChildCount() && first == null; c++)
                if (places.getChildAt(c).findViewById(R.id.ll_daozheli) != null) first = places.getChildAt(c);
        }
        assertNotNull(first);
        first.findViewById(R.id.ll_daozheli).performClick();
        // The route page loads the outside map page from the set location to the place.
        BaiDuRouteLineActivity route = MainScreen.next(BaiDuRouteLineActivity.class);
        String loaded = shadowOf((android.webkit.WebView) route.findViewById(R.id.webView)).getLastLoadedUrl();
        StandInPlace here = StandInPlace.get();
        assertTrue(loaded, loaded.startsWith("https://routes.example/baiduditu.htm?s1=" + here.longitude + "&s2=" + here.latitude + "&e1="));
    }

    @Test
    public void trafficNearbyOpensTheRoutePageAtTheSetLocation() {
        BaiDuRouteLineActivity traffic = jump("7002", "路况", BaiDuRouteLineActivity.class);
        assertEquals("附近路况", text(traffic, R.id.tv_titlebar_title));
        StandInPlace here = StandInPlace.get();
        assertEquals("https://routes.example/baidujiaotong.htm?s1=" + here.longitude + "&s2=" + here.latitude,
                shadowOf((android.webkit.WebView) traffic.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** A twelfth digit typed after the bound number is formatted once: the screen keeps all the digits. */
    @Test
    public void aTwelfthDigitTypedIntoTheTopUpNumberIsKept() {
        RechargeActivity topUp = jump("3018", "充值中心", RechargeActivity.class);
        ((EditText) topUp.findViewById(R.id.phone_edit)).append("2");
        assertEquals(user.phone + "2", text(topUp, R.id.phone_edit).replace(" ", ""));
    }
}
