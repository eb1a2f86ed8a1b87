/*
 * Text helpers for fixed-width display: padding to a length, turning ASCII digits and lowercase
 * letters into their Unicode full-width forms, and picking a space that depends on the locale.
 */
package com.pelmeren;

import java.util.Locale;

public class StringFunc {

	/**
	 * Adds strPad once for each missing character, so ("ab", 5, ".") gives "ab..."; input that is
	 * already long enough comes back unchanged and is never cut.
	 */
	public static String padSpaceRight(String strData, int intCount, String strPad){
		int intMax = intCount - strData.length();
		StringBuilder s = new StringBuilder(strData);
		for(int j = 0; j < intMax; j++){
			s.append(strPad);
		}
		
		return s.toString();
	}
	public static String padSpaceLeft(String strData, int intCount, String strPad){
		int intMax = intCount - strData.length();
		StringBuilder s = new StringBuilder(strData);
		for(int j = 0; j < intMax; j++){
			s.insert(0, strPad);
		}
		return s.toString();
	}
	/**
	 * Digits are shifted by the offset from '0' to U+FF10, so '7' becomes '７'; toFull then shifts
	 * lowercase letters, and uppercase letters pass through.
	 */
	public static String toWide(String s){
		StringBuffer sb=new StringBuffer(s);
		for(int i=0;i<s.length();i++){
		    char c=s.charAt(i);
		    if(c>='0'&&c<='9') sb.setCharAt(i,(char)(c-'0'+0xff10));
		}

		return toFull(sb.toString());
	}
	static String toFull(String S){
		StringBuffer SB=new StringBuffer();
		for(int i=0;i<S.length();i++) SB.append(Full(S.charAt(i)));
		return SB.toString();
	}

	/**
	 * 0xfee0 is the gap between ASCII and the full-width block, so 'a' (0x61) becomes 0xff41.
	 */
	static char Full(int c){
		return (char)((c>=0x61&&c<=0x7a)?c+0xfee0:c);
	}
	public static String SPACE(){
    	// Only an exact match with Locale.JAPAN gets the ideographic space.
    	if (Locale.JAPAN.equals(Locale.getDefault()) ) {  
    		return "　";   	  
    	}
    	return " ";
	}
	
}
