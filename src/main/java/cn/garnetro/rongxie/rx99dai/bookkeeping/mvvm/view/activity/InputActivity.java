/*
 * Hosts a data-entry screen in one of three modes picked in initData from the launching intent.
 * With an "account" extra and flag "1", it lays an amount box at the caller-given position over a
 * 4x4 keypad. With an "account" extra and any other flag, it lays a note field over a row of
 * history tags. Without that extra, it uses the layout's own note field and quick tags. The two
 * edit modes save the record through BookKeepViewModel.updateAccount, post 20000 on RxBus when the
 * result is "suc", and set result 222. The plain mode instead posts the typed note on RxBus under
 * 20012 or 20013 by type, and both tag rows share historyTags, which loadHistoryTags fills.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity;

import android.graphics.Color;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils.KeyClickUtils;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils.SoftKeyboardStateHelper;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityInputBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bigkoo.pickerview.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Relies on BaseBindingActivity for binding, context, showLoading and hideLoading, and fills in
 * its hook methods (getLayoutId, initStatusBar, initParams, initData, initListener,
 * releaseResources).
 */
public class InputActivity extends BaseBindingActivity<ActivityInputBinding> {

    /**
     * Notes fetched by loadHistoryTags. The same list backs historyAdapter in note mode and
     * quickTagAdapter in plain mode, so clearing it and notifying the adapter is all a refresh
     * needs.
     */
    private ArrayList<String> historyTags = new ArrayList<>();
    /**
     * Geometry read from the intent extras "top", "left", "width" and "height", each 0 when
     * absent. The overlaid amount label or note field takes width and height as its size, and top
     * and left as its margins inside layoutRoot.
     */
    private int top;
    private int left;
    private int width;
    private int height;
    private CommonAdapter<String> historyAdapter;
    /**
     * Amount string of the record being edited; it is set only in amount mode and handed to
     * KeyClickUtils with ".00" removed.
     */
    private String money="";
    private boolean enabled = true;
    /**
     * Checked against "zhichu" and "shouru" to pick the RxBus code for the note on back or Next.
     * It stays "zhichu" unless plain mode reads a non-null "type" extra.
     */
    private String type="zhichu";
    /**
     * Record being edited, non-null only when the intent carries an "account" Parcelable. That
     * null check is what separates the edit modes from the plain mode in onBackPressed and
     * initData.
     */
    private AccountEntity account;
    /**
     * Keypad logic for amount mode; it stays null in the other modes, which is why initListener
     * tests it.
     */
    private KeyClickUtils keyClickUtils;
    private DateViewModel dateViewModel;
    private BookKeepViewModel bookKeepViewModel;
    /**
     * Label of keypad cell 3, captured when that cell binds. saveAccount reads it to get the date,
     * and updateDateText writes to it.
     */
    private TextView dateText;
    /**
     * Label of keypad cell 15, captured on bind. It is passed to keyClickUtils through
     * setConfirmView because the field is still null when KeyClickUtils is constructed.
     */
    private TextView confirmText;
    private CommonAdapter<String> quickTagAdapter;
    /**
     * Container of the history tag row in note mode; loadHistoryTags shows it only while at least
     * one tag exists.
     */
    private LinearLayout historyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorBlack), 68);
    }

    @Override
    public void onBackPressed() {
        // In the edit modes the back key only reports result 222. In plain mode it also hands the
        // current note text to RxBus listeners: code 20012 for "zhichu", 20013 for "shouru", and
        // nothing for any other type.
        if (account!=null) {
            setResult(222);
        }
        super.onBackPressed();
        if (account!=null) {
            setResult(222);
            finish();
            // overridePendingTransition(0, 0) right after finish drops the exit animation so the
            // overlay vanishes at once; the same pair follows each finish call in this class.
            overridePendingTransition(0, 0);
        }else {
            finish();
            overridePendingTransition(0, 0);
            if (type.equals("zhichu")) {
                RxBus.getDefault().post(0,new RxBusBaseMessage(20012,binding.etContent.getText().toString()));
            }else if (type.equals("shouru")){
                RxBus.getDefault().post(0,new RxBusBaseMessage(20013,binding.etContent.getText().toString()));
            }
        }
    }

    @Override
    protected void initParams() {
        Logger.d("InputActivity onCreate");

    }


    @Override
    protected void initData() {
        // Both view models are scoped to this activity. dateViewModel supplies the current date
        // and the picker builder, and bookKeepViewModel makes the update and history requests.
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        bookKeepViewModel=ViewModelProviders.of(this).get(BookKeepViewModel.class);

        // typeid is only used by plain mode to load tags; the edit modes load tags by
        // account.getTypeid() instead.
        String typeid=getIntent().getStringExtra("mTypeId");
        Parcelable parcelableExtra = getIntent().getParcelableExtra("account");
                              if (parcelableExtra!=null){
                                  // Flag "1" picks the amount keypad, while null or any other
                                  // value picks the note field. layoutEdit, the layout's own note
                                  // row, is hidden in both edit modes.
                                  String flag = getIntent().getStringExtra("flag");
                                  binding.layoutEdit.setVisibility(View.GONE);
                                  account= getIntent().getParcelableExtra("account");
                                  top=getIntent().getIntExtra("top",0);
                                  left=getIntent().getIntExtra("left",0);
                                  width = getIntent().getIntExtra("width", 0);
                                  height = getIntent().getIntExtra("height",0);
                                  //自定义编辑
                                  if (flag!=null&&flag.equals("1")){
                                      // Amount mode builds its views in code and adds them in
                                      // order: a right-aligned amount label at the given position,
                                      // a weighted spacer that takes the leftover space, then a
                                      // screen-wide keypad grid.
                                      TextView textView=  new TextView(context);
                                      View view=new View(context);
                                      RecyclerView recyclerView =new RecyclerView(context);
                                      LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                                              width,height);
                                      textView.setBackgroundColor(Color.parseColor("#ffffff"));
                                      // Shows the stored amount without the ".00" suffix, e.g.
                                      // "25.00" is shown as "25".
                                      textView.setText(account.getMoney().replace(".00",""));
                                      layoutParams.topMargin=top;
                                      layoutParams.leftMargin=left;
                                      textView.setLayoutParams(layoutParams);
                                      textView.setPadding(0,0,10,0);
                                      textView.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                                      binding.layoutRoot.addView(textView,layoutParams);
                                      LinearLayout.LayoutParams viewParams=new LinearLayout.LayoutParams(
                                              0,0,1.0f);
                                      binding.layoutRoot.addView(view,viewParams);
                                      money=account.getMoney();
                                      // KeyClickUtils receives the amount label and the trimmed
                                      // starting amount. The "1" and null arguments are passed as
                                      // they stand, and the confirm view is supplied later, when
                                      // cell 15 binds.
                                      keyClickUtils=new KeyClickUtils(confirmText,"1",null,textView,money.replace(".00",""));
                                      // Four columns lay the 16 entries of keypadKeys out as rows
                                      // "7 8 9 今天", "4 5 6 +", "1 2 3 -" and ". 0 (empty) 确定".
                                      recyclerView.setLayoutManager(new GridLayoutManager(context,4));
                                      LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                                              ViewGroup.LayoutParams.WRAP_CONTENT);
                                      keypadAdapter=new CommonAdapter<String>(context, R.layout.layout_item_expenditure,keypadKeys) {
                                          private void pressKey(final int position) {
                                              keyClickUtils.onKeyPressed(position);
                                          }
                                          @Override
                                          protected void convert(ViewHolder holder, String model, final int position) {
                                              // The only empty entry, at position 14, shows the
                                              // iv_cancle icon in place of text.
                                              if (model.equals("")){
                                                  holder.setVisible(R.id.tv_content,false);
                                                  holder.setVisible(R.id.iv_cancle,true);
                                              }else {
                                                  holder.setText(R.id.tv_content, model);
                                                  holder.setVisible(R.id.iv_cancle,false);
                                                  holder.setVisible(R.id.tv_content,true);
                                              }
                                              // Position 3 is the "今天" key, kept as dateText. It
                                              // shows the record's own date when it has one;
                                              // otherwise it keeps its keypad text until
                                              // updateDateText replaces it.
                                              if (position==3 ){
                                                  dateText=holder.getView(R.id.tv_content);
                                                  if (account.getDate()!=null) {
                                                  dateText.setText(account.getDate());
                                                  }
                                              }
                                              // Position 15 is the confirm key, coloured green
                                              // with white text. Every other cell is set to a
                                              // white background with black text.
                                              if (position==15 ){
                                                  confirmText=holder.getView(R.id.tv_content);
                                                  keyClickUtils.setConfirmView(confirmText);
                                                  holder.setBackgroundColor(R.id.rootview,Color.parseColor("#23dea6"));
                                                  holder.setTextColor(R.id.tv_content,Color.parseColor("#ffffff"));
                                              }else {
                                                  holder.setBackgroundColor(R.id.rootview,Color.parseColor("#ffffff"));
                                                  holder.setTextColor(R.id.tv_content,Color.parseColor("#000000"));
                                              }
                                              // Every cell, the date and confirm keys included,
                                              // forwards its position to
                                              // keyClickUtils.onKeyPressed, which owns the key
                                              // logic.
                                              RxViewUtils.setOnClick(holder.itemView, 0, () -> {
                                                  pressKey(position);
                                              });
                                          }
                                      };
                                      recyclerView.setAdapter(keypadAdapter);

                                      binding.layoutRoot.addView(recyclerView,layoutParams1);
                                  }else //编辑备注
                                   {
                                      // Note mode places a single-line field at the given
                                      // position. Input is limited to 100 characters plus
                                      // EdittextUtils' own filter, and the field starts with the
                                      // note, or with the type name when the note is empty.
                                      EditText editText=new EditText(context);
                                      LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(
                                              width,height);
                                      editText.setSingleLine(true);
                                      editText.setPadding(10,0,0,0);
                                      editText.setTextSize(12);
                                      editText.setFilters(new InputFilter[]{
                                              EdittextUtils.getInputFilter(),new InputFilter.LengthFilter(100)
                                      });
                                      editText.setBackgroundColor(Color.parseColor("#ffffff"));
                                      editText.setText(account.getNote().isEmpty()?account.getTypeName():account.getNote());
                                      layoutParams.topMargin=top;
                                      layoutParams.leftMargin=left;
                                      editText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);

                                      editText.setLayoutParams(layoutParams);

                                      binding.layoutRoot.addView(editText,layoutParams);

                                       // Puts the cursor after the prefilled text. Focus is then
                                       // requested and the window is asked to keep the soft
                                       // keyboard visible, so typing can start at once.
                                       editText.setSelection(editText.getText().toString().length());
                                      //设置获取焦点:
                                      editText.setFocusable(true);
                                      editText.setFocusableInTouchMode(true);
                                      //请求获取焦点
                                      editText.requestFocus();
                                      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                                      editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                          @Override
                                          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                              // Next on the keyboard saves. The activity finishes
                                              // first, then the update is sent with the field's
                                              // text and every other field of account unchanged.
                                              // 20000 is posted only on a "suc" result, and errors
                                              // are ignored. Returning false lets the default
                                              // editor action run as well.
                                              if (actionId == EditorInfo.IME_ACTION_NEXT) {
                                                  setResult(222);
                                                  finish();
                                                  overridePendingTransition(0, 0);
                                                  bookKeepViewModel.updateAccount(account.getId(),account.getJztype(),
                                                          account.getTime(),account.getTypeid(),
                                                          account.getMoney(),editText.getText().toString().toString(),
                                                          account.getImgurl(),account.getAccount(),"1")
                                                          .subscribe(new Subscriber<BaseBean>() {
                                                              @Override
                                                              public void onCompleted() {

                                                              }

                                                              @Override
                                                              public void onError(Throwable e) {

                                                              }

                                                              @Override
                                                              public void onNext(BaseBean baseBean) {
                                                                  if (baseBean.getResult().equals("suc")){
                                                                      RxBus.getDefault().post(0, 20000);
                                                                  }
                                                              }
                                                          });
                                              }
                                              return false;
                                          }
                                      });

                                      // The weighted spacer fills the room between the note field
                                      // and the tag row added after it.
                                      View view=new View(context);
                                      LinearLayout.LayoutParams viewParams=new LinearLayout.LayoutParams(
                                              0,0,1.0f);
                                      binding.layoutRoot.addView(view,viewParams);
                                      LayoutInflater inflater = LayoutInflater.from(context);
                                      // Inflated without a parent, so layoutTagParams supplies its
                                      // layout when it is added to layoutRoot.
                                      historyLayout = (LinearLayout) inflater.inflate(R.layout.layout_ll_tag, null, false);

                                      RecyclerView  historyRecycler= historyLayout.findViewById(R.id.recycler_history);

                                      LinearLayoutManager manager = new LinearLayoutManager(context);
                                      manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                      historyRecycler.setLayoutManager(manager);


                                      historyAdapter = new CommonAdapter<String>(context, R.layout.layout_item_expenditure_tag, historyTags) {
                                          // Tapping a history tag replaces the note with that tag
                                          // and saves it as the Next key does. It finishes right
                                          // after subscribing, without waiting for the reply; a
                                          // failure still raises a toast.
                                          private void saveTag(final EditText editText, final String model) {
                                              editText.setText(model);
                                              bookKeepViewModel.updateAccount(account.getId(),account.getJztype(),
                                                      account.getTime(),account.getTypeid(),
                                                      account.getMoney(),editText.getText().toString().toString(),
                                                      account.getImgurl(),account.getAccount(),"1")
                                                      .subscribe(new Subscriber<BaseBean>() {
                                                          @Override
                                                          public void onCompleted() {

                                                          }

                                                          @Override
                                                          public void onError(Throwable e) {
                                                              ToastUtils.show("网络未连接,请检查网络!");
                                                          }

                                                          @Override
                                                          public void onNext(BaseBean baseBean) {
                                                              if (baseBean.getResult().equals("suc")){
                                                                  RxBus.getDefault().post(0, 20000);
                                                              }
                                                          }
                                                      });
                                              setResult(222);
                                              finish();
                                              overridePendingTransition(0, 0);
                                          }

                                          @Override
                                          protected void convert(ViewHolder holder, final String model, int position) {
                                              holder.setText(R.id.tv_tag, model);
                                              RxViewUtils.setOnClick(holder.getView(R.id.tv_tag), () -> {
                                                saveTag(editText,model);
                                              });
                                          }
                                      };
                                      historyRecycler.setAdapter(historyAdapter);
                                      LinearLayout.LayoutParams layoutTagParams=new LinearLayout.LayoutParams(
                                              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                            binding.layoutRoot.addView(historyLayout,layoutTagParams);

                                        // Tags are loaded for the record's own type; the row keeps
                                        // its inflated visibility until a "suc" reply sets it.
                                        loadHistoryTags(account.getTypeid());

                                  }
                              } else //正常进入
                               {
                                   // Plain mode falls back to an empty note and the type "zhichu"
                                   // when those extras are missing. The payment label is replaced
                                   // only by a non-empty value other than "支付方式".
                                   String content = getIntent().getStringExtra("content");
                                   if (content == null) {
                                       content = "";
                                   }
                                   type= getIntent().getStringExtra("type");
                                   String zhifuType = getIntent().getStringExtra("zhifuType");
                                   if (zhifuType!=null&&!zhifuType.isEmpty()&&!zhifuType.equals("支付方式")){
                                       binding.tvPayType.setText(zhifuType);
                                   }
                                   if (type==null){
                                       type="zhichu";
                                   }
                                   binding.layoutEdit.setVisibility(View.VISIBLE);
                                   LinearLayoutManager manager = new LinearLayoutManager(context);
                                   manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                   binding.recyclerTag.setLayoutManager(manager);
                                   // Tapping a quick tag only fills etContent; nothing is sent
                                   // until Next or back.
                                   quickTagAdapter = new CommonAdapter<String>(context, R.layout.layout_item_expenditure_tag, historyTags) {
                                       private void fillTag(final String model) {
                                           binding.etContent.setText(model);
                                       }

                                       @Override
                                       protected void convert(ViewHolder holder, final String model, int position) {
                                           holder.setText(R.id.tv_tag, model);
                                           RxViewUtils.setOnClick(holder.getView(R.id.tv_tag), () -> {
                                               fillTag(model);
                                           });
                                       }
                                   };
                                   binding.recyclerTag.setAdapter(quickTagAdapter);
                                   binding.etContent.setText(content);

                                   binding.etContent.setFocusable(true);
                                   binding.etContent.setFocusableInTouchMode(true);
                                   binding.etContent.requestFocus();
                                   // Posting delays the keyboard request until after initData
                                   // returns and the field has been added to the window.
                                   binding.etContent.post(() -> {
                                       showKeyboard();
                                   });
                                   binding.etContent.setFilters(new InputFilter[]{
                                           EdittextUtils.getInputFilter(),
                                           new InputFilter.LengthFilter(100)
                                   });
                                   binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                       @Override
                                       public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                           // Next closes the screen and posts the typed note on
                                           // RxBus: 20012 for "zhichu", 20013 for "shouru". No
                                           // result code is set on this path, unlike the edit
                                           // modes.
                                           if (actionId == EditorInfo.IME_ACTION_NEXT) {
                                               finish();
                                               overridePendingTransition(0, 0);
                                               if (type.equals("zhichu")) {
                                                   RxBus.getDefault().post(0,new RxBusBaseMessage(20012,binding.etContent.getText().toString()));
                                               }else if (type.equals("shouru")){
                                                   RxBus.getDefault().post(0,new RxBusBaseMessage(20013,binding.etContent.getText().toString()));
                                               }
                                           }
                                           return false;
                                       }
                                   });
                                   // Tags are loaded by the "mTypeId" extra; if that extra is
                                   // missing, the request is made with null.
                                   loadHistoryTags(typeid);
                               }

        // Any touch that reaches layoutRoot itself, such as on the spacer, hides the keyboard and
        // closes with result 222 in every mode, without saving. A touch consumed by a child such
        // as the note field is not delivered to this listener.
        binding.layoutRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CustomUtils.hideSoftInput(binding.layoutRoot);
                setResult(222);
                finish();
                overridePendingTransition(0, 0);
                return false;
            }
        });
        new SoftKeyboardStateHelper(binding.layoutRoot);
    }

    /**
     * Fetches the past notes for a type and rebuilds historyTags from them, then refreshes
     * whichever tag adapter the current mode created.
     */
    private void loadHistoryTags(String mTypeId) {
        bookKeepViewModel.getHistoryNotes(mTypeId).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

                //数据请求成功后,清空集合
                if (baseBean.getResult().equals("suc")){
                    historyTags.clear();
                }else {
                    return;
                }

                String note = baseBean.getNote();
                // The note field is one string with tags separated by "|", and empty pieces are
                // skipped. For example, "lunch||taxi|" gives the tags "lunch" and "taxi", since
                // split also drops the trailing empty piece.
                String[] split = note.split("\\|");

                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    if (!s.isEmpty()){
                    historyTags.add(s);
                    }
                }
                // historyAdapter is created only in note mode and quickTagAdapter only in plain
                // mode, so at most one of these branches runs. Each one hides its row when no tag
                // is left.
                if (historyAdapter!=null){
                    //刷新数据
                    historyAdapter.notifyDataSetChanged();
                    if (historyTags.size()>0){
                        if (historyLayout!=null) {
                            historyLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if (historyLayout!=null) {

                        historyLayout.setVisibility(View.GONE);
                        }
                    }
                }
                if (quickTagAdapter!=null){
                    quickTagAdapter.notifyDataSetChanged();
                    if (historyTags.size()>0){
                            binding.layoutTag.setVisibility(View.VISIBLE);
                    }else {
                        binding.layoutTag.setVisibility(View.GONE);
                    }
                }
            }
        });



    }

    private void showKeyboard() {
        CustomUtils.showSoftInput(binding.etContent);
    }

    /**
     * Writes a date to the date key: a value equal to dateViewModel's current time shows as "今天",
     * and any other value shows as given. Nothing happens before cell 3 has bound and set
     * dateText.
     */
    private void updateDateText(String date) {
        if (dateText == null) {
            return;
        }
        if (date != null && date.equals(dateViewModel.getCurrentTime().getValue())) {
            dateText.setText("今天");
        } else {
            dateText.setText(date);
        }
    }

    @Override
    protected void initListener() {
        // The payment-type label only posts code 20016 with an empty message; this class does not
        // change the label on that tap.
        RxViewUtils.setOnClick(binding.tvPayType,() -> {
            RxBus.getDefault().post(0, new RxBusBaseMessage(20016,""));
        });
        // The keypad listener is attached only when keyClickUtils exists, and initData creates it
        // only in amount mode.
        if (keyClickUtils!=null) {
            keyClickUtils.setOnKeyClickListener(new KeyClickUtils.OnKeyClickListener() {
                @Override
                public void onTabClick() { //日期
                    // The date key opens the picker from onResume's builder, with years from 2010
                    // to next year and only the year, month and day columns.
                    timePickerBuilder.setRange(2010,Calendar.getInstance().get(Calendar.YEAR)+1)
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .build().show();
                }

                @Override
                public void onConfirm(String flag, View v) { //确定
                    // The confirm key is disabled here to block double submits. saveAccount
                    // re-enables it on a bad amount, and on completion or error of the request.
                    // v is the key's label; the key's cell takes the taps, so the cell is the one
                    // disabled and enabled again (a clickable label would swallow the taps).
                    View key = (View) v.getParent();
                    key.setClickable(false);
                    saveAccount(account,keyClickUtils.getContent(),key);
                }
            });
        }
    }

    /**
     * Checks the keypad amount, turns the date label into a date string, and sends the update with
     * the record's id, type, note, image and account unchanged. v is the confirm cell; a bad
     * amount returns before any request is made.
     */
    private void saveAccount(AccountEntity account,String money,View v) {
        double amountNum;
        try {
            // Double.valueOf rejects an empty or non-numeric string such as "" or "1+2", so both
            // end in the catch with the prompt.
            amountNum=Double.valueOf(money);
        }catch (Exception e){
            ToastUtils.show("请输入金额");
            v.setClickable(true);
            return;
        }
        // The string checks are covered by amountNum == 0 once parsing succeeds. A value like "0.000"
        // is still rejected by the numeric check.
        if (money.isEmpty()||money.equals("0.00")||money.equals("0")||money.equals("0.0")||money.equals("000")||amountNum==0){
            ToastUtils.show("请输入金额");
            v.setClickable(true);
            return;
        }
        String time;
        // The "今天" label stands for the current date, so it is swapped for dateViewModel's current
        // time value; any other label is sent as it reads.
        if (dateText.getText().toString().equals("今天")){
            time=dateViewModel.getCurrentTime().getValue();
        }else {
            time=dateText.getText().toString();
        }
        // Only the amount and the time come from this screen. observeOn moves the callbacks to the
        // main thread because they touch views and the loading dialog.
        bookKeepViewModel.updateAccount(account.getId(),account.getJztype(),
                time,account.getTypeid(),
                money,account.getNote(),account.getImgurl(),
                account.getAccount(),"1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                        v.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("e :"+e.getMessage());
                        hideLoading();
                        ToastUtils.show("网络未连接,请检查网络!");
                        v.setClickable(true);
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        String result = baseBean.getResult();
                        // The root is hidden and cleared only when the save succeeds.
                        if (result.equals("suc")){
                            binding.layoutRoot.setVisibility(View.GONE);
                            binding.layoutRoot.removeAllViews();
                            setResult(222);
                            finish();
                            overridePendingTransition(0,0);
                            RxBus.getDefault().post(0, 20000);
                        }else {
                            // Any other result keeps the screen open and shows the server's
                            // message.
                            ToastUtils.show(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("记账中..");
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // timePickerBuilder works as a run-once flag. The first resume registers the date observer
        // and fetches the builder; later resumes skip both, so the observer is not added twice.
        if (timePickerBuilder==null) {
            dateViewModel.getDateByType(2).observe(this, date -> {
                updateDateText(date);
            });
            timePickerBuilder = dateViewModel.getTimePickerBuilder();
        }
    }

    /**
     * Labels of the 16 keypad cells in grid order. The instance initializer below fills them
     * during construction, so they are ready before initData builds keypadAdapter.
     */
    private ArrayList<String> keypadKeys=new ArrayList<>();
    private CommonAdapter<String> keypadAdapter;
    private TimePickerView.Builder timePickerBuilder;
    {
        keypadKeys.add("7");
        keypadKeys.add("8");
        keypadKeys.add("9");
        keypadKeys.add("今天");
        keypadKeys.add("4");
        keypadKeys.add("5");
        keypadKeys.add("6");
        keypadKeys.add("+");
        keypadKeys.add("1");
        keypadKeys.add("2");
        keypadKeys.add("3");
        keypadKeys.add("-");
        keypadKeys.add(".");
        keypadKeys.add("0");
        keypadKeys.add("");
        keypadKeys.add("确定");

    }

    @Override
    protected void releaseResources() {
        Logger.d("InputActivity onDestroy");
    }
}
