/*
 * Shows one horoscope-style web page in a bridge WebView, chosen by two arguments: a
 * ConstellationFlag picking the page family (Aster, BloodType or Zodiac) and an index picking the
 * period or blood type. newInstance packs both, plus an entity, into the arguments. initView
 * unpacks them, prefers any entity already given through the setters, and configures the WebView
 * with caching and storage off. It then loads one URL built from the entity's name under a fixed
 * base address. The page callbacks toggle the loading view and a pageFinished flag that callers
 * can poll, and pause and resume are passed on to the WebView.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.constellation;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentXingzuoBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ConstellationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ZodiacEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag.ConstellationFlag;

public class ConstellationFragment extends BaseBindingFragment<FragmentXingzuoBinding> implements LineBridgeWebView.Listener {

    /**
     * Decides both which entity field is filled and which load method runs.
     */
    private ConstellationFlag selectFlag;
    /**
     * Meaning depends on selectFlag: a period index for Aster and Zodiac, a blood-type index for
     * BloodType.
     */
    private int typeIndex;
    /**
     * Shared by the Aster and BloodType pages; only the Zodiac page uses zodiacEntity instead.
     */
    private ConstellationEntity constellationEntity;
    private ZodiacEntity zodiacEntity;
    private boolean pageFinished = false;

    /**
     * The entity goes under one key whichever flag is used, so it has to be a ConstellationEntity
     * for Aster or BloodType and a ZodiacEntity for Zodiac, matching what initView assigns it to.
     */
    public static ConstellationFragment newInstance(ConstellationFlag flag, int index, Parcelable entity) {
        ConstellationFragment fragment = new ConstellationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("constellation_select_flag", flag);
        bundle.putInt("constellation_type_flag", index);
        bundle.putParcelable("constellation_entity_flag", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A value set here before initView wins over the entity in the arguments, since initView reads
     * the bundle only while the field is still null.
     */
    public void setConstellationEntity(ConstellationEntity constellationEntity) {
        this.constellationEntity = constellationEntity;
    }

    public void setZodiacEntity(ZodiacEntity zodiacEntity) {
        this.zodiacEntity = zodiacEntity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xingzuo;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Relies on newInstance having set the arguments; a missing flag would make the switch
        // below throw on the null enum.
        selectFlag = (ConstellationFlag) arguments.getSerializable("constellation_select_flag");
        typeIndex = arguments.getInt("constellation_type_flag");

        switch (selectFlag) {
            case Aster:
            case BloodType:
                if (constellationEntity == null) {
                    constellationEntity = arguments.getParcelable("constellation_entity_flag");
                }
                break;
            case Zodiac:
                if (zodiacEntity == null) {
                    zodiacEntity = arguments.getParcelable("constellation_entity_flag");
                }
                break;
        }

        binding.webView.setListener(getActivity(), this);
        binding.webView.setScroll(true);
        binding.webView.setShowProgressbar(false);
        // Cache, web database, app cache and DOM storage are all turned off, so the page is loaded
        // from the network and keeps no local state between visits.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setDatabaseEnabled(false);
        binding.webView.getSettings().setAppCacheEnabled(false);
        binding.webView.getSettings().setDomStorageEnabled(false);

        // Each branch reads the entity field that the first switch filled for the same flag.
        switch (selectFlag) {
            case Aster:
                loadConstellationPage();
                break;
            case BloodType:
                loadBloodTypePage();
                break;
            case Zodiac:
                loadZodiacPage();
                break;
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        LogUtils.d(" load url : " + url);
        binding.progressBar.loadingView.setVisibility(View.VISIBLE);
        pageFinished = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        binding.progressBar.loadingView.setVisibility(View.GONE);
        pageFinished = true;
    }

    /**
     * typeIndex 0 to 4 picks today, tomorrow, this week, this month or this year. For example,
     * index 2 yields Constellation/this_week.html?ConstellationName= with the entity's English
     * name appended.
     */
    public void loadConstellationPage() {
        String loadUrl;
        switch (typeIndex) {
            case 0:
                loadUrl = String.format("Constellation/%s.html?ConstellationName=", "today");
                break;
            case 1:
                loadUrl = String.format("Constellation/%s.html?ConstellationName=", "tomorrow");
                break;
            case 2:
                loadUrl = String.format("Constellation/%s.html?ConstellationName=", "this_week");
                break;
            case 3:
                loadUrl = String.format("Constellation/%s.html?ConstellationName=", "this_month");
                break;
            case 4:
                loadUrl = String.format("Constellation/%s.html?ConstellationName=", "this_year");
                break;
            default:
                loadUrl = "Constellation/%s.html?ConstellationName=";
                break;
        }
        binding.webView.loadUrl("https://tools.example/" + loadUrl + constellationEntity.getEnglishName());
    }

    /**
     * typeIndex 0 to 3 maps to blood types A, B, O and AB. Here the English name is formatted into
     * the query rather than appended, so index 3 gives ConstellationName set to the name and
     * BloodType=AB.
     */
    public void loadBloodTypePage() {
        String loadUrl;
        switch (typeIndex) {
            case 0:
                loadUrl = String.format("Constellation/BloodTypeCode.html?ConstellationName=%s&BloodType=%s", constellationEntity.getEnglishName(), "A");
                break;
            case 1:
                loadUrl = String.format("Constellation/BloodTypeCode.html?ConstellationName=%s&BloodType=%s", constellationEntity.getEnglishName(), "B");
                break;
            case 2:
                loadUrl = String.format("Constellation/BloodTypeCode.html?ConstellationName=%s&BloodType=%s", constellationEntity.getEnglishName(), "O");
                break;
            case 3:
                loadUrl = String.format("Constellation/BloodTypeCode.html?ConstellationName=%s&BloodType=%s", constellationEntity.getEnglishName(), "AB");
                break;
            default:
                loadUrl = "Constellation/BloodTypeCode.html?ConstellationName=%s&BloodType=%s";
                break;
        }
        binding.webView.loadUrl("https://tools.example/" + loadUrl);
    }

    /**
     * typeIndex 0 to 2 picks this week, this month or this year; the zodiac entity's pinyin is
     * appended as the ZodiacName value.
     */
    public void loadZodiacPage() {
        String loadUrl;
        switch (typeIndex) {
            case 0:
                loadUrl = String.format("Zodiac/%s.html?ZodiacName=", "this_week");
                break;
            case 1:
                loadUrl = String.format("Zodiac/%s.html?ZodiacName=", "this_month");
                break;
            case 2:
                loadUrl = String.format("Zodiac/%s.html?ZodiacName=", "this_year");
                break;
            default:
                loadUrl = "Zodiac/%s.html?ZodiacName=";
                break;
        }
        binding.webView.loadUrl("https://tools.example/" + loadUrl + zodiacEntity.getPinyin());
    }

    @Override
    protected void releaseResources() {
        if (binding.webView != null) {
            binding.webView.destroy();
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean was) {
    }

    @Override
    public void onJsAlert(WebView view, String url, String message, JsResult result) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();

        if (binding.webView != null) {
            binding.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (binding.webView != null) {
            binding.webView.onResume();
        }
    }

    public WebView getWebView() {
        return binding.webView;
    }

    /**
     * True from onPageFinished until the next onPageStarted; false before the first page finishes.
     */
    public boolean isPageFinished() {
        return pageFinished;
    }
}
