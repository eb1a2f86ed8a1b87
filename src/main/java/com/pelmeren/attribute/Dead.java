/*
 * Singleton attribute with ID 7. Its name and mark share one resource string and its message uses
 * another. Its lookups happen once, at class load.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Dead extends AttributeBase {

    private static final AttributeBase attribute = new Dead();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Dead() {
        this._id = 7;
        this._name = Main.getRes(R.string.animal);
        this._mark = Main.getRes(R.string.animal);
        this._message = Main.getRes(R.string.ninja);
    }

}
