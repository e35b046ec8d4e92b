/*
 * Shows a list of forum posts: each row has the poster's avatar, name, time, floor label, message,
 * like count and replies. Taps on like, reply and show-all are passed to listeners that the host
 * sets. A full bind in onBindViewHolder(holder, position) rebuilds every view of a row, while the
 * payload overload redraws only the like state. The two overloads share selectedPosition, so a
 * liked row keeps its raised count when it is later fully rebound. Replies come from two places:
 * single reply fields on the row, and a JSON string parsed into a nested list of at most five
 * entries.
 */
package cn.garnetro.rongxie.rx99dai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.widget.mdui.CatchBugLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The adapter keeps the caller's list reference as given, so addItem and any outside change act on
 * the same rows that getItemCount and the binds read.
 */
public class InteractRemenRViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<InteractEntity.TablesBean.RowsBean> items;
    OnDianzanClickListener onDianzanClickListener;
    OnHuifuClickListener onHuifuClickListener;
    OnChakanGengduoClickListener onChakanGengduoClickListener;
    /**
     * Position of the row last liked through the payload bind, with -1 meaning none. Only one
     * position is held, so a full rebind shows the raised like state on at most one row.
     */
    private int selectedPosition = -1;

    public InteractRemenRViewAdapter(List<InteractEntity.TablesBean.RowsBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent's context is kept for Glide and for the nested reply adapters in
        // onBindViewHolder. RecyclerView only calls that method after it has created a holder
        // here.
        context = viewGroup.getContext();
        View itemView = View.inflate(context, R.layout.item_interact, null);
        return new InteractViewHolder(itemView);
    }

    /**
     * 如果点赞成功，则执行此方法
     *
     * @param holder 每一项视图
     * @param pos    item的position
     * @param payLoads 传递过来的信息
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, List payLoads) {
        // An empty payload list means a plain rebind, which the two-argument overload handles. Any
        // non-empty payload, whatever it contains, is treated as a successful like for this row.
        if (payLoads.isEmpty()) {
            onBindViewHolder(holder,pos);
        }else {
            selectedPosition = pos;
            InteractEntity.TablesBean.RowsBean model = items.get(pos);
            // The stored count is left as it is and the display adds one, so a row with newdzcount
            // 7 shows 8. The icon is then selected and made unclickable, so this view cannot send
            // a second like for the row.
            int newdzcount = model.getNewdzcount() + 1;
            InteractViewHolder viewholder = (InteractViewHolder) holder;
            viewholder.likeCountText.setText(newdzcount + "");
            viewholder.likeIcon.setSelected(true);
            viewholder.likeIcon.setClickable(false);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InteractViewHolder viewholder = (InteractViewHolder) holder;
        InteractEntity.TablesBean.RowsBean model = items.get(position);
        boolean ishead = model.ishead();
        boolean huifu = model.isHuifu();

        String hfcontent = model.getHfcontent();
        String hftime = model.getHftime();
        String hfnicheng = model.getHfnicheng();
        model.getFid();
        int pid = model.getPid();
        model.getTid();
        // poster is trimmed, so getPoster must not return null. The trimmed name is also what the
        // reply listener receives.
        String poster = model.getPoster().trim();
        String postdatetime = model.getPostdatetime();
        String message = model.getMessage();
        int newdzcount = model.getNewdzcount();
        String hufu = model.getHufu();

        Object photo = model.getPhoto();
        // A null photo, or one whose text is empty, gets the default avatar. That image is set
        // explicitly because a recycled holder would otherwise keep the previous row's picture.
        if (photo != null) {
            if (TextUtils.isEmpty(photo.toString())) {
                viewholder.avatarImage.setImageResource(R.drawable.wode_luntan_touxiang);
            } else {
                Glide.with(context).load(photo.toString()).priority(Priority.HIGH).centerCrop().into(viewholder.avatarImage);
            }
        } else {
            viewholder.avatarImage.setImageResource(R.drawable.wode_luntan_touxiang);
        }


        viewholder.nameText.setText(poster);

        // Head rows show no floor label. Other rows show their position plus one, so with a head
        // row at position 0 the row at position 1 is labelled 2楼.
        if (ishead) {
            viewholder.floorText.setVisibility(View.GONE);
        } else {
            viewholder.floorText.setText((position + 1) + "楼");
            viewholder.floorText.setVisibility(View.VISIBLE);
        }

        // Head rows show postdatetime unchanged. Other rows drop the first five characters of the
        // date part and keep the first five of the time part, so text shaped like yyyy-MM-dd
        // HH:mm:ss becomes MM-dd HH:mm. The string needs a space, and both parts need at least
        // five characters, or split/substring throws.
        if (ishead) {
            viewholder.addressText.setText(postdatetime);
        } else {
            String[] split1 = postdatetime.split(" ");
            String monthday = split1[0];
            String s = monthday.substring(5, monthday.length());
            String second = split1[1];
            String substring = second.substring(0, 5);
            viewholder.addressText.setText(s + " " + substring);
        }


        if (ishead) {
            viewholder.likeCountText.setVisibility(View.GONE);
            viewholder.likeIcon.setVisibility(View.GONE);
            viewholder.replyText.setVisibility(View.GONE);
        } else {
            // selectedPosition carries a like from the payload bind into later full binds, so a
            // row scrolled away and back still shows count plus one. Every other row resets the
            // icon to unselected and clickable, which a recycled holder needs.
            if (selectedPosition == position) {
                int i = newdzcount + 1;
                viewholder.likeCountText.setText(i + "");
                viewholder.likeIcon.setSelected(true);
                viewholder.likeIcon.setClickable(false);
            } else {
                viewholder.likeCountText.setText(newdzcount + "");
                viewholder.likeIcon.setSelected(false);
                viewholder.likeIcon.setClickable(true);
            }
            viewholder.likeCountText.setVisibility(View.VISIBLE);
            viewholder.likeIcon.setVisibility(View.VISIBLE);
            viewholder.replyText.setVisibility(View.VISIBLE);
        }


        viewholder.contentText.setText(message);

        // The single reply fields on the model fill replyLayout. The divider set here can still be
        // turned on by the JSON reply block below.
        if (huifu) {
            viewholder.divider.setVisibility(View.VISIBLE);
            viewholder.replyLayout.setVisibility(View.VISIBLE);

            viewholder.replyNameText.setText(hfnicheng);
            viewholder.replyTimeText.setText(hftime);
            viewholder.replyContentText.setText(hfcontent);
        } else {
            viewholder.divider.setVisibility(View.GONE);
            viewholder.replyLayout.setVisibility(View.GONE);
        }


        // hufu holds a JSON reply list. When it parses to a non-null rows list, the nested
        // RecyclerView shows it, and the divider becomes visible even when huifu is false.
        if (!TextUtils.isEmpty(hufu)) {
            HuifuEntity reply = GsonUtil.fromJson(hufu, HuifuEntity.class);
            if (reply != null && reply.getRows() != null) {
                viewholder.divider.setVisibility(View.VISIBLE);

                viewholder.replyRecycler.setVisibility(View.VISIBLE);
                viewholder.replyRecycler.setFocusable(false);
                List<HuifuEntity.RowsBean> rows = reply.getRows();

                // A new layout manager and a new adapter are created on every bind, so the nested
                // list always holds this row's replies and never a recycled row's.
                viewholder.replyRecycler.setLayoutManager(new CatchBugLinearLayoutManager(context));
                // At most five replies are shown. With eight rows, subList(0, 5) passes the first
                // five to the adapter and showAllText appears, letting the host open the rest
                // through onChakanGengduoClick.
                if (rows.size() <= 5) {
                    viewholder.showAllText.setVisibility(View.GONE);
                    viewholder.replyRecycler.setAdapter(new CommonAdapter<HuifuEntity.RowsBean>(context, R.layout.item_luntan_huifu, rows) {
                        @Override
                        protected void convert(ViewHolder holder1, HuifuEntity.RowsBean model2, int position2) {
                            String postnickname = model2.getPostnickname().trim();
                            String hftime1 = model2.getHftime();
                            String hfcontent1 = model2.getHfcontent();

                            // Each reply shows the nickname followed by a colon. hftime is
                            // shortened to MM-dd HH:mm by the same split and substring rule as the
                            // post time, so it has the same format precondition, and
                            // getPostnickname must not be null.
                            holder1.setText(R.id.tv_huifu_name, postnickname+":").setText(R.id.tv_huifu_time,hftime1.split(" ")[0].substring(5,hftime1.split(" ")[0].length())+" "+hftime1.split(" ")[1].substring(0,5)).setText(R.id.tv_huifu_content,hfcontent1);
                        }
                    });
                } else {
                    List<HuifuEntity.RowsBean> rows2 = rows.subList(0, 5);
                    viewholder.showAllText.setVisibility(View.VISIBLE);
                    viewholder.replyRecycler.setAdapter(new CommonAdapter<HuifuEntity.RowsBean>(context, R.layout.item_luntan_huifu, rows2) {
                        @Override
                        protected void convert(ViewHolder holder1, HuifuEntity.RowsBean model2, int position2) {
                            // This binding matches the five-or-fewer branch; only the list handed
                            // to the adapter differs.
                            String postnickname = model2.getPostnickname().trim();
                            String hftime1 = model2.getHftime();
                            String hfcontent1 = model2.getHfcontent();

                            holder1.setText(R.id.tv_huifu_name, postnickname+":").setText(R.id.tv_huifu_time,hftime1.split(" ")[0].substring(5,hftime1.split(" ")[0].length())+" "+hftime1.split(" ")[1].substring(0,5)).setText(R.id.tv_huifu_content,hfcontent1);
                        }
                    });
                }
            }

        } else {
            // With no JSON reply list, the nested list and the show-all text are hidden, and the
            // divider follows the single reply flag alone.
            viewholder.replyRecycler.setVisibility(View.GONE);
            viewholder.showAllText.setVisibility(View.GONE);
            if (huifu){
                viewholder.divider.setVisibility(View.VISIBLE);
            }else {
                viewholder.divider.setVisibility(View.GONE);
            }
        }


        // position and pid are captured at bind time. addItem rebinds the whole list, so the
        // captured positions are refreshed after an insert. Each listener must be set before its
        // view is tapped.
        viewholder.likeIcon.setOnClickListener(v->{
            onDianzanClickListener.onDianzanClick(position, pid);
        });

        viewholder.replyText.setOnClickListener(v->{
            onHuifuClickListener.onHuifuClick(position, pid, poster);
        });

        viewholder.showAllText.setOnClickListener(v -> {
            onChakanGengduoClickListener.onChakanGengduoClick(position);
        });
    }

    /**
     * i must be within 0..size of the shared list. Every row is rebound rather than only the
     * inserted one, which also refreshes the floor labels that depend on position.
     */
    public void addItem(int i, InteractEntity.TablesBean.RowsBean model) {
        items.add(i, model);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnDianzanClickListener(OnDianzanClickListener listener) {
        this.onDianzanClickListener = listener;
    }
    public void setOnHuifuClickListener(OnHuifuClickListener onHuifuClickListener) {
        this.onHuifuClickListener = onHuifuClickListener;
    }

    public void setOnChakanGengduoClickListener(OnChakanGengduoClickListener onChakanGengduoClickListener) {
        this.onChakanGengduoClickListener = onChakanGengduoClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public interface OnDianzanClickListener{
        void onDianzanClick(int position,int pid);
    }
    public interface OnHuifuClickListener{
        void onHuifuClick(int position, int pid, String osterName);
    }
    public interface OnChakanGengduoClickListener {
        void onChakanGengduoClick(int position);
    }

    /**
     * Looks up every child view once when the holder is created, so each bind reuses the stored
     * references instead of searching the tree again.
     */
    private class InteractViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout itemLayout;
        private CircleImageView avatarImage;
        private TextView nameText;
        private TextView addressText;
        private ImageView likeIcon;
        private TextView likeCountText;
        private TextView replyText;

        private TextView contentText;
        private TextView floorText;
        private View divider;

        private RecyclerView replyRecycler;
        private TextView showAllText;
        private RelativeLayout replyLayout;
        private TextView replyNameText;
        private TextView replyTimeText;
        private TextView replyContentText;

        public InteractViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.rl_item);
            avatarImage=itemView.findViewById(R.id.iv_touxiang);
            nameText=itemView.findViewById(R.id.tv_name);
            addressText=itemView.findViewById(R.id.tv_address);
            likeIcon=itemView.findViewById(R.id.iv_dianzan);
            likeCountText=itemView.findViewById(R.id.tv_dianzanshu);
            replyText=itemView.findViewById(R.id.tv_huifu);
            contentText=itemView.findViewById(R.id.tv_content);
            floorText=itemView.findViewById(R.id.tv_louceng);
            divider=itemView.findViewById(R.id.view_line);
            replyRecycler=itemView.findViewById(R.id.recyclerView);
            showAllText=itemView.findViewById(R.id.tv_chakan_quanbu);
            replyLayout=itemView.findViewById(R.id.rl_huifu);
            replyNameText=itemView.findViewById(R.id.tv_huifu_name);
            replyTimeText=itemView.findViewById(R.id.tv_huifu_time);
            replyContentText=itemView.findViewById(R.id.tv_huifu_content);
        }
    }
}
