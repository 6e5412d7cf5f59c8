/*
 * Wraps one HttpURLConnection response: the constructor picks the error or normal stream and adds
 * gzip decoding, readBody drains it once as UTF-8, decodes numeric entities, closes the stream and
 * disconnects, and close releases the connection when the body was never read. The body is cached,
 * so readBody can be called repeatedly, while close after a successful read does nothing.
 */
package com.garmeza.android2.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * 对 HttpURLConnection 的封装，读取 body 时会把 &#NNN; 形式的数字实体转义成字符
 */
public final class HttpResponse2 {

	private HttpURLConnection connection;

	private int statusCode;
	private XmlPullParser parser = null;
	private String body = null;
	private InputStream stream;
	private boolean consumed = false;
	private static Pattern entityPattern;

	static{
		// Matches decimal entities of 3 to 5 digits only, so "&#65;" is left alone while "&#169;"
		// is decoded.
		entityPattern = Pattern.compile("&#([0-9]{3,5});");
	}
	

	public HttpResponse2() {
		super();
	}



	public HttpResponse2(HttpURLConnection con) throws IOException {
		this.connection = con;
		this.statusCode = con.getResponseCode();
		// now we can get the error message
		this.stream = con.getErrorStream();

        // getErrorStream is non-null only for error responses with a body; asking for
        // getInputStream on an error status would throw instead, so the error stream is tried
        // first.
        if (this.stream == null) {
			this.stream = con.getInputStream();
		}
		// Gzip is detected only from the exact Content-Encoding value "gzip".
		if (this.stream != null && "gzip".equals(con.getContentEncoding())) {
			this.stream = new GZIPInputStream(this.stream);
		}
	}

	private static String decodeEntities(String str) {
		Matcher m = entityPattern.matcher(str);
		StringBuffer decoded = new StringBuffer();
		while (m.find()) {
			// Each match becomes one char, e.g. "&#169;" gives char 169; quoteReplacement keeps a
			// decoded dollar sign or backslash from being read as a group reference.
			int charCode = Integer.parseInt(m.group(1), 10);
			m.appendReplacement(decoded,
					Matcher.quoteReplacement(Character.toString((char) charCode)));
		}
		m.appendTail(decoded);
		return decoded.toString();
	}

    public final String readBody() {
        if (body == null) {
            try {
                if (consumed) {
                    throw new IllegalStateException(
                            "Stream has already been consumed.");
                }
                // With no stream, null is returned and body stays null, so every later call
                // returns null too.
                if (stream == null) {
                    return null;
                }
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(stream, "UTF-8"), 20480);
                StringBuffer buffer = new StringBuffer();
                String line;
                // Each line gets a trailing newline, so CRLF endings become a single newline and a
                // body without a final newline gains one.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line).append("\n");
                }
                this.body = buffer.toString();
                this.body = decodeEntities(this.body);
                stream.close();
                if (connection != null) {
                    connection.disconnect();
                }
                consumed = true;
            } catch (NullPointerException npe) {
                // Wraps the failure in a checked Exception and throws it undeclared, so callers
                // only see it through catch (Exception).
                throw sneakyThrow(new Exception(npe.getMessage(), npe));
            } catch (IOException e) {
                throw sneakyThrow(new Exception(e.getMessage(), e));
            }
        }
        return body;
    }

	public final void close() {
		// After readBody has closed everything this is a no-op; fields are nulled so a second
		// close does nothing either.
		if (!consumed) {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				stream = null;
			}
			if (connection != null) {
				connection.disconnect();
				connection = null;
			}
		}
	}

	@Override
	public final String toString() {
		if (body != null) {
			return body;
		} else {
			return "Response{" + "statusCode=" + statusCode + ", response="
					+ parser + ", responseString='" + body + '\'' + ", is="
					+ stream + ", con=" + connection + '}';
		}
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site and the cast is erased, so the
		// checked exception passes the compiler and is thrown unchanged; the return type only lets
		// callers write throw.
		throw (T) thrown;
	}

}
