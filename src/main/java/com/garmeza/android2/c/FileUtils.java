/*
 * Static file and stream helpers. They copy a stream into a named file, read a file or stream into
 * a String, write a string as UTF-8, and build cache and download paths under external storage
 * using AppConfig.jobPath. Most failures are printed and reported through a null or false result;
 * readFileToString throws IOException instead. readStream and readStreamAsText close the stream
 * they read, while saveStreamToFile leaves its input open.
 */
package com.garmeza.android2.c;

import android.os.Environment;
import android.util.Log;

import com.garmeza.android2.AppConfig;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public final class FileUtils {
	
	/**
	 * The whole input is buffered in memory one byte at a time before the file is opened. The
	 * returned File is created before the copy, so a non-null result alone does not mean the copy
	 * succeeded.
	 */
	public static File saveStreamToFile(String path, String fileName, InputStream input) {
		if (AppConfig.isDebug) {
			Log.e("xxx", "     write2SDFromInput  path:" + path
				 + "  fileName:" + fileName + "  file:" + path + File.separatorChar + fileName);
		}

		OutputStream output = null;
		File file = null;
		try {
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			file = new File(path + File.separatorChar + fileName);
			// The old file is removed first, so a read that fails also leaves no old copy behind.
			if (file.exists()) {
				file.delete();
			}

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int value = 0;
			while ((value = input.read()) != -1) {
				baos.write(value);
			}

			byte[] b = baos.toByteArray();
			baos.close();

			baos = null;
			output = new FileOutputStream(file);
			output.write(b);
			output.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return file;
	}
	
	 public static String getImageCacheDir(){
		 // The path is the external storage root, then jobPath, then "/image/cache"; the directory
		 // is not created here.
		 return new String(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConfig.jobPath + "/image/cache");
	 }

	 public  static String getApkDownloadDir(){
		 return new String(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConfig.jobPath + "/apk_download");
	 }

	public static String readFileToString(File file) throws IOException {
		FileInputStream input = new FileInputStream(file);
		return readStream(input, 0);
	}

	/**
	 * When available() reports bytes, it reads once into a buffer of that size plus one and keeps
	 * at most that many bytes; for example, 10 available bytes yield a 10-byte string. Otherwise
	 * it reads 1024-byte chunks. Bytes are decoded with the platform default charset.
	 */
	private static String readStream(InputStream stream, int length) throws IOException {
		try {
			String content = null;
			int size = stream.available();
			if (size > 0) {
				int contentLength = size > 0 ? size : length;
				byte[] buffer = new byte[contentLength + 1];
				int len = stream.read(buffer);
				if (len <= 0) {
					return "";
				} else if (len <= contentLength) {
					content = new String(buffer, 0, len);
				} else {
					content = new String(buffer, 0, contentLength);
				}
				buffer = null;
			} else {
				ByteArrayOutputStream output = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				while (true) {
					int len = stream.read(buffer);
					if (len > 0) {
						output.write(buffer, 0, len);
					}
					// Stops on any short read, including -1 at end of stream; for example, 2500
					// bytes arrive as 1024, 1024 and 452, and the loop stops after the third read.
					if (len != buffer.length) {
						break;
					}
				}
				content = output.toString();
				buffer = null;
				output = null;
			}
			return content;
		} finally {
			stream.close();
		}
	}

	/**
	 * 将一个InputStream流解析成String
	 * 
	 * @param input
	 *            需要解析的流
	 * @param encode
	 *            编码格式
	 * @return 解析后的String
	 */
	public static String readStreamAsText(InputStream input, String encode) {
		// Stays null for null input or when reading fails.
		String result = null;
		if (input != null) {
			BufferedReader br = null;
			StringBuilder sb = null;
			try {
				br = new BufferedReader(new InputStreamReader(input, encode));
				sb = new StringBuilder();
				String line = null;
				while ((line = br.readLine()) != null) {
					// Every line gets "\n" appended, so "\r\n" endings become "\n" and a final
					// newline appears even if the input had none.
					sb.append(line + "\n");
				}
				input.close();
				result = sb.toString();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	public static boolean writeStringToFile(String msg, File file) {
		FileOutputStream fos = null;	
		try {		
			fos = new FileOutputStream(file);		
			fos.write(msg.getBytes("UTF-8"));	
			
			// The flush and close in the finally block run after this; if they throw, the error is
			// printed and true is still returned.
			return true;	
		}catch (Exception e) {		
			e.printStackTrace();		
		}finally {		
			if (fos != null) {
				try {			
					fos.flush();		
					fos.close();		
				}catch (IOException e) {			
					e.printStackTrace();		
				}	
			}
		}		
		return false;
	}
}
