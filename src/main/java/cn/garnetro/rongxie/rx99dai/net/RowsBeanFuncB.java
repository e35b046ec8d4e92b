/*
 * Singleton RxJava Func1 that casts each value to AesEntity.RowsBean, hands it to
 * RetrofitUtils.reportCommonError_RowsBean and returns the same object; any other type throws
 * ClassCastException.
 */
package cn.garnetro.rongxie.rx99dai.net;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;

import rx.functions.Func1;

/**
 * 将RowsBean交给RetrofitUtils处理后原样返回
 */
public final class RowsBeanFuncB implements Func1 {
        public static final RowsBeanFuncB INSTANCE = new RowsBeanFuncB();

    private RowsBeanFuncB() {}

    @Override
    public Object call(Object o) {
        AesEntity.RowsBean rowsBean=(AesEntity.RowsBean)o;
        RetrofitUtils.reportCommonError_RowsBean(rowsBean);
        return rowsBean;
    }
}
