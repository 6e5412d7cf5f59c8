/*
 * Rewrites an HTML fragment with jsoup for display in a WebView. Images are stretched to full
 * width and given a resize hook and a tap handler that call into page JavaScript. Pixel font sizes
 * are removed from inline styles, and tables get borders, full width and centred cells. The result
 * is the body's inner HTML, so anything in head is dropped; if parsing throws, the input is
 * returned unchanged.
 */
package com.garmeza.android2.c;

import com.garmeza.android2.framework.WebViewFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class HtmlFormatter implements ContentFormatter {
	/**
	 * 清除外层标签style中的字号，适配移动端样式
	 * 移除外层style标签中的font-size属性
	 * 设置内层tr中的属性 <br >
	 * <table align="center" width="100%" border="1" cellspacing="0"
	 * cellpadding="0"> <br>
	 * <td align="center"><br>
	 * 
	 * @param sourceString
	 * 
	 */
	
	@Override
	public final String format(String sourceString) {
		Document mDoc;
		try {
			mDoc = Jsoup.parse(sourceString);
			if (mDoc == null) {
				return sourceString;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return sourceString;
		}

		/* 设置尺寸小于屏幕宽度 */
		Elements mImgElements = mDoc.getElementsByTag("img");
		for (Element element : mImgElements) {
			element.attr("width", "100%");
			// AutoResizeImage must be defined by the script of the page that displays this HTML.
			element.attr("onload", "AutoResizeImage(document.body.clientWidth,0,this)");
			// A tap opens the picture's own address (ori_link while images are blocked) in the image view.
			element.attr("onclick", WebViewFragment.jsClickImgName + "." + WebViewFragment.jsOpenImageName
					+ "(this.getAttribute('ori_link') || this.src)");
		}

		/* 清除style中的字号 */
		Elements mStyleElements = mDoc.getElementsByAttribute("style");
		StringBuilder mClearSty = new StringBuilder(80);

		for (Element element : mStyleElements) {
			// One buffer is reused for every element and is cleared before each use.
			mClearSty.delete(0, mClearSty.length()).append(element.attr("style"));
			int pos0 = mClearSty.indexOf("font-size:");
			if (pos0 >= 0) {
				// Searches from the colon onward. Only the first run from "font-size:" through the
				// next "px;" is removed, so "color:red;font-size:14px;margin:0" becomes
				// "color:red;margin:0", while em sizes or a "px" with no ";" are left as they are.
				int pos1 = mClearSty.indexOf("px;", pos0 + 9);
				if (pos1 >= 0 && pos1 > pos0) {
					mClearSty.delete(pos0, pos1 + 3);
				}
				// If the style becomes empty, for example style="font-size:12px;", the attribute
				// is removed entirely.
				if (mClearSty.length() <= 0) {
					element.removeAttr("style");
				} else {
					element.attr("style", mClearSty.toString());
				}
			}
		}

		/* 设置表格边框 */
		Elements mTableElements = mDoc.getElementsByTag("table");
		for (Element element : mTableElements) {
			element.attr("border", "1");
			element.attr("cellspacing", "0");
			element.attr("cellpadding", "0");
			element.attr("width", "100%");
			element.attr("align", "center");
			// This includes the cells of nested tables, which each enclosing table visits again.
			Elements cells = element.getElementsByTag("td");
			for (Element cell : cells) {
				if (cell.hasAttr("width")) {
					cell.removeAttr("width");
				}
				cell.attr("align", "center");
			}

		}

		sourceString = mDoc.body().html();

		return sourceString;
	}
}
