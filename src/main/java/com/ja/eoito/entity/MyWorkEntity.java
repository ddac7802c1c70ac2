package com.ja.eoito.entity;

/**
 * One saved work in "my works": the path of the PNG a photo screen wrote.
 */
public class MyWorkEntity {
    /**
     * Kept exactly as passed; nothing checks that the file exists.
     */
    private String imgContent;

    public MyWorkEntity(String imgContent) {
        this.imgContent = imgContent;
    }

    public String getImgContent() {
        return imgContent;
    }
}
