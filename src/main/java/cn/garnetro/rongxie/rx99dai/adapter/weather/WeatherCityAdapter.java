/*
 * Binds saved weather locations into a RecyclerView list with a name, a location marker, a weather
 * icon and the current temperature. Each row carries a tap target, a drag handle and a delete
 * button. Outside edit mode, a tap posts the row's position on RxBus and closes the host Activity.
 * In edit mode, taps are ignored, and delete first removes matching database rows and then
 * notifies the OnDeleteListener. Drag starts are forwarded to the StartDragListener, and both
 * listeners must be set before use.
 */
package cn.garnetro.rongxie.rx99dai.adapter.weather;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.receiver.StartDragListener;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DatabaseModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.SingletonCityModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.WeatherModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class WeatherCityAdapter extends CommonAdapter<WeatherCarshEntity> {
    private List<WeatherCarshEntity> cityList;
    private OnDeleteListener deleteListener;
    /**
     * When true, row taps do nothing and delete controls show on every row but the first.
     */
    private boolean editMode;
    private Context context;
    private StartDragListener dragListener;

    public WeatherCityAdapter(Context context, int layoutId, List<WeatherCarshEntity> datas) {
        super(context, layoutId, datas);
        this.cityList = datas;
        this.context = context;
    }

    private void onContentClick(final int position, View view) {
        // Edit mode makes a row tap a no-op so dragging and deleting don't also trigger selection.
        if (editMode) {
            return;
        }

        // Posts code 3005 with the tapped position on channel 0, then finishes the host, so the
        // context must be an Activity or the cast throws ClassCastException.
        RxBus.getDefault().post(0, new RxBusBaseMessage(3005, position));
        ((Activity) context).finish();
    }

    private boolean onDragTouch(final ViewHolder holder, View view, MotionEvent event) {
        // Only ACTION_DOWN starts a drag, and returning false leaves the event unconsumed for the
        // view's own handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragListener.onStartDrag(holder);
        }
        return false;
    }

    private void onDeleteRequested(final WeatherCarshEntity weatherCarshEntity) {
        String[] condion = new String[4];
        // Index 0 is the selection with three placeholders, and indices 1 to 3 fill them in the
        // same order: province, city, county.
        condion[0] = "province = ? and city = ? and county = ?";
        condion[1] = weatherCarshEntity.getProvince();
        condion[2] = weatherCarshEntity.getCity();
        condion[3] = weatherCarshEntity.getCounty();

        // The listener is told only from the database callback, and the returned count isn't
        // checked, so it also runs when zero rows matched.
        DatabaseModel.getInstance().clearWeatherCarshByCondition(condion, integer -> onDeleteConfirmed(weatherCarshEntity, integer));
    }

    private void onDeleteConfirmed(final WeatherCarshEntity weatherCarshEntity, int integer) {
        deleteListener.onDelete(weatherCarshEntity);
    }

    @Override
    protected void convert(ViewHolder holder, WeatherCarshEntity item, int position) {
        holder.setText(R.id.tv_location, item.getCity() + " " + item.getCounty());
        SingletonCityModel cityModel = SingletonCityModel.getInstance();
        // Example: current city "Suzhou Shi" contains item city "Suzhou", and item county "Wuzhong
        // Qu" contains district "Wuzhong", so the marker shows. If any of the four values is null,
        // the marker is hidden.
        if (cityModel.getCurrentCity() != null && item.getCity() != null &&
                cityModel.getCurrentCity().contains(item.getCity()) &&
                item.getCounty() != null &&
                cityModel.getBaiduDistrict() != null &&
                item.getCounty().contains(cityModel.getBaiduDistrict())) {
            holder.setVisible(R.id.iv_location, true);
        } else holder.setVisible(R.id.iv_location, false);
        QqWeather weather = GsonUtil.fromJson(item.getWeatherJson(), new TypeToken<QqWeather>() {
        });
        // When the JSON gives no daily entries, neither the weather image nor the temperature is
        // set in this bind.
        if (weather != null && weather.getDaylyEntities() != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // BitmapFactory treats values below 1 as 1, so the resource decodes at full size.
            opts.inSampleSize = 0;

            // Reads daily entry index 1, so at least two entries must exist. An empty weather code
            // is looked up as "0".
            holder.setImageBitmap(R.id.iv_weather, BitmapFactory.decodeResource(context.getResources(),
                    WeatherModel.getInstance().getWeatherImageRes(weather.getDaylyEntities().get(1).getDay_weather_code().isEmpty() ? "0" : weather.getDaylyEntities().get(1).getDay_weather_code()).getValue(), opts));

            QqWeather.DaylyEntity daylyEntity = weather.getDaylyEntities().get(1);
            String low = daylyEntity.getMin_degree();
            String high = daylyEntity.getMax_degree();
            // Shows the real-time degree with a degree sign appended.
            holder.setText(R.id.tv_weather, weather.getRealTime().getDegree() + "°");
        }
        RxViewUtils.setOnClick(holder.getView(R.id.linear_root), v -> onContentClick(position, v));
        // The touch listener is replaced on every bind so it carries the holder now showing this
        // item.
        holder.getView(R.id.iv_move).setOnTouchListener((v, event) -> onDragTouch(holder, v, event));
        RxViewUtils.setOnClick(holder.getView(R.id.iv_delete), () -> onDeleteRequested(item));

        // Position 0 never shows delete controls, so the first row can't be removed from this
        // list.
        if (editMode && position != 0) {
            holder.setVisible(R.id.iv_delete, true);
            holder.setVisible(R.id.linear_remove, true);
        } else {
            holder.setVisible(R.id.iv_delete, false);
            holder.setVisible(R.id.linear_remove, false);
        }
    }

    public void setEditMode(boolean has) {
        // Rows already on screen change only when rebound, so the caller must notify the adapter
        // afterwards.
        editMode = has;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setDragListener(StartDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public interface OnDeleteListener {
        void onDelete(WeatherCarshEntity weatherCarshEntity);
    }
}
