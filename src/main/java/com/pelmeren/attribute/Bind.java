/*
 * Singleton attribute with ID 23. Its name and mark share one resource string and its message uses
 * another. It is absent from DefenceList.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Bind extends AttributeBase {

    private static final AttributeBase attribute = new Bind();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Bind() {
        this._id = 23;
        this._name = Main.getRes(R.string.enjoy_3);
        this._mark = Main.getRes(R.string.enjoy_3);
        this._message = Main.getRes(R.string.mark_maru);
    }

}
