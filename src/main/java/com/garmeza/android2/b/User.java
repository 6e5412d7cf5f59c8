/*
 * Holds the current user's profile and login data, shared app-wide through one static instance.
 * getInstance returns that instance, and ofType replaces it with a new student or teacher object,
 * so any reference obtained earlier keeps the old one. Login data comes either from a login JSON
 * reply or from SharedPreferences, profile data comes from a profile JSON object, and the setters
 * change the login state.
 */
package com.garmeza.android2.b;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户基类
 * */
public class User {
	
	private static User current = new User();
	public static User getInstance(){
		return current;
	}
	
	/**
	 * Compares the argument with UserType ordinals: STUDENT is 2 and TEACHER is 3. Any other
	 * value, including 0 for UNKNOWN, throws before current changes.
	 */
	public static synchronized User ofType(int userType) {
        if(userType == UserType.STUDENT.ordinal()) {
            current = new StudentUser();
        } else if(userType == UserType.TEACHER.ordinal()){
            current = new TeacherUser();
        }else {
			throw new RuntimeException(" you give a wrong user type value, pls check  ");
		}
		return current;
	}
	
	// 用户基本信息

	public String email;
	public String tel;
	public String department;
	public String identity;
	/** 姓名 */
	public String realName;

	public String sex;
	public String number;
	public String unit;
	public String college;
	public String major;

	public String accountIdStr;
	
	/**
	 * Stays "-1" until login data is applied or set.
	 */
	private String accountId = "-1";
	private String accessToken = null;
	public String nickname;

	protected UserType userType = UserType.UNKNOWN;
	protected LoginState loginState = LoginState.UNLOGIN;

	public User() {
		this.userType = UserType.UNKNOWN;
		this.loginState = LoginState.UNLOGIN;
	}




	/**
	 * getString throws JSONException on the first of the eleven keys that is missing. Fields
	 * assigned before that key keep their new values, and the rest keep their old ones.
	 */
	public final void applyProfileJson(JSONObject json) throws JSONException {
		
		realName=json.getString("name");
		email=json.getString("email");
		tel=json.getString("tel");
		department=json.getString("department");
		identity=json.getString("identity");
		sex=json.getString("sex");
		number=json.getString("number");
		unit=json.getString("unit");
		college=json.getString("college");
		major=json.getString("major");
		// This is separate from accountId, which applyLoginJson sets from "account_id".
		accountIdStr=json.getString("accountId");
	}

	public final void applyLoginJson(JSONObject json) throws JSONException {
		this.nickname = json.getString("nickname");
		this.accountId = json.getString("account_id");
		this.accessToken = json.getString("access_token");
	}

	public final UserType getUserType() {
		return this.userType;
	}

	public final boolean isOnline() {
		return loginState == LoginState.ONLINE;
	}

	/** 从配置中恢复登录信息 */
	public final void restoreFromPrefs(SharedPreferences prefs) {
		// The state becomes ONLINE unconditionally; any absent key leaves the matching field null.
		loginState = LoginState.ONLINE;
		
		this.accountId = prefs.getString("pref_key_user", null);
		accessToken = prefs.getString("pref_key_token", null);
		nickname = prefs.getString("pref_key_name", null);

		// The stored int is a UserType ordinal: the default 0 gives UNKNOWN and 2 gives STUDENT. A
		// value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		userType = UserType.values()[prefs.getInt("pref_key_type", 0)];
	}
	
	public final void setUserType(UserType type) {
		this.userType = type;
	}
	
	public final void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	
	public final String getAccountId() {
		return accountId;
	}

	public final void setOnline() {
		this.loginState = LoginState.ONLINE;
	}
	
	public final void setLoginFailed() {
		this.loginState = LoginState.LOGIN_FAIL;
	}
	
	public final void setLoginState(LoginState state) {
		this.loginState = state;
	}
	
	public final String getAccessToken() {
		return this.accessToken;
	}

	public final String getNickname() {
		return this.nickname;
	}
	
}
