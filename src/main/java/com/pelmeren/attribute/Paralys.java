/*
 * Singleton attribute with ID 4. Its name and mark share one resource string and its message uses
 * another. Its lookups happen once, at class load.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Paralys extends AttributeBase {

    private static final AttributeBase attribute = new Paralys();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Paralys() {
        this._id = 4;
        this._name = Main.getRes(R.string.evil);
        this._mark = Main.getRes(R.string.evil);
        this._message = Main.getRes(R.string.sage);
    }

}
