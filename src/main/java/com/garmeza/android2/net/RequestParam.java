package com.garmeza.android2.net;

/**
 * One request parameter. A secret one (the login credentials) is not shown in the debug log.
 */
public final class RequestParam {

	public final String name;
	public final String value;
	public final boolean secret;

	public RequestParam(String name, String value, boolean secret) {
		this.name = name;
		this.value = value;
		this.secret = secret;
	}

	/**
	 * Numeric parameters are never secret.
	 */
	public RequestParam(String name, int value) {
		this(name, String.valueOf(value), false);
	}

	public RequestParam(String name, long value) {
		this(name, String.valueOf(value), false);
	}

	@Override
	public String toString() {
		// Only the text form masks the value. The value field still holds it.
		return name + "=" + (secret ? "***" : value);
	}
}
