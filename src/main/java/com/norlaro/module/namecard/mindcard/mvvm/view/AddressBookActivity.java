/*
 * Reads the phone's contacts, lists them sorted by the first letter of their pinyin, and lets the
 * user search, select and upload them as cards. loadData reads the address book on an io thread.
 * Then, on the main thread, setupAdapter binds the adapter to the contacts list and adds the
 * search listener, and addContacts fills and sorts that list. Searching hands the adapter a
 * filtered list, while select-all and import work on the full contacts list. Import turns each
 * selected contact into a card and serialises the cards to one JSON array off the main thread. It
 * sends that array through editCardInfo, and on success posts 5102 under key 0 and closes.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.PinYinUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityAllAddressListBinding;
import com.norlaro.module.namecard.mindcard.adapter.AddressBooksAllAdapter;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.viewmodel.BusinessCardManagementViewModel;
import com.norlaro.module.namecard.mindcard.utils.CharacterParser;
import com.norlaro.module.namecard.mindcard.utils.MindCardUtlis;
import com.norlaro.module.namecard.mindcard.utils.PinyinMindCardComparator;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressBookActivity extends BaseBindingActivity<ActivityAllAddressListBinding> {

    private BusinessCardManagementViewModel viewModel;
    private String userId;
    /**
     * Created in setupAdapter; null until the first load delivers, so addContacts and
     * filterContacts need it set first.
     */
    public AddressBooksAllAdapter contactAdapter;

    //用于将中文转化为拼音的工具类
    private CharacterParser characterParser;

    //根据拼音排序
    private PinyinMindCardComparator pinyinComparator;
    /**
     * Full list that the adapter is built over and that import reads. Only addContacts adds to it,
     * and it appends and then re-sorts with pinyinComparator.
     */
    private List<SaveVisitingCardInfoBean> contacts = new ArrayList<>();
    public PinYinUtils pinYinUtils = new PinYinUtils();

    /**
     * When true, the next select-all click selects everything. It is flipped after each click that
     * finds contacts.
     */
    private boolean allSelected = true;
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_address_list;
    }


    @Override
    protected void initListener() {
        //返回
        RxViewUtils.setOnClick(binding.titleBar.ivBack, this::onBackClick);
        RxViewUtils.setOnClick(binding.titleBar.tvAddMore, this::onSelectAllClick);
        RxViewUtils.setOnClick(binding.submitLayout, this::onImportClick);
    }
    @Override
    protected void initView() {
        binding.titleBar.rlTitle.setBackgroundColor(getResources().getColor(R.color.base_colorWhite));
        binding.titleBar.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.qc_iv_back));
        binding.titleBar.tvTitlebarTitle.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvAddMore.setTextColor(getResources().getColor(R.color.base_colorText3));
        binding.titleBar.tvTitlebarTitle.setText("所有联系人");
        binding.titleBar.tvAddMore.setText("全选");
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
        viewModel = new BusinessCardManagementViewModel();
        userId = viewModel.getUserToken();
    }

    @Override
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, activity.getColor(R.color.base_colorWhite), 1);
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    /**
     * 获取所有联系人列表（1.获取手机号+电话  2.获取首字母排序）
     */
    @Override
    protected void loadData() {
        // The null value only starts the chain, and loadContacts ignores its argument. Reading
        // contacts runs on the io scheduler, and adapter work runs on the main thread.
        Observable.just(null)
                .compose(bindToLifecycle())
                .map(this::loadContacts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<SaveVisitingCardInfoBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onNext(ArrayList<SaveVisitingCardInfoBean> listCityData) {
                        // Any exception from building the adapter or adding contacts is printed
                        // and swallowed, so onCompleted still runs and dismisses the loading
                        // indicator.
                        try {
                            setupAdapter();
                            addContacts(listCityData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 读取手机通讯录
     */
    private ArrayList<SaveVisitingCardInfoBean> loadContacts(Object map) {

        return MindCardUtlis.getContactsList(this);

    }

    /**
     * Appends the prepared copies to contacts, re-sorts the whole list, then notifies the adapter
     * created over contacts in setupAdapter.
     */
    public void addContacts(List<SaveVisitingCardInfoBean> contactData) {
        contacts.addAll(buildSortedContacts(contactData));

        Collections.sort(contacts, pinyinComparator);

        contactAdapter.notifyDataSetChanged();
    }


    /**
     * Must run before addContacts, because it creates the adapter together with the parser and
     * comparator that sorting and searching use. The search listener refilters on every text
     * change.
     */
    private void setupAdapter() {
        contactAdapter = new AddressBooksAllAdapter(context, R.layout.apapter_address_books, contacts, binding.submitButton);
        binding.addressList.setAdapter(contactAdapter);

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinMindCardComparator();

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterContacts(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * 生成带排序首字母的联系人列表
     */
    private List<SaveVisitingCardInfoBean> buildSortedContacts(List<SaveVisitingCardInfoBean> contactData) {
        // Builds copies holding only the name, phone, email and company info and sort letter; contacts that are null
        // or have empty names are skipped.
        List<SaveVisitingCardInfoBean> sortedContacts = new ArrayList<>();

        for (int i = 0; i < contactData.size(); i++) {
            SaveVisitingCardInfoBean mInfoBean = contactData.get(i);

            if (mInfoBean != null) {
                SaveVisitingCardInfoBean mInfoBeans = new SaveVisitingCardInfoBean();
                String name = mInfoBean.getName();
                List<SaveVisitingCardInfoBean.PhoneInfoBean> phoneInfo = mInfoBean.getPhoneInfo();
                String cityPinyin = null;

                if (!TextUtils.isEmpty(name) && name.length() > 0) {
                    // Names containing these place words get fixed readings instead of the
                    // converter's result for the first character. The check looks anywhere in the
                    // name, so "小长春" also maps to "chang" and sorts under C.
                    if (name.contains("重庆")) {
                        cityPinyin = "chong";
                    } else if (name.contains("长沙") || name.contains("长治") || name.contains("长岭") || name.contains("长白") || name.contains("长阳") || name.contains("长兴") || name.contains("长春")) {
                        cityPinyin = "chang";
                    } else {
                        // For every other name only the first character is converted.
                        String headChar = name.substring(0, 1);
                        cityPinyin = pinYinUtils.convertToPinyin(headChar);
                    }
                    if (!TextUtils.isEmpty(cityPinyin)) {
                        mInfoBeans.setName(name);
                        mInfoBeans.setPhoneInfo(phoneInfo);
                        mInfoBeans.setPostboxInfo(mInfoBean.getPostboxInfo());
                        mInfoBeans.setCompanyInfo(mInfoBean.getCompanyInfo());
                        // The sort letter is the upper-cased first letter of the reading, so
                        // "chong" gives "C"; a reading whose first character is not A–Z gets ☆
                        // instead.
                        String sortString = cityPinyin.substring(0, 1).toUpperCase();
                        if (sortString.matches("[A-Z]")) {
                            mInfoBeans.setSortLetters(sortString.toUpperCase());
                        } else {
                            mInfoBeans.setSortLetters("☆");
                        }
                        sortedContacts.add(mInfoBeans);
                    } else {
                        // Contacts whose reading comes back empty are only logged and are left out
                        // of the list.
                        Log.d("citypicker_log", "null" + "," + "cityName:-> " + name + "       pinyin:-> " + cityPinyin);
                    }
                }
            }
        }
        return sortedContacts;
    }


    /**
     * Rebuilds a filtered list from the full contacts on every text change, so contacts itself is
     * never reduced. An empty query shows everything. Otherwise a contact matches when its name
     * contains the query or its spelling starts with it; for example, "zh" matches a name whose
     * spelling begins with "zh". The result is sorted and given to the adapter with setData.
     */
    private void filterContacts(String s) {
        List<SaveVisitingCardInfoBean> filterContacts = new ArrayList<SaveVisitingCardInfoBean>();

        if (TextUtils.isEmpty(s)) {
            filterContacts.clear();
            filterContacts.addAll(contacts);
        }
        else {
            filterContacts.clear();
            for (SaveVisitingCardInfoBean contact : contacts) {
                String name = contact.getName();
                if (name.contains(s) || characterParser.getSpelling(name).startsWith(s)) {
                    filterContacts.add(contact);
                }
            }
        }

        Collections.sort(filterContacts, pinyinComparator);
        contactAdapter.setData(filterContacts);
    }


    private void onBackClick(View view) {
        closePage();
    }

    /**
     * Passes the full contacts list with the current flag, so any search filter on screen is
     * replaced by the whole list, and the button then names the opposite action. With no contacts
     * only a toast is shown and the flag stays as it is.
     */
    private void onSelectAllClick(View view) {
        if (contacts != null && !contacts.isEmpty()) {
            contactAdapter.setDataWithSelection(contacts, allSelected);

            if (allSelected) {
                binding.titleBar.tvAddMore.setText("取消全选");
            } else {
                binding.titleBar.tvAddMore.setText("全选");
            }
            allSelected = !allSelected;
        } else {
            ToastUtils.showMessage("没有要选择的条目");
        }
    }
    /**
     * Builds the JSON on the io thread, then sends it. Success posts 5102 under key 0, which
     * AddNewPersonActivity closes on, and closes this page; other results and errors are only
     * logged or ignored, and no loading indicator is shown.
     */
    private void onImportClick(View view) {
        Observable.just("")
                .map(this::buildCardsJson)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("导入失败---》" + e.getMessage());
                    }

                    @Override
                    public void onNext(String cardJson) {
                        viewModel.editCardInfo(userId, cardJson)
                                .compose(bindToLifecycle())
                                .subscribe(new Subscriber<BaseEntity>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Logger.e("导入失败---接口-》" + e.getMessage());
                                    }

                                    @Override
                                    public void onNext(BaseEntity baseBean) {
                                        switch (baseBean.getResult()) {
                                            case "suc":
                                                RxBus.getDefault().post(0, 5102);
                                                closePage();
                                                break;
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Reads isSelect() from the beans in contacts, so only selection stored on those beans is
     * exported. Each selected contact becomes a new card. The first phone value becomes mobile,
     * and the remaining phones go to phoneInfo, skipping null entries. All non-null email and
     * company entries are copied, while the more-info lists and other text fields are left empty.
     * For example, phones [A, B, C] give mobile A and phoneInfo [B, C], and with nothing selected
     * the result is "[]".
     */
    private String buildCardsJson(String map) {
        List<SaveVisitingCardInfoBean> mSaveVisitingCardInfoBean = new ArrayList<>();
        Gson gson = new GsonBuilder().create();
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).isSelect()) {

                SaveVisitingCardInfoBean cardInfoBean = new SaveVisitingCardInfoBean();
                SaveVisitingCardInfoBean.MoreInfoBean moreInfoBean = new SaveVisitingCardInfoBean.MoreInfoBean();
                moreInfoBean.setTX("");
                //手机
                List<SaveVisitingCardInfoBean.PhoneInfoBean> mPhoneInfoBean = new ArrayList<>();
                //邮箱
                List<SaveVisitingCardInfoBean.PostboxInfoBean> mPostboxInfoBean = new ArrayList<>();
                //公司
                List<SaveVisitingCardInfoBean.CompanyInfoBean> mCompanyInfoBean = new ArrayList<>();
                //微信
                ArrayList<SaveVisitingCardInfoBean.MoreInfoBean.WXBean> wxs = new ArrayList<>();
                //QQ
                ArrayList<SaveVisitingCardInfoBean.MoreInfoBean.QQBean> qqs = new ArrayList<>();
                //钉钉
                ArrayList<SaveVisitingCardInfoBean.MoreInfoBean.DDBean> dds = new ArrayList<>();
                ArrayList<SaveVisitingCardInfoBean.MoreInfoBean.WYBean> wys = new ArrayList<>();

                SaveVisitingCardInfoBean mInfoBean = contacts.get(i);
                //获取姓名
                String name = mInfoBean.getName();
                // Stays null when the contact has no phone. A default Gson skips null fields, so
                // such a card is serialised without a mobile key.
                String phone = null;
                //获取所有号码
                List<SaveVisitingCardInfoBean.PhoneInfoBean> phoneInfo = mInfoBean.getPhoneInfo();
                //获取所有邮箱
                List<SaveVisitingCardInfoBean.PostboxInfoBean> postboxInfo = mInfoBean.getPostboxInfo();
                //获取公司及职务
                List<SaveVisitingCardInfoBean.CompanyInfoBean> companyInfo = mInfoBean.getCompanyInfo();
                //微信
                moreInfoBean.setWX(wxs);
                //QQ
                moreInfoBean.setQQ(qqs);
                //钉钉
                moreInfoBean.setDD(dds);
                moreInfoBean.setWY(wys);

                //判断号码：非主要的就只能去塞到数组里面
                if (phoneInfo != null && !phoneInfo.isEmpty()) {

                    phone = phoneInfo.get(0).getValue();
                    //其余号码存入列表
                    for (int j = 1; j < phoneInfo.size(); j++) {
                        SaveVisitingCardInfoBean.PhoneInfoBean phoneInfoBean = phoneInfo.get(j);
                        if (phoneInfoBean != null) {
                            mPhoneInfoBean.add(phoneInfoBean);
                            Logger.e("mPhoneInfoBeans--->" + gson.toJson(mPhoneInfoBean));
                        }
                    }
                }

                //邮箱信息
                if (postboxInfo != null && !postboxInfo.isEmpty()) {
                    for (int j = 0; j < postboxInfo.size(); j++) {
                        SaveVisitingCardInfoBean.PostboxInfoBean postboxInfoBean = postboxInfo.get(j);
                        if (postboxInfoBean != null) {
                            mPostboxInfoBean.add(postboxInfoBean);
                            Logger.e("mPostboxInfoBeans--->" + gson.toJson(mPostboxInfoBean));
                        }
                    }
                }

                //公司信息
                if (companyInfo != null && !companyInfo.isEmpty()) {
                    for (int j = 0; j < companyInfo.size(); j++) {
                        SaveVisitingCardInfoBean.CompanyInfoBean companyInfoBean = companyInfo.get(j);
                        if (companyInfoBean != null) {
                            mCompanyInfoBean.add(companyInfoBean);
                            Logger.e("mCompanyInfoBeans--->" + gson.toJson(mCompanyInfoBean));
                        }
                    }
                }
                cardInfoBean.setId("");
                cardInfoBean.setName(name);
                cardInfoBean.setMobile(phone);
                cardInfoBean.setTelephone("");
                cardInfoBean.setTelautogram("");
                cardInfoBean.setPhoneInfo(mPhoneInfoBean);
                cardInfoBean.setPostboxInfo(mPostboxInfoBean);
                cardInfoBean.setCompanyInfo(mCompanyInfoBean);
                cardInfoBean.setMoreInfo(moreInfoBean);
                cardInfoBean.setFrontUrl("");
                cardInfoBean.setReverSesideUrl("");
                // The per-card JSON is only used for the log line below.
                String json = gson.toJson(cardInfoBean);

                mSaveVisitingCardInfoBean.add(cardInfoBean);
                Logger.e("saveVisitingCardInfo-->" + json);
            }
        }

        // Serialises all selected cards as one JSON array, in the order they appear in contacts.
        String mJson = gson.toJson(mSaveVisitingCardInfoBean);
        // Spaces inside names and other values are kept; the numbers lost theirs when the
        // address book was read.
        String myMJson = mJson;
        Logger.e("mSaveVisitingCardInfoBeanList-->" + mJson);
        return myMJson;

    }
}
