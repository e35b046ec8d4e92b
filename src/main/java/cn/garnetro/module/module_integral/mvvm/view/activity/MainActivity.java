/*
 * Wires two fragment tabs and a recording-and-translation playback view together in one screen.
 * onCreate adds MimeFragment to the fragment container, and the two buttons swap between it and a
 * PlayFragment by replace, reusing the same two instances. It then builds four TranslateEntity
 * segments, each bound to an EditText added to ll_edit, and hands them to the CustomPlayVoiceView.
 * The view's callbacks and two more buttons drive a RecordingManager named after the current date.
 */
package cn.garnetro.module.module_integral.mvvm.view.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.view.fragment.MimeFragment;
import cn.garnetro.module.module_integral.mvvm.view.fragment.PlayFragment;

import java.util.ArrayList;
import java.util.Calendar;

import rxjava.garnetro.cn.lib_baidu_voice_recording.entity.NoTranslateEntity;
import rxjava.garnetro.cn.lib_baidu_voice_recording.entity.TranslateEntity;
import rxjava.garnetro.cn.lib_baidu_voice_recording.utils.RecordingManager;
import rxjava.garnetro.cn.lib_baidu_voice_recording.widget.CustomPlayVoiceView;

/**
 * 主Activity
 */
public class MainActivity extends AppCompatActivity {
    private TranslateEntity translateEntity;

    /**
     * Offset passed by the button_fy button; nothing in this class changes it, so that button
     * always starts translation at 0.
     */
    private int recordOffset = 0;
    /**
     * Built once in onCreate, then used as the RecordingManager name and in every startTranslate
     * call.
     */
    private String recordName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterManager.getInstance().inject2(this);
        setContentView(R.layout.integral_activity_main);

        //切换Fragment
        FrameLayout fragment = (FrameLayout) findViewById(R.id.fragment);
        final MimeFragment MimeFragment = new MimeFragment();
        final PlayFragment InternetFragment = new PlayFragment();
        // The first tab is added rather than replaced because the container starts empty; later
        // taps replace, reusing the same fragment objects instead of creating new ones.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, MimeFragment).commit();
        Button btm_mime = (Button) findViewById(R.id.btn_mime);
        Button btm_play = (Button) findViewById(R.id.btn_play);
        btm_mime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, MimeFragment).commit();
            }
        });

        btm_play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment, InternetFragment).commit();
            }
        });

        final CustomPlayVoiceView customPlayVoiceView = findViewById(R.id.customplayvoice);

        final RelativeLayout llEdit = findViewById(R.id.ll_edit);
        Button button = findViewById(R.id.button);
        Button button_fy = findViewById(R.id.button_fy);
        Calendar calendar = Calendar.getInstance();
        // Year, week of year and day of month are appended as unpadded decimal digits after the
        // fixed prefix; for example, week 5 and day 9 add 59 after the year digits.
        recordName = "Y_3444333_" + String.valueOf(calendar.get(calendar.YEAR)) + String.valueOf(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)) + String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        final RecordingManager recordingManager = new RecordingManager(this, recordName);
        final ArrayList<TranslateEntity> entities = new ArrayList<>();
        // Segments chain end to start: each entity's duration equals the next entity's second
        // constructor argument, giving 0 to 12, 12 to 20, 20 to 40 and 40 to 60, and each EditText
        // is added to ll_edit in that same order labelled time0, time12 and so on.
        TranslateEntity entity = new TranslateEntity("123456", 0);
        EditText editText = new EditText(getBaseContext());
        editText.setBackground(null);
        editText.setText("time0");
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        editText.setEnabled(true);
        llEdit.addView(editText);
        entity.setEditText(editText);
        entity.setDurationTime(12);
        TranslateEntity entity2 = new TranslateEntity("234567", 12);
        EditText editText2 = new EditText(getBaseContext());
        editText2.setBackground(null);
        editText2.setText("time12");
        editText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        editText2.setEnabled(true);
        llEdit.addView(editText2);
        entity2.setEditText(editText2);
        entity2.setDurationTime(20);
        TranslateEntity entity3 = new TranslateEntity("3456789", 20);
        EditText editText3 = new EditText(getBaseContext());
        editText3.setBackground(null);
        editText3.setText("time20");
        editText3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        editText3.setEnabled(true);
        llEdit.addView(editText3);
        entity3.setEditText(editText3);
        entity3.setDurationTime(40);
        TranslateEntity entity4 = new TranslateEntity("11112222", 40);
        EditText editText4 = new EditText(getBaseContext());
        editText4.setBackground(null);
        editText4.setText("time40");
        editText4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        editText4.setEnabled(true);
        llEdit.addView(editText4);
        entity4.setEditText(editText4);
        entity4.setDurationTime(60);
        entities.add(entity);
        entities.add(entity2);
        entities.add(entity3);
        entities.add(entity4);
        // The list is handed over only after all four entities carry their EditText and duration.
        customPlayVoiceView.setData(0, entities);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the recording manager created above; the other callbacks keep referring
                // to this same instance.
                recordingManager.release();
            }
        });
        button_fy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recordingManager.startTranslate(recordName, recordOffset);
            }
        });
        customPlayVoiceView.setPlayVoiceViewListner(new CustomPlayVoiceView.PlayVoiceViewListner() {
            @Override
            public void onSeek(int mCurrentTime) {

            }

            @Override
            public void onEntityClick(NoTranslateEntity noTranslateEntity) {
                // Translation starts from the time reported by the tapped untranslated segment
                // instead of recordOffset.
                recordingManager.startTranslate(recordName, noTranslateEntity.getNoTranslateTime());
            }

            @Override
            public void onTimeUpdate(int position) {
                // Each update appends a new EditText after the existing ones, with its height from
                // the segment's locationY and its text from the segment's translation; position
                // indexes entities, so it must lie from 0 to 3.
                EditText editText8 = new EditText(getBaseContext());
                editText8.setBackground(null);
                editText8.setHeight(entities.get(position).getLocationY());
                editText8.setText(entities.get(position).getTranslateString());
                llEdit.addView(editText8);

            }
        });

    }
}
