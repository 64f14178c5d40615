/*
 * Checks how NetUtil reads bytes from URLs and streams, encodes and decodes Base64, and builds a
 * URL beside a directory.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;

import org.junit.Test;

public class NetUtilTest {

	@Test
	public void fetchesBytesOfFileUrl() throws Exception {
		File f = File.createTempFile("netutil", ".txt");
		f.deleteOnExit();
		Files.write(f.toPath(), "hello bytes".getBytes("UTF-8"));
		assertEquals("hello bytes", new String(NetUtil.fetchBytes(f.toURI().toURL()), "UTF-8"));
		// A missing file gives null rather than an exception.
		assertNull(NetUtil.fetchBytes(new File(f.getPath() + ".missing").toURI().toURL()));
		// SequenceInputStream returns only one part per read, so readAllBytes must keep reading to
		// get abcd.
		InputStream twoParts = new SequenceInputStream(new ByteArrayInputStream("ab".getBytes()), new ByteArrayInputStream("cd".getBytes()));
		assertEquals("abcd", new String(NetUtil.readAllBytes(twoParts)));
	}

	@Test
	public void base64RoundTripsLongInput() throws Exception {
		byte[] data = new byte[100];
		for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
		String text = NetUtil.encodeBase64(data);
		// 100 bytes encode to 136 characters, and the output is expected to contain a line break;
		// decoding must skip the break again.
		assertTrue(text.contains("\n"));
		assertArrayEquals(data, NetUtil.decodeBase64(text));
		assertEquals("hello world", new String(NetUtil.decodeBase64("aGVsbG8g\nd29ybGQ="), "UTF-8"));
	}

	@Test
	public void buildsUrlBesideDirectoryOrigin() throws Exception {
		assertEquals("file:/tmp/dir/a.txt", NetUtil.buildUrl("file:/tmp/dir/", "a.txt").toString());
	}
}
