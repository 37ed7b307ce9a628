/*
 * Holds a response wrapped one level deeper than the flat holders: the top object has only data,
 * and DataBean carries code, msg and info, whose InfoBean holds the list of ListBean rows. A row's
 * title is read as getData().getInfo().getList().get(i).getTitle(). Any level can be null if
 * unset, and get(i) throws IndexOutOfBoundsException when i is outside the list.
 */
package com.talvivan.www.emperor.model.mine.privateletter;

import java.util.List;

public class GetDemandOrResumeData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Within this wrapper, DataBean is the level that carries code and msg; the top object has
     * neither.
     */
    public static class DataBean {
        private int code;
        private String msg;
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * InfoBean wraps only the list, so an empty response and a missing list differ only in
         * whether getList returns an empty list or null.
         */
        public static class InfoBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Each ListBean stores id, tow, budget, edu, working_years, title, bgat and bgap as
             * Strings, the same eight fields as GetChatDemandInfoData.
             */
            public static class ListBean {
                private String id;
                private String tow;
                private String budget;
                private String edu;
                private String working_years;
                private String title;
                private String bgat;
                private String bgap;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTow() {
                    return tow;
                }

                public void setTow(String tow) {
                    this.tow = tow;
                }

                public String getBudget() {
                    return budget;
                }

                public void setBudget(String budget) {
                    this.budget = budget;
                }

                public String getEdu() {
                    return edu;
                }

                public void setEdu(String edu) {
                    this.edu = edu;
                }

                public String getWorking_years() {
                    return working_years;
                }

                public void setWorking_years(String working_years) {
                    this.working_years = working_years;
                }

                /**
                 * title, bgat and bgap have getters but no setters, so other code cannot fill them
                 * through this class's methods, and they read null unless filled without a setter.
                 */
                public String getTitle() {
                    return title;
                }

                public String getBgat() {
                    return bgat;
                }

                public String getBgap() {
                    return bgap;
                }
            }
        }
    }
}
