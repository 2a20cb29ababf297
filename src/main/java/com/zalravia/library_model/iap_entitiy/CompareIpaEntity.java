/*
 * Models a list of comparison entries, each wrapping one value. That value holds a list of string
 * lists plus a self side and a target side, and each side is a guide string, a proID and a word
 * list. The value part has the same fields as BaseIpaEntity's ProCompareEntity but uses separate
 * types. Unlike BaseIpaEntity, every level here implements Serializable, including the root, and
 * the list instances stored must likewise be serializable.
 */
package com.zalravia.library_model.iap_entitiy;

import java.io.Serializable;
import java.util.List;

/**
 * Fields stay null until set, and getCompares() returns the stored list itself.
 */
public class CompareIpaEntity implements Serializable {
    private List<ComparesEntity> compares;

    public void setCompares(List<ComparesEntity> compares) {
        this.compares = compares;
    }

    public List<ComparesEntity> getCompares() {
        return compares;
    }

    /**
     * A one-field wrapper: each entry in compares reaches its data only through getValue(), which
     * may return null.
     */
    public static class ComparesEntity implements Serializable {
        private ValueEntity value;

        public void setValue(ValueEntity value) {
            this.value = value;
        }

        public ValueEntity getValue() {
            return value;
        }

        /**
         * Holds the comparison data; self and target use separate types even though their fields
         * match.
         */
        public static class ValueEntity implements Serializable {
            /**
             * The outer list and inner lists are stored as given, so their lengths are whatever
             * the data supplied.
             */
            private List<List<String>> proCompareChoice;
            private SelfEntity self;
            private TargetEntity target;

            public void setProCompareChoice(List<List<String>> proCompareChoice) {
                this.proCompareChoice = proCompareChoice;
            }

            public void setSelf(SelfEntity self) {
                this.self = self;
            }

            public void setTarget(TargetEntity target) {
                this.target = target;
            }

            public List<List<String>> getProCompareChoice() {
                return proCompareChoice;
            }

            public SelfEntity getSelf() {
                return self;
            }

            public TargetEntity getTarget() {
                return target;
            }

            /**
             * Has the same fields as TargetEntity below but is not assignable to it.
             */
            public static class SelfEntity implements Serializable {
                private String compareGuide;
                private String proID;
                private List<String> words;

                public void setCompareGuide(String compareGuide) {
                    this.compareGuide = compareGuide;
                }

                public void setProID(String proID) {
                    this.proID = proID;
                }

                public void setWords(List<String> words) {
                    this.words = words;
                }

                public String getCompareGuide() {
                    return compareGuide;
                }

                public String getProID() {
                    return proID;
                }

                public List<String> getWords() {
                    return words;
                }
            }

            /**
             * Matches SelfEntity field for field, and is also distinct from BaseIpaEntity's
             * TargetEntity of the same name.
             */
            public static class TargetEntity implements Serializable {
                private String compareGuide;
                private String proID;
                private List<String> words;

                public void setCompareGuide(String compareGuide) {
                    this.compareGuide = compareGuide;
                }

                public void setProID(String proID) {
                    this.proID = proID;
                }

                public void setWords(List<String> words) {
                    this.words = words;
                }

                public String getCompareGuide() {
                    return compareGuide;
                }

                public String getProID() {
                    return proID;
                }

                public List<String> getWords() {
                    return words;
                }
            }
        }
    }
}
