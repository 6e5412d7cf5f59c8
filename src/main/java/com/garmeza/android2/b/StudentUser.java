/*
 * A User subclass whose constructor sets the type to STUDENT; User.ofType creates it.
 */
package com.garmeza.android2.b;

public final class StudentUser extends User {
	public StudentUser() {
		this.userType = UserType.STUDENT;
	}
}
