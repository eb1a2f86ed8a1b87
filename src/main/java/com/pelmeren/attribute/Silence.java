/*
 * Singleton attribute with ID 5. Its name and mark share one resource string and its message uses
 * another. Its lookups happen once, at class load.
 */
package com.pelmeren.attribute;

import com.pelmeren.Main;
import com.pelmeren.job.R;

public class Silence extends AttributeBase {

    private static final AttributeBase attribute = new Silence();

    public static AttributeBase getInstance() {
        return attribute;
    }

    private Silence() {
        this._id = 5;
        this._name = Main.getRes(R.string.neutral);
        this._mark = Main.getRes(R.string.neutral);
        this._message = Main.getRes(R.string.samurai);
    }

}
