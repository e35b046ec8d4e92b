/*
 * Wraps the car, licence and maintenance endpoints behind one lazily created shared instance.
 * Every request is built with buildParams from a plain "type" naming the operation and a "d" value
 * packed by encryptParams. Most responses are mapped through a private parser that decrypts the
 * "d" field and turns the JSON into a BaseBean or BaseCar. Some methods return the Observable for
 * the caller to subscribe to; the rest subscribe themselves, drive the loading indicator, toast
 * failures and post successful results into a fresh LiveData. getAllCars shares state with the
 * rest of the class: tag holds the last saved car-list JSON so unchanged lists are skipped, and
 * carDataList keeps the last list delivered.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.rongxie.rx99dai.entity.JszEntity;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.entity.car.BaseCar;
import cn.garnetro.rongxie.rx99dai.entity.car.CarGuzhiEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.CarNumEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.HistoryMaintenaceEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.JszPhotoEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.PreMaintenaceEntity;
import cn.garnetro.rongxie.rx99dai.entity.car.ProgramEntity;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 车辆数据模型层
 */
public class CarModel extends BaseModel {

  /**
   * Single shared instance, created by the first getInstance call; the fields below are therefore
   * shared by every caller.
   */
  private static CarModel instance;
  /**
   * Decrypted car-list JSON from the last getAllCars call made with isSave; shouldUpdate compares
   * new responses against it, and clearCache resets it so the next list goes through.
   */
  private String tag = "";

  /**
   * Last list delivered by getAllCars; it stays null until a car list first reaches onNext, and
   * each delivery replaces it rather than merging into it.
   */
  private List<CarDataEntry> carDataList;

  /**
   * Private so that getInstance is the only way to obtain a CarModel.
   */
  private CarModel() {
  }

  /**
   * Double-checked: the unlocked null test skips the lock once the instance exists, and the second
   * test under the class lock stops two threads that both saw null from creating two instances.
   */
  public static CarModel getInstance() {
    if (instance == null) {
      synchronized (CarModel.class) {
        if (instance == null) {
          instance = new CarModel();
        }
      }
    }
    return instance;
  }

  /**
   * 获取车辆的维保列表。
   * 用户指定车牌号，该函数返回已经预约维保的服务。
   */
  public Observable<BaseCar<PreMaintenaceEntity>> getPreMaintenanceList(
      String mUid, String cp) {
    // Returns the pipeline without subscribing, so the caller handles loading and errors; parsing
    // runs before observeOn, so only delivery moves to the main thread.
    return RetrofitUtils.getInstance().postMaintenanceRequest(RetrofitUtils.getInstance().buildParams("type", "by_list", "d",
                                                    RetrofitUtils.getInstance()
                                                        .encryptParams("uid", mUid, "chepai", cp)))
        .map(rowsBean -> parsePreMaintenance(rowsBean))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 删除这个维保记录
   */
  public LiveData<BaseBean> deleteMaintenance(final String userid, int id) {
    // A new LiveData per call, so each caller observes only this request; it receives a value only
    // when the server answers with result "suc".
    MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
    RetrofitUtils.getInstance().postMaintenanceRequest(RetrofitUtils.getInstance().buildParams("type", "by_del", "d", RetrofitUtils.getInstance()
            .encryptParams("uid", userid, "by_id", String.valueOf(id))))
        .map(rowsBean -> parseByDel(rowsBean))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseBean>() {
          @Override
          public void onCompleted() {
            hideLoading();
          }

          @Override
          public void onError(Throwable e) {
            // Any stream error, including an exception thrown by the parse in the map step, ends
            // up here and is shown as the same network message.
            ToastUtils.show("网络未连接,请检查网络!");
            hideLoading();
          }

          @Override
          public void onNext(BaseBean baseBean) {
            // Only the exact string "suc" counts as success; any other result shows the server's
            // msg and posts nothing.
            if (baseBean.getResult().equals("suc")) {
              liveData.postValue(baseBean);
            } else {
              ToastUtils.show(baseBean.getMsg());
            }
          }

          // onStart runs when subscribe is called, before any response, so the indicator appears
          // first and is cleared by onCompleted or onError.
          @Override
          public void onStart() {
            super.onStart();
            showLoading();
          }
        });
    return liveData;
  }

  /**
   * 查询历史维保
   */
  public LiveData<List<HistoryMaintenaceEntity>> getHistoryMaintenance(
      String userid, String cp) {
    MutableLiveData<List<HistoryMaintenaceEntity>> liveData = new MutableLiveData<>();
    // No observeOn is applied here, so the callbacks run on whatever thread the response arrives
    // on; postValue still hands the rows to observers on the main thread.
    RetrofitUtils.getInstance().postMaintenanceRequest(RetrofitUtils.getInstance().buildParams("type", "by_lishi", "d", RetrofitUtils.getInstance()
        .encryptParams("uid", userid, "chepai", cp)))
        .map(rowsBean -> parseHistoryMaintenance(rowsBean))
        .subscribe(new Subscriber<BaseCar<HistoryMaintenaceEntity>>() {
          @Override
          public void onCompleted() {
            hideLoading();
          }

          @Override
          public void onError(Throwable e) {
            hideLoading();
            ToastUtils.show("网络未连接,请检查网络!");
          }

          @Override
          public void onNext(BaseCar<HistoryMaintenaceEntity> preMaintenaceEntityBaseCar) {
            if (preMaintenaceEntityBaseCar.getResult().equals("suc")) {
              // Posts the rows list of the parsed BaseCar, not the wrapper itself.
              liveData.postValue(preMaintenaceEntityBaseCar.getRows());
            } else {
              ToastUtils.show(preMaintenaceEntityBaseCar.getMsg());
            }
          }

          @Override
          public void onStart() {
            super.onStart();
            showLoading();
          }
        });
    return liveData;
  }

  /**
   * 获取项目的列表
   */
  public LiveData<List<ProgramEntity>> getProgramList(String mUid) {
    MutableLiveData<List<ProgramEntity>> liveData = new MutableLiveData<>();
    RetrofitUtils.getInstance().postMaintenanceRequest(RetrofitUtils.getInstance().buildParams("type", "by_xiangmu", "d", RetrofitUtils.getInstance()
        .encryptParams("uid", mUid)))
        .map(rowsBean -> parseProgram(rowsBean))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseCar<ProgramEntity>>() {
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
          public void onNext(BaseCar<ProgramEntity> programEntityBaseCar) {
            // The indicator is hidden here as well as in onCompleted, so it goes away as soon as
            // the list arrives.
            hideLoading();
            if (programEntityBaseCar.getResult().equals("suc")) {
              liveData.postValue(programEntityBaseCar.getRows());
            } else {
              ToastUtils.show(programEntityBaseCar.getMsg());
            }
          }

          @Override
          public void onStart() {
            super.onStart();
            showLoading();
          }
        });
    return liveData;
  }

  /**
   * 添加一个维保任务
   */
  public LiveData<BaseBean> addMaintenance(String cp, String mUid, String carName,
      String speid, String bytime, String licheng, String bightprice,
      StringBuilder idList, StringBuilder nameList, String bid, String cid) {
    MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
    // idList and nameList are sent as their toString() text at the moment of this call, so later
    // edits to the builders do not change the request.
    RetrofitUtils.getInstance()
        .postMaintenanceRequest(RetrofitUtils.getInstance().buildParams("type", "addbaoyang", "d",
                                RetrofitUtils.getInstance()
                                    .encryptParams("chepai", cp,
                                        "bid", bid,
                                        "cid", cid,
                                        "uid", mUid,
                                        "car_name", carName,
                                        "specid", speid,
                                        "by_time", bytime,
                                        "licheng", licheng,
                                        "by_price", bightprice,
                                        "xiangmu_id_list", idList.toString(),
                                        "xiangmu_name_list", nameList.toString())))
        .map(rowsBean -> parseAddBaoyang(rowsBean))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseBean>() {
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
          public void onNext(BaseBean baseBean) {
            if (baseBean.getResult().equals("suc")) {
              liveData.postValue(baseBean);
            } else {
              ToastUtils.show(baseBean.getMsg());
            }
          }

          @Override
          public void onStart() {
            super.onStart();
            showLoading();
          }
        });
    return liveData;
  }

  /**
   * 绑定车辆。
   */
  public Observable<BaseBean> bindCar(String mUid, String jszId, String carNo) {
    // Returns the unsubscribed pipeline; the licence id is sent as "id" together with the uid and
    // the plate.
    return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "bangding", "d", RetrofitUtils.getInstance()
            .encryptParams("uid", mUid, "chepai", carNo, "id", jszId)))
        .map(rowsBean -> parseBangding(rowsBean))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 根据用户Id获取驾驶证信息。
   */
  public Observable<BaseCar<JszEntity>> getJszByUid(String type, String uid) {
    // type comes from the caller, so one method serves any operation that takes only a uid; with
    // no observeOn, the caller also picks the delivery thread.
    return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", type, "d", RetrofitUtils.getInstance()
            .encryptParams("uid", uid)))
        .map(rowsBean -> parseJszByUid(rowsBean));
  }

  /**
   * 根据Id 和 车牌号码获取车辆的所有信息。
   */
  public Observable<BaseCar<JszEntity>> getJszByTypeAndUid(String type,
      String uid, String cpnum) {
    // Same pattern as getJszByUid with the plate added; the caller picks the operation through
    // type and the thread through its own observeOn.
    return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", type, "d", RetrofitUtils.getInstance()
            .encryptParams("uid", uid, "chepai", cpnum)))
        .map(rowsBean -> parseJszByType(rowsBean));
  }

  /**
   * 根据用户Id 和 车牌号码 获取车辆的所有信息。
   */
  public LiveData<ArrayList<JszEntity>> getJszByCarNum(String mUid, String cpNum) {
    // Runs without the loading indicator: onStart only calls super and onCompleted is empty, so
    // only errors and non-"suc" results are visible to the user.
    MutableLiveData<ArrayList<JszEntity>> liveData = new MutableLiveData<>();
    RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "getdata_by_chepai_uid", "d", RetrofitUtils.getInstance()
        .encryptParams("uid", mUid, "chepai", cpNum)))
        .map(rowsBean -> parseJszByChepai(rowsBean))
        .subscribe(new Subscriber<BaseCar<JszEntity>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            ToastUtils.show("网络未连接,请检查网络!");
          }

          @Override
          public void onNext(BaseCar<JszEntity> baseCarJszEntity) {
            if (baseCarJszEntity.getResult().equals("suc")) {
              liveData.postValue(baseCarJszEntity.getRows());
            } else {
              ToastUtils.show(baseCarJszEntity.getMsg());
            }
          }

          @Override
          public void onStart() {
            super.onStart();
          }
        });
    return liveData;
  }

  /**
   * 获取用户下面的车牌号列表。
   */
  public LiveData<ArrayList<CarNumEntity>> getCarNumsByUser(String mUid, String jszid) {
    MutableLiveData<ArrayList<CarNumEntity>> liveData = new MutableLiveData<>();
    // Results arrive on the main thread; a "suc" answer posts the rows list of plates for this uid
    // and licence id.
    RetrofitUtils.getInstance()
        .postCarRequest(RetrofitUtils.getInstance().buildParams("type", "get_allchepai_uid", "d", RetrofitUtils.getInstance().encryptParams("uid", mUid, "jszId", jszid)))
        .map(rowsBean -> parseCarNum(rowsBean))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseCar<CarNumEntity>>() {
          @Override
          public void onCompleted() {
            hideLoading();
          }

          @Override
          public void onError(Throwable e) {
            hideLoading();
            ToastUtils.show("网络未连接,请检查网络!");
          }

          @Override
          public void onNext(BaseCar<CarNumEntity> carNumEntityBaseCar) {
            if (carNumEntityBaseCar.getResult().equals("suc")) {
              liveData.postValue(carNumEntityBaseCar.getRows());
            } else {
              ToastUtils.show(carNumEntityBaseCar.getMsg());
            }
          }

          @Override
          public void onStart() {
            super.onStart();
            showLoading();
          }
        });
    return liveData;
  }

  /**
   * 上传驾驶证或者行驶证图片
   */
  public Observable<BaseCar<JszPhotoEntity>> uploadJszImage(String id, String jsz,
      String imgType, String mUid, String base64) {
    // base64 image data is added beside "d" as a plain parameter, while the ids, uid, licence
    // number and image type go into the packed "d".
    return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "jsz_imgup", "base64", base64, "d", RetrofitUtils.getInstance()
            .encryptParams("id", id, "uid", mUid, "jiashizheng", jsz, "img_type", imgType)))
        .map(rowsBean -> parseJszImgUp(rowsBean))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 删除驾驶证图片
   */
  public LiveData<BaseBean> deleteJszImage(String imgUrl, String mUid) {
    MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
    // The imgUrl argument is sent under the key "img_id".
    RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "jsz_imgdel", "d", RetrofitUtils.getInstance()
            .encryptParams("img_id", imgUrl, "uid", mUid)))
        .map(rowsBean -> parseJszImgDel(rowsBean))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseBean>() {
          @Override
          public void onCompleted() {
            hideLoading();
          }

          @Override
          public void onError(Throwable e) {
            hideLoading();
            ToastUtils.show("网络未连接,请检查网络!");
            Logger.d(e.getMessage());
          }

          @Override
          public void onNext(BaseBean baseBean) {
            // Only "suc" posts a value; any other result is dropped without a message.
            if (baseBean.getResult().equals("suc")) {
              liveData.postValue(baseBean);
            }
          }

          @Override
          public void onStart() {
            super.onStart();
            // Shows the loading indicator with its own text instead of the default.
            showLoading("上传中。。。");
          }
        });
    return liveData;
  }

  /**
   * 解除车辆绑定
   */
  public LiveData<BaseBean> unbind(String id, String mUid, String cpNum) {
    MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
    // No observeOn is applied, so callbacks run on the response thread; postValue still delivers
    // the result to observers on the main thread.
    RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "jiebang", "d", RetrofitUtils.getInstance()
            .encryptParams("jsz_id", id, "uid", mUid, "chepai", cpNum)))
        .map(rowsBean -> parseJiebang(rowsBean)).subscribe(new Subscriber<BaseBean>() {
          @Override
          public void onCompleted() {
            hideLoading();
          }

          @Override
          public void onError(Throwable e) {
            hideLoading();
            ToastUtils.show("网络未连接,请检查网络!");
          }

          @Override
          public void onNext(BaseBean baseBean) {
            if (baseBean.getResult().equals("suc")) {
              liveData.postValue(baseBean);
            } else {
              ToastUtils.show(baseBean.getMsg());
            }
          }

          @Override
          public void onStart() {
            super.onStart();
            showLoading();
          }
        });
    return liveData;
  }

  /**
   * 获取车辆行驶证或者驾照详细信息
   */
  public Observable<BaseCar<JszPhotoEntity>> getImageDetail(String id) {
    // Returns the unsubscribed pipeline with no observeOn; the caller chooses threads.
    return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "xiangqing_img", "d", RetrofitUtils.getInstance()
            .encryptParams("id", id)))
        .map(rowsBean -> parseJszPhoto(rowsBean));
  }

  /**
   * 更新驾驶证图片
   */
  public Observable<BaseCar<JszPhotoEntity>> updateJszImage(String id, String imgId, String type,
      String mUid, String base64) {
    // base64 travels beside "d" as in uploadJszImage; the packed parameters carry jsz_id, img_id
    // and uid.
    return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "update_img", "base64", base64, "d", RetrofitUtils.getInstance()
            .encryptParams("jsz_id", id, "img_id", imgId, "uid", mUid)))
        .map(rowsBean -> parseJszPhotoUpdate(rowsBean))
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 更新提醒状态。
   */
  public Observable<BaseBean> updateReminder(String id, String cb) {
    // cb is sent unchanged as the "tixing" value; the caller subscribes and picks the thread.
    return RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "tixing_update", "d", RetrofitUtils.getInstance()
        .encryptParams("id", id, "tixing", cb)))
        .map(rowsBean -> parseTixing(rowsBean));
  }

  /**
   * 车管家删除车辆。
   */
  public void deleteCar(String carNo1, String carNo2, String carNo3, String token,
      RetrofitNetListener listener) {
    // The three plate parts are joined with no separator, for example "A", "B" and "12345" become
    // "AB12345", and sent with the token as "carNo".
    RetrofitUtils.getInstance().postDeleteCar(RetrofitUtils.getInstance()
                            .buildParams("type",
                               "deletecar",
                               "d",
                               RetrofitUtils.getInstance()
                                   .encryptParams("token",
                                       token,
                                       "carNo",
                                       carNo1 + carNo2 + carNo3)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<AesEntity.RowsBean>() {
          // The listener is told of completion whether or not onNext reported success.
          @Override
          public void onCompleted() {
            listener.complete();
          }

          @Override
          public void onError(Throwable e) {
            // Shows the raw exception message and then passes the error on; listener is not
            // null-checked here, unlike in getAllCars, so callers must supply one.
            ToastUtils.show(e.getMessage());
            listener.error(e);
          }

          @Override
          public void onNext(AesEntity.RowsBean rowsBean) {
            // The response is decrypted inside onNext rather than in a map step; on success the
            // listener receives the raw RowsBean, not the decrypted JSON.
            String jsonStr = RetrofitUtils.getInstance().decrypt(rowsBean.getD());
            Logger.e("json-->" + jsonStr);
            JSONObject jsonObject;
            try {
              jsonObject = new JSONObject(jsonStr);
              // A plain substring test on the whole text, so "result" appearing anywhere takes
              // this branch; only "suc" and "fail" are handled, and any other value shows nothing.
              if (jsonStr.contains("result")) {
                if (jsonObject.getString("result").equals("suc")) {
                  listener.success(rowsBean);
                } else if (jsonObject.getString("result").equals("fail")) {
                  ToastUtils.show(jsonObject.getString("msg"));
                }
              } else {
                // Without "result", the server's msg is shown; if msg is also missing, getString
                // throws and the catch below only prints the trace.
                ToastUtils.show(jsonObject.getString("msg"));
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * 从服务器端，获取所有车辆的列表。
   */
  public void getAllCars(String token,
      RetrofitNetListener<ArrayList<CarDataEntry>> listener, boolean isSave) {
    // Decrypt, filter and parse are chained after subscribeOn(Schedulers.io()), so they run off
    // the main thread unless the source switches threads; only the subscriber callbacks move to
    // the main thread.
    RetrofitUtils.getInstance().postGetAllCar(RetrofitUtils.getInstance().buildParams("type", "getallcar", "d", RetrofitUtils.getInstance()
        .encryptParams("token", token)))
        .subscribeOn(Schedulers.io())
        .map(rowsBean -> RetrofitUtils.getInstance().decrypt(rowsBean.getD()))
        .filter(jsonStr -> shouldUpdate(isSave, jsonStr))
        .map(jsonStr -> parseCarList(isSave, jsonStr))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ArrayList<CarDataEntry>>() {
          @Override
          public void onCompleted() {
            // Every callback checks listener for null, so a caller may refresh the cache with no
            // listener at all.
            if (listener != null)
              listener.complete();
          }

          @Override
          public void onError(Throwable e) {
            if (listener != null)
              listener.error(e);
          }

          @Override
          public void onNext(ArrayList<CarDataEntry> carDataEntries) {
            // Caches the list before notifying the listener, so getCarDataList already returns it
            // inside the success callback.
            carDataList = carDataEntries;
            if (listener != null)
              listener.success(carDataEntries);
          }

          @Override
          public void onStart() {
            super.onStart();
            if (listener != null)
              listener.start();
          }
        });
  }

  /**
   * Returns the list field itself from the last delivered getAllCars result, or null before any;
   * callers share that object.
   */
  public List<CarDataEntry> getCarDataList() {
    return carDataList;
  }

  /**
   * 清除缓存。
   */
  public void clearCache() {
    // Resetting tag makes the next saving getAllCars call deliver its list even if the server
    // returns the same JSON as before; carDataList is left as it is.
    tag = "";
  }

  /**
   * 获取车辆的估值
   */
  public void getCarGuzhi(String mUid, String chepai,
      RetrofitNetListener<CarGuzhiEntity.DataBean> listener) {
    // Parses the decrypted text straight into CarGuzhiEntity; success here is judged by the ZT
    // status fields, not by a "suc" result.
    RetrofitUtils.getInstance().postCarValuation(RetrofitUtils.getInstance().buildParams("type", "get_data", "d", RetrofitUtils.getInstance()
            .encryptParams("uid", mUid, "chepai", chepai)))
        .map(rowsBean -> GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), CarGuzhiEntity.class))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<CarGuzhiEntity>() {
          // Completion and errors are not reported, so the listener hears only about success.
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(CarGuzhiEntity carGuzhiEntity) {
            // Only the first ZT entry's status is checked and only the first data element is
            // passed on; any status other than "Success" leaves the listener uncalled.
            if (carGuzhiEntity.getZT().get(0).getZT().equals("Success")) {
              listener.success(carGuzhiEntity.getData().get(0));
            }
          }
        });
  }

  /**
   * 根据 id 删除记录。
   */
  public LiveData<BaseBean> deleteById(String id) {
    MutableLiveData<BaseBean> liveData = new MutableLiveData<>();
    // No loading indicator is shown, and with no observeOn the callbacks run on the response
    // thread; postValue still delivers to observers on the main thread.
    RetrofitUtils.getInstance().postCarRequest(RetrofitUtils.getInstance().buildParams("type", "shanchu_v5", "d", RetrofitUtils.getInstance().encryptParams("id", id)))
        .map(rowsBean -> parseShanchu(rowsBean))
        .subscribe(new Subscriber<BaseBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            ToastUtils.show("网络未连接,请检查网络!");
          }

          @Override
          public void onNext(BaseBean baseBean) {
            if (baseBean.getResult().equals("suc")) {
              liveData.postValue(baseBean);
            } else {
              ToastUtils.show(baseBean.getMsg());
            }
          }
        });
    return liveData;
  }

  /**
   * Lets a response through when saving is off, or when it differs from the last saved JSON.
   * Example: with tag empty, a first saving call returning text S passes and parseCarList stores
   * S; a second saving call returning S again is filtered, so the subscriber gets onCompleted but
   * no onNext, and carDataList keeps its old list.
   */
  private Boolean shouldUpdate(final boolean isSave, String jsonStr) {
    return !isSave || !tag.equals(jsonStr);
  }

  private ArrayList<CarDataEntry> parseCarList(final boolean isSave, String jsonStr) {
    // tag is recorded and the database save started before parsing begins; on a parse failure the
    // catch below resets only tag.
    if (isSave) {
      tag = jsonStr;
      //这里首先将最新存在本地数据库
      DatabaseModel.getInstance().saveCarDataAsync(jsonStr);
    }

    Logger.d("返回结果 = " + jsonStr);
    // Raw ArrayList filled with CarDataEntry objects and returned as ArrayList<CarDataEntry>
    // through an unchecked conversion.
    ArrayList carList = new ArrayList();

    JSONObject jsonObj;
    try {
      // A JSONException, such as a missing "datasource" array, clears the saved tag and is passed
      // on as an error, so no empty or partial list is delivered.
      jsonObj = new JSONObject(jsonStr);

      JSONArray carListJson = jsonObj.getJSONArray("datasource");

      for (int i = 0; i < carListJson.length(); i++) {
        // Each element is read back as JSON text with getString and parsed by Gson, so its fields
        // follow CarDataEntry's Gson mapping rather than org.json.
        String carStr = carListJson.getString(i);
        CarDataEntry car = GsonUtil.fromJson(carStr, CarDataEntry.class);
        carList.add(car);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      if (isSave) {
        tag = "";
      }
      throw new RuntimeException(e);
    }
    return carList;
  }

  /**
   * Each parser decrypts the response's d field twice, once for the log and once for parsing, and
   * Gson builds the result from a TypeToken subclass, which keeps generic arguments such as
   * BaseCar<ProgramEntity> that a plain Class could not carry.
   */
  private BaseBean parseAddBaoyang(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseBean>() {
    });
  }

  private BaseBean parseBangding(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseBean>() {
    });
  }

  private BaseBean parseByDel(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseBean>() {
    });
  }

  /**
   * BaseCar parsers differ from the BaseBean ones only in their TypeToken; the rows list it types
   * is what the LiveData methods post.
   */
  private BaseCar<HistoryMaintenaceEntity> parseHistoryMaintenance(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<HistoryMaintenaceEntity>>() {
    });
  }

  private BaseCar<PreMaintenaceEntity> parsePreMaintenance(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<PreMaintenaceEntity>>() {
    });
  }

  private BaseCar<ProgramEntity> parseProgram(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<ProgramEntity>>() {
    });
  }

  private BaseCar<CarNumEntity> parseCarNum(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<CarNumEntity>>() {
    });
  }

  /**
   * Same target type as parseJszByType and parseJszByUid, used here for the plate-and-uid lookup
   * in getJszByCarNum.
   */
  private BaseCar<JszEntity> parseJszByChepai(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<JszEntity>>() {
    });
  }

  private BaseCar<JszEntity> parseJszByType(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<JszEntity>>() {
    });
  }

  private BaseCar<JszEntity> parseJszByUid(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<JszEntity>>() {
    });
  }

  private BaseBean parseJiebang(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseBean>() {
    });
  }

  private BaseBean parseJszImgDel(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseBean>() {
    });
  }

  /**
   * Used by uploadJszImage; parseJszPhotoUpdate and parseJszPhoto below produce the same type for
   * the update and detail calls.
   */
  private BaseCar<JszPhotoEntity> parseJszImgUp(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<JszPhotoEntity>>() {
    });
  }

  private BaseBean parseShanchu(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseBean>() {
    });
  }

  private BaseBean parseTixing(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseBean>() {
    });
  }

  private BaseCar<JszPhotoEntity> parseJszPhotoUpdate(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<JszPhotoEntity>>() {
    });
  }

  /**
   * Used by getImageDetail, whose pipeline the caller subscribes to directly.
   */
  private BaseCar<JszPhotoEntity> parseJszPhoto(AesEntity.RowsBean rowsBean) {
    Logger.d(RetrofitUtils.getInstance().decrypt(rowsBean.getD()));
    return GsonUtil.fromJsonByType(RetrofitUtils.getInstance().decrypt(rowsBean.getD()), new TypeToken<BaseCar<JszPhotoEntity>>() {
    });
  }
}
