/*
 * Keeps an in-memory verified flag and stores GesturePassword rows in the LitePal database, where
 * they are looked up, saved and deleted by their phoneNum column. The two network methods pass
 * straight through to AccountNetService.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.model;

import cn.garnetro.rongxie.rx99dai.entity.extbase.DuanxinEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseModel;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.AccountNetService;

import com.orhanobut.logger.Logger;

import org.litepal.LitePal;

import rx.Observable;

public class GestureModel extends BaseModel {

    private static GestureModel instance;

    public static GestureModel getInstance() {
        if (instance == null) {
            synchronized (GestureModel.class) {
                if (instance == null) {
                    instance = new GestureModel();
                }
            }
        }

        return instance;
    }

    private GestureModel() {
    }

    /**
     * 是否验证成功
     */
    private boolean verified = false;

    /**
     * The flag lives only in this singleton and starts false; nothing here persists it, so it
     * resets when the process restarts.
     */
    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * 从数据库 找 Password
     *
     * @param phoneNum 手机号
     * @return GesturePassword
     */
    public GesturePassword findPassword(String phoneNum) {
        if (phoneNum == null || phoneNum.equals("")) {
            // A null or empty phone number is replaced by a fixed value, so the query always binds
            // a non-null argument.
            phoneNum = "-11";
        }
        GesturePassword first = LitePal.where("phoneNum = ?", phoneNum).findFirst(GesturePassword.class);
        // Logs whether the lookup found nothing: "true" means no row, and the method then returns
        // null.
        Logger.d("phoneNum = " + phoneNum + "GesturePassword = " +String.valueOf(first == null));
        return first;
    }

    /**
     * 找到密码就更新，没有就保存
     *
     * @param gesturePassword GesturePassword
     */
    public boolean savePassword(GesturePassword gesturePassword) {
        // An existing row for this phone number is updated through saveOrUpdate with the same
        // condition; otherwise save inserts a new one. Either way the boolean reports whether
        // LitePal stored it.
        if (LitePal.isExist(GesturePassword.class, "phoneNum = ?", gesturePassword.getPhoneNum()))
            return gesturePassword.saveOrUpdate("phoneNum = ?", gesturePassword.getPhoneNum());

        return gesturePassword.save();
    }

    /**
     * 删除手势密码
     *
     * @param phoneNum 手机号
     */
    public void deletePassword(String phoneNum) {
        // Removes every row with this phone number, so any duplicates are deleted as well.
        LitePal.deleteAll(GesturePassword.class, "phoneNum = ?", phoneNum);
    }

    public Observable<DuanxinEntity.DuanxinBean> verifyLogin(String type, String token, String yzm) {
        return AccountNetService.INSTANCE.doLoginVerify(type, token, yzm);
    }

    public Observable<DuanxinEntity.DuanxinBean> requestVerifyCode(String type, String token) {
        return AccountNetService.INSTANCE.doYanzhengCodeRequest(type, token);
    }


}
