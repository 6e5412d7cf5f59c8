/*
 * A User subclass whose constructor sets the type to TEACHER; User.ofType creates it.
 */
package com.garmeza.android2.b;

/** 校招中的学校老师 */
public final class TeacherUser extends User {
	public TeacherUser() {
		this.userType = UserType.TEACHER;
	}
}
