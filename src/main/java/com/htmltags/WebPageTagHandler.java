/*
 * Turns webpage elements into clickable LinkSpan ranges while Html.fromHtml parses. Each opening
 * tag records the current output length and its name attribute on a stack. The matching closing
 * tag pops that record and spans the text written in between. The name is read by reflection from
 * the parser's fields, because handleTag receives no attributes.
 */
package com.htmltags;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import com.pelmerex.LinkSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;

/**
 * Turns {@code <webpage name="key">text</webpage>} into a link (LinkSpan kind 1): a tap opens the
 * page stored under key in MemoryCache.entries, a route or a web address.
 */
public final class WebPageTagHandler implements Html.TagHandler {
    /**
     * A stack of {start offset, name} pairs, so a nested webpage element closes against its own
     * opening.
     */
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"webpage".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            open.push(new Object[]{output.length(), attribute(xmlReader, "name")});
            return;
        }
        // A closing tag with no recorded opening is skipped, since popping an empty deque would
        // throw.
        if (open.isEmpty()) {
            return;
        }
        Object[] start = open.pop();
        int from = (Integer) start[0];
        String name = (String) start[1];
        // No span is made without a name or over empty text. For example, opening at length 5 with
        // "Go" written before closing at 7 spans 5 to 7, while closing at 5 spans nothing.
        if (name != null && from < output.length()) {
            output.setSpan(new LinkSpan(name, 1), from, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** The attribute of the element being opened; tagsoup keeps it in theNewElement.theAtts. */
    private static String attribute(XMLReader reader, String name) {
        try {
            Field elementField = reader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(reader);
            if (element == null) {
                return null;
            }
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Attributes atts = (Attributes) attsField.get(element);
            return atts == null ? null : atts.getValue(name);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A missing field, a different reader class or a failed cast all give null, so the
            // element stays plain text.
            return null;
        }
    }
}
