/*
 * Exposes getters only, with no setters or constructor, so its fields are set only by reflective
 * filling.
 */
package com.elnoTix.Darood.model;

/**
 * Filled by Gson from json/categories.json; the images are the drawables imageName1 to
 * imageName(size - 1).
 */
public class CategoryModel {
    private String categoryName;
    private String imageName;
    private int size;

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageName() {
        return imageName;
    }

    public int getSize() {
        return size;
    }
}
