// A plain stand-in for the TV (a UPnP/DLNA MediaRenderer), which can't be had here. It listens on
// loopback only: a UDP port that answers SSDP M-SEARCH requests, and an HTTP server that serves the
// device and service descriptions and takes AVTransport (SetAVTransportURI, Play, Pause, Seek,
// Stop) and RenderingControl (SetVolume, GetVolume) SOAP commands, recording the state they leave.
// Run: java standin.tv.StandInRenderer [name]; it prints the SSDP address to pass to the app as the
// system property cling.ssdp.targets.
package standin.tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class StandInRenderer implements Closeable {
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RC = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";

    private final String udn = UUID.randomUUID().toString();
    private final String friendlyName;
    private final DatagramSocket ssdp;
    private final HttpServer http;
    private final List<String> commands = new ArrayList<>();
    private String transportState = "NO_MEDIA_PRESENT";
    private String uri = "";
    private String metadata = "";
    private String position = "00:00:00";
    private int volume = 20;

    public StandInRenderer(String friendlyName) throws IOException {
        this.friendlyName = friendlyName;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Binds an ephemeral loopback port instead of joining the SSDP multicast group on port
        // 1900, and never sends NOTIFY announcements, so it is found only by searches sent
        // straight to getSsdpAddress().
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, 0));
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
        http.start();
        Thread t = new Thread(this::answerSearches, "stand-in-renderer-ssdp");
        t.setDaemon(true);
        t.start();
    }

    public static void main(String[] args) throws Exception {
        StandInRenderer renderer = new StandInRenderer(args.length > 0 ? args[0] : "Stand-in TV");
        System.out.println("cling.ssdp.targets=" + renderer.getSsdpAddress());
        Thread.currentThread().join();
    }

    public String getSsdpAddress() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    public String getUdn() {
        return udn;
    }

    public synchronized String getTransportState() {
        return transportState;
    }

    public synchronized String getUri() {
        return uri;
    }

    public synchronized String getMetadata() {
        return metadata;
    }

    public synchronized String getPosition() {
        return position;
    }

    public synchronized int getVolume() {
        return volume;
    }

    /** The actions taken so far, in order. */
    public synchronized List<String> getCommands() {
        return new ArrayList<>(commands);
    }

    @Override
    public void close() {
        ssdp.close();
        http.stop(0);
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                String st = null;
                for (String line : request.split("\r\n")) {
                    if (line.regionMatches(true, 0, "ST:", 0, 3)) st = line.substring(3).trim();
                }
                if (!request.startsWith("M-SEARCH") || st == null
                        || !(st.equals("ssdp:all") || st.equals("upnp:rootdevice") || st.equals(DEVICE_TYPE) || st.equals(AVT) || st.equals(RC))) {
                    continue;
                }
                // One answer per search, always with the MediaRenderer type as ST and in the USN,
                // whichever accepted target was searched; a UPnP device answers ssdp:all once per
                // device and per service.
                String answer = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:"
                        + http.getAddress().getPort() + "/description.xml\r\nSERVER: StandIn/1.0 UPnP/1.0\r\nST: " + DEVICE_TYPE
                        + "\r\nUSN: uuid:" + udn + "::" + DEVICE_TYPE + "\r\n\r\n";
                byte[] data = answer.getBytes(StandardCharsets.US_ASCII);
                ssdp.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (path.equals("/description.xml")) {
            body = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                    + "<device><deviceType>" + DEVICE_TYPE + "</deviceType><friendlyName>" + friendlyName + "</friendlyName>"
                    + "<UDN>uuid:" + udn + "</UDN><serviceList>"
                    + service(AVT, "AVTransport") + service(RC, "RenderingControl") + "</serviceList></device></root>";
        } else if (path.equals("/AVTransport/scpd.xml")) {
            // Only these actions exist here; GetTransportInfo, GetPositionInfo and the other
            // AVTransport actions get 401 Invalid Action from command().
            body = scpd(action("SetAVTransportURI", "InstanceID", "CurrentURI", "CurrentURIMetaData") + action("Play", "InstanceID", "Speed")
                    + action("Pause", "InstanceID") + action("Stop", "InstanceID") + action("Seek", "InstanceID", "Unit", "Target"));
        } else if (path.equals("/RenderingControl/scpd.xml")) {
            body = scpd(action("SetVolume", "InstanceID", "Channel", "DesiredVolume") + action("GetVolume", "InstanceID", "Channel"));
        } else if (path.endsWith("/control") && "POST".equals(exchange.getRequestMethod())) {
            String soapAction = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION")).replace("\"", "");
            String serviceType = soapAction.contains("#") ? soapAction.substring(0, soapAction.indexOf('#')) : "";
            String name = soapAction.substring(soapAction.indexOf('#') + 1);
            Map<String, String> args = arguments(exchange.getRequestBody().readAllBytes());
            Map<String, String> out = new LinkedHashMap<>();
            String error = args == null ? "402 Invalid Args" : command(path.startsWith("/AVTransport") ? AVT : RC, serviceType, name, args, out);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                    + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>");
            if (error == null) {
                sb.append("<u:").append(name).append("Response xmlns:u=\"").append(serviceType).append("\">");
                for (Map.Entry<String, String> e : out.entrySet()) {
                    sb.append('<').append(e.getKey()).append('>').append(e.getValue()).append("</").append(e.getKey()).append('>');
                }
                sb.append("</u:").append(name).append("Response>");
            } else {
                status = 500;
                int space = error.indexOf(' ');
                sb.append("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>")
                        .append("<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>").append(error, 0, space)
                        .append("</errorCode><errorDescription>").append(error.substring(space + 1))
                        .append("</errorDescription></UPnPError></detail></s:Fault>");
            }
            body = sb.append("</s:Body></s:Envelope>").toString();
        } else {
            // The advertised eventSubURL paths also land here, so GENA SUBSCRIBE requests get 404
            // and no state change is ever evented.
            status = 404;
            body = "";
        }
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }

    /** Carries out one action; returns null on success, else "code description" of the UPnP error. */
    private synchronized String command(String service, String serviceType, String name, Map<String, String> args, Map<String, String> out) {
        if (!service.equals(serviceType)) return "401 Invalid Action";
        if (!"0".equals(args.get("InstanceID"))) return "718 Invalid InstanceID";
        boolean avt = service.equals(AVT);
        boolean media = !uri.isEmpty();
        if (avt && name.equals("SetAVTransportURI")) {
            String newUri = args.get("CurrentURI");
            if (newUri == null || newUri.isEmpty()) return "402 Invalid Args";
            uri = newUri;
            metadata = args.containsKey("CurrentURIMetaData") ? args.get("CurrentURIMetaData") : "";
            transportState = "STOPPED";
            position = "00:00:00";
        } else if (avt && name.equals("Play")) {
            if (!media) return "701 Transition not available";
            // Speed is ignored, and position stays where SetAVTransportURI, Stop or Seek left it,
            // since nothing advances it while PLAYING.
            transportState = "PLAYING";
        } else if (avt && name.equals("Pause")) {
            if (!transportState.equals("PLAYING")) return "701 Transition not available";
            transportState = "PAUSED_PLAYBACK";
        } else if (avt && name.equals("Stop")) {
            if (!media) return "701 Transition not available";
            transportState = "STOPPED";
            position = "00:00:00";
        } else if (avt && name.equals("Seek")) {
            if (!media) return "701 Transition not available";
            String target = args.get("Target");
            // Only REL_TIME is accepted; any other Unit, including those AVTransport defines,
            // gives 711.
            if (!"REL_TIME".equals(args.get("Unit")) || target == null || !target.matches("\\d+:[0-5]\\d:[0-5]\\d(\\.\\d+)?")) {
                return "711 Illegal seek target";
            }
            position = target;
        } else if (!avt && name.equals("SetVolume")) {
            try {
                int desired = Integer.parseInt(String.valueOf(args.get("DesiredVolume")));
                if (desired < 0 || desired > 100) return "402 Invalid Args";
                volume = desired;
            } catch (NumberFormatException e) {
                return "402 Invalid Args";
            }
        } else if (!avt && name.equals("GetVolume")) {
            // Channel is ignored: one volume serves every channel.
            out.put("CurrentVolume", String.valueOf(volume));
        } else {
            return "401 Invalid Action";
        }
        commands.add(name);
        return null;
    }

    private static Map<String, String> arguments(byte[] request) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request)).getDocumentElement();
            Element body = (Element) envelope.getElementsByTagNameNS("*", "Body").item(0);
            Map<String, String> args = new LinkedHashMap<>();
            Node action = body.getFirstChild();
            while (action != null && !(action instanceof Element)) action = action.getNextSibling();
            for (Node n = action == null ? null : action.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) args.put(n.getLocalName() != null ? n.getLocalName() : n.getNodeName(), n.getTextContent());
            }
            return args;
        } catch (Exception e) {
            return null;
        }
    }

    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name + "</serviceId>"
                + "<SCPDURL>/" + name + "/scpd.xml</SCPDURL><controlURL>/" + name + "/control</controlURL>"
                + "<eventSubURL>/" + name + "/event</eventSubURL></service>";
    }

    private static String scpd(String actions) {
        return "<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><actionList>" + actions + "</actionList></scpd>";
    }

    private static String action(String name, String... inputs) {
        StringBuilder sb = new StringBuilder("<action><name>").append(name).append("</name><argumentList>");
        for (String input : inputs) {
            sb.append("<argument><name>").append(input).append("</name><direction>in</direction></argument>");
        }
        return sb.append("</argumentList></action>").toString();
    }
}
