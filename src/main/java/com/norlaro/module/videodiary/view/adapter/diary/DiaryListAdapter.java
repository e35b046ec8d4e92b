/*
 * Binds each diary entry to a list row: the date and title, then either a recording-duration block
 * for entries of type "2" or a text preview plus one media preview taken from the entry's cells.
 * convert calls bindEditDataView twice, first in text mode ("0") and then in media mode ("1"). The
 * EditType it returns decides which of the image, video and voice views stay visible. Taps on
 * video and voice previews go to a VideoOrVoiceClickCallback set through setClickCallback. L and
 * removeItem change editItems and then notify the shifted range so that later rows bind again.
 */
package com.norlaro.module.videodiary.view.adapter.diary;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.aliyun.vodplayerview.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norlaro.module.videodiary.R;
import com.bradalio.db.EditData;
import com.bradalio.db.EditItem;
import com.bradalio.richtext.DataImageView;
import com.bradalio.richtext.EditType;
import com.bradalio.util.StringUtils;

import java.io.File;
import java.util.List;

public class DiaryListAdapter extends BaseQuickAdapter<EditItem, BaseViewHolder> {
    private VideoOrVoiceClickCallback clickCallback;
    /**
     * Holds the list passed to the constructor; L and removeItem change it directly and then send
     * their own notifications.
     */
    private List<EditItem> editItems;

    public DiaryListAdapter(List<EditItem> data) {
        super(R.layout.layout_item_diary, data);
        editItems = data;
    }

    /**
     * Scans the cells in order, binds only the first one that fits the mode, and returns its
     * EditType, or NONE when nothing fits. In mode "0" a cell fits if its type is "1" (TEXT). In
     * mode "1" the first cell of type "0" (IMAGE), "2" (VIDEO) or "3" (VOICE) wins, so an entry
     * with an image and then a voice cell shows only the image. Any other mode binds nothing.
     */
    private EditType bindEditDataView(BaseViewHolder holder, List<EditData> editData, String condition, int itemPosition) {
        EditType editType = EditType.NONE;
        if (condition.equals("0")) {
            for (int i11 = 0; i11 < editData.size(); i11++) {
                EditData editItem = editData.get(i11);
                String cellType = editItem.getCellType();
                if (cellType != null && cellType.equals("1")) {
                    // The text is URL-decoded and stripped of line breaks and tabs so the preview
                    // runs as one block.
                    String inputStr = StringUtils.urlDecode(editItem.getInputStr())
                            .replace("\n", "")
                            .replace("\r", "")
                            .replace("\t", "");
                    // Only the 200-character cap has an effect: a 350-character text keeps its
                    // first 200, and anything shorter stays whole.
                    if (inputStr.length() >= 20) {
                        if (inputStr.length() >= 200) {
                            inputStr = inputStr.substring(0, 200);
                        }
                    }
                    int temp_id = R.id.tv_diary_content;
                    holder.setText(temp_id, inputStr);
                    // A text cell that decodes to nothing still returns TEXT but hides the view.
                    holder.setVisible(temp_id, !inputStr.isEmpty());
                    editType = EditType.TEXT;
                    break;
                }
            }
        } else if (condition.equals("1")) {
            for (int i1 = 0; i1 < editData.size(); i1++) {
                EditData editItem = editData.get(i1);
                final String cellType = editItem.getCellType();
                if (cellType != null) {
                    if (cellType.equals("0")) {
                        String androidLocalImageUrl = editItem.getAndroidLocalImageUrl();
                        // A null local path is replaced so that new File never receives null,
                        // which would throw.
                        if (androidLocalImageUrl == null) {
                            androidLocalImageUrl = "";
                        }
                        // Uses the file on the device when it exists and falls back to the cell's
                        // remote image URL otherwise.
                        String url = !new File(androidLocalImageUrl).exists() ? editItem.getImageUrl() : androidLocalImageUrl;
                        Glide.with(getContext())
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .placeholder(R.drawable.img_load_fail)
                                .centerCrop()
                                .into((DataImageView) holder.c(R.id.iv_imageView));
                        editType = EditType.IMAGE;
                        break;
                    } else if (cellType.equals("2")) {
                        String videoUrl = editItem.getAndroidLocalImageUrl();
                        if (videoUrl == null) {
                            videoUrl = "";
                        }
                        // Same local-first choice as for images; the loaded picture serves as the
                        // video's cover.
                        videoUrl = !new File(videoUrl).exists() ? editItem.getImageUrl() : videoUrl;
                        DataImageView imageView = (DataImageView) holder.c(R.id.iv_video_image);
                        Glide.with(getContext())
                                .load(videoUrl)
                                .placeholder(R.drawable.img_load_fail)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);

                        // The listener keeps this cell and the layout position from bind time, so
                        // it relies on the range notifications in L and removeItem to bind again
                        // after positions shift.
                        holder.c(R.id.iv_video_image).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (clickCallback != null) {
                                    clickCallback.onEditClick(cellType, itemPosition, editItem, holder);
                                }
                            }
                        });
                        editType = EditType.VIDEO;
                        break;
                    } else if (cellType.equals("3")) {
                        String time = editItem.getTime();
                        // time must be a decimal integer string of seconds, or parseInt throws;
                        // for example "75" shows as 1'15".
                        holder.setText(R.id.tv_voice_time, formatVoiceTime(Integer.parseInt(time)));

                        holder.c(R.id.rl_voice_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (clickCallback != null) {
                                    clickCallback.onEditClick(cellType, itemPosition, editItem, holder);
                                }
                            }
                        });

                        // 设置宽度
                        AppCompatImageView voiceImageView = holder.c(R.id.iv_voice_image);
                        RelativeLayout.LayoutParams voiceLayoutParams = (RelativeLayout.LayoutParams) voiceImageView.getLayoutParams();
                        // The bubble grows one dp per second on top of an 80 dp base and stops at
                        // 240 dp: "30" gives 110 dp, while "200" would give 280 dp and is clamped
                        // to 240 dp.
                        int px = DensityUtil.dip2px(getContext(), 80) + DensityUtil.dip2px(getContext(), Integer.parseInt(time));
                        voiceLayoutParams.width = px > DensityUtil.dip2px(getContext(), 240) ? DensityUtil.dip2px(getContext(), 240) : px;
                        voiceImageView.setLayoutParams(voiceLayoutParams);
                        editType = EditType.VOICE;
                        break;
                    }
                }
            }
        }
        return editType;
    }

    /**
     * 格式化语音时长
     */
    private String formatVoiceTime(int duration) {
        // Splits the seconds into whole minutes and a remainder: 45 gives 45" and 75 gives 1'15".
        long second = duration % 60;
        long hour = duration / 60;
        return hour == 0 ? second + "\"" : hour + "'" + second + "\"";
    }

    /**
     * 格式化录制时长
     */
    private String formatRecordTime(int duration) {
        String result = "";
        // Shows minutes and seconds padded to two digits each: 125 gives 02:05 and 754 gives
        // 12:34.
        long second = duration % 60;
        long hour = duration / 60;
        if (hour < 10) {
            result = "0" + hour;
        } else {
            result = String.valueOf(hour);
        }
        result += ":";
        if (second < 10) {
            result += "0" + second;
        } else {
            result += String.valueOf(second);
        }
        return result;
    }

    // 在指定位置插入条目
    @Override
    public void L(int i, EditItem editItem) {
        // The inserted entry gets data flag "0" before it enters the list.
        editItem.setDataFlag("0");
        editItems.add(i, editItem);
        notifyItemInserted(i);
        // notifyItemInserted alone may not rebind a reused holder, so this position and every
        // position after it are also marked changed.
        notifyItemRangeChanged(i, editItems.size() - i);
    }

    @Override
    protected void convert(BaseViewHolder holder, EditItem data) {
        // Layout position read at bind time; the click callbacks report this value.
        int itemPositon = holder.getLayoutPosition();
        String date = data.getDate();
        String type = data.getType();
        String title = data.getTitle();
        holder.setText(R.id.tv_diary_time, date);
        int tv_diary_title = R.id.tv_diary_title;
        holder.setText(tv_diary_title, title);
        // title must be non-null here; an empty title hides the title view.
        holder.setVisible(tv_diary_title, !title.isEmpty());
        EditType editType2;
        // Type "2" entries show only the recording-duration block and hide every view built from
        // cells, so no cell is scanned.
        if ("2".equals(type)) {
            holder.setText(R.id.tv_record_time, formatRecordTime(data.getTotaltime()));
            holder.setVisible(R.id.rl_record, true);

            holder.setVisible(R.id.iv_imageView, false);
            holder.setVisible(R.id.rl_video_view, false);
            holder.setVisible(R.id.rl_voice_view, false);
            holder.setVisible(R.id.tv_diary_content, false);

        } else {
            List<EditData> inputEditData = data.getEditDatas();
            // The text pass runs first and its result is only used to hide the content text view
            // when no text cell exists. The media pass alone decides which media view is visible.
            if (bindEditDataView(holder, inputEditData, "0", itemPositon) == EditType.NONE) {
                holder.setVisible(R.id.tv_diary_content, false);
            }
            editType2 = bindEditDataView(holder, inputEditData, "1", itemPositon);
            holder.setVisible(R.id.iv_imageView, editType2 == EditType.IMAGE);
            holder.setVisible(R.id.rl_video_view, editType2 == EditType.VIDEO);
            holder.setVisible(R.id.rl_voice_view, editType2 == EditType.VOICE);
            holder.setVisible(R.id.rl_record, false);

        }
    }

    /**
     * 移除item
     */
    public void removeItem(int position) {
        // Positions past the last index are ignored: with five items, removeItem(5) returns
        // without changes.
        if (editItems.size() - 1 < position) {
            return;
        }
        editItems.remove(position);
        notifyItemRemoved(position);
        // After the last item is removed no row follows that needs renumbering. Otherwise every
        // later row is refreshed: removing position 2 from five items leaves four and refreshes
        // positions 2 and 3.
        if (position != editItems.size()) {
            notifyItemRangeChanged(position, editItems.size() - position);
        }
    }

    public void setClickCallback(VideoOrVoiceClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Receives the tapped cell's type ("2" for the video cover, "3" for the voice bubble), the
     * row's layout position from bind time, the cell data and its holder.
     */
    public interface VideoOrVoiceClickCallback {
        void onEditClick(String cellType, int itemPosition, EditData item, BaseViewHolder holder);
    }
}
