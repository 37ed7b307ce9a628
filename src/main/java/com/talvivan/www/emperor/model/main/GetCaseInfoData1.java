/*
 * Nests data as the outer object, then a DataBean, then an InfoBean holding a list of content
 * strings and an image string. content is reached by getData().getInfo().getContent(), and each
 * level must be null-checked.
 */
package com.talvivan.www.emperor.model.main;

import java.util.List;

public class GetCaseInfoData1 {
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
             * The list is stored and returned by reference, so changes made through either side
             * show in both.
             */
            private List<String> content;
            private String image;

            public List<String> getContent() {
                return content;
            }

            public void setContent(List<String> content) {
                this.content = content;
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
