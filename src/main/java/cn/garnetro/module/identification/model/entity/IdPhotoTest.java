/*
 * Plain bean for a result code, a message, a nested ResultBean of seven integer values and a total
 * count, each read and written through unchecked getters and setters. toString joins the four
 * top-level fields into one line. The nested result is printed through ResultBean's toString,
 * which it does not override, so it shows only the default class-name-and-hash form.
 */
package cn.garnetro.module.identification.model.entity;

public class IdPhotoTest {
    private int code;
    private String msg;
    /**
     * Stays null until setResult is called, so getResult may return null and toString then prints
     * result=null.
     */
    private ResultBean result;
    private int total_result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getTotal_result() {
        return total_result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setTotal_result(int total_result) {
        this.total_result = total_result;
    }

    @Override
    public String toString() {
        // msg is wrapped in single quotes, so an empty message shows as msg='' and a null one as
        // msg='null', which keeps the two apart in logs.
        return "IdPhotoTest{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                ", total_result=" + total_result +
                '}';
    }

    /**
     * Static nested, so it can be built without an IdPhotoTest instance. All seven fields are ints
     * that default to 0 when never set, so an absent value reads the same as a real zero.
     */
    public static class ResultBean {
        private int bfsimilarity;
        private int darkillum;
        private int eyegaze;
        private int eyeskew;
        private int facepose;
        private int shoulderskew;
        private int unbalanceillum;

        public int getBfsimilarity() {
            return bfsimilarity;
        }

        public int getDarkillum() {
            return darkillum;
        }

        public int getEyegaze() {
            return eyegaze;
        }

        public int getEyeskew() {
            return eyeskew;
        }

        public int getFacepose() {
            return facepose;
        }

        public int getShoulderskew() {
            return shoulderskew;
        }

        public int getUnbalanceillum() {
            return unbalanceillum;
        }

        public void setBfsimilarity(int bfsimilarity) {
            this.bfsimilarity = bfsimilarity;
        }

        public void setDarkillum(int darkillum) {
            this.darkillum = darkillum;
        }

        public void setEyegaze(int eyegaze) {
            this.eyegaze = eyegaze;
        }

        public void setEyeskew(int eyeskew) {
            this.eyeskew = eyeskew;
        }

        public void setFacepose(int facepose) {
            this.facepose = facepose;
        }

        public void setShoulderskew(int shoulderskew) {
            this.shoulderskew = shoulderskew;
        }

        public void setUnbalanceillum(int unbalanceillum) {
            this.unbalanceillum = unbalanceillum;
        }
    }
}
