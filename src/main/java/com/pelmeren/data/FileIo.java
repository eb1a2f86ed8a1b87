/*
 * Reads and writes whole strings to app-private files by name, through the Context it wraps.
 */
package com.pelmeren.data;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * セーブ＆ロードクラス
 */
public class FileIo extends ContextWrapper
{
	public FileIo(Context base) {
		super(base);
	}
	public String loadStr(String fileName) throws Exception {
		try{
			InputStream i = this.openFileInput(fileName);
			// The buffer is sized from available() and filled by a single read. The bytes are
			// decoded with the platform default charset.
			byte[] bytes = new byte[i.available()];
			i.read(bytes);
			i.close();
			return new String(bytes);
		} catch (Exception e) {
			throw e; 
		}
	}
	public void saveStr(String fileName,String str) throws Exception {
		try{
			// MODE_PRIVATE replaces any existing content of the file.
			OutputStream o = this.openFileOutput(fileName,MODE_PRIVATE);
			o.write(str.getBytes());
			o.close();
		} catch (Exception e) {
			throw e; 
		}
	}
}
