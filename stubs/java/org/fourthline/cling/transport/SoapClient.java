// Part of the Cling stand-in (cling-core is not served by the registry): sends one action
// invocation to its service's control URL as a SOAP 1.1 request and reads the answer (output
// arguments, or the UPnPError of a failure).
package org.fourthline.cling.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class SoapClient {
    private SoapClient() {
    }

    /** The renderer's answer: failure is null on success, else the message handed to failure(). */
    public static final class Result {
        public final UpnpResponse response;
        public final String failure;

        Result(UpnpResponse response, String failure) {
            this.response = response;
            this.failure = failure;
        }
    }

    public static Result invoke(ActionInvocation invocation) {
        Action action = invocation.getAction();
        if (action == null || action.getService() == null) {
            return new Result(null, "Error: Service does not offer the invoked action");
        }
        Service service = action.getService();
        String serviceType = service.getServiceType().toString();
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(action.getName()).append(" xmlns:u=\"").append(serviceType).append("\">");
        for (String name : action.getInputArgumentNames()) {
            String value = invocation.getInput(name);
            body.append('<').append(name).append('>').append(escape(value == null ? "" : value)).append("</").append(name).append('>');
        }
        body.append("</u:").append(action.getName()).append("></s:Body></s:Envelope>");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) service.getControlURL().openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + serviceType + "#" + action.getName() + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            UpnpResponse response = new UpnpResponse(status, connection.getResponseMessage());
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            Element answer = in == null ? null : bodyContent(in);
            if (status == 200 && answer != null) {
                // Every element child of the answer is stored as an output under its local name,
                // as plain text and unchecked; Cling instead reads the action's declared output
                // arguments, fails when one is missing, and converts each value to its declared
                // type.
                for (Node n = answer.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element) invocation.setOutput(SsdpSearcher.localName(n), n.getTextContent());
                }
                return new Result(response, null);
            }
            String description = null;
            if (answer != null) {
                NodeList codes = answer.getElementsByTagNameNS("*", "errorCode");
                NodeList texts = answer.getElementsByTagNameNS("*", "errorDescription");
                if (codes.getLength() > 0) {
                    description = texts.getLength() > 0 ? texts.item(0).getTextContent() + " (" + codes.item(0).getTextContent() + ")"
                            : "UPnP error " + codes.item(0).getTextContent();
                }
            }
            return new Result(response, "Error: " + (description != null ? description : "action failed")
                    + " (HTTP response was: " + response.getResponseDetails() + ")");
        } catch (Exception e) {
            return new Result(null, "Connection error or no response received: " + e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static Element bodyContent(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document;
        try {
            document = factory.newDocumentBuilder().parse(in);
        } catch (IOException | org.xml.sax.SAXException e) {
            return null;
        } finally {
            in.close();
        }
        Element body = SsdpSearcher.child(document.getDocumentElement(), "Body");
        if (body == null) return null;
        for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
