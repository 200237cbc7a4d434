// Part of the Cling stand-in (cling-core is not served by the registry): sends SSDP M-SEARCH
// datagrams (each search a few times over), reads the answers, fetches each new device's
// description and service descriptions over HTTP, and adds the device to the registry (or renews
// it when already known).
package org.fourthline.cling.transport;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.registry.Registry;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SsdpSearcher {
    private final UpnpServiceConfiguration configuration;
    private final Registry registry;
    private final ExecutorService executor;
    private static final int SEARCH_REPEAT = 3;
    private static final long SEARCH_INTERVAL_MILLIS = 500;
    private final Set<UDN> retrieving = new HashSet<>();
    private DatagramSocket socket;
    private boolean closed;

    public SsdpSearcher(UpnpServiceConfiguration configuration, Registry registry, ExecutorService executor) {
        this.configuration = configuration;
        this.registry = registry;
        this.executor = executor;
    }

    /** Sends the search more than once, as UDP may lose it; a device that answers again is renewed. */
    public void search() {
        for (int i = 0; i < SEARCH_REPEAT; i++) {
            if (i > 0) {
                try {
                    Thread.sleep(SEARCH_INTERVAL_MILLIS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            send();
        }
    }

    private void send() {
        try {
            DatagramSocket s = socket();
            for (InetSocketAddress target : configuration.getSearchTargets()) {
                String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + target.getHostString() + ":" + target.getPort()
                        + "\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\nST: ssdp:all\r\n\r\n";
                byte[] data = request.getBytes(StandardCharsets.US_ASCII);
                try {
                    s.send(new DatagramPacket(data, data.length, target));
                } catch (IOException e) {
                    // A target that can't be reached (e.g. no multicast route) is skipped.
                }
            }
        } catch (SocketException e) {
            // No socket: nothing can be searched now; the next search tries again.
        }
    }

    public synchronized void close() {
        closed = true;
        if (socket != null) socket.close();
    }

    private synchronized DatagramSocket socket() throws SocketException {
        if (closed) throw new SocketException("closed");
        if (socket == null || socket.isClosed()) {
            DatagramSocket s = new DatagramSocket();
            socket = s;
            Thread receiver = new Thread(() -> receive(s), "cling-ssdp-receiver");
            receiver.setDaemon(true);
            receiver.start();
        }
        return socket;
    }

    private void receive(DatagramSocket s) {
        byte[] buffer = new byte[4096];
        while (!s.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                s.receive(packet);
            } catch (IOException e) {
                return;
            }
            onResponse(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
        }
    }

    private void onResponse(String message) {
        String location = header(message, "LOCATION");
        String usn = header(message, "USN");
        // Only 200 answers to this searcher's own M-SEARCH are read; Cling also listens on the
        // multicast group for NOTIFY ssdp:alive and ssdp:byebye, which here never add, renew or
        // remove a device.
        if (!message.startsWith("HTTP/1.1 200") || location == null || usn == null || !usn.startsWith("uuid:")) return;
        int end = usn.indexOf("::");
        UDN udn = UDN.valueOf(end < 0 ? usn : usn.substring(0, end));
        int maxAge = 1800;
        String cacheControl = header(message, "CACHE-CONTROL");
        if (cacheControl != null && cacheControl.contains("max-age=")) {
            try {
                maxAge = Integer.parseInt(cacheControl.substring(cacheControl.indexOf("max-age=") + 8).trim());
            } catch (NumberFormatException ignored) {
                // keeps the default
            }
        }
        if (registry.update(udn)) return;
        synchronized (retrieving) {
            if (!retrieving.add(udn)) return;
        }
        int age = maxAge;
        try {
            executor.execute(() -> {
                try {
                    RemoteDevice device = describe(new URL(location), udn, age);
                    if (device != null) registry.addDevice(device);
                } catch (Exception e) {
                    // A device whose description can't be read is not added; a later answer retries.
                } finally {
                    synchronized (retrieving) {
                        retrieving.remove(udn);
                    }
                }
            });
        } catch (RejectedExecutionException e) {
            // The service is shutting down: a late answer is dropped.
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private RemoteDevice describe(URL location, UDN udn, int maxAge) throws Exception {
        // Only the root device is read: devices under its deviceList are ignored along with their
        // services, while Cling builds them as embedded devices of the RemoteDevice.
        Element device = child(read(location).getDocumentElement(), "device");
        if (device == null) return null;
        List<ServiceType> exclusive = configuration.getExclusiveServiceTypes() == null
                ? new ArrayList<>() : Arrays.asList(configuration.getExclusiveServiceTypes());
        List<Service> services = new ArrayList<>();
        Element serviceList = child(device, "serviceList");
        NodeList nodes = serviceList == null ? null : serviceList.getElementsByTagName("service");
        for (int i = 0; nodes != null && i < nodes.getLength(); i++) {
            Element service = (Element) nodes.item(i);
            ServiceType type = ServiceType.valueOf(text(service, "serviceType"));
            if (type == null || (!exclusive.isEmpty() && !exclusive.contains(type))) continue;
            List<Action> actions = readActions(new URL(location, text(service, "SCPDURL")));
            services.add(new Service(type, new URL(location, text(service, "controlURL")), actions));
        }
        if (services.isEmpty()) return null;
        return new RemoteDevice(new DeviceIdentity(udn, maxAge), location, text(device, "deviceType"),
                new DeviceDetails(text(device, "friendlyName")), services);
    }

    private static List<Action> readActions(URL scpd) throws Exception {
        List<Action> actions = new ArrayList<>();
        // Only action names and the names of in arguments are kept; output arguments, state
        // variables and data types in the SCPD, which Cling parses, are dropped.
        NodeList nodes = read(scpd).getDocumentElement().getElementsByTagName("action");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element action = (Element) nodes.item(i);
            List<String> in = new ArrayList<>();
            NodeList args = action.getElementsByTagName("argument");
            for (int j = 0; j < args.getLength(); j++) {
                Element arg = (Element) args.item(j);
                if ("in".equalsIgnoreCase(text(arg, "direction"))) in.add(text(arg, "name"));
            }
            actions.add(new Action(text(action, "name"), in));
        }
        return actions;
    }

    static Document read(URL url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(in);
        } finally {
            connection.disconnect();
        }
    }

    static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(localName(n))) return (Element) n;
        }
        return null;
    }

    static String localName(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName().substring(n.getNodeName().indexOf(':') + 1);
    }

    private static String text(Element parent, String localName) {
        Element e = child(parent, localName);
        return e == null ? "" : e.getTextContent().trim();
    }
}
