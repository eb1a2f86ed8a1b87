/*
 * Singleton attribute with ID 8. Its name and mark share one resource string and its message uses
 * another. It is not among the entries DefenceList creates.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Ash extends AttributeBase {

    private static final AttributeBase attribute = new Ash();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Ash() {
        this._id = 8;
        this._name = Main.getRes(R.string.undead);
        this._mark = Main.getRes(R.string.undead);
        this._message = Main.getRes(R.string.human);
    }

}
