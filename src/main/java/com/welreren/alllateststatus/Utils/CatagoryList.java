/*
 * Holds a category's id and title, set once in the constructor and only read afterwards, by
 * GetCategory's callers and MainActivity's tap handler.
 */
package com.welreren.alllateststatus.Utils;

/**
 * One category of the bundled database: its id and its name.
 */
public class CatagoryList {
    private int id;
    private String category;

    public CatagoryList(int id, String category) {
        this.id = id;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }
}
