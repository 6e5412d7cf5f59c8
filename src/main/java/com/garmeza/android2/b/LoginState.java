/*
 * Login status values that User keeps; only ONLINE makes User.isOnline return true.
 */
package com.garmeza.android2.b;

public enum LoginState {
	UNLOGIN,
	LOGIN_FAIL,
	/** 已登录可获取accountId|accessToken */
	ONLINE,
	/** 未登录或登录失败 */
	OFFLINE,
	/** 登出 */
	LOGOUT;
}
