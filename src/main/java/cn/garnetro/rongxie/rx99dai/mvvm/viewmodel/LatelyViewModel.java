/*
 * Forwards operations on saved info entries to the LatelyModel from getInstance, each with a uid.
 * Every method returns void. Results arrive through the RetrofitNetListener, which is typed as a
 * list of LaterBean for the three query methods.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.LaterEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LatelyModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;

import java.util.ArrayList;

public class LatelyViewModel extends ViewModel {

    private LatelyModel latelyModel;

    public LatelyViewModel() {
        this.latelyModel = LatelyModel.getInstance();
    }

    public void deleteLately(String info_id, String uid, RetrofitNetListener listener) {
        // Passes info_id and uid to the model's deleteInfo.
        latelyModel.deleteInfo(info_id, uid, listener);
    }

    public void updateLately(String uid, String info_id, String type_id_y, RetrofitNetListener listener) {
        // Passes type_id_y as the third argument to moveInfo after uid and info_id.
        latelyModel.moveInfo(uid, info_id, type_id_y, listener);
    }

    public void loadLately(String uid, RetrofitNetListener<ArrayList<LaterEntity.LaterBean>> listener) {
        latelyModel.selectLately(uid, listener);
    }

    public void searchLately(String uid, String like_str, RetrofitNetListener<ArrayList<LaterEntity.LaterBean>> listener) {
        // like_str goes to selectLike as the text to match.
        latelyModel.selectLike(uid, like_str, listener);
    }

    public void loadLatelyById(String uid, String id, RetrofitNetListener<ArrayList<LaterEntity.LaterBean>> listener) {
        // Fetches the entries for id through selectInfoList.
        latelyModel.selectInfoList(uid, id, listener);
    }
}
