package host;

import android.database.sqlite.SQLiteDatabase;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the server the expansion file is downloaded from. It builds the expansion file from
 * the sample data in stubs/sample (the database from etrees.sql, then the pictures), stored
 * uncompressed with fixed times so that its size is the same on every machine, and serves it on
 * 127.0.0.1 at the path of the app's download_url; any other path answers 404.
 */
public class DownloadServer {

	static final File SAMPLE = new File("stubs/sample");

	private static HttpServer server;

	/**
	 * Starts serving at the given address, once per process. Building the database needs the
	 * host's SQLite, so this runs inside the Android host.
	 */
	public static synchronized void start(String downloadUrl) throws IOException {
		if (server != null)
			return;
		URL url = new URL(downloadUrl);
		final byte[] file = Files.readAllBytes(buildExpansionFile().toPath());
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals(url.getPath());
			exchange.sendResponseHeaders(found ? 200 : 404, found ? file.length : -1);
			if (found)
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(file);
				}
			exchange.close();
		});
		server.start();
	}

	static File buildExpansionFile() throws IOException {
		File dir = Files.createTempDirectory("sample").toFile();
		File database = new File(dir, "etrees.db");
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(database, null);
		String sql = new String(Files.readAllBytes(new File(SAMPLE, "etrees.sql").toPath()), StandardCharsets.UTF_8);
		for (String statement : sql.replaceAll("(?m)^--.*$", "").split(";\\s*\n"))
			if (!statement.trim().isEmpty())
				db.execSQL(statement);
		db.close();
		File zip = new File(dir, "expansion.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			store(out, database);
			File[] pictures = SAMPLE.listFiles((d, name) -> name.endsWith(".png"));
			java.util.Arrays.sort(pictures);
			for (File picture : pictures)
				store(out, picture);
		}
		return zip;
	}

	private static void store(ZipOutputStream out, File file) throws IOException {
		byte[] data = Files.readAllBytes(file.toPath());
		ZipEntry entry = new ZipEntry(file.getName());
		CRC32 crc = new CRC32();
		crc.update(data);
		entry.setMethod(ZipEntry.STORED);
		entry.setSize(data.length);
		entry.setCrc(crc.getValue());
		entry.setTime(0);
		out.putNextEntry(entry);
		out.write(data);
		out.closeEntry();
	}
}
