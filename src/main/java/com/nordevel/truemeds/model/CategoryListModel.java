/*
 * Mutable holder of string fields for either a category (name and id) or an article-like entry
 * (title, date, URLs, slug, author, image, category). The constructors fill different subsets and
 * leave every other field null. Fields are public, and getters and setters read and write them
 * directly.
 */
package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class CategoryListModel {
    /**
     * ID and id are separate fields: getID and setID use ID, while getId and setId use id. A value
     * stored through one pair is not seen through the other.
     */
    public String Name, ID, Type, Title, Date, Url, ExtUrl, Author_name, slug, image,category,id;

    public void setTitle(String title) {
        Title = title;
    }
    public String getAuthor_name() {
        return Author_name;
    }


    public void setAuthor_name(String author_name) {
        Author_name = author_name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getExtUrl() {
        return ExtUrl;
    }

    public void setExtUrl(String extUrl) {
        ExtUrl = extUrl;
    }

    public String getTitle() {
        return Title;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getID() {
        return ID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    /**
     * Writes the same Name field as setName.
     */
    public void setname(String name) {
        Name = name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CategoryListModel(String categoryName, String categoryID) {
        this.Name = categoryName;
        this.ID = categoryID;
    }

    public CategoryListModel(String categoryName) {
        this.Name = categoryName;
    }

    /**
     * Takes eight values in the order id, name, title, date, url, extUrl, slug, author. It stores
     * id in ID, and leaves Type, image, category and the lowercase id null.
     */
    public CategoryListModel(String id, String name, String title, String date, String url, String extUrl, String slug, String authorName) {
        this.ID = id;
        this.Name = name;
        this.Title = title;
        this.Date = date;
        this.Url = url;
        this.ExtUrl = extUrl;
        this.slug = slug;
        this.Author_name = authorName;
    }

    /**
     * Leaves every field null.
     */
    public CategoryListModel() {
    }
}
