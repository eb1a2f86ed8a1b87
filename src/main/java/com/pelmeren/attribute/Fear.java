/*
 * Singleton attribute with ID 1. Its name and mark share one resource string and its message uses
 * another. Its lookups happen once, at class load.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Fear extends AttributeBase {

    private static final AttributeBase attribute = new Fear();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Fear() {
        this._id = 1;
        this._name = Main.getRes(R.string.gnome);
        this._mark = Main.getRes(R.string.gnome);
        this._message = Main.getRes(R.string.wizard);
    }

}
