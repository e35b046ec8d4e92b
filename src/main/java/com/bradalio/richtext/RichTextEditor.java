package com.bradalio.richtext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.rongxie.rx99dai.R;

import com.bradalio.db.EditData;
import com.bradalio.util.StringUtils;
import com.bradalio.util.VoiceAnimUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The diary editor: a header (notebook, title) over a column of items, each a text, an image, a
 * video (cover) or a voice clip. In read mode the texts are locked and a tap asks for edit mode;
 * media items can be removed with their delete icon while it shows. The items read back as
 * EditData cells: "0" image, "1" text (URL-encoded), "2" video, "3" voice.
 */
public class RichTextEditor extends ScrollView {

    public interface EditorStatusListener {
        void onImageClick(DataImageView view, int index);

        void onLayoutRemoved(RelativeLayout layout);

        void onNoteSelectClick(View view);

        void onEditModeEnabled();
    }

    public interface OnRtImageClickListener {
        void onRtImageClick(DataImageView view, int index);
    }

    /**
     * The notebook the diary is saved in.
     */
    public String noteBookId;

    private final LinearLayout toolbar;
    private final TextView noteNameView;
    private final AppCompatEditText titleView;
    private final LinearLayout itemsLayout;
    private EditorStatusListener statusListener;
    private OnRtImageClickListener rtImageClickListener;
    private boolean edit;
    private boolean deleteIconVisible;
    private boolean fromDetail;
    private boolean dataChanged;
    private int playingIndex = -1;
    private ImageView playingVoiceView;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(15);
        root.setPadding(padding, padding, padding, padding);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        toolbar = new LinearLayout(context);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setVisibility(GONE);
        TextView label = new TextView(context);
        label.setText("日记本：");
        toolbar.addView(label);
        noteNameView = new AppCompatTextView(context);
        noteNameView.setTextColor(Color.parseColor("#3F8CFF"));
        toolbar.addView(noteNameView);
        toolbar.setOnClickListener(v -> {
            if (statusListener != null) statusListener.onNoteSelectClick(v);
        });
        root.addView(toolbar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(36)));

        titleView = new AppCompatEditText(context);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        watch(titleView);
        root.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(itemsLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setEdit(false);
        // A new diary starts with one empty text to write in.
        addText(0, "");
        dataChanged = false;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void watch(TextView view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                dataChanged = true;
            }
        });
    }

    public void setStatusListener(EditorStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setOnRtImageClickListener(OnRtImageClickListener listener) {
        this.rtImageClickListener = listener;
    }

    // ------------------------------------------------------------------ header

    public void setNoteName(String name) {
        noteNameView.setText(name);
    }

    public String getNoteName() {
        return noteNameView.getText().toString();
    }

    /**
     * hint shows while the title is empty.
     */
    public void setNameAndTitle(String hint, String title) {
        titleView.setHint(hint);
        titleView.setText(title);
    }

    public String getTitle() {
        return titleView.getText() == null ? "" : titleView.getText().toString().trim();
    }

    /**
     * Shows the notebook row, where the notebook is chosen.
     */
    public void showToolbar() {
        toolbar.setVisibility(VISIBLE);
    }

    // ------------------------------------------------------------------ modes

    /**
     * Edit mode unlocks title and texts; in read mode a tap on them asks the listener for edit mode.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
        lock(titleView, edit);
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            if (child instanceof AppCompatEditText) lock((AppCompatEditText) child, edit);
        }
    }

    private void lock(AppCompatEditText view, boolean edit) {
        view.setFocusable(edit);
        view.setFocusableInTouchMode(edit);
        view.setCursorVisible(edit);
        view.setOnClickListener(edit ? null : v -> {
            if (statusListener != null) statusListener.onEditModeEnabled();
        });
    }

    public void setDeleteIconVisible(boolean visible) {
        deleteIconVisible = visible;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View delete = itemsLayout.getChildAt(i).findViewById(R.id.iv_delete);
            if (delete != null) delete.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * While a saved diary is being filled in, media items get no empty text after them.
     */
    public void setFromDetail(boolean fromDetail) {
        this.fromDetail = fromDetail;
    }

    /**
     * True when the content changed since it was last read with getEditDatas.
     */
    public boolean isDataChanged() {
        return dataChanged;
    }

    /**
     * Drops the empty texts between the items.
     */
    public void refreshEditor() {
        for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
            View child = itemsLayout.getChildAt(i);
            if (child instanceof AppCompatEditText && TextUtils.isEmpty(((AppCompatEditText) child).getText())
                    && itemsLayout.getChildCount() > 1) {
                itemsLayout.removeViewAt(i);
                if (i < playingIndex) playingIndex--;
            }
        }
    }

    /**
     * Tidies the items after a change made while saving, and marks the content read.
     */
    public void updateLayout() {
        refreshEditor();
        dataChanged = false;
    }

    public void clearSelection() {
        titleView.clearFocus();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) itemsLayout.getChildAt(i).clearFocus();
    }

    // ------------------------------------------------------------------ items

    /**
     * The index after the last item.
     */
    public int getLastIndex() {
        return itemsLayout.getChildCount();
    }

    /**
     * Adds a text at index; the text is stored URL-encoded.
     */
    public void addText(int index, String text) {
        AppCompatEditText view = new AppCompatEditText(getContext());
        view.setBackground(null);
        view.setHint(index == 0 ? "记录今天的点滴..." : null);
        view.setText(text == null ? "" : StringUtils.urlDecode(text));
        watch(view);
        lock(view, edit);
        itemsLayout.addView(view, Math.min(index, itemsLayout.getChildCount()),
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dataChanged = true;
    }

    public void addImage(String path, EditType type, int width) {
        RelativeLayout item = newMediaItem(path, type);
        DataImageView imageView = item.findViewById(R.id.edit_imageView);
        int w = width > 0 ? width - dp(30) : LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(w, dp(200)));
        Glide.with(getContext()).load(path).centerCrop().into(imageView);
        addItem(item);
    }

    /**
     * A video shows its cover (imagePath) with a play mark; videoPath is what plays.
     */
    public void addVideo(String imagePath, String videoPath, EditType type, int width) {
        RelativeLayout item = newMediaItem(imagePath, type);
        DataImageView imageView = item.findViewById(R.id.edit_imageView);
        imageView.setVideoPath(videoPath);
        int w = width > 0 ? width - dp(30) : LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(w, dp(200)));
        Glide.with(getContext()).load(imagePath).centerCrop().into(imageView);
        AppCompatImageView play = new AppCompatImageView(getContext());
        play.setImageResource(R.drawable.diary_rjgl_bf);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp(40), dp(40));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        item.addView(play, 1, params);
        addItem(item);
    }

    /**
     * A voice clip shows its level icon and its length (time).
     */
    public void addVoice(String path, String time, EditType type) {
        RelativeLayout item = newMediaItem(path, type);
        DataImageView imageView = item.findViewById(R.id.edit_imageView);
        imageView.setVoiceTime(time);
        imageView.setImageResource(R.drawable.voice_level_3);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(dp(120), dp(40)));
        TextView timeView = new AppCompatTextView(getContext());
        timeView.setText(time);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(40));
        params.addRule(RelativeLayout.RIGHT_OF, R.id.edit_imageView);
        timeView.setGravity(Gravity.CENTER_VERTICAL);
        item.addView(timeView, params);
        addItem(item);
    }

    private RelativeLayout newMediaItem(String path, EditType type) {
        RelativeLayout item = new RelativeLayout(getContext());
        DataImageView imageView = new DataImageView(getContext());
        imageView.setId(R.id.edit_imageView);
        imageView.setAbsolutePath(path);
        imageView.setEditType(type);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> onMediaClick(item, imageView));
        item.addView(imageView);
        AppCompatImageView delete = new AppCompatImageView(getContext());
        delete.setId(R.id.iv_delete);
        delete.setImageResource(R.drawable.diary_rjgl_gdcz);
        delete.setVisibility(deleteIconVisible ? VISIBLE : GONE);
        delete.setOnClickListener(v -> {
            if (statusListener != null) statusListener.onLayoutRemoved(item);
            else removeLayout(item);
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp(28), dp(28));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        item.addView(delete, params);
        return item;
    }

    private void addItem(RelativeLayout item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        params.bottomMargin = dp(8);
        itemsLayout.addView(item, params);
        if (!fromDetail) addText(getLastIndex(), "");
        dataChanged = true;
    }

    private void onMediaClick(RelativeLayout item, DataImageView view) {
        int index = itemsLayout.indexOfChild(item);
        if (view.getEditType() == EditType.VOICE) playingIndex = index;
        if (statusListener != null) statusListener.onImageClick(view, index);
        else if (rtImageClickListener != null) rtImageClickListener.onRtImageClick(view, index);
    }

    public void removeLayout(View layout) {
        int index = itemsLayout.indexOfChild(layout);
        if (index < 0) return;
        if (index == playingIndex) clearPlayingState();
        else if (index < playingIndex) playingIndex--;
        itemsLayout.removeViewAt(index);
        dataChanged = true;
    }

    public void clearEditor() {
        clearPlayingState();
        itemsLayout.removeAllViews();
        dataChanged = false;
    }

    // ------------------------------------------------------------------ voice playing

    /**
     * Marks the voice clip last tapped as playing, and no other.
     */
    public void resetPlayingItem() {
        stopVoiceAnim();
        if (playingIndex < 0 || playingIndex >= itemsLayout.getChildCount()) return;
        playingVoiceView = itemsLayout.getChildAt(playingIndex).findViewById(R.id.edit_imageView);
        if (playingVoiceView != null) {
            playingVoiceView.setImageDrawable(null);
            VoiceAnimUtils.INSTANCE.startVoiceAnim(getContext(), playingVoiceView);
        }
    }

    public void clearPlayingState() {
        stopVoiceAnim();
        playingIndex = -1;
    }

    private void stopVoiceAnim() {
        if (playingVoiceView != null) {
            VoiceAnimUtils.INSTANCE.stopFramAnim(playingVoiceView);
            playingVoiceView.setBackground(null);
            playingVoiceView.setImageResource(R.drawable.voice_level_3);
            playingVoiceView = null;
        }
    }

    // ------------------------------------------------------------------ content

    /**
     * True when there is a text that is not blank or any media.
     */
    public boolean hasContent() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            if (!(child instanceof AppCompatEditText)) return true;
            if (!TextUtils.isEmpty(((AppCompatEditText) child).getText().toString().trim())) return true;
        }
        return false;
    }

    /**
     * The items as EditData cells, in order; empty texts are left out.
     */
    public List<EditData> getEditDatas() {
        List<EditData> datas = new ArrayList<>();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof AppCompatEditText) {
                String text = ((AppCompatEditText) child).getText().toString();
                if (text.trim().isEmpty()) continue;
                data.setCellType("1");
                data.setInputStr(StringUtils.urlEncode(text));
            } else {
                DataImageView view = child.findViewById(R.id.edit_imageView);
                String path = view.getAbsolutePath();
                boolean remote = path != null && (path.startsWith("http:") || path.startsWith("https:"));
                switch (view.getEditType()) {
                    case IMAGE:
                        data.setCellType("0");
                        if (remote) data.setImageUrl(path);
                        else data.setAndroidLocalImageUrl(path);
                        break;
                    case VIDEO:
                        data.setCellType("2");
                        if (remote) data.setImageUrl(path);
                        else data.setAndroidLocalImageUrl(path);
                        if (new java.io.File(view.getVideoPath()).exists()) data.setAndroidLocalPath(view.getVideoPath());
                        else data.setVid(view.getVideoPath());
                        break;
                    case VOICE:
                        data.setCellType("3");
                        if (path != null && new java.io.File(path).exists()) data.setAndroidLocalPath(path);
                        else data.setVid(path);
                        data.setTime(view.getVoiceTime());
                        break;
                    default:
                        continue;
                }
            }
            data.setDistance(datas.size());
            datas.add(data);
        }
        dataChanged = false;
        return datas;
    }

    /**
     * The image items, for the picture viewer.
     */
    public List<ImageView> getDataImageViews() {
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            DataImageView view = itemsLayout.getChildAt(i).findViewById(R.id.edit_imageView);
            if (view != null && view.getEditType() == EditType.IMAGE) views.add(view);
        }
        return views;
    }

    /**
     * The addresses of the image items, in the order of getDataImageViews.
     */
    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        for (ImageView view : getDataImageViews()) urls.add(((DataImageView) view).getAbsolutePath());
        return urls;
    }
}
