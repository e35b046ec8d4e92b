/*
 * Binds keyword suggestions to one title view, rendering the highlighted keyword as HTML after
 * turning its <em> markers into blue font tags, the same conversion the album suggestion adapter
 * uses.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.ximalaya;

import android.content.Context;
import android.text.Html;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;

import com.ximalaya.ting.android.opensdk.model.word.QueryResult;

import java.util.List;

/**
 * 描述 : 搜索关键字联想适配器
 */

public class XmThinkKeyWordAdapter extends CommonAdapter<QueryResult> {
    public XmThinkKeyWordAdapter(Context context, int layoutId, List<QueryResult> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QueryResult item, int position) {
        String highlightKeyword=item.getHighlightKeyword();
        item.getKeyword();
        item.getQueryId();
        // For example, "<em>xy</em>z" becomes "<font color='#0072ff'>xy</font>z", so Html.fromHtml
        // draws xy in blue and z in the default color.
        highlightKeyword = highlightKeyword.replace("<em>", "<font color='#0072ff'>").replace("</em>", "</font>");
        AppCompatTextView tv_kerword = (AppCompatTextView) holder.getView(R.id.tv_title);
        tv_kerword.setText(Html.fromHtml(highlightKeyword));
    }

}
