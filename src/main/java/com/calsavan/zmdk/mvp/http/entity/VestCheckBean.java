/*
 * Serializable reply holding a fine String and a list of ArticleEntity items, each field with a
 * setter that stores the value and a getter that returns it. ArticleEntity is a nested static
 * class of article fields that follows the same setter and getter pattern and has no logic.
 */
package com.calsavan.zmdk.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

public class VestCheckBean implements Serializable {

    private String fine;
    /**
     * Stored and returned as the same reference, not copied, and null until setArticle is called.
     */
    private List<ArticleEntity> article;

    public void setFine(String fine) {
        this.fine = fine;
    }

    public void setArticle(List<ArticleEntity> article) {
        this.article = article;
    }

    public String getFine() {
        return fine;
    }

    public List<ArticleEntity> getArticle() {
        return article;
    }

    /**
     * Static nested, so items can be built without an outer VestCheckBean instance.
     */
    public static class ArticleEntity {

        /**
         * Reads 0 until set, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String title;
        private String subTitle;
        private String content;
        /**
         * groupType and status are raw ints with no named constants here, both 0 until set.
         */
        private int groupType;
        /**
         * img and url are kept as plain Strings; nothing here checks that they hold valid
         * addresses.
         */
        private String img;
        private String url;
        private String author;
        private String keywords;
        private int status;
        private int seqNum;
        /**
         * Typed Object, so callers must check its runtime type before use; it is null until set.
         */
        private Object pushFlag;
        /**
         * createtime and modifytime are unparsed Strings, and creator and modifier are free text;
         * no method keeps creation and modification data in step.
         */
        private String createtime;
        private String creator;
        private String modifytime;
        private String modifier;

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSeqNum(int seqNum) {
            this.seqNum = seqNum;
        }

        public void setPushFlag(Object pushFlag) {
            this.pushFlag = pushFlag;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setModifytime(String modifytime) {
            this.modifytime = modifytime;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getContent() {
            return content;
        }

        public int getGroupType() {
            return groupType;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getAuthor() {
            return author;
        }

        public String getKeywords() {
            return keywords;
        }

        public int getStatus() {
            return status;
        }

        public int getSeqNum() {
            return seqNum;
        }

        /**
         * Returns the stored Object as is, with no conversion.
         */
        public Object getPushFlag() {
            return pushFlag;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCreator() {
            return creator;
        }

        public String getModifytime() {
            return modifytime;
        }

        public String getModifier() {
            return modifier;
        }
    }
}
