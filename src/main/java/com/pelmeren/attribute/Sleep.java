/*
 * Singleton attribute with ID 2. Its name and mark share one resource string and its message uses
 * another. Its lookups happen once, at class load.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Sleep extends AttributeBase {

    private static final AttributeBase attribute = new Sleep();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Sleep() {
        this._id = 2;
        this._name = Main.getRes(R.string.hobbit);
        this._mark = Main.getRes(R.string.hobbit);
        this._message = Main.getRes(R.string.priest);
    }
}
