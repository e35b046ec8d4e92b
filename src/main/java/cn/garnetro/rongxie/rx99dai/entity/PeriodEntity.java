/*
 * Wraps a response whose data field is an encoded string. getRows decodes it through
 * RetrofitUtils, parses the text with GsonUtil into a BaseEntity of PeriodBean, and returns its
 * rows. Nothing is decoded until getRows is called, and each call repeats the decode and the
 * parse. PeriodBean keeps its numeric fields as strings and converts them when read, falling back
 * to 0 for any value that fails to parse.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.util.List;

public class PeriodEntity {

    private String result;
    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns null when data is null or when GsonUtil returns null; otherwise it returns the
     * parsed BaseEntity's rows. Each call runs decrypt three times: once with the result thrown
     * away, once for the Logger.d line, and once for parsing.
     */
    public List<PeriodBean> getRows() {
        List<PeriodBean> mD = null;
        if (data != null) {
            // data is an encoded payload; decode it before parsing the rows
            RetrofitUtils.getInstance().decrypt(data);
            Logger.d("data = " + RetrofitUtils.getInstance().decrypt(data));
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson knows
            // the rows are PeriodBean objects.
            BaseEntity<PeriodBean> baseEntity = GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(data), new TypeToken<BaseEntity<PeriodBean>>() {
            });
            if (baseEntity != null) {
                mD = baseEntity.getRows();
            }
        }
        return mD;
    }

    @Override
    public String toString() {
        return "PeriodEntity{" +
                "result='" + result + '\'' +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * This is an inner class, not a static one, so creating one with new needs an enclosing
     * PeriodEntity instance.
     */
    public class PeriodBean {

        private String date;
        private String yearAndmorth;
        /**
         * mKaishi can be read through getKaishi and appears in toString, but no setter writes it.
         */
        private String mZanTing;
        private String mKaishi;
        private String dvPain;
        private String dvFlow;
        private String aiai;
        private String weight;
        private String temperature;
        private String temperatureStatus;
        private String xinqing;
        private String haoxiguan;
        private String cusmtomeString;
        private String selectString;

        public String getAiai() {
            return aiai;
        }

        public String getCusmtomeString() {
            return cusmtomeString;
        }

        public String getDate() {
            return date;
        }

        /**
         * Parses the stored text as an int. "3" gives 3, while null, "" and text such as "2.5" or
         * "abc" all throw inside the try and give 0.
         */
        public int getDvFlow() {
            try {
                return Integer.valueOf(dvFlow);
            } catch (Exception e) {
                return 0;
            }
        }

        public int getDvPain() {
            try {
                return Integer.valueOf(dvPain);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getHaoxiguan() {
            return haoxiguan;
        }

        public String getKaishi() {
            return mKaishi;
        }

        public String getSelectString() {
            return selectString;
        }

        public String getTemoeratureStatus() {
            return temperatureStatus;
        }

        /**
         * "36.5" gives 36.5f. Null or unparseable text throws inside the try and gives 0.
         */
        public float getTemperature() {
            try {
                return Float.valueOf(temperature);
            } catch (Exception e) {
                return 0;
            }
        }

        public String getWeight() {
            return weight;
        }

        public String getXinqing() {
            return xinqing;
        }

        public String getYearAndmorth() {
            return yearAndmorth;
        }

        public String getmZanTing() {
            return mZanTing;
        }

        public void setAiai(String aiai) {
            this.aiai = aiai;
        }

        public void setCusmtomeString(String cusmtomeString) {
            this.cusmtomeString = cusmtomeString;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Stores the int as decimal text so getDvFlow can parse it back; setDvFlow(3) stores "3".
         */
        public void setDvFlow(int dvFlow) {
            this.dvFlow = "" + dvFlow;
        }

        public void setDvPain(int dvPain) {
            this.dvPain = "" + dvPain;
        }

        public void setHaoxiguan(String haoxiguan) {
            this.haoxiguan = haoxiguan;
        }

        public void setSelectString(String selectString) {
            this.selectString = selectString;
        }

        /**
         * The misspelled accessor names getTemoeratureStatus and setTemoeratureStatus read and
         * write the temperatureStatus field.
         */
        public void setTemoeratureStatus(String temoeratureStatus) {
            this.temperatureStatus = temoeratureStatus;
        }

        /**
         * Stores the float's Float.toString text, so 36.5f becomes "36.5". Float.valueOf turns
         * that text back into the same float value.
         */
        public void setTemperature(float temperature) {
            this.temperature = "" + temperature;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setXinqing(String xinqing) {
            this.xinqing = xinqing;
        }

        public void setYearAndmorth(String yearAndmorth) {
            this.yearAndmorth = yearAndmorth;
        }

        public void setmZanTing(String mZanTing) {
            this.mZanTing = mZanTing;
        }

        @Override
        public String toString() {
            // dvPain, dvFlow and temperature print without quotes, and temperatureStatus is
            // printed under the label temoeratureStatus.
            return "PeriodBean{" +
                    "date='" + date + '\'' +
                    ", yearAndmorth='" + yearAndmorth + '\'' +
                    ", mZanTing='" + mZanTing + '\'' +
                    ", mKaishi='" + mKaishi + '\'' +
                    ", dvPain=" + dvPain +
                    ", dvFlow=" + dvFlow +
                    ", aiai='" + aiai + '\'' +
                    ", weight='" + weight + '\'' +
                    ", temperature=" + temperature +
                    ", temoeratureStatus='" + temperatureStatus + '\'' +
                    ", xinqing='" + xinqing + '\'' +
                    ", haoxiguan='" + haoxiguan + '\'' +
                    ", cusmtomeString='" + cusmtomeString + '\'' +
                    ", selectString='" + selectString + '\'' +
                    '}';
        }
    }
}
