/*
 * Two-level bean: an outer object whose only field is a DataBean holding an int code and two
 * strings, file_name and file_name_list.
 */
package cn.garnetro.module.identification.model.entity;

public class WushuiyinEntity {

    /**
     * Null until setData is called, so a caller reading getData().getCode() must check for null
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int code;
        private String file_name;
        /**
         * A single String, not a List, so it holds one value however many names it represents.
         */
        private String file_name_list;

        public int getCode() {
            return code;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getFile_name_list() {
            return file_name_list;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public void setFile_name_list(String file_name_list) {
            this.file_name_list = file_name_list;
        }
    }
}
