/*
 * Holds two option lists, places and platforms, whose element classes implement the pickerview
 * library's IPickerViewData so that library's picker widgets can display them. Each PlaceBean also
 * carries a list of GwBean, giving a second level of options under each place. Every
 * getPickerViewText returns the name field, so the text shown for an option is whatever name was
 * set.
 */
package com.talvivan.www.emperor.model.qa;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class GetQAParametersInfoData {
    private List<PlaceBean> place;
    private List<PlatformBean> platform;

    public List<PlaceBean> getPlace() {
        return place;
    }

    public void setPlace(List<PlaceBean> place) {
        this.place = place;
    }

    public List<PlatformBean> getPlatform() {
        return platform;
    }

    public void setPlatform(List<PlatformBean> platform) {
        this.platform = platform;
    }

    public static class PlaceBean implements IPickerViewData {
        private List<GwBean> gw;
        private String id;
        private String name;

        /**
         * Returns the stored list itself; a place with no gw list returns null, which callers
         * building a second picker level must handle.
         */
        public List<GwBean> getGw() {
            return gw;
        }

        public void setGw(List<GwBean> gw) {
            this.gw = gw;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            // Returns name, so a null name gives a null label; id is not part of the label.
            return name;
        }

        /**
         * Nested static, so it can be created without a PlaceBean instance.
         */
        public static class GwBean implements IPickerViewData {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }

    public static class PlatformBean implements IPickerViewData {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
