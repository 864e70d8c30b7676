/*
 * Stand-in for the sections' web sites and for Google's geocoding service, which can't be reached
 * from here. The JVM's proxy settings point the app at it (http.proxyHost/http.proxyPort and
 * https.proxyHost/https.proxyPort), so no code names this machine.
 * - A request for an http URL gets the file <folder>/<host><path>, 404 when there is none.
 * - CONNECT (maps.googleapis.com:443) is answered over TLS with a certificate for
 *   maps.googleapis.com, made at start with keytool and written, as the only trusted one, to the
 *   store named by javax.net.ssl.trustStore (password javax.net.ssl.trustStorePassword). Inside,
 *   GET /maps/api/geocode/json looks its address up in <folder>/geocode.tsv (address, latitude,
 *   longitude, formatted address, tab-separated): status OK with that one result, else ZERO_RESULTS.
 * Start: java -Djavax.net.ssl.trustStore=STORE -Djavax.net.ssl.trustStorePassword=PASSWORD
 *   stubs/server/standin/StandInServer.java FOLDER PORT
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StandInServer {
	private static final String GEOCODER = "maps.googleapis.com";
	private static final char[] KEY_PASSWORD = "standin".toCharArray();

	public static void main(String[] args) throws Exception {
		start(new File(args[0]), Integer.parseInt(args[1])).join();
	}

	/** Listens on the loopback port, on a thread of its own that it returns. */
	public static Thread start(final File folder, int port) throws Exception {
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		final SSLContext tls = makeCertificate();
		Thread listener = new Thread(() -> {
			while (true) {
				try {
					Socket socket = server.accept();
					new Thread(() -> serve(socket, folder, tls)).start();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
		listener.setDaemon(true);
		listener.start();
		return listener;
	}

	private static SSLContext makeCertificate() throws Exception {
		File keyFile = File.createTempFile("standin", ".p12");
		keyFile.delete();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-alias", GEOCODER, "-keyalg", "RSA", "-dname", "CN=" + GEOCODER, "-ext", "SAN=dns:" + GEOCODER,
				"-validity", "2", "-storetype", "PKCS12", "-keystore", keyFile.getPath(),
				"-storepass", new String(KEY_PASSWORD)).inheritIO().start();
		if (keytool.waitFor() != 0)
			throw new IOException("keytool failed");
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyFile)) {
			keys.load(in, KEY_PASSWORD);
		}
		KeyStore trusted = KeyStore.getInstance("PKCS12");
		trusted.load(null, null);
		trusted.setCertificateEntry(GEOCODER, keys.getCertificate(GEOCODER));
		try (OutputStream out = new FileOutputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			trusted.store(out, System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, KEY_PASSWORD);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keyManagers.getKeyManagers(), null, null);
		return tls;
	}

	private static void serve(Socket socket, File folder, SSLContext tls) {
		try (Socket connection = socket) {
			String[] request = readRequestLine(connection.getInputStream());
			if (request[0].equals("CONNECT")) {
				connection.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				// Whatever host the CONNECT named, the client is shown the maps.googleapis.com
				// certificate.
				SSLSocket inner = (SSLSocket) tls.getSocketFactory().createSocket(connection, GEOCODER, 443, true);
				inner.setUseClientMode(false);
				// Only one request per tunnel is answered, as a geocode lookup whatever its method
				// or path, and the tunnel is then closed.
				String target = readRequestLine(inner.getInputStream())[1];
				respond(inner.getOutputStream(), "200 OK", "application/json", geocode(folder, target).getBytes(StandardCharsets.UTF_8));
				inner.close();
			} else {
				URI uri = new URI(request[1]);
				File file = new File(folder, uri.getHost() + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
				if (file.isFile()) {
					byte[] body = Files.readAllBytes(file.toPath());
					String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body));
					respond(connection.getOutputStream(), "200 OK", type == null ? "application/octet-stream" : type, body);
				} else {
					respond(connection.getOutputStream(), "404 Not Found", "text/plain", "Not found".getBytes(StandardCharsets.US_ASCII));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Reads the request's head and returns the words of its first line. */
	private static String[] readRequestLine(InputStream in) throws IOException {
		// Byte by byte, so that nothing after the head (a TLS handshake) is read away.
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
			int b = in.read();
			if (b < 0)
				throw new IOException("Connection closed in the request's head");
			head.write(b);
		}
		return head.toString(StandardCharsets.ISO_8859_1).split("\r\n")[0].split(" ");
	}

	private static String geocode(File folder, String target) throws IOException {
		String address = null;
		for (String parameter : URI.create(target).getRawQuery().split("&")) {
			if (parameter.startsWith("address="))
				address = URLDecoder.decode(parameter.substring("address=".length()), StandardCharsets.UTF_8);
		}
		List<String> table = Files.readAllLines(new File(folder, "geocode.tsv").toPath(), StandardCharsets.UTF_8);
		for (String line : table) {
			String[] row = line.split("\t");
			// This is a whole, case-sensitive match on the decoded address, with none of the near
			// matches that Google's geocoder finds; the reply always holds a single result with
			// partial_match false.
			if (row[0].equals(address)) {
				return "{\"status\":\"OK\",\"results\":[{\"formatted_address\":\"" + row[3].replace("\\", "\\\\").replace("\"", "\\\"")
						+ "\",\"geometry\":{\"location\":{\"lat\":" + row[1] + ",\"lng\":" + row[2] + "}},\"partial_match\":false}]}";
			}
		}
		return "{\"status\":\"ZERO_RESULTS\",\"results\":[]}";
	}

	private static void respond(OutputStream out, String status, String type, byte[] body) throws IOException {
		out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
		out.write(body);
		out.flush();
	}
}
