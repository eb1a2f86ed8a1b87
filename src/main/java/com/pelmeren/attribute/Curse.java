/*
 * Singleton attribute with ID 10 whose name and mark share one resource string. It has no message
 * and is absent from DefenceList.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Curse extends AttributeBase {

    private static final AttributeBase attribute = new Curse();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Curse() {
        this._id = 10;
        this._name = Main.getRes(R.string.mark_a);
        this._mark = Main.getRes(R.string.mark_a);
    }
}
