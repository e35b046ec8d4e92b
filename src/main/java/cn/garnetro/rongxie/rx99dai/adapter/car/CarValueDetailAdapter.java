package cn.garnetro.rongxie.rx99dai.adapter.car;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.CarDetailsEntity;

import java.util.List;

/**
 * 估值详情 pages: one page a car condition (较差, 一般, 良好) of the latest valuation, each with the
 * dealer purchase price and the private sale price; tapping a price selects it and shows it large.
 */
public class CarValueDetailAdapter extends PagerAdapter {

    private static final String[] TITLES = {"车况较差", "车况一般", "车况良好"};

    private List<CarDetailsEntity> details;
    private Resources resources;

    public CarValueDetailAdapter(List<CarDetailsEntity> details, Resources resources) {
        this.details = details;
        this.resources = resources;
    }

    @Override
    public int getCount() {
        return details.isEmpty() ? 0 : TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CarDetailsEntity entity = details.get(details.size() - 1);
        String buyPrice = position == 0 ? entity.getBad() : position == 1 ? entity.getNormal() : entity.getGood();
        String sellPrice = position == 0 ? entity.getBad_f() : position == 1 ? entity.getNormal_f() : entity.getGood_f();
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_car_value_detail, container, false);
        AppCompatTextView buyText = page.findViewById(R.id.tv_buy);
        AppCompatTextView sellText = page.findViewById(R.id.tv_sell);
        AppCompatTextView buyPriceText = page.findViewById(R.id.tv_buy_price);
        AppCompatTextView sellPriceText = page.findViewById(R.id.tv_sell_price);
        AppCompatTextView priceText = page.findViewById(R.id.tv_price);
        buyPriceText.setText(buyPrice + "万");
        sellPriceText.setText(sellPrice + "万");
        RxViewUtils.setOnClick(buyText, new CarValueClickListener(this, buyText, sellText, buyPriceText, sellPriceText, buyPrice, priceText, "万"));
        RxViewUtils.setOnClick(sellText, new CarValueClickListener(this, sellText, buyText, sellPriceText, buyPriceText, sellPrice, priceText, "万"));
        onValueItemClick(buyText, sellText, buyPriceText, sellPriceText, buyPrice, priceText, "万");
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Selects the tapped price (its label and value), clears the other one and shows the price.
     */
    public void onValueItemClick(AppCompatTextView label, AppCompatTextView otherLabel, AppCompatTextView value,
                                 AppCompatTextView otherValue, String price, AppCompatTextView priceText, String unit) {
        label.setSelected(true);
        value.setSelected(true);
        otherLabel.setSelected(false);
        otherValue.setSelected(false);
        label.setTextColor(resources.getColor(R.color.a57acf9));
        otherLabel.setTextColor(resources.getColor(R.color.colorText12));
        priceText.setText(price + unit);
    }
}
