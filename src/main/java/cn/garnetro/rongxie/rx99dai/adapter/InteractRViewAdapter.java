/*
 * Renders a list of forum-style posts in a RecyclerView, one row per InteractEntity row, with
 * avatar, poster name, floor label, time, like count, message, an optional quoted reply block and
 * a nested list of replies parsed from JSON. onCreateViewHolder captures the parent's Context,
 * which onBindViewHolder later uses for Glide and for the nested reply adapters. A like is drawn
 * through the payload bind path, which records clickedPosition so that a later full rebind of that
 * row keeps the raised count and the disabled button. Like, reply and "view all" taps go to
 * listeners given through the setters, and a NullPointerException from the call, such as when no
 * listener is set, shows a toast instead.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.extbase.HuifuEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.InteractEntity;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InteractRViewAdapter extends RecyclerView.Adapter {

    /**
     * Stored as the same list object the caller passed in; addItem inserts into it directly.
     */
    private List<InteractEntity.TablesBean.RowsBean> rows;
    /**
     * Set in onCreateViewHolder, so it is null until the first holder has been created; the full
     * bind relies on it for Glide and for the nested adapters.
     */
    private Context context;
    private OnItemClickListener onItemClickListener;
    OnDianzanClickListener onDianzanClickListener;
    OnHuifuClickListener onHuifuClickListener;
    OnChakanGengduoClickListener onChakanGengduoClickListener;
    /**
     * Index of the one row shown as liked, or -1 for none; only the payload bind sets it, and a
     * new payload bind replaces the earlier value.
     */
    private int clickedPosition = -1;

    public InteractRViewAdapter(List<InteractEntity.TablesBean.RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = View.inflate(context, R.layout.item_interact, null);
        InteractViewHolder interactViewHolder = new InteractViewHolder(view);
        return interactViewHolder;
    }

    /**
     * Any non-empty payload is treated as a like; the payload objects themselves are never read.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if(payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else {
            Logger.e("payload走了!!!");
            // Recording the index lets the full bind below redraw the liked state after this
            // holder is recycled or rebound.
            clickedPosition = position;
            int newdzcount = rows.get(position).getNewdzcount();
            InteractViewHolder vh = (InteractViewHolder) holder;
            // The row's stored count is not changed; one is only added for display, so a count of
            // 7 shows as 8.
            vh.tvDianzanshu.setText(newdzcount+1+"");
            vh.ivDianzan.setSelected(true);
            vh.ivDianzan.setClickable(false);
        }
    }

    /**
     * Every visible field is set in both branches of each check, because a recycled holder still
     * shows whatever the previous row left in it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final InteractViewHolder vh = (InteractViewHolder) holder;
        final InteractEntity.TablesBean.RowsBean bean = rows.get(position);
        boolean ishead = bean.ishead();
        boolean huifu = bean.isHuifu();
        String hfcontent = bean.getHfcontent();
        String hftime = bean.getHftime();
        String hfnicheng = bean.getHfnicheng();
        bean.getFid();
        final int pid = bean.getPid();
        bean.getTid();
        // Trimmed here so the same name is both displayed and passed to the reply listener.
        final String posterName = bean.getPoster().trim();
        String postdatetime = bean.getPostdatetime();
        String message = bean.getMessage();
        int newdzcount = bean.getNewdzcount();
        String hufu = bean.getHufu();
        Object photo = bean.getPhoto();
        //设置头像
        if (ishead) { //如果是楼主的贴子，加载专属头像
            // Head posts use the avatar bitmap from FileUtils; when it returns null, the default
            // drawable is used instead.
            Bitmap bitmap = FileUtils.getAvatarBitmap();
            if (bitmap != null) {
                vh.ivTouxiang.setImageBitmap(bitmap);
            } else {
                try {
                    vh.ivTouxiang.setImageResource(R.drawable.wode_luntan_touxiang);
                } catch (Exception e) {
                }
            }
        } else { //普通贴子，加载用户头像，没有则用默认头像
            // photo is an Object whose toString is given to Glide as the image source; null or an
            // empty string falls back to the default avatar.
            if (photo != null) {
                if (TextUtils.isEmpty(photo.toString())) {
                    vh.ivTouxiang.setImageResource(R.drawable.wode_luntan_touxiang);
                } else {
                    Glide.with(context).load(photo.toString()).centerCrop().into(vh.ivTouxiang);
                }
            } else {
                vh.ivTouxiang.setImageResource(R.drawable.wode_luntan_touxiang);
            }

        }
        //姓名
        vh.tvName.setText(posterName);
        //楼层
        if (ishead) {
            vh.tvLouceng.setVisibility(View.GONE);
        } else {
            // The floor label comes from the adapter position: position 2 shows "3楼", so inserting
            // a row shifts the labels of every row after it.
            vh.tvLouceng.setText((position + 1) + "楼");
            vh.tvLouceng.setVisibility(View.VISIBLE);
        }
        //发表时间
        if (ishead) {
            vh.tvAddress.setText(postdatetime);
        } else {
            // Expects a space between the date and the time; for a value shaped "yyyy-MM-dd
            // HH:mm:ss" this drops the first five characters of the date and keeps five of the
            // time, giving "MM-dd HH:mm". Without a space, or with shorter parts, the indexing
            // below throws.
            String[] ss = postdatetime.split(" ");
            String s1 = ss[0];
            String s2 = ss[1];
            String s3 = s1.substring(5, s1.length());
            String s4 = s2.substring(0, 5);
            vh.tvAddress.setText(s3 + " " + s4);
        }
        //点赞等控件
        if (ishead) {
            vh.tvDianzanshu.setVisibility(View.GONE);
            vh.ivDianzan.setVisibility(View.GONE);
            vh.tvHuifu.setVisibility(View.GONE);
        } else {
            // Restores the state the payload bind drew, so the liked row keeps count+1 and stays
            // unclickable after scrolling.
            if (clickedPosition == position) {
                vh.tvDianzanshu.setText(newdzcount + 1 + "");
                vh.ivDianzan.setSelected(true);
                vh.ivDianzan.setClickable(false);
            }else {
                vh.tvDianzanshu.setText(newdzcount + "");
                // Resets the selected and clickable flags a recycled holder may carry over from a
                // liked row.
                vh.ivDianzan.setSelected(false);
                vh.ivDianzan.setClickable(true);
            }
            vh.tvDianzanshu.setVisibility(View.VISIBLE);
            vh.ivDianzan.setVisibility(View.VISIBLE);
            vh.tvHuifu.setVisibility(View.VISIBLE);
        }
        vh.tvContent.setText(message);
        //盖层
        if (huifu) {
            vh.viewLine.setVisibility(View.VISIBLE);
            vh.rlHuifu.setVisibility(View.VISIBLE);
            vh.tvHuifuName.setText(hfnicheng);
            vh.tvHuifuTime.setText(hftime);
            vh.tvHuifuContent.setText(hfcontent);
        } else {
            vh.viewLine.setVisibility(View.GONE);
            vh.rlHuifu.setVisibility(View.GONE);
        }
        //处理回复数据
        if (!TextUtils.isEmpty(hufu)) {
            // The reply JSON is parsed again on every bind; only a non-null entity with a non-null
            // rows list shows the nested list.
            HuifuEntity entity = GsonUtil.fromJson(hufu, HuifuEntity.class);
            if (entity != null && entity.getRows() != null) {
                vh.viewLine.setVisibility(View.VISIBLE);
                vh.recyclerView.setVisibility(View.VISIBLE);
                List<HuifuEntity.RowsBean> rows_ = entity.getRows(); //回复列表数据
                // A new layout manager and a new adapter are set on each bind, so the nested list
                // always matches this row's replies.
                vh.recyclerView.setLayoutManager(new CatchBugLinearLayoutManager(context));
                // Above five replies only the first five are shown and "view all" appears: eight
                // replies show five. subList returns a view backed by the parsed list.
                if (rows_.size() > 5) { //如果回复数据长于5
                    List<HuifuEntity.RowsBean> ys = rows_.subList(0, 5); //显示5条回复
                    vh.tvChakanQuanbu.setVisibility(View.VISIBLE);
                    vh.recyclerView.setAdapter(new CommonAdapter<HuifuEntity.RowsBean>(context, R.layout.item_luntan_huifu, ys) {
                        @Override
                        protected void convert(ViewHolder holder, HuifuEntity.RowsBean bean, int position) {
                            // Reply names are trimmed and get a trailing colon; the reply time
                            // goes through the same date and time shortening as the post time.
                            String postnickname = bean.getPostnickname().trim(); //资料名
                            String hftime = bean.getHftime(); //回复发表时间
                            String hfcontent = bean.getHfcontent(); //回复内容
                            holder.setText(R.id.tv_huifu_name, postnickname + ":");
                            String[] ss = hftime.split(" ");
                            String s1 = ss[0];
                            String s2 = ss[1];
                            holder.setText(R.id.tv_huifu_time, s1.substring(5, s1.length()) + " " + s2.substring(0, 5));
                            holder.setText(R.id.tv_huifu_content, hfcontent);
                        }
                    });
                } else {
                    vh.tvChakanQuanbu.setVisibility(View.GONE);
                    vh.recyclerView.setAdapter(new CommonAdapter<HuifuEntity.RowsBean>(context, R.layout.item_luntan_huifu, rows_) {
                        @Override
                        protected void convert(ViewHolder holder, HuifuEntity.RowsBean bean, int position) {
                            // Same row layout as the branch above; only the list passed in and the
                            // hidden "view all" differ.
                            String postnickname = bean.getPostnickname().trim(); //资料名
                            String hftime = bean.getHftime(); //回复发表时间
                            String hfcontent = bean.getHfcontent(); //回复内容
                            holder.setText(R.id.tv_huifu_name, postnickname + ":");
                            String[] ss = hftime.split(" ");
                            String s1 = ss[0];
                            String s2 = ss[1];
                            holder.setText(R.id.tv_huifu_time, s1.substring(5, s1.length()) + " " + s2.substring(0, 5));
                            holder.setText(R.id.tv_huifu_content, hfcontent);
                        }
                    });
                }
            }
        } else {
            // With no reply JSON the nested list and "view all" are hidden, and the separator line
            // depends only on the quoted-reply flag.
            vh.recyclerView.setVisibility(View.GONE);
            vh.tvChakanQuanbu.setVisibility(View.GONE);
            if (huifu) {
                vh.viewLine.setVisibility(View.VISIBLE);
            } else {
                vh.viewLine.setVisibility(View.GONE);
            }
        }
        //点赞点击事件
        vh.ivDianzan.setOnClickListener(view -> {
            try {
                onDianzanClickListener.onDianzanClick(position, pid);
            } catch (NullPointerException e) {
                ToastUtils.show("请等待数据加载!");
            }
        });
        //回复点击事件
        vh.tvHuifu.setOnClickListener(view -> {
            try {
                onHuifuClickListener.onHuifuClick(position, pid, posterName);
            } catch (NullPointerException e) {
                ToastUtils.show("请等待数据加载!");
            }
        });
        //查看全部点击事件
        vh.tvChakanQuanbu.setOnClickListener(view -> {
            try {
                onChakanGengduoClickListener.onChakanGengduoClick(position);
            } catch (NullPointerException e) {
                ToastUtils.show("请等待数据加载!");
            }
        });
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, which updates floor labels and the captured
     * positions; clickedPosition is an index and is not shifted here.
     */
    public void addItem(int position, InteractEntity.TablesBean.RowsBean data) {
        rows.add(position, data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values on
     * cached references.
     */
    private class InteractViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlItem;
        private CircleImageView ivTouxiang;
        private TextView tvName;
        private TextView tvAddress;
        private ImageView ivDianzan;
        private TextView tvDianzanshu;
        private TextView tvHuifu;
        private TextView tvContent;
        private TextView tvLouceng;
        private View viewLine;
        private RecyclerView recyclerView;
        private TextView tvChakanQuanbu;
        private RelativeLayout rlHuifu;
        private TextView tvHuifuName;
        private TextView tvHuifuTime;
        private TextView tvHuifuContent;

        public InteractViewHolder(View view) {
            super(view);
            rlItem = (RelativeLayout) view.findViewById(R.id.rl_item);
            ivTouxiang = (CircleImageView) view.findViewById(R.id.iv_touxiang);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            ivDianzan = (ImageView) view.findViewById(R.id.iv_dianzan);
            tvDianzanshu = (TextView) view.findViewById(R.id.tv_dianzanshu);
            tvHuifu = (TextView) view.findViewById(R.id.tv_huifu);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvLouceng = (TextView) view.findViewById(R.id.tv_louceng);
            viewLine = view.findViewById(R.id.view_line);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            tvChakanQuanbu = (TextView) view.findViewById(R.id.tv_chakan_quanbu);
            rlHuifu = (RelativeLayout) view.findViewById(R.id.rl_huifu);
            tvHuifuName = (TextView) view.findViewById(R.id.tv_huifu_name);
            tvHuifuTime = (TextView) view.findViewById(R.id.tv_huifu_time);
            tvHuifuContent = (TextView) view.findViewById(R.id.tv_huifu_content);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Until this is called, a like tap throws a NullPointerException inside the click handler, and
     * the handler turns it into a toast.
     */
    public void setOnDianzanClickListener(OnDianzanClickListener onDianzanClickListener) {
        this.onDianzanClickListener = onDianzanClickListener;
    }

    public void setOnHuifuClickListener(OnHuifuClickListener onHuifuClickListener) {
        this.onHuifuClickListener = onHuifuClickListener;
    }

    public void setOnChakanGengduoClickListener(OnChakanGengduoClickListener onChakanGengduoClickListener) {
        this.onChakanGengduoClickListener = onChakanGengduoClickListener;
    }

    /**
     * pid is the tapped row's getPid value; position is its adapter position at bind time.
     */
    public interface OnDianzanClickListener {
        void onDianzanClick(int position, int pid);
    }

    /**
     * poster is the trimmed poster name of the row being replied to.
     */
    public interface OnHuifuClickListener {
        void onHuifuClick(int position, int pid, String poster);
    }

    /**
     * Called only from the "view all" link, which is visible only for rows with more than five
     * replies.
     */
    public interface OnChakanGengduoClickListener {
        void onChakanGengduoClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
