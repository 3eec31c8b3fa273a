// Stand-in for the app's chat server: a small XMPP endpoint (plain socket, no TLS) for Smack 3.2.1.
package backend;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/*
 * What it does
 * - Stream: answers the client's stream header with an XMPP 1.0 header and empty features, so
 *   Smack logs in with the legacy jabber:iq:auth IQs (plain password).
 * - Log in: the user name is a GUID of the backend's "users" table; the password must be that
 *   user's PASSWORD, or empty (the app's reconnect logs in with ""). The result carries the
 *   server clock (<time xmlns="urn:bralevex:createmsgtime"><createmsgtime>...).
 * - Messages: routed by the local part of "to" (case-insensitive) to every session of that user;
 *   a groupchat to a group code (as written) goes to each other member (see members()), with the
 *   packet property ingroup = whether the sender is a member. A message to a user
 *   without a session is kept; a chat message to server@<service> (body: the client's last offline
 *   time) is answered with "offlineMsg.Start", the kept messages, then "offlineMsg.End".
 * - Other IQs: the roster gets an empty result, other get/set a feature-not-implemented error.
 * - Start: new XmppServer(backend).start(port) (0 = a free port), bound to 127.0.0.1.
 */
public class XmppServer {
    private static final String PROPS = "http://www.jivesoftware.com/xmlns/xmpp/properties";

    private final Backend backend;
    private final Map<String, List<Session>> online = new HashMap<>();
    private final Map<String, List<String>> held = new HashMap<>();
    private ServerSocket server;

    public XmppServer(Backend backend) {
        this.backend = backend;
    }

    public int start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Session s = new Session(server.accept());
                    new Thread(s, "xmpp-session").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "xmpp-accept");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    /** One client connection. */
    private final class Session implements Runnable {
        final Socket socket;
        final Reader in;
        final Writer out;
        String user; // GUID, lower case, once logged in
        String jid;
        String domain = "localhost";

        Session(Socket socket) throws IOException {
            this.socket = socket;
            in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8);
            out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        synchronized void send(String xml) {
            try {
                out.write(xml);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            XmlReader reader = new XmlReader(in);
            try {
                for (Element e; (e = reader.next()) != null;) {
                    if (e.name.equals("stream:stream")) {
                        domain = e.attr("to").isEmpty() ? domain : e.attr("to");
                        send("<?xml version='1.0'?><stream:stream xmlns='jabber:client' "
                                + "xmlns:stream='http://etherx.jabber.org/streams' id='" + UUID.randomUUID()
                                + "' from='" + esc(domain) + "' version='1.0'><stream:features></stream:features>");
                    } else if (e.name.equals("iq")) {
                        iq(e);
                    } else if (e.name.equals("message") && user != null) {
                        message(e);
                    }
                }
            } catch (IOException ignored) {
                // connection closed
            } finally {
                if (user != null) {
                    synchronized (XmppServer.this) {
                        online.getOrDefault(user, new ArrayList<>()).remove(this);
                    }
                }
                send("</stream:stream>");
                close();
            }
        }

        private void iq(Element iq) {
            String type = iq.attr("type");
            Element query = iq.children.isEmpty() ? null : iq.children.get(0);
            String ns = query == null ? "" : query.attr("xmlns");
            String head = "<iq type='%s' id='" + esc(iq.attr("id")) + "'>";
            if (ns.equals("jabber:iq:auth") && type.equals("get")) {
                send(String.format(head, "result") + "<query xmlns='jabber:iq:auth'><username>"
                        + esc(query.childText("username")) + "</username><password/><resource/></query></iq>");
            } else if (ns.equals("jabber:iq:auth") && type.equals("set")) {
                String name = query.childText("username").toLowerCase();
                JSONObject account = findUser(name);
                String password = query.childText("password");
                if (account == null || !(password.isEmpty() || password.equals(account.optString("PASSWORD")))) {
                    send(String.format(head, "error") + "<error code='401' type='auth'><not-authorized "
                            + "xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
                    return;
                }
                user = name;
                jid = name + "@" + domain + "/" + query.childText("resource");
                synchronized (XmppServer.this) {
                    online.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(this);
                }
                send(String.format(head, "result") + "<time xmlns='urn:bralevex:createmsgtime'><createmsgtime>"
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
                        + "</createmsgtime></time></iq>");
            } else if (ns.equals("jabber:iq:roster") && type.equals("get")) {
                send(String.format(head, "result") + "<query xmlns='jabber:iq:roster'/></iq>");
            } else if (type.equals("get") || type.equals("set")) {
                send(String.format(head, "error") + "<error code='501' type='cancel'><feature-not-implemented "
                        + "xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
            }
        }

        private void message(Element m) {
            String to = m.attr("to");
            String code = to.contains("@") ? to.substring(0, to.indexOf('@')) : to;
            String local = code.toLowerCase();
            String type = m.attr("type").isEmpty() ? "chat" : m.attr("type");
            String body = m.childText("body");
            if (local.equals("server")) {
                String from = "server@" + domain + "/" + jid.substring(jid.indexOf('/') + 1);
                List<String> kept;
                synchronized (XmppServer.this) {
                    kept = held.remove(user);
                }
                send(stanza(from, jid, "chat", "offlineMsg.Start", null));
                if (kept != null) {
                    for (String xml : kept) {
                        send(xml.replace(" to='" + user + "'", " to='" + esc(jid) + "'"));
                    }
                }
                send(stanza(from, jid, "chat", "offlineMsg.End", null));
                return;
            }
            List<JSONObject> members = members(code);
            if (!members.isEmpty()) { // Smack's Chat sends every message typed "chat"
                JSONObject me = findUser(user);
                boolean inGroup = false;
                List<String> guids = new ArrayList<>();
                for (JSONObject u : members) {
                    if (u != null && u == me) {
                        inGroup = true;
                    } else if (u != null) {
                        guids.add(u.optString("GUID").toLowerCase());
                    }
                }
                for (String guid : guids) {
                    deliver(guid, stanza(jid, guid, "groupchat", body, String.valueOf(inGroup)));
                }
            } else {
                deliver(local, stanza(jid, local, type, body, null));
            }
        }
    }

    /** Sends to every session of user, or keeps the stanza (addressed to the bare user) for later. */
    private void deliver(String user, String xml) {
        List<Session> sessions;
        synchronized (this) {
            sessions = online.get(user);
            if (sessions == null || sessions.isEmpty()) {
                held.computeIfAbsent(user, k -> new ArrayList<>()).add(xml);
                return;
            }
        }
        for (Session s : sessions) {
            s.send(xml.replace(" to='" + user + "'", " to='" + esc(s.jid) + "'"));
        }
    }

    /**
     * The users of a group code, as the contacts screens list them: a group's rows of group_members,
     * a department's staff (a user with the staff row's phone) with those of its sub-departments.
     */
    private List<JSONObject> members(String code) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject member : backend.findAll("group_members", "GROUP_CODE", code)) {
            users.add(backend.find("users", "USER_ID", member.opt("USER_ID")));
        }
        for (JSONObject staff : backend.findAll("staff", "GROUP_CODE", code)) {
            users.add(backend.find("users", "PHONE", staff.optString("PHONE")));
        }
        for (JSONObject g : backend.findAll("contact_groups", "PARENT_GROUP_CODE", code)) {
            if (g.optString("OWNER_ID", "0").equals("0")) {
                users.addAll(members(g.optString("GROUP_CODE")));
            }
        }
        return users;
    }

    private JSONObject findUser(String guid) {
        for (JSONObject u : backend.rows("users")) {
            if (u.optString("GUID").equalsIgnoreCase(guid)) {
                return u;
            }
        }
        return null;
    }

    private static String stanza(String from, String to, String type, String body, String inGroup) {
        StringBuilder b = new StringBuilder("<message id='").append(UUID.randomUUID()).append("' to='")
                .append(esc(to)).append("' from='").append(esc(from)).append("' type='").append(esc(type))
                .append("'><body>").append(esc(body)).append("</body>");
        if (inGroup != null) {
            b.append("<properties xmlns='").append(PROPS).append("'><property><name>ingroup</name>")
                    .append("<value type='string'>").append(inGroup).append("</value></property></properties>");
        }
        return b.append("</message>").toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;")
                .replace("\"", "&quot;");
    }

    /** An XML element: name as written (prefix kept), attributes, child elements and text. */
    static final class Element {
        final String name;
        final Map<String, String> attrs = new LinkedHashMap<>();
        final List<Element> children = new ArrayList<>();
        final StringBuilder text = new StringBuilder();

        Element(String name) {
            this.name = name;
        }

        String attr(String key) {
            return attrs.getOrDefault(key, "");
        }

        String childText(String childName) {
            for (Element c : children) {
                if (c.name.equals(childName)) {
                    return c.text.toString();
                }
            }
            return "";
        }
    }

    /** Reads a stream's top-level elements one at a time; the stream header comes back unclosed. */
    static final class XmlReader {
        private final Reader in;

        XmlReader(Reader in) {
            this.in = in;
        }

        /** The next top-level element, or null at the end of the stream. */
        Element next() throws IOException {
            while (true) {
                int c = read();
                if (c < 0) {
                    return null;
                }
                if (c != '<') {
                    continue; // whitespace keep-alives between stanzas
                }
                String tag = readTag();
                if (tag.startsWith("?") || tag.startsWith("!")) {
                    continue;
                }
                if (tag.startsWith("/")) {
                    return null; // </stream:stream>
                }
                Element e = startTag(tag);
                if (e.name.equals("stream:stream") || tag.endsWith("/")) {
                    return e;
                }
                readContent(e);
                return e;
            }
        }

        private void readContent(Element e) throws IOException {
            StringBuilder text = new StringBuilder();
            while (true) {
                int c = read();
                if (c < 0) {
                    throw new IOException("end of stream inside <" + e.name + ">");
                }
                if (c != '<') {
                    text.append((char) c);
                    continue;
                }
                e.text.append(unescape(text.toString()));
                text.setLength(0);
                String tag = readTag();
                if (tag.startsWith("/")) {
                    return;
                }
                if (tag.startsWith("!") || tag.startsWith("?")) {
                    continue;
                }
                Element child = startTag(tag);
                e.children.add(child);
                if (!tag.endsWith("/")) {
                    readContent(child);
                }
            }
        }

        /** Reads up to the closing '>' (quotes respected) and returns what was inside. */
        private String readTag() throws IOException {
            StringBuilder b = new StringBuilder();
            int quote = 0;
            while (true) {
                int c = read();
                if (c < 0) {
                    throw new IOException("end of stream inside a tag");
                }
                if (quote == 0 && c == '>') {
                    return b.toString().trim();
                }
                if (c == '"' || c == '\'') {
                    quote = quote == 0 ? c : (quote == c ? 0 : quote);
                }
                b.append((char) c);
            }
        }

        private static Element startTag(String tag) {
            String body = tag.endsWith("/") ? tag.substring(0, tag.length() - 1) : tag;
            int i = 0;
            while (i < body.length() && !Character.isWhitespace(body.charAt(i))) {
                i++;
            }
            Element e = new Element(body.substring(0, i));
            while (i < body.length()) {
                int eq = body.indexOf('=', i);
                if (eq < 0) {
                    break;
                }
                String key = body.substring(i, eq).trim();
                int q = eq + 1;
                while (q < body.length() && body.charAt(q) != '"' && body.charAt(q) != '\'') {
                    q++;
                }
                if (q >= body.length()) {
                    break;
                }
                int end = body.indexOf(body.charAt(q), q + 1);
                e.attrs.put(key, unescape(body.substring(q + 1, end)));
                i = end + 1;
            }
            return e;
        }

        private int read() throws IOException {
            return in.read();
        }

        static String unescape(String s) {
            if (s.indexOf('&') < 0) {
                return s;
            }
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                int semi = c == '&' ? s.indexOf(';', i) : -1;
                if (semi < 0) {
                    b.append(c);
                    continue;
                }
                String ent = s.substring(i + 1, semi);
                if (ent.startsWith("#x")) {
                    b.appendCodePoint(Integer.parseInt(ent.substring(2), 16));
                } else if (ent.startsWith("#")) {
                    b.appendCodePoint(Integer.parseInt(ent.substring(1)));
                } else {
                    b.append(ent.equals("lt") ? "<" : ent.equals("gt") ? ">" : ent.equals("amp") ? "&"
                            : ent.equals("quot") ? "\"" : ent.equals("apos") ? "'" : "&" + ent + ";");
                }
                i = semi;
            }
            return b.toString();
        }
    }
}
