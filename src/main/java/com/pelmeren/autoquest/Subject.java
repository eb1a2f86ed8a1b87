/*
 * Entry type for the subject word list; SubjectList builds these from its data file.
 */
package com.pelmeren.autoquest;

import com.pelmeren.FixDataAbs;

public class Subject extends FixDataAbs {

	private int BossID;

}
