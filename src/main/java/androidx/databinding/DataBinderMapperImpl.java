package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: one module mapper per module in the build
 * (each brings its dependencies' mappers through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    addMapper(new cn.garnetro.library.util.express.DataBinderMapperImpl());
    addMapper(new cn.garnetro.module.target.DataBinderMapperImpl());
    addMapper(new cn.garnetro.module.identification.DataBinderMapperImpl());
    addMapper(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    addMapper(new cn.garnetro.login.DataBinderMapperImpl());
    addMapper(new cn.garnetro.rongxie.rx99dai.DataBinderMapperImpl());
    addMapper(new com.norlaro.module_fanli.DataBinderMapperImpl());
    addMapper(new com.norlaro.dream.DataBinderMapperImpl());
    addMapper(new cn.garnetro.module.module_integral.DataBinderMapperImpl());
    addMapper(new cn.garnetro.module_vip.DataBinderMapperImpl());
    addMapper(new cn.obtera.module.notify.DataBinderMapperImpl());
    addMapper(new com.norlaro.shiwu.DataBinderMapperImpl());
    addMapper(new com.norlaro.module.videodiary.DataBinderMapperImpl());
    addMapper(new com.norlaro.module_drive.DataBinderMapperImpl());
    addMapper(new rxjava.garnetro.cn.module_nearby_travel.DataBinderMapperImpl());
    addMapper(new rxjava.garnetro.cn.module_erweima.DataBinderMapperImpl());
    addMapper(new com.norlaro.module.discover.DataBinderMapperImpl());
    addMapper(new com.norlaro.module.namecard.DataBinderMapperImpl());
    addMapper(new com.norlaro.module.mattermanage.DataBinderMapperImpl());
    addMapper(new com.norlaro.module.recharge.DataBinderMapperImpl());
    addMapper(new com.norlaro.module.overwork.DataBinderMapperImpl());
  }
}
