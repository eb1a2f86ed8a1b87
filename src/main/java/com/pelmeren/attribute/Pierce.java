/*
 * Singleton attribute with ID 21 whose name and mark share one resource string. It has no message
 * and is absent from DefenceList.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Pierce extends AttributeBase {

    private static final AttributeBase attribute = new Pierce();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Pierce() {
        this._id = 21;
        this._name = Main.getRes(R.string.enjoy_13);
        this._mark = Main.getRes(R.string.enjoy_13);
    }

}
