/*
 * Handles a failed recognition: one command returns to the recognition route with the same
 * position, and the other opens the publish-appraisal route with the stored image URL and a
 * category label chosen from that position. setUrlAndPosition must be called before either command
 * runs.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.norlaro.shiwu.model.RecObjDataModel;

public class RecFailViewModel extends BaseViewModel<RecObjDataModel> {
    public RecFailViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    public BindingCommand backToRecCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The current screen is closed first in both commands, so the result page doesn't stay
            // under the next one.
            finish();
            RouterManager.getInstance().build2("/rec/Rec_ui")
                    .withInt("position",position)
                    .navigation();
        }
    });

    public BindingCommand publishAppraisalCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
            // Login is opened instead of the publish page when the user is not logged in.
            if (!UserInfoStatusConfig.isLoggedIn()) {
                RouterManager.getInstance().navigateToLogin();
                return;
            }
            String recType = "";
            // Positions 0 to 3 map to four category labels; any other value leaves recType empty,
            // and the route is still opened.
            switch (position) {
                case 0:
                    recType = "植物";
                    break;
                case 1:
                    recType = "动物";
                    break;
                case 2:
                    recType = "果蔬";
                    break;
                case 3:
                    recType = "菜品";
                    break;
            }
           RouterManager.getInstance().build2("/rec/Public_appraisal")
                .withString("view.Title", "发布鉴定")
                .withString("gongju.URL", url)
                .withString("recType", recType)
                .navigation();
        }
    });

    private String url;
    private int position;

    public void setUrlAndPosition(String url, int position) {
        this.url = url;
        this.position = position;
    }
}
