/*
 * Nests data as the outer object, then a DataBean, then an InfoBean. That InfoBean holds cate1,
 * cate2 and their _name strings, three fm_ strings, an image string, and content as a list of
 * string lists. A caller reaches content through getData().getInfo().getContent(), and each level
 * is null until its setter runs.
 */
package com.talvivan.www.emperor.model.main;

import java.util.List;

public class GetCaseOperateData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * Each cateN and its cateN_name are set one by one, so nothing keeps the two in step.
             */
            private String cate1;
            private String cate1_name;
            private String cate2;
            private String cate2_name;
            /**
             * content is two levels deep: content.get(1).get(0) is the first string of the second
             * inner list. Inner lists may differ in length, since nothing here checks them.
             */
            private List<List<String>> content;
            /**
             * fm_bt, fm_fbt and fm_img are plain Strings stored as given, separate from image.
             */
            private String fm_bt;
            private String fm_fbt;
            private String fm_img;
            private String image;

            public String getCate1() {
                return cate1;
            }

            public void setCate1(String cate1) {
                this.cate1 = cate1;
            }

            public String getCate1_name() {
                return cate1_name;
            }

            public void setCate1_name(String cate1_name) {
                this.cate1_name = cate1_name;
            }

            public String getCate2() {
                return cate2;
            }

            public void setCate2(String cate2) {
                this.cate2 = cate2;
            }

            public String getCate2_name() {
                return cate2_name;
            }

            public void setCate2_name(String cate2_name) {
                this.cate2_name = cate2_name;
            }

            /**
             * Returns the outer list by reference, so changing it or any inner list changes this
             * object.
             */
            public List<List<String>> getContent() {
                return content;
            }

            public void setContent(List<List<String>> content) {
                this.content = content;
            }

            public String getFm_bt() {
                return fm_bt;
            }

            public void setFm_bt(String fm_bt) {
                this.fm_bt = fm_bt;
            }

            public String getFm_fbt() {
                return fm_fbt;
            }

            public void setFm_fbt(String fm_fbt) {
                this.fm_fbt = fm_fbt;
            }

            public String getFm_img() {
                return fm_img;
            }

            public void setFm_img(String fm_img) {
                this.fm_img = fm_img;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
