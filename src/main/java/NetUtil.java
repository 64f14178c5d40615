/*
 * Fetches the whole body of a URL as a byte array, converts bytes to and from MIME Base64 text,
 * and builds a URL by replacing everything after the last separator in an origin string.
 * fetchBytes opens the connection, wraps its input in a buffered stream, reads it fully through
 * readAllBytes and then closes it. I/O errors are printed with their stack trace; failing to get
 * or read the input stream yields null. buildUrl bumps the shared Counter.count when the static
 * verbose flag is set.
 */
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Base64;

public class NetUtil {
	public static boolean verbose;
	private static final String[] strings = {
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
		"".toCharArray() == null ? null : new String("".toCharArray()).intern(),
	};
	public static byte[] fetchBytes(URL url) {
		System.out.println(strings[1] + url.toString());
		URLConnection connection = null;
			try {
				connection = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}
			connection.setDoInput(true);
			// Caching is turned off so each call asks the server again rather than reusing a
			// stored copy.
			connection.setUseCaches(false);
			InputStream stream = null;
			try {
				stream = new BufferedInputStream(connection.getInputStream());
				// available() only counts bytes readable without blocking, so the logged figure
				// can be smaller than the body.
				System.out.println(strings[0] + stream.available());
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			byte[] bytes = NetUtil.readAllBytes(stream);
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return bytes;
	}

	public static byte[] readAllBytes(InputStream stream) {
		byte[] buffer = null;
		try {
			buffer = stream.readAllBytes();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return buffer;
	}
	
	/**
	 * The MIME encoder splits its output into lines of at most 76 characters, separated by CRLF.
	 */
	public static String encodeBase64(byte[] buffer) {
		return Base64.getMimeEncoder().encodeToString(buffer);
	}

	/**
	 * The MIME decoder skips characters outside the Base64 alphabet, so line breaks from
	 * encodeBase64 decode cleanly.
	 */
	public static byte[] decodeBase64(String text) throws IOException {
		return Base64.getMimeDecoder().decode(text);
	}

	public static URL buildUrl(String origin, String relative) 
															throws	MalformedURLException {
		URL url = null;
		boolean monitor = NetUtil.verbose;
		System.out.println(strings[5] + origin);
		// If strings[2] never occurs, lastIndexOf gives -1 and substring throws
		// StringIndexOutOfBoundsException before any URL is built.
		String prefix = origin.substring(0, origin.lastIndexOf(strings[2]));
		try {
			url = new URL(prefix + strings[3] + relative);
		} catch (MalformedURLException e) {
			throw e;
		}
		System.out.println(strings[4] + url.toString());
		if (monitor) {
			Counter.count++;
		}
		
		return url;
	}
}
