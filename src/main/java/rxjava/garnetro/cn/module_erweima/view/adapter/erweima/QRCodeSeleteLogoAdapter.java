/*
 * Binds each QRCodeEntity to a row showing its name and logo drawable. It then passes the row
 * layout, its position and the drawable to the registered listener so the listener can handle the
 * choice of that logo. The listener must be set before rows bind, because convert calls it without
 * a null check. Because holders are reused, the listener is invoked again on every rebind.
 */
package rxjava.garnetro.cn.module_erweima.view.adapter.erweima;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import java.util.ArrayList;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.model.entity.QRCodeEntity;

public class QRCodeSeleteLogoAdapter extends CommonAdapter<QRCodeEntity> {

    private SettingQRCodeCheckedLogo logoCheckedListener;

    public QRCodeSeleteLogoAdapter(Context context, int layoutId, ArrayList<QRCodeEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QRCodeEntity bean, int position) {
        // Looks up the row container by the id ll_qrcode_color, the same id name the colour
        // adapter uses, and here casts it to a LinearLayout.
        LinearLayout itemLayout = holder.getView(R.id.ll_qrcode_color);

        holder.setText(R.id.tv_qr_code_logo, bean.getName());

        Drawable drawable = bean.getLogo();

        holder.setImageDrawable(R.id.iv_qr_code_logo, drawable);


        // Passing the drawable itself lets the listener use the chosen logo without going back to
        // the entity.
        logoCheckedListener.onLogoChecked(itemLayout, position, drawable);

    }


    public SettingQRCodeCheckedLogo getLogoCheckedListener() {
        return logoCheckedListener;
    }

    public void setLogoCheckedListener(SettingQRCodeCheckedLogo logoCheckedListener) {
        this.logoCheckedListener = logoCheckedListener;
    }

    public interface SettingQRCodeCheckedLogo {

        void onLogoChecked(View view,
                           int position,
                           Drawable drawable);
    }
}
