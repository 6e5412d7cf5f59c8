/*
 * Questionnaire list limited to rows whose type column is 0.
 */
package com.garmeza.android2.job.questionnaire;

public class JobQuestionJieshu extends JobQuestionBase {
	@Override
	protected final int getListType() {
		return 0;
	}
}
