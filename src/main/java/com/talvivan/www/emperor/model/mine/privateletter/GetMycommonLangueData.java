/*
 * Response holder for a list of saved phrases, nested as data, then DataBean with an int code and
 * InfoBean, then the list of GetMycommonLangueInfoData entries.
 */
package com.talvivan.www.emperor.model.mine.privateletter;

import java.util.List;

public class GetMycommonLangueData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int code;
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * InfoBean wraps only the list, so a caller must null-check data, info and list in turn
         * before iterating.
         */
        public static class InfoBean {
            private List<GetMycommonLangueInfoData> list;

            public List<GetMycommonLangueInfoData> getList() {
                return list;
            }

            public void setList(List<GetMycommonLangueInfoData> list) {
                this.list = list;
            }
        }
    }
}
