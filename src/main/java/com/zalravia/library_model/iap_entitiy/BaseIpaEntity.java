/*
 * Models a tree four list levels deep: a list of AEntity, each with a list of BEntity, each with
 * CEntity, each with DEntity. Only the DEntity leaves carry content. Every level is a static
 * nested class with a no-argument constructor and plain setters and getters, so a tree can be
 * built field by field. Getters hand back the stored list or object itself, and every field stays
 * null until it is set. Every type from DEntity down implements Serializable, but BaseIpaEntity
 * and the A, B and C levels do not.
 */
package com.zalravia.library_model.iap_entitiy;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. To reach a leaf, walk getA(), then getB(), getC() and getD(), and check each
 * list for null because nothing here creates them.
 */
public class BaseIpaEntity {

    /**
     * Null until setA runs; no empty list is created by default.
     */
    private List<AEntity> a;

    /**
     * Stores the caller's list itself, so later changes to that list show through getA().
     */
    public void setA(List<AEntity> a) {
        this.a = a;
    }

    /**
     * Returns null, not an empty list, when nothing was set.
     */
    public List<AEntity> getA() {
        return a;
    }

    /**
     * Static nested, so it can be created without a BaseIpaEntity instance; it carries only the
     * next list level.
     */
    public static class AEntity {
        /**
         * Each AEntity holds one list reference, so two AEntity objects given the same list share
         * it.
         */
        private List<BEntity> b;

        public void setB(List<BEntity> b) {
            this.b = b;
        }

        public List<BEntity> getB() {
            return b;
        }

        /**
         * Second intermediate level; like AEntity, it holds nothing but its child list.
         */
        public static class BEntity {
            private List<CEntity> c;

            public void setC(List<CEntity> c) {
                this.c = c;
            }

            public List<CEntity> getC() {
                return c;
            }

            /**
             * Last intermediate level; its list holds the content-bearing DEntity leaves, which
             * IpaExtendEntity groups directly by this full nested name.
             */
            public static class CEntity {
                private List<DEntity> d;

                public void setD(List<DEntity> d) {
                    this.d = d;
                }

                /**
                 * The leaf records come out of getD(), which may return null or an empty list.
                 */
                public List<DEntity> getD() {
                    return d;
                }

                /**
                 * Leaf record holding string fields, one ProCategoryEntity, one ProTeachingEntity,
                 * and lists of ProGroupEntity, ProCompareEntity and strings. Java serialization of
                 * a DEntity works only if every object stored in its fields is serializable too.
                 * The nested types here are, but the List fields are declared as interfaces, so
                 * the list instances put into them must be serializable ones. No serialVersionUID
                 * is declared, so Java derives one from the class shape. Changing the fields
                 * changes that id, and earlier serialized forms then fail to deserialize.
                 */
                public static class DEntity implements Serializable{
                    private String proInstanceCn;
                    /**
                     * proCategory and proTeaching are single objects, while proGroup and
                     * proCompare are lists; any of them may be null.
                     */
                    private ProCategoryEntity proCategory;
                    private List<ProGroupEntity> proGroup;
                    private String pronunciation;
                    private List<ProCompareEntity> proCompare;
                    private String proIntroduceImage;
                    private ProTeachingEntity proTeaching;
                    /**
                     * The media fields proAudioFile, proGIF and proVideo are plain Strings, and
                     * nothing in this class checks their content.
                     */
                    private String proAudioFile;
                    private String proGIF;
                    private String proVideo;
                    private String proID;
                    /**
                     * proTest is a flat list of strings; nothing here fixes its length or format.
                     */
                    private List<String> proTest;
                    private String proGuide;
                    private String proInstance;
                    private String proInstanceIPA;

                    /**
                     * Setters store references as given, including null and shared lists; no
                     * copying or validation happens.
                     */
                    public void setProInstanceCn(String proInstanceCn) {
                        this.proInstanceCn = proInstanceCn;
                    }

                    public void setProCategory(ProCategoryEntity proCategory) {
                        this.proCategory = proCategory;
                    }

                    public void setProGroup(List<ProGroupEntity> proGroup) {
                        this.proGroup = proGroup;
                    }

                    public void setPronunciation(String pronunciation) {
                        this.pronunciation = pronunciation;
                    }

                    public void setProCompare(List<ProCompareEntity> proCompare) {
                        this.proCompare = proCompare;
                    }

                    public void setProIntroduceImage(String proIntroduceImage) {
                        this.proIntroduceImage = proIntroduceImage;
                    }

                    public void setProTeaching(ProTeachingEntity proTeaching) {
                        this.proTeaching = proTeaching;
                    }

                    public void setProAudioFile(String proAudioFile) {
                        this.proAudioFile = proAudioFile;
                    }

                    public void setProGIF(String proGIF) {
                        this.proGIF = proGIF;
                    }

                    public void setProVideo(String proVideo) {
                        this.proVideo = proVideo;
                    }

                    public void setProID(String proID) {
                        this.proID = proID;
                    }

                    /**
                     * Replaces the whole proTest list reference; there is no method that adds
                     * single items.
                     */
                    public void setProTest(List<String> proTest) {
                        this.proTest = proTest;
                    }

                    public void setProGuide(String proGuide) {
                        this.proGuide = proGuide;
                    }

                    public void setProInstance(String proInstance) {
                        this.proInstance = proInstance;
                    }

                    public void setProInstanceIPA(String proInstanceIPA) {
                        this.proInstanceIPA = proInstanceIPA;
                    }

                    /**
                     * Getters return the stored references, so a caller that changes a returned
                     * list changes this entity.
                     */
                    public String getProInstanceCn() {
                        return proInstanceCn;
                    }

                    public ProCategoryEntity getProCategory() {
                        return proCategory;
                    }

                    public List<ProGroupEntity> getProGroup() {
                        return proGroup;
                    }

                    public String getPronunciation() {
                        return pronunciation;
                    }

                    public List<ProCompareEntity> getProCompare() {
                        return proCompare;
                    }

                    public String getProIntroduceImage() {
                        return proIntroduceImage;
                    }

                    public ProTeachingEntity getProTeaching() {
                        return proTeaching;
                    }

                    public String getProAudioFile() {
                        return proAudioFile;
                    }

                    public String getProGIF() {
                        return proGIF;
                    }

                    public String getProVideo() {
                        return proVideo;
                    }

                    public String getProID() {
                        return proID;
                    }

                    public List<String> getProTest() {
                        return proTest;
                    }

                    public String getProGuide() {
                        return proGuide;
                    }

                    public String getProInstance() {
                        return proInstance;
                    }

                    public String getProInstanceIPA() {
                        return proInstanceIPA;
                    }

                    /**
                     * Three independent string fields, one per category level; nothing links them
                     * or requires all three to be set.
                     */
                    public static class ProCategoryEntity implements Serializable{
                        private String categoryLevelThree;
                        private String categoryLevelOne;
                        private String categoryLevelTwo;

                        public void setCategoryLevelThree(String categoryLevelThree) {
                            this.categoryLevelThree = categoryLevelThree;
                        }

                        public void setCategoryLevelOne(String categoryLevelOne) {
                            this.categoryLevelOne = categoryLevelOne;
                        }

                        public void setCategoryLevelTwo(String categoryLevelTwo) {
                            this.categoryLevelTwo = categoryLevelTwo;
                        }

                        public String getCategoryLevelThree() {
                            return categoryLevelThree;
                        }

                        public String getCategoryLevelOne() {
                            return categoryLevelOne;
                        }

                        public String getCategoryLevelTwo() {
                            return categoryLevelTwo;
                        }
                    }

                    /**
                     * Pairs a key with a list of strings; nothing here merges or rejects entries
                     * in a proGroup list that repeat a key.
                     */
                    public static class ProGroupEntity implements Serializable{
                        private String proGroupKey;
                        /**
                         * proGroupValue may hold any number of strings, including none, while the
                         * key is a single value.
                         */
                        private List<String> proGroupValue;

                        public void setProGroupKey(String proGroupKey) {
                            this.proGroupKey = proGroupKey;
                        }

                        public void setProGroupValue(List<String> proGroupValue) {
                            this.proGroupValue = proGroupValue;
                        }

                        public String getProGroupKey() {
                            return proGroupKey;
                        }

                        public List<String> getProGroupValue() {
                            return proGroupValue;
                        }
                    }

                    /**
                     * Has the same three fields as CompareIpaEntity.ComparesEntity.ValueEntity but
                     * is a separate type, so moving data between them means copying field by
                     * field.
                     */
                    public static class ProCompareEntity implements Serializable{
                        /**
                         * A list of string lists; the inner lists may differ in length because
                         * nothing here fixes their size.
                         */
                        private List<List<String>> proCompareChoice;
                        /**
                         * self and target use the separate SelfEntity and TargetEntity types even
                         * though their fields match, so one can't be assigned to the other.
                         */
                        private SelfEntity self;
                        private TargetEntity target;

                        /**
                         * Takes the outer list as given, and the inner lists are not copied
                         * either.
                         */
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
                         * Holds a compareGuide string, a proID and a word list; it is identical to
                         * TargetEntity field for field.
                         */
                        public static class SelfEntity implements Serializable{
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
                         * SelfEntity and TargetEntity share no base type, so changing one leaves
                         * the other as it is.
                         */
                        public static class TargetEntity implements Serializable{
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

                    /**
                     * Groups three lists (sentence, phrase and word) whose elements share the same
                     * content/trans shape but are distinct classes.
                     */
                    public static class ProTeachingEntity implements Serializable{
                        private List<SentenceEntity> sentence;
                        private List<PhraseEntity> phrase;
                        private List<WordEntity> word;

                        /**
                         * Each of the three lists is set independently, so setting one leaves the
                         * others untouched and possibly null.
                         */
                        public void setSentence(List<SentenceEntity> sentence) {
                            this.sentence = sentence;
                        }

                        public void setPhrase(List<PhraseEntity> phrase) {
                            this.phrase = phrase;
                        }

                        public void setWord(List<WordEntity> word) {
                            this.word = word;
                        }

                        public List<SentenceEntity> getSentence() {
                            return sentence;
                        }

                        public List<PhraseEntity> getPhrase() {
                            return phrase;
                        }

                        public List<WordEntity> getWord() {
                            return word;
                        }

                        /**
                         * A content string with its trans string; PhraseEntity and WordEntity
                         * repeat this shape as separate types.
                         */
                        public static class SentenceEntity implements Serializable{
                            private String content;
                            private String trans;

                            public void setContent(String content) {
                                this.content = content;
                            }

                            public void setTrans(String trans) {
                                this.trans = trans;
                            }

                            public String getContent() {
                                return content;
                            }

                            public String getTrans() {
                                return trans;
                            }
                        }

                        /**
                         * Same content/trans pair as SentenceEntity, kept as its own class so
                         * lists of phrases and lists of sentences are not interchangeable.
                         */
                        public static class PhraseEntity implements Serializable{
                            private String content;
                            private String trans;

                            public void setContent(String content) {
                                this.content = content;
                            }

                            public void setTrans(String trans) {
                                this.trans = trans;
                            }

                            public String getContent() {
                                return content;
                            }

                            public String getTrans() {
                                return trans;
                            }
                        }

                        /**
                         * Third copy of the content/trans pair, typed for the word list of
                         * ProTeachingEntity.
                         */
                        public static class WordEntity implements Serializable{
                            private String content;
                            private String trans;

                            public void setContent(String content) {
                                this.content = content;
                            }

                            public void setTrans(String trans) {
                                this.trans = trans;
                            }

                            public String getContent() {
                                return content;
                            }

                            public String getTrans() {
                                return trans;
                            }
                        }
                    }
                }
            }
        }
    }
}
