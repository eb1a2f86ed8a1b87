/*
 * Loads asset text files line by line in Shift_JIS. Each line becomes a new instance of the named
 * FixData class, which fills itself from the comma-split fields and is appended to the caller's
 * list.
 */
package com.pelmeren.data;

import android.content.Context;

import com.pelmeren.FixData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * CSVファイルからアイテム・モンスター・マップ情報の読み込み
 * 
 * @see AssetManager
 */
public class LoadFile {
	private static final String FILE_ENCODE = "Shift_JIS";
	/**
	 * アイテム読み込み
	 * 
	 * @param c
	 *            コンテキスト
	 * @param file_name
	 *            ファイル名
	 */
	public static void Load(Context c, String file_name, String class_name,
			ArrayList<FixData> lst) {
		// An IOException stops loading without any report, and entries already added stay in lst.
		try {
			InputStream fileInputStream = c.getAssets().open(file_name);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					fileInputStream, FILE_ENCODE));
			String readString;
			while ((readString = in.readLine()) != null)
			{
				// Splits on every literal comma with no quote handling. For example, "a,,b" gives
				// three fields with an empty middle one, while String.split drops trailing
				// empties, so "a,b,," gives two.
				String[] ItemData = readString.split("\\Q" + "," + "\\E");
				try {
					// NewInstance
					FixData newItem;
					// A new instance is made for each line through the no-arg constructor. If
					// reflection fails, the error is printed, that line is skipped and loading
					// continues.
					Class<?> clazz = Class.forName(class_name);
					newItem = (FixData) clazz.newInstance();
					newItem.setData(ItemData);
					lst.add(newItem);
				} catch (IllegalAccessException e1) {
					e1.printStackTrace();
				} catch (InstantiationException e1) {
					e1.printStackTrace();
				} catch (ClassNotFoundException e1) {
					e1.printStackTrace();
				}
			}
			fileInputStream.close();
		} catch (IOException e) {
		}
	}
}
