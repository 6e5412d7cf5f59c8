/*
 * A single-method contract that turns one content string into another; HtmlFormatter implements it
 * for HTML.
 */
package com.garmeza.android2.c;

public interface ContentFormatter {
	String format(String content);
}
