package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** One licence photo slot on the upload page: its file, preview and views. */
public class ShangChuanZhengJianIconListEntity {
    private String file;
    private android.graphics.Bitmap bitmap;
    private String path;
    private android.widget.ImageView imageView;
    private android.widget.TextView textView;
    private android.widget.TextView tvChongXinShangChuan;
    private boolean flag;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public android.widget.ImageView getImageView() {
        return imageView;
    }

    public void setImageView(android.widget.ImageView imageView) {
        this.imageView = imageView;
    }

    public android.widget.TextView getTextView() {
        return textView;
    }

    public void setTextView(android.widget.TextView textView) {
        this.textView = textView;
    }

    public android.widget.TextView getTvChongXinShangChuan() {
        return tvChongXinShangChuan;
    }

    public void setTvChongXinShangChuan(android.widget.TextView tvChongXinShangChuan) {
        this.tvChongXinShangChuan = tvChongXinShangChuan;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
