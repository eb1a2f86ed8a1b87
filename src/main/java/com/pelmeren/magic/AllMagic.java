/*
 * Singleton list of every spell, filled by Load from the magic.dat asset. Each Shift_JIS line is
 * split on commas, and column 8 names a class in this package that is created by reflection and
 * given the whole line through setData. findMagic then looks spells up by exact name.
 */
package com.pelmeren.magic;

import android.content.Context;

import com.pelmeren.Main;
import com.pelmeren.job.R;
import com.pelmeren.window.MessageBox;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AllMagic extends ArrayList<IMagic> {
    public static final int MAGIC_COUNT = 42;

    private static final long serialVersionUID = 1L;

    private static AllMagic _AllMagic = new AllMagic();

    private AllMagic() {
    }

    public static AllMagic getInstance() {
        return _AllMagic;
    }

    /**
     * Linear search that returns the first spell whose name equals the argument exactly, or null
     * if none does or the list is empty.
     */
    public static IMagic findMagic(String strMagicName) {
        for (IMagic m : _AllMagic) {
            if (m.getName().equals(strMagicName)) {
                return m;
            }
        }
        return null;
    }

    public void Load(Context c) {
        try {
            String FileName = "magic.dat";
            InputStream fileInputStream = c.getAssets().open(FileName);

            BufferedReader in = new BufferedReader(new InputStreamReader(fileInputStream, "Shift_JIS"));
            String readString;

            while ((readString = in.readLine()) != null) {
                // split drops trailing empty fields, so a line ending in empty columns gives a
                // shorter array and setData can throw ArrayIndexOutOfBoundsException.
                String[] MagicData = readString.split("\\Q,\\E");
                try {
                    // The named class must be concrete with a public no-argument constructor. An
                    // abstract base such as AddBadState fails with InstantiationException, which
                    // shows a message and skips only that line.
                    Class<?> clazz = Class.forName("com.pelmeren.magic." + MagicData[8]);
                    IMagic newMagic = (IMagic) clazz.newInstance();

                    newMagic.setData(MagicData);

                    // Adds to the static singleton, so calling Load twice appends a second copy of
                    // every spell.
                    _AllMagic.add(newMagic);

                } catch (IllegalAccessException e1) {
                    MessageBox.Show(Main.getRes(R.string.short_ash));
                    e1.printStackTrace();
                } catch (InstantiationException e1) {
                    MessageBox.Show(Main.getRes(R.string.short_ash));
                    e1.printStackTrace();
                } catch (ClassNotFoundException e1) {
                    MessageBox.Show(Main.getRes(R.string.short_ash));
                    e1.printStackTrace();
                }
            }
            fileInputStream.close();

        } catch (IOException e) {
        }
    }
}
