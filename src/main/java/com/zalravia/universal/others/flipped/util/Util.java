/*
 * Static helpers that encode a Bitmap to JPEG bytes, download an HTTP body, drain a stream, read a
 * byte range from a file, and parse an int with a fallback. They share no state, and most report
 * failure by returning null (or the default) after logging instead of throwing.
 */
package com.zalravia.universal.others.flipped.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Util {

	private final static String TAG = "SDK_Sample.Util";

	private final static int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Quality is 85 out of 100. The bytes are already in output before recycle, but when
		// needRecycle is true the caller must not draw or reuse bmp afterwards.
		bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
		if (needRecycle) {
			bmp.recycle();
		}

		byte[] result = output.toByteArray();
		try {
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
    //将网页内容读取为字节数组
    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl = null;
        InputStream inStream = null;
        HttpURLConnection connection = null;
        try {
            htmlUrl = new URL(url);
            connection = (HttpURLConnection) htmlUrl
                    .openConnection();
            // Only a 200 response opens the body. Any other code, or a failed connection, leaves
            // inStream null, which makes inputStreamToByte fail and this method return null.
            if(connection.getResponseCode() == HttpURLConnection.HTTP_OK){
                inStream = connection.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        byte[] data = inputStreamToByte(inStream);
        if (inStream != null) {
            try {
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (connection != null) {
            connection.disconnect();
        }

        return data;
    }

    public static byte[] inputStreamToByte(InputStream is){
        try{
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            // Bytes are copied one at a time until read() returns -1. Any exception, including one
            // from a null stream, discards what was read and yields null.
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] readFromFile(String fileName, int offset, int len) {
        if (fileName == null) {
            return null;
        }

        File file = new File(fileName);
        if (!file.exists()) {
            Log.i(TAG, "readFromFile: file not found");
            return null;
        }

        // A len of -1 means the whole file length, so it only passes the range check with offset
        // 0. For example, a 100-byte file at offset 10 gives 10 + 100 > 100 and returns null.
        if (len == -1) {
            len = (int)file.length();
        }

        Log.d(TAG, "readFromFile : offset = " + offset + " len = " + len + " offset + len = " + (offset + len));

        if (offset < 0) {
            Log.e(TAG, "readFromFile invalid offset:" + offset);
            return null;
        }
        if (len <= 0) {
            Log.e(TAG, "readFromFile invalid len:" + len);
            return null;
        }
        if (offset + len > (int)file.length()) {
            Log.e(TAG, "readFromFile invalid file len:" + file.length());
            return null;
        }

        byte[] b = null;
        RandomAccessFile in = null;
        try {
            in = new RandomAccessFile(fileName, "r");
            b = new byte[len];
            in.seek(offset);
            // readFully throws if fewer than len bytes remain, and the catch turns that into a
            // null result.
            in.readFully(b);
            in.close();

        } catch (Exception e) {
            Log.e(TAG, "readFromFile : errMsg = " + e.getMessage());
            e.printStackTrace();
            b = null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return b;

    }

	public static int parseInt(final String number, final int defaultValue) {
		int result = defaultValue;
		try {
			// Null, empty or non-numeric text returns defaultValue, so parseInt("42", 0) is 42 and
			// parseInt("4a", 0) is 0.
			if (number != null && number.length() > 0) {
				result = Integer.parseInt(number);
			}
		} catch (Exception e) {
			result = defaultValue;
		}
		return result;
	}
}
