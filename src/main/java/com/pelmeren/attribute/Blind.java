/*
 * Singleton attribute with ID 22. Its name and mark share one resource string and its message uses
 * another. It is absent from DefenceList.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Blind extends AttributeBase {

    private static final AttributeBase attribute = new Blind();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Blind() {
        this._id = 22;
        this._name = Main.getRes(R.string.enjoy_4);
        this._mark = Main.getRes(R.string.enjoy_4);
        this._message = Main.getRes(R.string.mark_batsu);
    }

}
