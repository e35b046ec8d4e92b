/*
 * Lists logo choices for a QR code, each row showing the entry's name and drawable. Each bind
 * passes the row layout, the position and the drawable to the SettingQRCodeCheckedLogo callback,
 * which handles picking. The callback must be set before the first bind.
 */
package cn.garnetro.rongxie.rx99dai.adapter.erweima;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.gongju.qrcode.QRCodeEntity;

import java.util.ArrayList;

/**
 * <pre>
 *     describe：二维码logo选择
 * </pre>
 */
public class QRCodeSeleteLogoAdapter extends CommonAdapter<QRCodeEntity> {
    private SettingQRCodeCheckedLogo checkedLogoListener;

    public QRCodeSeleteLogoAdapter(Context context, int layoutId, ArrayList<QRCodeEntity> listEntities) {
        super(context, layoutId, listEntities);
    }

    @Override
    protected void convert(ViewHolder holder, QRCodeEntity bean, int position) {
        // Cast to LinearLayout, so the row layout must declare ll_qrcode_color as one, or the bind
        // throws ClassCastException.
        LinearLayout logoLayout = (LinearLayout) holder.getView(R.id.ll_qrcode_color);
        holder.setText(R.id.tv_qr_code_logo, bean.getName());
        Drawable drawable = bean.getDrawable();
        holder.setImageDrawable(R.id.iv_qr_code_logo, drawable);

        // Called on every bind without a null check, including rebinds of recycled rows.
        checkedLogoListener.onLogoChecked(logoLayout, position, drawable);
    }

    public SettingQRCodeCheckedLogo getCheckedLogoListener() {
        return checkedLogoListener;
    }

    public void setCheckedLogoListener(SettingQRCodeCheckedLogo checkedLogoListener) {
        this.checkedLogoListener = checkedLogoListener;
    }

    public interface SettingQRCodeCheckedLogo {
        void onLogoChecked(View view, int position, Drawable drawable);
    }
}
