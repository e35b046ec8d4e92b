/*
 * Thin view-model that hands each call, with its uid and callback, to the BjTypeModel obtained
 * from getInstance. No method returns a value: results arrive only through the RetrofitNetListener
 * passed in.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.entity.BjType;
import cn.garnetro.rongxie.rx99dai.mvvm.model.BjTypeModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;

import java.util.ArrayList;

public class BjTypeViewModel extends ViewModel {

    private BjTypeModel bjTypeModel;

    public BjTypeViewModel() {
        this.bjTypeModel = BjTypeModel.getInstance();
    }

    /**
     * Despite its name, this forwards the name and uid to the model's addBjType.
     */
    public void queryByName(String name, String uid, RetrofitNetListener listener) {
        bjTypeModel.addBjType(name, uid, listener);
    }

    /**
     * Forwards the type id to the model's deleteBjType.
     */
    public void loadByTypeId(String type_id, String uid, RetrofitNetListener listener) {
        bjTypeModel.deleteBjType(type_id, uid, listener);
    }

    public void loadBjTypes(String uid, RetrofitNetListener<ArrayList<BjType.BjBean>> listener) {
        bjTypeModel.queryBjTypes(uid, listener);
    }
}
