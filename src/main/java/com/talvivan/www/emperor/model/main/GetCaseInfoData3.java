/*
 * Declares no fields at its outer two levels; DataBean and InfoBean only nest ContentBean, which
 * holds six lists of strings. Every class here is a static nested class, so ContentBean is created
 * directly as new GetCaseInfoData3.DataBean.InfoBean.ContentBean() without any outer instances.
 */
package com.talvivan.www.emperor.model.main;

import java.util.List;

public class GetCaseInfoData3 {

    public static class DataBean {

        public static class InfoBean {

            public static class ContentBean {
                private List<String> whole;
                /**
                 * fronttop and aftertop, like fronttransaction and aftertransaction, are
                 * independent lists; nothing here keeps them the same length.
                 */
                private List<String> fronttop;
                private List<String> aftertop;
                private List<String> fronttransaction;
                private List<String> aftertransaction;
                private List<String> other;

                /**
                 * Leaves all six lists null, to be filled through the setters.
                 */
                public ContentBean() {
                }

                /**
                 * Arguments follow field order, so passing lists a to f sets whole to a, fronttop
                 * to b, aftertop to c, fronttransaction to d, aftertransaction to e and other to
                 * f; each list is kept by reference, not copied.
                 */
                public ContentBean(List<String> whole, List<String> fronttop, List<String> aftertop, List<String> fronttransaction, List<String> aftertransaction, List<String> other) {
                    this.whole = whole;
                    this.fronttop = fronttop;
                    this.aftertop = aftertop;
                    this.fronttransaction = fronttransaction;
                    this.aftertransaction = aftertransaction;
                    this.other = other;
                }

                /**
                 * Each getter returns the stored list itself, so callers must check for null when
                 * the list was never set.
                 */
                public List<String> getWhole() {
                    return whole;
                }

                public void setWhole(List<String> whole) {
                    this.whole = whole;
                }

                public List<String> getFronttop() {
                    return fronttop;
                }

                public void setFronttop(List<String> fronttop) {
                    this.fronttop = fronttop;
                }

                public List<String> getAftertop() {
                    return aftertop;
                }

                public void setAftertop(List<String> aftertop) {
                    this.aftertop = aftertop;
                }

                public List<String> getFronttransaction() {
                    return fronttransaction;
                }

                public void setFronttransaction(List<String> fronttransaction) {
                    this.fronttransaction = fronttransaction;
                }

                public List<String> getAftertransaction() {
                    return aftertransaction;
                }

                public void setAftertransaction(List<String> aftertransaction) {
                    this.aftertransaction = aftertransaction;
                }

                public List<String> getOther() {
                    return other;
                }

                public void setOther(List<String> other) {
                    this.other = other;
                }
            }
        }
    }
}
