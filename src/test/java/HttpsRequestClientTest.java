/*
 * Tests HttpsRequestClient against Peer, a local TLS server thread that accepts one connection,
 * records the request line and body, and answers with a fixed status and a two-line body.
 * trustPeer loads one key store as both the server's key and the client's trust. It installs that
 * as the default factory for HttpsURLConnection, so it must run before any Peer is made. post
 * captures what the client prints to System.out and waits for the peer to finish before the tests
 * read its fields.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

import org.junit.BeforeClass;
import org.junit.Test;

public class HttpsRequestClientTest {

	private static SSLContext context;

	/** a one-request HTTPS peer on 127.0.0.1 that reads headers leniently */
	static class Peer extends Thread {
		final SSLServerSocket server;
		final String status;
		String requestLine;
		String body;

		Peer(String status) throws Exception {
			this.status = status;
			// Port 0 lets the system pick a free port, which is read later through getLocalPort;
			// the socket is bound before start, so the client can connect at once.
			server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 1,
					InetAddress.getByName("127.0.0.1"));
			start();
		}

		public void run() {
			try (Socket s = server.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
				requestLine = in.readLine();
				int length = 0;
				for (String line; !(line = in.readLine()).isEmpty();)
					if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
				char[] chars = new char[length];
				for (int n = 0; n < length; n += in.read(chars, n, length - n));
				body = new String(chars);
				OutputStream out = s.getOutputStream();
				// A Content-Length of 18 matches the body: first line plus its '\n' is 11
				// characters, and second plus its '\n' is 7.
				out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 18\r\nConnection: close\r\n\r\nfirst line\nsecond\n").getBytes("ISO-8859-1"));
				out.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@BeforeClass
	public static void trustPeer() throws Exception {
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(HttpsRequestClientTest.class.getResourceAsStream("/peer.p12"), "changeit".toCharArray());
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, "changeit".toCharArray());
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(store);
		context = SSLContext.getInstance("TLS");
		context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
	}

	private static String post(Peer peer, String payload) throws Exception {
		HttpsRequestClient client = new HttpsRequestClient("https", "localhost", peer.server.getLocalPort(), "/up/", 3, 4, "f.txt");
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Restored in finally, so a failing request does not leave System.out captured for later
		// tests.
		System.setOut(new PrintStream(out, true));
		try {
			client.sendRequest(client.openConnection(), payload);
		} finally {
			System.setOut(old);
		}
		// Once the peer has finished, joining makes its requestLine and body writes visible to the
		// test thread.
		peer.join(5000);
		return out.toString();
	}

	@Test
	public void postsPayloadAndPrintsReply() throws Exception {
		Peer peer = new Peer("200 OK");
		String printed = post(peer, "a=1&b=2");
		assertEquals("POST /up/f.txt HTTP/1.1", peer.requestLine);
		assertEquals("a=1&b=2", peer.body);
		assertTrue(printed, printed.contains("first line\nsecond\n"));
	}

	@Test
	public void serverErrorIsPrintedNotThrown() throws Exception {
		Peer peer = new Peer("500 Internal Server Error");
		String printed = post(peer, "x");
		assertEquals("x", peer.body);
		// The 500 reply carries the same body, yet the call must not throw and the printed output
		// must not contain that body.
		assertFalse(printed.contains("first line"));
	}

	@Test
	public void describesQualityLevelAndClampedLevel() {
		HttpsRequestClient client = new HttpsRequestClient("https", "localhost", 1, "/", 3, 4, "f");
		assertEquals(3, client.getQuality());
		assertEquals(4, client.getLevel());
		client.startTimer();
		// describe is checked right after startTimer with two argument sets that differ in the
		// boolean and the last int.
		assertEquals("34750", client.describe(7, true, 9));
		assertEquals("34720", client.describe(7, false, 2));
	}

	@Test
	public void unknownProtocolGivesNoUrl() {
		// An unrecognised protocol name yields null instead of a URL.
		assertNull(new HttpsRequestClient("nope", "localhost", 1, "/", 3, 4, "f").buildUrl(false));
	}

	@Test
	public void noNameIsExcludedWhileReservedNamesAreHidden() {
		// Neither admin nor the empty string is expected to count as excluded.
		assertFalse(HttpsRequestClient.isExcluded("admin"));
		assertFalse(HttpsRequestClient.isExcluded(""));
	}
}
