/*
 * Stands in for a wire service's NNTP news server (none can be had here), with only the commands the
 * plugin's NNTPTransportClient sends: AUTHINFO USER/PASS, GROUP, XOVER, BODY, ARTICLE and QUIT. A
 * newsgroup is a folder; its files, in name order, are its articles 1, 2, ..., each with the message
 * id <file name without extension> and sent as the wire service sends it: an XML file as a MIME
 * "Text/Xml" part, a JPEG file as an "Image/jpeg" part, both in Base64.
 */
package standin.feeds;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public class NntpServer implements Runnable {

	public NntpServer(File dir, int port, String user, String password) {
		_dir = dir;
		_port = port;
		_user = user;
		_password = password;
	}

	public int getPort() {
		return _serverSocket.getLocalPort();
	}

	public void start() throws IOException {
		_serverSocket = new ServerSocket(_port, 50, InetAddress.getByName("localhost"));

		Thread thread = new Thread(this, "nntp-stand-in");

		thread.setDaemon(true);
		thread.start();
	}

	public void stop() {
		try {
			_serverSocket.close();
		}
		catch (IOException e) {
		}
	}

	public void run() {
		while (!_serverSocket.isClosed()) {
			try {
				final Socket socket = _serverSocket.accept();

				Thread thread = new Thread("nntp-stand-in-session") {

					@Override
					public void run() {
						serve(socket);
					}

				};

				thread.setDaemon(true);
				thread.start();
			}
			catch (IOException e) {
			}
		}
	}

	protected void serve(Socket socket) {
		try (Socket s = socket;
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8))) {

			reply(out, "200 stand-in news server ready");

			String user = null;
			boolean authenticated = false;
			File[] group = null;
			String line;

			while ((line = in.readLine()) != null) {
				String[] words = line.trim().split("\\s+");
				String command = words[0].toUpperCase();
				String argument = (words.length > 1) ? words[words.length - 1] : "";

				if (command.equals("QUIT")) {
					reply(out, "205 closing connection");

					return;
				}
				else if (command.equals("AUTHINFO") && (words.length > 2) && words[1].equalsIgnoreCase("USER")) {
					user = argument;

					reply(out, "381 password required");
				}
				else if (command.equals("AUTHINFO") && (words.length > 2) && words[1].equalsIgnoreCase("PASS")) {
					authenticated = _user.equals(user) && _password.equals(argument);

					reply(out, authenticated ? "281 authentication accepted" : "481 authentication failed");
				}
				else if (!authenticated) {
					reply(out, "480 authentication required");
				}
				else if (command.equals("GROUP")) {
					group = getArticles(argument);

					if (group == null) {
						reply(out, "411 no such newsgroup");
					}
					else {
						reply(out, "211 " + group.length + " 1 " + group.length + " " + argument);
					}
				}
				else if (command.equals("XOVER") && (group != null)) {
					String[] range = argument.split("-");
					int low = Math.max(1, Integer.parseInt(range[0]));
					int high = ((range.length < 2) || range[1].isEmpty()) ? group.length : Math.min(
						group.length, Integer.parseInt(range[1]));

					reply(out, "224 overview follows");

					for (int i = low; i <= high; i++) {
						File file = group[i - 1];

						// The date field is left empty and the line count is always 0, where a
						// news server gives each article's own date and line count.
						reply(out, i + "\t" + file.getName() + "\tstand-in\t\t" + getMessageId(file) + "\t\t" + file.length() + "\t0");
					}

					reply(out, ".");
				}
				else if (command.equals("BODY") || command.equals("ARTICLE")) {
					// The argument is only taken as a message id and looked up in every newsgroup
					// folder. An article number, or no argument, which RFC 3977 servers resolve in
					// the selected newsgroup, gets 430 here.
					File file = findArticle(argument);

					if (file == null) {
						reply(out, "430 no such article");
					}
					else {
						List<String> lines = new ArrayList<String>();

						// The head has only Message-ID, Subject and Content-Type. A news server's
						// articles also carry the From, Newsgroups, Date and Path headers that RFC
						// 5536 requires.
						if (command.equals("ARTICLE")) {
							lines.add("Message-ID: " + getMessageId(file));
							lines.add("Subject: " + file.getName());
							lines.add("Content-Type: multipart/mixed; boundary=\"" + _BOUNDARY + "\"");
							lines.add("");
						}

						lines.addAll(getBody(file));

						reply(out, (command.equals("ARTICLE") ? "220 0 " : "222 0 ") + getMessageId(file));

						for (String bodyLine : lines) {
							reply(out, bodyLine.startsWith(".") ? "." + bodyLine : bodyLine);
						}

						reply(out, ".");
					}
				}
				else {
					reply(out, "500 command not recognized");
				}
			}
		}
		catch (Exception e) {
		}
	}

	/** The MIME parts the wire service sends: headers, a blank line, Base64 lines, a blank line, the end. */
	protected List<String> getBody(File file) throws IOException {
		List<String> lines = new ArrayList<String>();
		boolean image = file.getName().toLowerCase().endsWith(".jpg");

		lines.add("--" + _BOUNDARY);
		lines.add("Content-Type: " + (image ? "Image/jpeg" : "Text/Xml; charset=UTF-8"));
		lines.add("Content-Transfer-Encoding: base64");
		lines.add("Content-Disposition: inline; filename=\"" + file.getName() + "\"");
		lines.add("");

		String base64 = Base64.getMimeEncoder().encodeToString(Files.readAllBytes(file.toPath()));

		lines.addAll(Arrays.asList(base64.split("\r\n")));
		lines.add("");
		lines.add("--" + _BOUNDARY + "--");

		return lines;
	}

	protected File[] getArticles(String newsgroup) {
		File dir = new File(_dir, newsgroup);

		File[] files = dir.isDirectory() ? dir.listFiles() : null;

		if (files != null) {
			Arrays.sort(files);
		}

		return files;
	}

	/** By message id, in any newsgroup. */
	protected File findArticle(String messageId) {
		File[] groups = _dir.listFiles();

		if (groups != null) {
			for (File group : groups) {
				File[] files = group.listFiles();

				for (File file : (files == null) ? new File[0] : files) {
					if (getMessageId(file).equals(messageId)) {
						return file;
					}
				}
			}
		}

		return null;
	}

	protected static String getMessageId(File file) {
		String name = file.getName();

		return "<" + (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + ">";
	}

	private static void reply(PrintWriter out, String line) {
		out.print(line);
		out.print("\r\n");
		out.flush();
	}

	private static final String _BOUNDARY = "stand-in-part";

	private final File _dir;
	private final String _password;
	private final int _port;
	private ServerSocket _serverSocket;
	private final String _user;

}
