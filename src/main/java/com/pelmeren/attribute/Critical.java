/*
 * Singleton attribute with ID 12 whose name is the literal "CH". Its mark and message come from
 * separate resource strings, and DefenceList uses that mark as the key.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Critical extends AttributeBase {

    private static final AttributeBase attribute = new Critical();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Critical() {
        this._id = 12;
        this._name = "CH";
        this._mark = Main.getRes(R.string.is_blow);
        this._message = Main.getRes(R.string.is_ash);
    }
}
