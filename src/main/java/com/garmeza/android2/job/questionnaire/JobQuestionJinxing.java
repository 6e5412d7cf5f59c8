/*
 * Questionnaire list limited to rows whose type column is 1.
 */
package com.garmeza.android2.job.questionnaire;

public class JobQuestionJinxing extends JobQuestionBase {
	@Override
	protected final int getListType() {
		return 1;
	}
}
