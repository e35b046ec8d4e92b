/*
 * Builds the loan screens' server requests and turns the replies into RxJava streams or LiveData
 * values. Plain requests pass a key/value array through buildParams into a typed RetrofitUtils
 * call. Encrypted requests go through encryptParams and requestEncrypted; each reply's d field is
 * decrypted, parsed with Gson, and its rows are emitted one at a time. Methods that return an
 * Observable leave subscribing to the caller, while methods that return LiveData subscribe at once
 * and fill a fresh MutableLiveData later on the main thread. The requests draw on the stored user
 * token, the channel's app name and the saved "city" preference, and the last two methods share
 * the local file iloanuser.txt.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import cn.garnetro.rongxie.rx99dai.entity.base.DefaultEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CurLoanProductEntity;
import cn.garnetro.rongxie.rx99dai.entity.extbase.CurLoanSqJiluEntity;
import cn.garnetro.rongxie.rx99dai.entity.loan.IloanUserEntity;
import cn.garnetro.rongxie.rx99dai.entity.loan.ShouyeDataV2Entity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds no fields besides the singleton, so every request reads token, city and app name afresh at
 * call time.
 */
public class LoanProductModel extends BaseModel {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    private static volatile LoanProductModel instance = null;

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static LoanProductModel getInstance() {
        if (instance == null) {
            synchronized (LoanProductModel.class) {
                if (instance == null) {
                    instance = new LoanProductModel();
                }
            }
        }
        return instance;
    }

    /**
     * Private so getInstance is the only way to obtain the model.
     */
    private LoanProductModel() {

    }

    /**
     * Appends the channel name and a fixed suffix; for a channel name "x" the result is
     * "android_daikuanzhushou_x.1.3.4", sent as the version parameter of every plain request here.
     */
    private String getAppVersionTag() {
        return "android_daikuanzhushou_"
                + ChannelModel.getInstance().getChannelName()
                + ".1.3.4";
    }

    /**
     * 加载首页数据
     */
    public Observable<ShouyeDataV2Entity> getHomeData() {

        // A missing token is sent as an empty string below, so a logged-out user still gets the
        // home data.
        String token = UserInfoModel.getInstance().getToken();
        String appName = ChannelModel.getInstance().getAppName();
        String city = SpUtils.getString("city");

        // Raw Observable type, so the typed return below relies on an unchecked conversion.
        Observable o = RetrofitUtils.getInstance().loadHomeIndex(RetrofitUtils.getInstance()
                .buildParams(new String[]{
                        "type", "getnewappindex",
                        "apptype", "android",
                        "token", token == null ? "" : token,
                        "appname", appName,
                        "city", city,
                        "version", getAppVersionTag(),
                }));

        // Nothing is sent until the caller subscribes; the network work then runs on the io
        // scheduler and results arrive on the main thread.
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 构建 已有多少人申请实时贷 的提示文字
     */
    public LiveData<SpannableStringBuilder> buildAppliedCountText(String numString) {

        // Filled synchronously with setValue, which LiveData only allows on the main thread, so
        // this method must be called from there.
        MutableLiveData<SpannableStringBuilder> span = new MutableLiveData<>();

        // The span offsets below depend on this fixed wording: two characters before the number,
        // then one character, an eight-character run, "3分钟" and two final characters. Changing the
        // text means recomputing every offset. A null numString becomes "null" here and then fails
        // at numString.length().
        String template = "已有" + numString + "人申请实时贷，最快3分钟放款";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(template);
        // Dark gray over the two leading characters, offsets 0 to 2.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(51, 51, 51)),
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Blue over the number plus the one character after it. For "1200" (length 4) this span is
        // 2 to 7.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(145, 172, 251)),
                2,
                numString.length() + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Dark gray over the eight-character middle run; for "1200" it is 7 to 15.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(51, 51, 51)),
                numString.length() + 3,
                numString.length() + 3 + 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Blue over "3分钟"; for "1200" it is 15 to 18.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(145, 172, 251)),
                numString.length() + 3 + 8,
                numString.length() + 3 + 8 + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Dark gray over the rest up to template.length(); for "1200" the template is 20
        // characters long, so this span is 18 to 20.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.rgb(51, 51, 51)),
                numString.length() + 3 + 8 + 3,
                template.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The value is present as soon as the LiveData is returned, unlike the network-backed
        // methods below.
        span.setValue(spannableStringBuilder);

        return span;
    }

    /**
     * 加载实时贷列表数据
     */
    public Observable<List<ShouyeDataV2Entity.HotproBean>> loadInstantLoanList(
            String city,
            String renqun,
            String sxje,
            String sxqx,
            String xinyongka,
            String zhifubao,
            String buymaijia,
            String zhengxinbaogao,
            String appName,
            String proLevel) {

        // Returns a cold Observable; the id is sent empty and all filter values are passed through
        // exactly as given.
        return RetrofitUtils.getInstance().loadHotProducts(RetrofitUtils.getInstance().buildParams(new String[]{
                "type", "shishidaiList",
                "id", "",
                "cityName", city,
                "renqun", renqun,
                "sxje", sxje,
                "sxqx", sxqx,
                "xinyongka", xinyongka,
                "zhifubao", zhifubao,
                "buymaijia", buymaijia,
                "zhengxinbaogao", zhengxinbaogao,
                "apptype", "android",
                "appname", appName,
                "prolevel", proLevel,
                "version", getAppVersionTag()
        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加载指定渠道下的实时贷列表。
     *
     * @param channel 渠道名
     */
    public LiveData<List<ShouyeDataV2Entity.HotproBean>> loadChannelInstantLoans(String channel) {

        // Returned before the request finishes, so observers see no value until onNext runs on the
        // main thread.
        MutableLiveData<List<ShouyeDataV2Entity.HotproBean>> live = new MutableLiveData<>();
        String city = SpUtils.getString("city");

        String appName = ChannelModel.getInstance().getAppName();

        // The subscription is not kept, so the request cannot be cancelled from here and keeps the
        // LiveData reachable until it ends.
        RetrofitUtils.getInstance().loadHotProducts(RetrofitUtils.getInstance()
                .buildParams(new String[]{
                        "type", "getappnewpageshishidai",
                        "channeltitle", channel,
                        "apptype", "android",
                        "cityName", city,
                        "appname", appName,
                        "version", getAppVersionTag()
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<List<ShouyeDataV2Entity.HotproBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the LiveData is left without a value and only a toast tells
                        // the user.
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(List<ShouyeDataV2Entity.HotproBean> hotproBeans) {
                        // setValue is allowed here because observeOn moved delivery to the main
                        // thread.
                        live.setValue(hotproBeans);
                    }
                });

        return live;
    }

    public void loadManualHelp() {
        // Encrypted pattern used by several methods: encrypt the parameters, decrypt the d field
        // of each reply, parse DefaultEntity with Gson, then flatMap emits each row separately, so
        // an empty rows list completes without any onNext.
        RetrofitUtils.getInstance().requestEncrypted(RetrofitUtils.getInstance()
                .encryptParams(new String[]{
                        "type", "GetRenGongHelp",
                        "token", UserInfoModel.getInstance().getToken()
                })).map(new Func1<AesEntity.RowsBean, DefaultEntity>() {
            @Override
            public DefaultEntity call(AesEntity.RowsBean rowsBean) {
                // d carries the encrypted payload; decrypt turns it back into the JSON text that
                // Gson parses.
                String d = rowsBean.getD();
                String decodeS = RetrofitUtils.getInstance().decrypt(d);
                return GsonUtil.fromJson(decodeS, DefaultEntity.class);
            }
        }).flatMap(new Func1<DefaultEntity, Observable<DefaultEntity.DefaultBean>>() {
            @Override
            public Observable<DefaultEntity.DefaultBean> call(DefaultEntity defaultEntity) {
                // Observable.from emits each element of the rows list in order.
                return Observable.from(defaultEntity.getRows());
            }
        }).subscribe(new Subscriber<DefaultEntity.DefaultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DefaultEntity.DefaultBean bean) {

            }
        });
    }

    /**
     * 根据 条件 加载贷款产品列表
     **/
    public LiveData<List<ShouyeDataV2Entity.HotproBean>> loadFilteredProducts(
            String renqun,
            String xinyongka,
            String zhifubao,
            String buymaijia,
            String mobile,
            String zhengxinbaogao) {

        // Unlike getHomeData, the token is passed without a null check.
        MutableLiveData<List<ShouyeDataV2Entity.HotproBean>> live = new MutableLiveData<>();
        String city = SpUtils.getString("city");
        String token = UserInfoModel.getInstance().getToken();
        String appName = ChannelModel.getInstance().getAppName();

        // Sorting keys are sent empty; the other filter values and the mobile number are passed
        // through as given.
        RetrofitUtils.getInstance().loadHotProducts(RetrofitUtils.getInstance()
                .buildParams(new String[]{
                        "type", "getxuanchanpin",
                        "token", token,
                        "cityName", city,
                        "renqun", renqun,
                        "xinyongka", xinyongka,
                        "zhifubao", zhifubao,
                        "buymaijia", buymaijia,
                        "mobile", mobile,
                        "zhengxinbaogao", zhengxinbaogao,
                        "apptype", "android",
                        "paixu", "",
                        "paixuLilv", "",
                        "appname", appName,
                        "version", getAppVersionTag()
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<List<ShouyeDataV2Entity.HotproBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped without a toast, so a failed request leaves the LiveData
                    // without a value.
                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onNext(List<ShouyeDataV2Entity.HotproBean> hotproBeans) {
                        live.setValue(hotproBeans);
                    }
                });

        return live;
    }

    /**
     * 加载实时贷某一产品的详情页信息
     */
    public LiveData<ShouyeDataV2Entity.HotproBean> loadLoanDetail(String loanItemID) {

        // Holds the single product detail once the response arrives on the main thread.
        MutableLiveData<ShouyeDataV2Entity.HotproBean> details = new MutableLiveData<>();

        // Only the id and the saved city are sent, with no token or version tag.
        RetrofitUtils.getInstance().loadProductDetail(RetrofitUtils.getInstance().buildParams(new String[]{
                "type", "getZaixiandaigengxinxiangxi",
                "id", loanItemID,
                "city", SpUtils.getString("city")
        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer<ShouyeDataV2Entity.HotproBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(ShouyeDataV2Entity.HotproBean entity) {
                        details.setValue(entity);
                    }
                });

        return details;
    }

    /**
     * 加载用户申请过的 实时贷的产品列表
     */
    public Observable<CurLoanSqJiluEntity.RowsBean> loadUserLoanApplications() {

        // No subscribeOn is added here; only the final observeOn moves delivery to the main
        // thread, so the caller decides where subscription happens.
        return RetrofitUtils.getInstance().requestEncrypted(RetrofitUtils.getInstance().encryptParams(new String[]{
                "type", "GetUserShiShiDaiShenQingnew",
                "token", UserInfoModel.getInstance().getToken()
        })).map(new Func1<AesEntity.RowsBean, CurLoanSqJiluEntity>() {
            @Override
            public CurLoanSqJiluEntity call(AesEntity.RowsBean rowsBean) {
                String d = rowsBean.getD();
                String jsonString = RetrofitUtils.getInstance().decrypt(d);
                // Logs the full decrypted JSON reply at error level.
                Logger.e("jsonString : " + jsonString);

                return GsonUtil.fromJson(jsonString, CurLoanSqJiluEntity.class);
            }
        }).flatMap(new Func1<CurLoanSqJiluEntity, Observable<CurLoanSqJiluEntity.RowsBean>>() {
            @Override
            public Observable<CurLoanSqJiluEntity.RowsBean> call(CurLoanSqJiluEntity curLoanSqJiluEntity) {
                // Each application record reaches the subscriber as its own onNext, followed by
                // onCompleted.
                return Observable.from(curLoanSqJiluEntity.getRows());
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public LiveData<DefaultEntity.DefaultBean> deleteLoanApplication(String productID) {

        // Receives each returned row in turn, so an observer that is not active may only see the
        // last one.
        MutableLiveData<DefaultEntity.DefaultBean> messageData = new MutableLiveData<>();

        // Sends the token and the record id through the encrypted request; errors are dropped,
        // leaving the LiveData without a value.
        RetrofitUtils.getInstance().requestEncrypted(RetrofitUtils.getInstance().encryptParams(new String[]{
                "type", "DelShiShiDaiShenQing",
                "token", UserInfoModel.getInstance().getToken(),
                "id", productID
        })).map(new Func1<AesEntity.RowsBean, DefaultEntity>() {
            @Override
            public DefaultEntity call(AesEntity.RowsBean rowsBean) {
                String d = rowsBean.getD();
                String jsonString = RetrofitUtils.getInstance().decrypt(d);
                return GsonUtil.fromJson(jsonString, DefaultEntity.class);
            }
        }).flatMap(new Func1<DefaultEntity, Observable<DefaultEntity.DefaultBean>>() {
            @Override
            public Observable<DefaultEntity.DefaultBean> call(DefaultEntity defaultEntity) {
                return Observable.from(defaultEntity.getRows());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DefaultEntity.DefaultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(DefaultEntity.DefaultBean defaultBean) {
                // Called once per row that the server returns.
                messageData.setValue(defaultBean);
            }
        });

        return messageData;
    }

    /**
     * 获取实时贷产品列表
     */
    public Observable<CurLoanProductEntity.RowsBean> loadInstantLoanProducts() {

        // Same decrypt, parse and per-row flatMap chain as loadUserLoanApplications, parsed as
        // CurLoanProductEntity.
        return RetrofitUtils.getInstance().requestEncrypted(RetrofitUtils.getInstance().encryptParams(new String[]{
                "type", "GetShiShiDai",
                "token", UserInfoModel.getInstance().getToken()
        })).map(new Func1<AesEntity.RowsBean, CurLoanProductEntity>() {
            @Override
            public CurLoanProductEntity call(AesEntity.RowsBean rowsBean) {
                String d = rowsBean.getD();
                String jsonString = RetrofitUtils.getInstance().decrypt(d);
                return GsonUtil.fromJson(jsonString, CurLoanProductEntity.class);
            }
        }).flatMap(new Func1<CurLoanProductEntity, Observable<CurLoanProductEntity.RowsBean>>() {
            @Override
            public Observable<CurLoanProductEntity.RowsBean> call(CurLoanProductEntity curLoanProductEntity) {
                return Observable.from(curLoanProductEntity.getRows());
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交申请
     */
    public LiveData<DefaultEntity.DefaultBean> submitLoanApplication(String id) {

        // Gets one value per returned row; stays empty if the request fails.
        MutableLiveData<DefaultEntity.DefaultBean> live = new MutableLiveData<>();

        // The product id and the token make up the encrypted insert request.
        RetrofitUtils.getInstance().requestEncrypted(RetrofitUtils.getInstance().encryptParams(new String[]{
                "type", "InsertShiShiDaiShenQing",
                "token", UserInfoModel.getInstance().getToken(),
                "id", id
        })).map(new Func1<AesEntity.RowsBean, DefaultEntity>() {
            @Override
            public DefaultEntity call(AesEntity.RowsBean rowsBean) {
                String d = rowsBean.getD();
                String jsonString = RetrofitUtils.getInstance().decrypt(d);
                return GsonUtil.fromJson(jsonString, DefaultEntity.class);
            }
        }).flatMap(new Func1<DefaultEntity, Observable<DefaultEntity.DefaultBean>>() {
            @Override
            public Observable<DefaultEntity.DefaultBean> call(DefaultEntity defaultEntity) {
                return Observable.from(defaultEntity.getRows());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DefaultEntity.DefaultBean>() {
            // onStart runs on the subscribing thread before the request is sent, which is why the
            // loading indicator appears at once.
            @Override
            public void onStart() {
                super.onStart();
                showLoading("添加中..");
            }

            @Override
            public void onCompleted() {
                // hideLoading is also called in onError, so the indicator is cleared whether the
                // request succeeds or fails.
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The toast always says the network is unavailable, whatever the actual cause of
                // the error.
                hideLoading();
                ToastUtils.showToast("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(DefaultEntity.DefaultBean defaultBean) {
                live.setValue(defaultBean);
            }
        });

        return live;
    }

    public LiveData<IloanUserEntity> loadIloanUser() {

        // Stays without a value when the file is missing or empty, because the filter then lets
        // nothing through.
        MutableLiveData<IloanUserEntity> live = new MutableLiveData<>();

        // readFileLines runs right away on the calling thread, because just() takes an already
        // computed value. The later subscribeOn only moves the filter and parse steps.
        Observable.just(FileUtils.readFileLines("iloanuser.txt"))
                .filter(new Func1<List<String>, Boolean>() {
                    @Override
                    public Boolean call(List<String> strings) {
                        // Drops a null or empty line list, so the stream completes without onNext
                        // and onCompleted hides the loading indicator without any error toast.
                        return strings != null && strings.size() != 0;
                    }
                })
                .map(new Func1<List<String>, IloanUserEntity>() {
                    @Override
                    public IloanUserEntity call(List<String> strings) {
                        // Only the first line is parsed; any further lines are ignored. A line
                        // that is not valid JSON for IloanUserEntity reaches onError and shows a
                        // toast.
                        String json = strings.get(0);
                        return GsonUtil.fromJson(json, IloanUserEntity.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<IloanUserEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("数据获取中..");
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the loading indicator shown in onStart before the failure toast
                        // appears.
                        hideLoading();
                        ToastUtils.showToast("获取i贷用户数据失败");
                    }

                    @Override
                    public void onNext(IloanUserEntity entity) {
                        live.setValue(entity);
                    }
                });

        return live;
    }

    public void ensureIloanUserFile() {

        // subscribeOn moves the action to the io scheduler, and observeOn(immediate) keeps it
        // there, so file work stays off the calling thread. The method returns before the file is
        // written, so a loadIloanUser called right after may still find no file.
        Observable.just(null).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // The file lives under the app's private files directory and has the same
                        // name that loadIloanUser reads.
                        File filesDir = getContext().getFilesDir();
                        File file = new File(filesDir, "iloanuser.txt");

                        // An existing file is left untouched, so saved user data is never replaced
                        // with the placeholder.
                        if (!file.exists()) {
                            try {
                                file.createNewFile();
                                // The placeholder holds id, name, mobile and accountKey, all
                                // empty; loadIloanUser then parses it into an entity with empty
                                // fields rather than receiving no value.
                                String empty = RetrofitUtils.getInstance()
                                        .buildJsonStringObject(new Object[]{"id", "", "name", "", "mobile", "", "accountKey", ""});

                                FileUtils.saveStringToFile(empty, "iloanuser.txt", false);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
