package com.garmeza.android2.b;

/**
 * Ordinals are persisted and passed to User.ofType, so reordering constants changes the meaning of
 * stored values.
 */
public enum UserType {
	/** 尚未确定用户类型 */
	UNKNOWN,
	/** 匿名用户 */
	ANONYM,
	/** 学生类型 */
	STUDENT,
	/** 学校老师 */
	TEACHER,
	/** 企业类型 */
	COMPANY;
}
