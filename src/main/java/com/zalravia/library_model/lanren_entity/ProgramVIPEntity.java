/*
 * Holds a reply of status, message and a list of series records. Each DatasBean carries text
 * fields for display, an int type, a long update time and a list of CategoriesBean. Each
 * CategoriesBean holds a prefix, a title and one string of program prefixes. Every class is a
 * plain holder whose getters return the stored value or list itself, so no parsing, copying or
 * validation happens here.
 */
package com.zalravia.library_model.lanren_entity;

/**
 * Reply of the VIP series list; DatasBean is also the row of the local vip table.
 */
public class ProgramVIPEntity {

    private int status;
    private String message;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private java.util.List<DatasBean> datas;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public java.util.List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(java.util.List<DatasBean> datas) {
        this.datas = datas;
    }

    /** One VIP series (type 2 = paid series). */
    public static class DatasBean {

        private String prefix;
        private String title;
        private String sub_title;
        private String description;
        private String program_bg;
        private String icon_img;
        private String background_img;
        /**
         * Kept as text, so any arithmetic or formatting needs a parse by the caller, and that
         * parse can fail on non-numeric text.
         */
        private String price;
        private String rules;
        /**
         * Belongs to the series and is separate from the outer reply's message field.
         */
        private String message;
        private String buttonText;
        /**
         * Reads 0 when never set; no type values are checked here.
         */
        private int type;
        /**
         * Reads 0 when never set, so comparing two updateTime values only shows which is newer
         * when both were filled.
         */
        private long updateTime;
        /**
         * Null when never set, which callers must tell apart from an empty list.
         */
        private java.util.List<CategoriesBean> categories;

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getProgram_bg() {
            return program_bg;
        }

        public void setProgram_bg(String program_bg) {
            this.program_bg = program_bg;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
        }

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns the stored list itself, so adding or removing through it changes this series.
         */
        public java.util.List<CategoriesBean> getCategories() {
            return categories;
        }

        public void setCategories(java.util.List<CategoriesBean> categories) {
            this.categories = categories;
        }

        /** A category of the series. */
        public static class CategoriesBean {

            /**
             * Names the category and is separate from the enclosing DatasBean's prefix;
             * CategoriesBean is static and holds no link back to its series.
             */
            private String prefix;
            private String title;
            /** The program prefixes this category covers, joined with commas. */
            private String programs;

            /**
             * No split is done here; "a,b".split(",") gives two prefixes, while an empty string
             * gives one empty prefix that a lookup must skip.
             */
            public String getPrograms() {
                return programs;
            }

            public void setPrograms(String programs) {
                this.programs = programs;
            }

            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

        }
    }
}
