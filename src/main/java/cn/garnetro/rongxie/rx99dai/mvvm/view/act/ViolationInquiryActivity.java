/*
 * Screen for adding or editing a car for violation queries. The user gives a short name, plate,
 * engine and frame numbers and a car size, and submits them through WeiZhangViewModel. Choosing a
 * short name by city lookup, grid dialog or licence recognition loads that name's rules. Those
 * rules decide whether the engine and frame rows show, and validateInput requires only the visible
 * rows. Licence data can come from a gallery image, a bitmap posted on the RxBus with code 10112,
 * or the OCR SDK. Submitting and opening the camera both wait for a full-screen video ad, and a
 * feed ad fills the bottom container.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.ui.AllCapTransformationMethod;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.gongju.chaweizhang.WeiZhangItemActivity;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActViolationInquiryBinding;
import cn.garnetro.rongxie.rx99dai.entity.WeiChangeEntuty;
import cn.garnetro.rongxie.rx99dai.entity.car.LicenseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.Cheese;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CustomViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeiZhangViewModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;
import cn.garnetro.thirdlib.ad.AdCallback;
import cn.garnetro.thirdlib.ad.AdLoadManager;
import cn.garnetro.thirdlib.ad.AdManagerHelper;
import cn.garnetro.thirdlib.ad.entity.AdvertisementInfoEntity;
import cn.garnetro.thirdlib.ad.gtd.GtdUtil;
import cn.garnetro.thirdlib.ad.pangle.PangleUtil;
import cn.garnetro.thirdlib.ad.pangle.SimpleNativeExpressAdListener;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

@SuppressWarnings("unchecked")
public class ViolationInquiryActivity extends BaseBindingActivity<ActViolationInquiryBinding> {
   /**
    * Supplies getRegion(), which is passed with every rules lookup and with the submit.
    */
   UserInfoViewModel userInfoViewModel;
   /**
    * Package-visible, so the token callback in ViolationInquiryActivity$6 can call
    * setLocationEnabled on it; openCertificatesPhoto calls isReady on it.
    */
   CustomViewModel customViewModel;
   WeiZhangViewModel weiZhangViewModel;

   /**
    * Must equal the code the Matisse picker is started with, because onActivityResult uses it to
    * recognize the picked image.
    */
   private static final int REQUEST_PICK_PHOTO = 102;
   private static final int REQUEST_CAPTURE_PHOTO = 201;

   @Override
   protected int getLayoutId() {
      return R.layout.act_violation_inquiry;
   }

   @Override
   protected void initParams() {
   }

   /**
    * Sent unchanged as the first argument of every submit.
    */
   private String saveMode = "savebyweiche";
   /**
    * Attempt counter sent as a string. It starts at 1, grows by one on each "timeout" reply and
    * returns to 1 on any other reply. For example, two timeouts in a row make the next submit send
    * "3".
    */
   private int retryCount = 1;
   //add 是新增保存，update 是修改保存
   private String actionType;

   /**
    * Small car is the default size. A transformation method only changes how text is drawn, so the
    * plate, engine and frame values read with getText() keep the case the user typed.
    */
   @Override
   protected void initView() {
      binding.tvSmallcar.setSelected(true);
      binding.tvLagercar.setSelected(false);
      binding.tvCpnum.setTransformationMethod(new AllCapTransformationMethod());
      binding.tvFdjnum.setTransformationMethod(new AllCapTransformationMethod());
      binding.tvCjnum.setTransformationMethod(new AllCapTransformationMethod());
      final String serviceAgreement = getResources().getString(R.string.cwzxy);
      final SpannableString spannableString = new SpannableString(serviceAgreement);
      spannableString.setSpan(new UnderlineSpan(), 0, serviceAgreement.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      binding.tvFwtk.setText(spannableString);

      // Every plate edit runs onPlateChanged, which shows or hides the tvNewny view based on
      // length.
      RxViewUtils.textChanges(binding.tvCpnum, 0, this::onPlateChanged);
      binding.tvLiulanqi.setVisibility(View.VISIBLE);
      binding.tvLiulanqi.setImageResource(R.drawable.problem3x);
      binding.tvLiulanqi.setOnClickListener(this::openFaq);

      // These view models are dereferenced elsewhere without null checks, except in submitQuery,
      // which re-fetches WeiZhangViewModel if it is missing.
      weiZhangViewModel = ViewModelProviders.of(this).get(WeiZhangViewModel.class);
      userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

      customViewModel = ViewModelProviders.of(this).get(CustomViewModel.class);
   }

   private void onPlateChanged(String number) {
      // The trimmed length must exceed six: "AD12345" (7 characters) shows tvNewny, while "A12345"
      // (6) hides it.
      if (number.trim().length() > 6) {
         binding.tvNewny.setVisibility(View.VISIBLE);
      } else {
         binding.tvNewny.setVisibility(View.GONE);
      }
   }

   /**
    * 常见问题
    */
   private void openFaq(View v) {
      // The View parameter lets this serve as a click listener. The FAQ page opens in
      // GongjuLinkWebViewActivity with a title, a URL and an empty NEED_CITY extra.
      new IntentUtils.Builder(context)
            .setClass(GongjuLinkWebViewActivity.class)
            .putString("gongju.TITLE", "常见问题")
            .putString("gongju.URL", "https://tools.example/carwzQAQ.aspx?classId=675")
            .putString("gongju.NEED_CITY", "")
            .build()
            .startActivity(true);
   }

   /**
    * 拍照权限申请的结果
    */
   private void onCameraPermissionResult(Boolean granted) {
      // When permission is granted, the video ad's completion callback opens the licence camera
      // and returns null as its Unit result. When it is denied, only a toast is shown.
      if (granted) {
         AdManagerHelper.INSTANCE.loadFullVideoAd(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               openCertificatesPhoto();
               return null;
            }
         });
      } else {
         ToastUtils.show("权限没有打开，无法启动拍照");
      }
   }

   /**
    * All clicks go through RxViewUtils. The recognition row first requests camera and both storage
    * permissions, then reports the outcome to onCameraPermissionResult.
    */
   @SuppressLint("CheckResult")
   @Override
   protected void initListener() {
      RxViewUtils.setOnClick(binding.buttonLogin, this::submitQuery);
      RxViewUtils.setOnClick(binding.ivBack, this::onCloseClick);
      RxViewUtils.setOnClickWithPermissions(binding.linearShibie, this::onCameraPermissionResult,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE);
      RxViewUtils.setOnClick(binding.tvFwtk, this::openUserAgreement);
      RxViewUtils.setOnClick(binding.tvCity, this::openLocation);
      RxViewUtils.setOnClick(binding.ivFdjquestion, this::showEngineTip);
      RxViewUtils.setOnClick(binding.tvSmallcar, this::selectSmallCar);
      RxViewUtils.setOnClick(binding.tvLagercar, this::selectLargeCar);
      RxViewUtils.setOnClick(binding.ivCarQuestion, this::showTipDialog);
      RxViewUtils.setOnClick(binding.tvSh, this::showCityDialog);
      RxViewUtils.setOnClick(binding.ivCjhquestion, this::showCarTypeTip);
   }

   private void onCloseClick() {
      closeActivity();
   }


   private void openUserAgreement() {
      new IntentUtils.Builder(context).putString("gongju.TITLE", "用户服务协议").putString("gongju.URL", "https://tools.example/about.aspx?id=238").setClass(GongjuLinkWebViewActivity.class).build().startActivity(true);
   }

   /**
    * Request code 101 is matched in onActivityResult, which shows the picked city and, when
    * adding, resolves it to a short name.
    */
   private void openLocation() {
      new IntentUtils.Builder(this).setClass(LocationActivity.class).build().startActivityForResult(101);
   }

   /**
    * The car size exists only as the selected state of these two views. submitQuery and the result
    * screen read it as "2" when small is selected and "1" otherwise.
    */
   private void selectSmallCar() {
      binding.tvSmallcar.setSelected(true);
      binding.tvLagercar.setSelected(false);
   }

   private void selectLargeCar() {
      binding.tvSmallcar.setSelected(false);
      binding.tvLagercar.setSelected(true);
   }

   private void showCarTypeTip() {
      // All three tip images share one dialog through showImageDialog, so switching tips only
      // swaps the drawable.
      showImageDialog(R.drawable.chejia3x);
   }

   private void showEngineTip() {
      showImageDialog(R.drawable.fadongji3x);
   }

   private void showTipDialog() {
      showImageDialog(R.drawable.tishi2x);
   }


   /**
    * Created on first use and then reused. The grid is built only once, through the view listener
    * set at creation.
    */
   @Nullable
   private BottomDialog cityDialog;

   private void showCityDialog() {
      // The first call passes the fragment manager to create() and shows the dialog. Later calls
      // pass it to show(). The items list is copied from Cheese.cityShortNames once.
      if (cityDialog == null) {
         cityDialog = BottomDialog.create(getSupportFragmentManager());
         final ArrayList<String> items = new ArrayList<>();
         Collections.addAll(items, Cheese.cityShortNames);
         cityDialog.setViewListener(v -> showCityGrid(items, v));
         cityDialog.setLayoutRes(R.layout.layout_bottom_city);
         cityDialog.show();
      } else {
         cityDialog.show(getSupportFragmentManager());
      }
   }

   /**
    * Each grid cell shows one short name. Tapping it closes the dialog, loads that name's rules
    * for the user's region and applies them with showCityResult.
    */
   private void showCityGrid(final ArrayList<String> items, View bottomView) {
      final GridView gridView = bottomView.findViewById(R.id.gridView);
      final CommonAdapter<String> adapter = new CommonAdapter<String>(context, R.layout.layout_bottom_item_city, items) {
         @Override
         protected void convert(ViewHolder viewHolder, String item, int position) {
            viewHolder.setText(R.id.tc_jsCity, item);
            RxViewUtils.setOnClick(viewHolder.getView(R.id.tc_jsCity), () -> selectCity(item));
         }

         private void selectCity(final String item) {
            // cityDialog is non-null here because this grid is built only by that dialog's view
            // listener, which is set after the field is assigned.
            cityDialog.dismiss();

            weiZhangViewModel.loadViolationByName(item, userInfoViewModel.getRegion())
                  .observe(ViolationInquiryActivity.this, bywc -> showCityResult(item, bywc));
         }

         private void showCityResult(final String item, WeiChangeEntuty.WeiZhangDataBywc bean) {
            // With status "suc", an engineno or frameno of "0" hides that row and its divider, and
            // any other value shows it. tvSh takes the picked name only on success; otherwise the
            // server message is shown as a toast.
            if (bean.getStatus().equals("suc")) {
               if (!bean.getEngineno().equals("0")) {
                  binding.linearFdjnum.setVisibility(View.VISIBLE);
                  binding.viewFdjnum.setVisibility(View.VISIBLE);
               } else {
                  binding.linearFdjnum.setVisibility(View.GONE);
                  binding.viewFdjnum.setVisibility(View.GONE);
               }
               if (!bean.getFrameno().equals("0")) {
                  binding.linearCjnum.setVisibility(View.VISIBLE);
                  binding.viewCjnum.setVisibility(View.VISIBLE);
               } else {
                  binding.linearCjnum.setVisibility(View.GONE);
                  binding.viewCjnum.setVisibility(View.GONE);
               }
               binding.tvSh.setText(item);

            } else {
               ToastUtils.show(bean.getMsg());
            }
         }
      };
      gridView.setAdapter(adapter);
   }

   /**
    * Built on the first tip and kept. imageDialog and imageView are assigned together, so
    * imageView is non-null whenever imageDialog is.
    */
   @Nullable
   private AlertDialog imageDialog;
   private AppCompatImageView imageView;

   private void showImageDialog(@DrawableRes int resId) {
      if (imageDialog == null) {
         imageView = new AppCompatImageView(context);
         imageView.setImageResource(resId);
         imageDialog = new AlertDialog.Builder(context).setView(imageView).create();
         imageDialog.setCanceledOnTouchOutside(true);
         // The window is resized after show(), so the size set below applies to the dialog as it
         // is shown.
         imageDialog.show();

         // Tapping the image closes the dialog, and setCanceledOnTouchOutside closes it on taps
         // outside.
         imageView.setOnClickListener(this::dismissImageDialog);

         // Any exception while resizing, such as a null window, goes only to LogUtils.d, and the
         // dialog stays at its default size.
         try {
            //noinspection ConstantConditions
            imageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            final Display d = getWindowManager().getDefaultDisplay();
            final WindowManager.LayoutParams p = imageDialog.getWindow().getAttributes();
            // Height is 40% and width 80% of the display, truncated by the int cast: a 1080×1920
            // display gives 768 pixels high by 864 wide.
            p.height = (int) (d.getHeight() * 0.4);
            p.width = (int) (d.getWidth() * 0.8);
            imageDialog.getWindow().setAttributes(p);
         } catch (Exception ex) {
            LogUtils.d("mImageDialog.getWindow() is null");
         }
      } else {
         imageView.setImageResource(resId);
         imageDialog.show();
      }
   }

   private void dismissImageDialog(View v) {
      if (imageDialog != null) {
         imageDialog.dismiss();
      }
   }


   /**
    * Assigned only in handleLicenseResult after an OCR-SDK recognition. Until then both stay null
    * and are passed as null to the submit.
    */
   private String imageBase64;
   private String licenseJson;

   @SuppressLint("CheckResult")
   private void submitQuery() {
      // The whole submit runs inside the video ad's completion callback, so nothing is validated
      // or sent before that callback fires.
      AdManagerHelper.INSTANCE.loadFullVideoAd(this, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            if (validateInput()) {
               if (weiZhangViewModel == null)
                  weiZhangViewModel = ViewModelProviders.of(ViolationInquiryActivity.this).get(WeiZhangViewModel.class);
               // The plate field is split into its first character and the rest: "A12345" becomes
               // "A" and "12345". The short name comes from tvSh, and the rules line comes from
               // the city data that validateInput has already checked is non-null.
               weiZhangViewModel.submitWeiZhangEdit(saveMode,
                     actionType,
                     userInfoViewModel.getRegion(),
                     binding.tvSh.getText().toString(),
                     binding.tvCpnum.getText().toString().substring(0, 1),
                     binding.tvCpnum.getText().toString().substring(1),
                     binding.tvCjnum.getText().toString(),
                     binding.tvFdjnum.getText().toString(),
                     binding.tvSmallcar.isSelected() ? "2" : "1",
                     "save",
                     weiZhangViewModel.getWeiZhangDataByWc().getLine(),
                     imageBase64,
                     licenseJson,
                     String.valueOf(retryCount), true)
                     .observe(ViolationInquiryActivity.this, weiZhangLine -> {
                        // Each reply takes one branch. "timeout" shows the message and increments
                        // retryCount. "suc" resets the count, posts bus codes and opens the result
                        // screen. Any other status resets the count and shows the message.
                        hideLoading();
                        if (weiZhangLine.getStatus().equals("timeout")) {
                           ToastUtils.show(weiZhangLine.getMsg());
                           retryCount++;
                        } else if (weiZhangLine.getStatus().equals("suc")) {
                           retryCount = 1;
                           // Codes 33 and 36 are posted on bus channel 0 after every success. Code
                           // 408 is posted only when the opener passed
                           // WEI_ZHANG_ITEM_ACITVITY_FLAG equal to "1".
                           RxBus.getDefault().post(0, 33);
                           RxBus.getDefault().post(0, 36);
                           String flag = getIntent().getStringExtra("WEI_ZHANG_ITEM_ACITVITY_FLAG");
                           if (flag != null && flag.equals("1")) {
                              RxBus.getDefault().post(0, 408);
                           }
                           // The result screen receives the values as entered, the same "2"/"1"
                           // size rule and need_show_express set to true. This screen then closes.
                           new IntentUtils.Builder(context)
                                 .putString("car.che_pai", binding.tvCpnum.getText().toString())
                                 .putString("zhi_fu_cheng_gong", "1")
                                 .putString("js", binding.tvSh.getText().toString())
                                 .putString("car_type", binding.tvSmallcar.isSelected() ? "2" : "1")
                                 .putString("engine", binding.tvFdjnum.getText().toString())
                                 .putString("frameno", binding.tvCjnum.getText().toString())
                                 .putString("frameno", binding.tvCjnum.getText().toString())
                                 .putBoolean("need_show_express", true)
                                 .setClass(WeiZhangItemActivity.class)
                                 .build()
                                 .startActivity(true);
                           closeActivity();
                        } else {
                           retryCount = 1;
                           ToastUtils.show(weiZhangLine.getMsg());
                        }
                     });
            }
            return null;
         }
      });
   }

   private boolean validateInput() {
      // Checks run in order and stop at the first failure with a toast. They cover an empty plate,
      // a plate of four characters or fewer ("A123" fails, "A1234" passes), and empty frame or
      // engine numbers only while that row is visible.
      if (binding.tvCpnum.getText().toString().equals("")) {
         ToastUtils.show("车牌号码不能空");
         return false;
      }
      if (binding.tvCpnum.getText().toString().length() <= 4) {
         ToastUtils.show("请输入正确的车牌号码");
         return false;
      }
      if (binding.linearCjnum.getVisibility() == View.VISIBLE) {
         if (binding.tvCjnum.getText().toString().equals("")) {
            ToastUtils.show("车架号不能空");
            return false;
         }
      }
      if (binding.linearFdjnum.getVisibility() == View.VISIBLE) {

         if (binding.tvFdjnum.getText().toString().equals("")) {
            ToastUtils.show("发动机号不能空");
            return false;
         }
      }

      // Row visibility comes from the last rules applied, so this final check also requires that
      // rules were loaded for the current name and returned "suc".
      if (weiZhangViewModel.getWeiZhangDataByWc() == null) {
         ToastUtils.show("该城市暂不支持查询");
         return false;
      }
      if (!weiZhangViewModel.getWeiZhangDataByWc().getStatus().equals("suc")) {
         ToastUtils.show("该城市暂不支持查询");
         return false;
      }
      return true;
   }

   /**
    * Applies the rules loaded by onCitySelected. It uses the same "0"-hides-the-row rule as
    * showCityResult but leaves tvSh alone, because onCitySelected has already set it.
    */
   private void showQueryResult(WeiChangeEntuty.WeiZhangDataBywc bean) {
      if (bean.getStatus().equals("suc")) {
         if (!bean.getEngineno().equals("0")) {
            binding.linearFdjnum.setVisibility(View.VISIBLE);
            binding.viewFdjnum.setVisibility(View.VISIBLE);
         } else {
            binding.linearFdjnum.setVisibility(View.GONE);
            binding.viewFdjnum.setVisibility(View.GONE);

         }
         if (!bean.getFrameno().equals("0")) {
            binding.linearCjnum.setVisibility(View.VISIBLE);
            binding.viewCjnum.setVisibility(View.VISIBLE);
         } else {
            binding.linearCjnum.setVisibility(View.GONE);
            binding.viewCjnum.setVisibility(View.GONE);

         }
      } else {
         ToastUtils.show(bean.getMsg());
      }
   }

   @Override
   protected void initData() {
      binding.tvTitlebarTitle.setText("违章查询");
      // A non-null "jc" extra means an existing car is being edited: actionType becomes "update"
      // and the recognition row is hidden.
      if (getIntent() != null && getIntent().getStringExtra("jc") != null) {
         actionType = "update";
         binding.linearShibie.setVisibility(View.GONE);
         if (getIntent().getStringExtra("carType") != null) {
            // A carType of "1" locks the large size, and any other value locks small. Without a
            // carType, the small default stays selectable.
            if (getIntent().getStringExtra("carType").equals("1")) {
               binding.tvLagercar.setSelected(true);
               binding.tvLagercar.setTextColor(Color.parseColor("#9f9f9f"));
               binding.tvSmallcar.setSelected(false);

            } else {
               binding.tvSmallcar.setSelected(true);
               binding.tvSmallcar.setTextColor(Color.parseColor("#9f9f9f"));
               binding.tvLagercar.setSelected(false);
            }
            binding.tvSmallcar.setClickable(false);
            binding.tvSmallcar.setEnabled(false);
            binding.tvLagercar.setClickable(false);
            binding.tvLagercar.setEnabled(false);
         }
         // The short name and plate are fixed while editing, so these views are disabled and the
         // city picker path never changes them.
         binding.tvSh.setText(getIntent().getStringExtra("jc"));
         binding.tvSh.setTextColor(Color.parseColor("#9f9f9f"));
         binding.tvSh.setEnabled(false);
         binding.tvSh.setClickable(false);

         binding.tvCpnum.setText(getIntent().getStringExtra("cpNum"));
         binding.tvCpnum.setEnabled(false);
         binding.tvCpnum.setTextColor(Color.parseColor("#666666"));
         // A non-empty cjNum is prefilled. When flag is "1" its whole row becomes visible;
         // otherwise only the field view itself is made visible.
         if (getIntent().getStringExtra("cjNum") != null && !getIntent().getStringExtra("cjNum").isEmpty()) {
            binding.tvCjnum.setText(getIntent().getStringExtra("cjNum"));
            if (getIntent().getStringExtra("flag") != null && getIntent().getStringExtra("flag").equals("1")) {
               binding.linearCjnum.setVisibility(View.VISIBLE);
            } else {
               binding.tvCjnum.setVisibility(View.VISIBLE);
            }
         }

         if (getIntent().getStringExtra("fdjNum") != null && !getIntent().getStringExtra("fdjNum").isEmpty()) {
            binding.tvFdjnum.setText(getIntent().getStringExtra("fdjNum"));
            if (getIntent().getStringExtra("flag") != null && getIntent().getStringExtra("flag").equals("1")) {
               binding.linearFdjnum.setVisibility(View.VISIBLE);
            } else {
               binding.tvFdjnum.setVisibility(View.VISIBLE);
            }
         }
         // The observer runs after this setup, so showSavedResult can hide a row just shown above
         // when its rule value is "0".
         weiZhangViewModel.loadViolationByName(getIntent().getStringExtra("jc"), userInfoViewModel.getRegion()).observe(this, bywc -> showSavedResult(bywc));
      } else {
         // A new car starts from the city saved under "city" and falls back to "上海" when that is
         // empty. queryCity then resolves the city to a short name for onCitySelected, and lookup
         // errors leave tvSh unchanged.
         actionType = "add";
         binding.tvCity.setText(SpUtils.getString("city"));
         if (binding.tvCity.getText().toString().isEmpty()) {
            binding.tvCity.setText("上海");
         }

         weiZhangViewModel.queryCity(binding.tvCity.getText().toString(), new RetrofitNetListener<String>() {
            @Override
            public void success(String shortName) {
               onCitySelected(shortName);
            }

            @Override
            public void complete() {
            }

            @Override
            public void error(Throwable e) {
            }

            @Override
            public void start() {
            }
         });
      }
      // Both modes subscribe to bus messages for licence bitmaps and load the feed ad.
      subscribeBus();
      loadAdvertisement();
   }

   private void showSavedResult(WeiChangeEntuty.WeiZhangDataBywc bean) {
      // Uses the same visibility rule as showQueryResult, applied to the province locked for
      // editing.
      if (bean.getStatus().equals("suc")) {
         if (!bean.getEngineno().equals("0")) {
            binding.linearFdjnum.setVisibility(View.VISIBLE);
            binding.viewFdjnum.setVisibility(View.VISIBLE);
         } else {
            binding.linearFdjnum.setVisibility(View.GONE);
            binding.viewFdjnum.setVisibility(View.GONE);

         }
         if (!bean.getFrameno().equals("0")) {
            binding.linearCjnum.setVisibility(View.VISIBLE);
            binding.viewCjnum.setVisibility(View.VISIBLE);
         } else {
            binding.linearCjnum.setVisibility(View.GONE);
            binding.viewCjnum.setVisibility(View.GONE);

         }
      } else {
         ToastUtils.show(bean.getMsg());
      }
   }

   /**
    * 行驶证拍照
    */
   private void openCertificatesPhoto() {
      // isReady() is called on customViewModel before CertificatesPhotoActivity starts with the
      // recognition title and flag "2".
      customViewModel.isReady();
      new IntentUtils.Builder(context).setClass(CertificatesPhotoActivity.class).putString("view.Title", "行驶证识别").putString("flag", "2").build().startActivity(true);
   }

   //识别行驶证 (图库选择图片)
   private void recognizeLicensePath(String path) {
      // The picked file is loaded as a bitmap and base64-encoded after switching to the io
      // scheduler, then sent for recognition with type "xinshizheng". The spinner hides on
      // completion or on error.
      showLoading("行驶证校验中..");
      Observable.just(null)
            .observeOn(Schedulers.io())
            .flatMap(o -> Observable.just(cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils.bitmapToBase64(
                  cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils.loadBitmap(path))))
            .flatMap(this::recognizeLicenseFile)
            .subscribe(new Subscriber<ArrayList<LicenseEntity.LicenseInnerEntity>>() {
               @Override
               public void onCompleted() {
                  hideLoading();
               }

               @Override
               public void onError(Throwable e) {
                  ToastUtils.show("网络未连接,请检查网络!");
                  hideLoading();
               }

               @Override
               public void onNext(ArrayList<LicenseEntity.LicenseInnerEntity> licenseItems) {
                  // Each item is matched by its label. The plate label splits like "沪A12345" into
                  // "沪" for tvSh and "A12345" for tvCpnum, then reloads rules for that name. The
                  // type label selects a size only for the two exact texts. Unknown labels are
                  // skipped.
                  for (LicenseEntity.LicenseInnerEntity licenseInnerEntity : licenseItems) {
                     if (licenseInnerEntity.getItem().equals("车牌号码")) {
                        binding.tvCpnum.setText(licenseInnerEntity.getItemstring().substring(1));
                        binding.tvSh.setText(licenseInnerEntity.getItemstring().substring(0, 1));
                        weiZhangViewModel.loadViolationByName(binding.tvSh.getText().toString(), userInfoViewModel.getRegion())
                              .observe(ViolationInquiryActivity.this, bywc -> showCarStatus(bywc));
                     } else if (licenseInnerEntity.getItem().equals("车辆类型")) {
                        if (licenseInnerEntity.getItemstring().equals("大型轿车")) {
                           binding.tvLagercar.setSelected(true);
                           binding.tvSmallcar.setSelected(false);
                        } else if (licenseInnerEntity.getItemstring().equals("小型轿车")) {
                           binding.tvSmallcar.setSelected(true);
                           binding.tvLagercar.setSelected(false);
                        }
                     } else if (licenseInnerEntity.getItem().equals("发动机号")) {
                        binding.tvFdjnum.setText(licenseInnerEntity.getItemstring());
                     } else if (licenseInnerEntity.getItem().equals("识别代码")) {
                        binding.tvCjnum.setText(licenseInnerEntity.getItemstring());
                     }
                  }
               }

               private void showCarStatus(WeiChangeEntuty.WeiZhangDataBywc bean) {
                  // Uses the same "0"-hides-the-row rule as the other rule handlers, applied after
                  // a recognized plate changes the short name.
                  if (bean.getStatus().equals("suc")) {
                     if (!bean.getEngineno().equals("0")) {
                        binding.linearFdjnum.setVisibility(View.VISIBLE);
                        binding.viewFdjnum.setVisibility(View.VISIBLE);
                     } else {
                        binding.linearFdjnum.setVisibility(View.GONE);
                        binding.viewFdjnum.setVisibility(View.GONE);

                     }
                     if (!bean.getFrameno().equals("0")) {
                        binding.linearCjnum.setVisibility(View.VISIBLE);
                        binding.viewCjnum.setVisibility(View.VISIBLE);
                     } else {
                        binding.linearCjnum.setVisibility(View.GONE);
                        binding.viewCjnum.setVisibility(View.GONE);

                     }
                  } else {
                     ToastUtils.show(bean.getMsg());
                  }

               }
            });
   }

   /*
    * 识别通过 RxBus 传来的行驶证图片
    * */
   private void recognizeLicenseBitmap(final Bitmap bitmap) {
      // Same pipeline as recognizeLicensePath, but it starts from a bitmap delivered on the bus
      // rather than a file path.
      showLoading("行驶证校验中..");
      Observable.just(null)
            .observeOn(Schedulers.io())
            .flatMap(o -> Observable.just(FileUtils.bitmapToBase64(bitmap)))
            .flatMap(this::recognizeLicenseImage)
            .subscribe(new Subscriber<ArrayList<LicenseEntity.LicenseInnerEntity>>() {
               @Override
               public void onCompleted() {
                  hideLoading();
               }

               @Override
               public void onError(Throwable e) {
                  ToastUtils.show("网络未连接,请检查网络!");
                  hideLoading();
               }

               @Override
               public void onNext(ArrayList<LicenseEntity.LicenseInnerEntity> licenseItems) {

                  // Label handling matches recognizeLicensePath's onNext item for item, including
                  // the plate split and the two exact size texts.
                  for (LicenseEntity.LicenseInnerEntity licenseInnerEntity : licenseItems) {
                     if (licenseInnerEntity.getItem().equals("车牌号码")) {
                        binding.tvCpnum.setText(licenseInnerEntity.getItemstring().substring(1));
                        binding.tvSh.setText(licenseInnerEntity.getItemstring().substring(0, 1));
                        weiZhangViewModel.loadViolationByName(binding.tvSh.getText().toString(), userInfoViewModel.getRegion())
                              .observe(ViolationInquiryActivity.this, bywc -> showCarStatus(bywc));
                     } else if (licenseInnerEntity.getItem().equals("车辆类型")) {
                        if (licenseInnerEntity.getItemstring().equals("大型轿车")) {
                           binding.tvLagercar.setSelected(true);
                           binding.tvSmallcar.setSelected(false);
                        } else if (licenseInnerEntity.getItemstring().equals("小型轿车")) {
                           binding.tvSmallcar.setSelected(true);
                           binding.tvLagercar.setSelected(false);
                        }
                     } else if (licenseInnerEntity.getItem().equals("发动机号")) {
                        binding.tvFdjnum.setText(licenseInnerEntity.getItemstring());
                     } else if (licenseInnerEntity.getItem().equals("识别代码")) {
                        binding.tvCjnum.setText(licenseInnerEntity.getItemstring());
                     }
                  }
               }

               private void showCarStatus(WeiChangeEntuty.WeiZhangDataBywc bean) {
                  if (bean.getStatus().equals("suc")) {
                     if (!bean.getEngineno().equals("0")) {
                        binding.linearFdjnum.setVisibility(View.VISIBLE);
                        binding.viewFdjnum.setVisibility(View.VISIBLE);
                     } else {
                        binding.linearFdjnum.setVisibility(View.GONE);
                        binding.viewFdjnum.setVisibility(View.GONE);

                     }
                     if (!bean.getFrameno().equals("0")) {
                        binding.linearCjnum.setVisibility(View.VISIBLE);
                        binding.viewCjnum.setVisibility(View.VISIBLE);
                     } else {
                        binding.linearCjnum.setVisibility(View.GONE);
                        binding.viewCjnum.setVisibility(View.GONE);

                     }
                  } else {
                     ToastUtils.show(bean.getMsg());
                  }

               }
            });
   }

   /**
    * Both recognition helpers make the same view-model call with the same type string.
    */
   private Observable<ArrayList<LicenseEntity.LicenseInnerEntity>> recognizeLicenseImage(String cardImageBase64) {
      return weiZhangViewModel.recognizeLicense(cardImageBase64, "xinshizheng");
   }

   private Observable<ArrayList<LicenseEntity.LicenseInnerEntity>> recognizeLicenseFile(String cardImageBase64) {
      return weiZhangViewModel.recognizeLicense(cardImageBase64, "xinshizheng");
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request 101 is the city picker. The picked city is shown and, as at start, resolved to its
      // province short name; a car being edited keeps its locked province.
      if (requestCode == 101 && data != null && data.getExtras() != null) {
         binding.tvCity.setText(data.getExtras().getString("Location.RESULT"));
         if ("add".equals(actionType)) {
            weiZhangViewModel.queryCity(binding.tvCity.getText().toString(), new RetrofitNetListener<String>() {
               @Override
               public void success(String shortName) {
                  onCitySelected(shortName);
               }

               @Override
               public void complete() {
               }

               @Override
               public void error(Throwable e) {
               }

               @Override
               public void start() {
               }
            });
         }
      }
      // Request 102 matches the code passed to forResult(102) in the Matisse picker. Only the first
      // selected image is recognized.
      if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK && data != null) {
//图库选择的图片
         List<String> selectedImageList = Matisse.obtainPathResult(data);
         // A null or empty selection does nothing, and no spinner is shown because recognition
         // never starts.
         if (selectedImageList != null && !selectedImageList.isEmpty()) {
            recognizeLicensePath(selectedImageList.get(0));
         }
      }
   }

   /**
    * Shared by the start-up lookup, the city-picker result and ViolationInquiryActivity$7. It
    * fills tvSh, then loads rules for that name and the user's region and applies them with
    * showQueryResult.
    */
   final void onCitySelected(String shortName) {
      binding.tvSh.setText(shortName);
      weiZhangViewModel.loadViolationByName(shortName, userInfoViewModel.getRegion()).observe(this, bywc -> showQueryResult(bywc));
   }

   private void subscribeBus() {
      // Listens on bus channel 0 and hands the subscription to addSubscription. Because the error
      // handler is empty, a stream error ends listening without any notice.
      addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(this::onBusMessage, throwable -> {
      }));
   }

   private void onBusMessage(RxBusBaseMessage rxBusBaseMessage) {
      final int code = rxBusBaseMessage.getCode();
      // Only code 10112 is handled: its payload is cast to Bitmap and recognized. Other codes on
      // channel 0, such as those submitQuery posts, are ignored here.
      if (code == 10112) {
         final Bitmap bitmap = (Bitmap) rxBusBaseMessage.getObject();
         recognizeLicenseBitmap(bitmap);
      }
   }

   private void loadAdvertisement() {
      // The ad response chooses the network by company id: "1" goes to showPangleAd and "3" to
      // showGtdAd. Other ids and load errors leave the container as it was.
      AdLoadManager.getInstance().loadAd("指尖查-安卓-信息流", "1", new AdLoadManager.AdLoadResultCallback() {
         @Override
         public void onAdLoaded(AdvertisementInfoEntity adEntity) {

            if ("1".equals(adEntity.getCompanyId())) {
               showPangleAd(binding.layoutContainer, 0, adEntity);
            } else if ("3".equals(adEntity.getCompanyId())) {
               showGtdAd(binding.layoutContainer, 0, adEntity);
            }
         }

         @Override
         public void onError() {

         }
      });
   }

   private void loadPangleBanner() {
      // The loaded express ad's view is added and the container made visible before render() is
      // called.
      PangleUtil.getInstance().loadNativeExpressAdWithListener(new SimpleNativeExpressAdListener() {

         @Override
         public void onExpressAdLoaded(TTNativeExpressAd mTTAd) {
            binding.layoutContainer.addView(mTTAd.getExpressAdView());
            binding.layoutContainer.setVisibility(View.VISIBLE);
            mTTAd.render();
         }
      });
   }

   private void showGtdAd(ViewGroup layoutContainer, int i, AdvertisementInfoEntity adEntity) {
      // The width is the screen width minus 45 dp, converted back to dp. At density 3, a
      // 1080-pixel screen leaves 945 pixels, roughly 315 dp.
      int w = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45);
      int width = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(w)));
      GtdUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(width)), 0, adEntity.getAdvertOuterId(), new AdCallback() {
         @Override
         public void onTimeout() {

         }

         @Override
         public void onLoaded(@NotNull View view) {
            // A load reports "1" with an empty message, and an error reports "2" with "code :
            // message". A new view replaces any earlier ad, onClose empties the container and a
            // timeout does nothing.
            AdLoadManager.getInstance().reportAdResult(adEntity.getAdvertReturnInfoId(), "1", "");
            if (layoutContainer.getChildCount() > 0) {
               layoutContainer.removeAllViews();
            }
            layoutContainer.addView(view);
            layoutContainer.setVisibility(View.VISIBLE);
         }

         @Override
         public void onClose() {
            layoutContainer.removeAllViews();
         }

         @Override
         public void onError(int i, @NotNull String s) {
            AdLoadManager.getInstance().reportAdResult(adEntity.getAdvertReturnInfoId(), "2", i + " : " + s);
         }
      });
   }

   private void showPangleAd(final ViewGroup layoutContainer, int i, AdvertisementInfoEntity adEntity) {
      // Mirrors showGtdAd using the Pangle loader, with the same width rule, container handling
      // and result reporting.
      int w = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 45);
      int width = DensityUtils.px2dp(context, Float.valueOf(String.valueOf(w)));
      PangleUtil.getInstance().loadNativeExpressAd(Float.valueOf(String.valueOf(width)), 0f, adEntity.getAdvertOuterId(), new AdCallback() {
         @Override
         public void onLoaded(@NotNull View view) {
            AdLoadManager.getInstance().reportAdResult(adEntity.getAdvertReturnInfoId(), "1", "");
            if (layoutContainer.getChildCount() > 0) {
               layoutContainer.removeAllViews();
            }
            layoutContainer.addView(view);
            layoutContainer.setVisibility(View.VISIBLE);
         }

         @Override
         public void onError(int i, @NotNull String s) {
            AdLoadManager.getInstance().reportAdResult(adEntity.getAdvertReturnInfoId(), "2", i + " : " + s);

         }

         @Override
         public void onClose() {
            layoutContainer.removeAllViews();
         }

         @Override
         public void onTimeout() {

         }
      });
   }

   /**
    * 车辆行驶证识别
    *
    * @param imgPath 图片路径
    */
   private void recognizeVehicleLicenseByOcr(final String imgPath) {
      // The file is sent to the OCR SDK with direction detection. The spinner hides as soon as the
      // SDK answers, before the image is compressed and handleLicenseResult runs.
      showLoading("行驶证校验中..");
      OcrRequestParams ocrRequestParams = new OcrRequestParams();
//调用本地图片路径
      ocrRequestParams.setImageFile(new File(imgPath));
//启用方向判断
      ocrRequestParams.putParam("detect_direction", true);
      // Exceptions thrown while starting the request show an error toast and hide the spinner.
      // Failures reported later arrive in onError.
      try {
         OCR.getInstance(this.context).recognizeVehicleLicense(ocrRequestParams, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult licenseResult) {
               hideLoading();
               Logger.d("idCardResult = " + licenseResult);
               // Luban compresses the image on the io scheduler, the first output file is decoded
               // to a bitmap, and the result is handled on the main thread.
               Observable.just(imgPath)
                     .map(pathList -> compressImage(pathList))
                     .map(filepath -> filepath.get(0).getAbsolutePath())
                     .map(path -> {
                        Logger.d("image :path : " + path);
                        return FileUtils.decodeBitmap(path);
                     }).subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(bitmap -> handleLicenseResult(licenseResult, bitmap));
            }

            @Override
            public void onError(OCRError error) {
               hideLoading();
               ToastUtils.show("识别错误，请重新尝试");
               Logger.d("error = " + error.getMessage());
            }

            private List<File> compressImage(String path) {
               try {
                  return Luban.with(ViolationInquiryActivity.this.context).load(path).get();
               } catch (IOException e) {
                  e.printStackTrace();
               }
               return null;
            }

            private void handleLicenseResult(final OcrResponseResult licenseResult, Bitmap bitmap) {
               // A null bitmap stops with a toast before any field changes. A JSONException is
               // only printed; any other exception shows a toast.
               if (bitmap == null) {
                  ToastUtils.show("图片解析出错，请重试!");
                  return;
               }
               try {
                  // These two fields are stored before the form is filled, so a later missing key
                  // still leaves them set for the next submit.
                  imageBase64 = FileUtils.encodeBitmap(bitmap);
                  final JSONObject json = new JSONObject(licenseResult.getJsonRes()).getJSONObject("words_result");
                  licenseJson = buildLicenseJson(json);
                  final String carNum = json.getJSONObject("号牌号码").getString("words");
                  binding.tvSh.setText(carNum.substring(0, 1));
                  binding.tvCpnum.setText(carNum.substring(1, carNum.length()));
                  binding.tvFdjnum.setText(json.getJSONObject("发动机号码").getString("words"));
                  binding.tvCjnum.setText(json.getJSONObject("车辆识别代号").getString("words"));

                  // Any type other than exactly "小型轿车" selects the large size, unlike the bus and
                  // gallery paths, which change nothing for unknown types.
                  final String carType = json.getJSONObject("车辆类型").getString("words");
                  if (carType.equals("小型轿车")) {
                     binding.tvSmallcar.setSelected(true);
                     binding.tvLagercar.setSelected(false);
                  } else {
                     binding.tvSmallcar.setSelected(false);
                     binding.tvLagercar.setSelected(true);
                  }
                  // Rules are reloaded for the recognized short name, so row visibility follows
                  // the scanned licence.
                  weiZhangViewModel.loadViolationByName(binding.tvSh.getText().toString(), userInfoViewModel.getRegion())
                        .observe(ViolationInquiryActivity.this, bywc -> showCarStatus(bywc));

               } catch (JSONException e) {
                  e.printStackTrace();
               } catch (Exception e) {
                  ToastUtils.show("识别错误，请重新尝试");
               }
            }

            private void showCarStatus(WeiChangeEntuty.WeiZhangDataBywc bean) {
               // Uses the same "0"-hides-the-row rule as the other rule handlers, applied after
               // OCR recognition.
               if (bean.getStatus().equals("suc")) {
                  if (!bean.getEngineno().equals("0")) {
                     binding.linearFdjnum.setVisibility(View.VISIBLE);
                     binding.viewFdjnum.setVisibility(View.VISIBLE);
                  } else {
                     binding.linearFdjnum.setVisibility(View.GONE);
                     binding.viewFdjnum.setVisibility(View.GONE);

                  }
                  if (!bean.getFrameno().equals("0")) {
                     binding.linearCjnum.setVisibility(View.VISIBLE);
                     binding.viewCjnum.setVisibility(View.VISIBLE);
                  } else {
                     binding.linearCjnum.setVisibility(View.GONE);
                     binding.viewCjnum.setVisibility(View.GONE);

                  }
               } else {
                  ToastUtils.show(bean.getMsg());
               }

            }
         });
      } catch (Exception e) {
         LogUtils.d("e :" + e.getMessage());
         ToastUtils.show("识别错误，请重新尝试");
         hideLoading();
      }
   }

   private String buildLicenseJson(JSONObject json) {
      // Ten words_result fields are appended in a fixed order between braces. A JSONException,
      // such as a missing field, stops the appends, and the text built so far is returned without
      // its closing brace.
      final StringBuffer sb = new StringBuffer();
      try {
         sb.append("{");

         appendJsonField(sb, "所有人", json.getJSONObject("所有人").getString("words"));
         appendJsonField(sb, "发证日期", json.getJSONObject("发证日期").getString("words"));
         appendJsonField(sb, "使用性质", json.getJSONObject("使用性质").getString("words"));
         appendJsonField(sb, "发动机号码", json.getJSONObject("发动机号码").getString("words"));
         appendJsonField(sb, "号牌号码", json.getJSONObject("号牌号码").getString("words"));
         appendJsonField(sb, "住址", json.getJSONObject("住址").getString("words"));
         appendJsonField(sb, "注册日期", json.getJSONObject("注册日期").getString("words"));
         appendJsonField(sb, "车辆识别代号", json.getJSONObject("车辆识别代号").getString("words"));
         appendJsonField(sb, "车辆类型", json.getJSONObject("车辆类型").getString("words"));
         appendJsonField(sb, "品牌型号", json.getJSONObject("品牌型号").getString("words"));
         sb.append("}");
      } catch (JSONException e) {
         e.printStackTrace();
      }
      return sb.toString();
   }

   private void appendJsonField(StringBuffer sb, String field, String value) {
      // Writes the pair with backslash-escaped quotes: field "住址" with value "X" adds
      // \"住址\":\"X\". A comma follows every field except "品牌型号", which buildLicenseJson appends
      // last, so no comma comes before the closing brace.
      sb.append("\\").append("\"").append(field).append("\\").append("\"").append(":")
            .append("\\").append("\"").append(value).append("\\").append("\"");
      if (!field.equals("品牌型号")) {
         sb.append(",");
      }
   }
}
