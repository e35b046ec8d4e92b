/*
 * Binds recommended courses to rows showing name, learner count, lesson count, a price or free
 * label, and a cover image. Tapping a row opens the course detail screen, passing the whole course
 * entity under the extra key "courseEntity".
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.course;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseDetailActivity;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CourseLikesAdapter extends CommonAdapter<CourseEntity> {
    private Context context;
    private List<CourseEntity> datas;//数据
    public CourseLikesAdapter(Context context, int layoutId, List<CourseEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.datas = datas;
    }

    /**
     * The view argument is unused; the entity is the one captured when the row was bound.
     */
    private void openCourseDetail(final CourseEntity dsBean, View view) {
        new IntentUtils
                .Builder(context)
                .setClass(CourseDetailActivity.class)
                .putExtra("courseEntity", dsBean)
                .build()
                .startActivity(true);
    }

    @Override
    protected void convert(final ViewHolder holder, final CourseEntity dsBean, final int position) {
        RelativeLayout rlGetAlbumList = holder.getView(R.id.rlGetAlbumList);
        // isfree must not be null, since equals is called on it; "0" gives the free label in
        // colorText6, and any other value shows the price in red.
        String isfree = dsBean.getIsfree();
        holder.setText(R.id.tvtitleName, dsBean.getName())
                .setText(R.id.tvBoFangNum, dsBean.getAll_number() + "人学过")//播放次数
                .setText(R.id.tvJiShuNum, dsBean.getKecheng_num() + "节")//节数
                .setTextColor(R.id.tvPayOrFree, isfree.equals("0") ? context.getResources().getColor(R.color.colorText6) : Color.RED)//免费 颜色处理
                .setText(R.id.tvPayOrFree, isfree.equals("0") ? "免费" : dsBean.getPrice() + "");

        // Loads the course image center-cropped, showing the placeholder until it arrives.
        Glide.with(context)
                .load(dsBean.getImgurl())
                .centerCrop()
                .placeholder(R.drawable.xm_music_logo_small)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into((RoundImageView)holder.getView(R.id.ivRoundImageView));
        rlGetAlbumList.setOnClickListener(view -> openCourseDetail(dsBean, view));
    }
}
