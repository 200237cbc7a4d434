/*
 * Collects record and localName entries from Element values and builds Element instances from
 * them. GpO parses an Element with Element.PARSER and merges it, and on a parse error merges any
 * partial message before rethrowing. Lists are shared with merged and built elements: bitField
 * value 1 marks record, and value 2 marks localName, as a private ArrayList that is safe to append
 * to. buildPartial seals owned lists as unmodifiable and clears those bits, so the next merge
 * copies again.
 */
package com.calvadex;

import com.smO.DmG;
import com.smO.My4;
import com.smO.NZf;
import com.smO.QcT;
import com.smO.eww;
import com.smO.f1U;
import com.smO.oHR;
import com.smO.tYG;
import com.smO.uZR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ElementBuilder extends My4 implements DmG {
    public int bitField;
    public List localName;
    public List record;

    @Override
    public final f1U GpO(eww ewwVar, uZR uzr) throws oHR {
        Element element = null;
        Element parsed;
        try {
            try {
                parsed = (Element) Element.PARSER.m64(ewwVar, uzr);
            } catch (oHR e) {
                // Keeps the partly parsed message so the outer handler can merge it before the
                // exception propagates.
                element = (Element) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable e) {
            // Keep whatever was parsed before the failure.
            if (element != null) {
                mergeElement(element);
            }
            throw e;
        }
        mergeElement(parsed);
        return this;
    }

    @Override
    public final Object clone() {
        ElementBuilder vqq = new ElementBuilder();
        // mergeElement calls isEmpty on both lists, so they must be non-null before the merge.
        List list = Collections.EMPTY_LIST;
        vqq.record = list;
        vqq.localName = list;
        vqq.mergeElement(buildPartial());
        return vqq;
    }

    @Override
    public final My4 gzN(QcT qcT) {
        mergeElement((Element) qcT);
        return this;
    }

    public final void mergeElement(Element element) {
        // The default instance carries nothing to add, so it is skipped.
        if (element != Element.getDefaultInstance()) {
            if (!element.record_.isEmpty()) {
                if (this.record.isEmpty()) {
                    this.record = element.record_;
                    // An empty builder list is replaced by the element's list itself, and -2
                    // clears bit value 1, so a later merge copies before appending.
                    this.bitField &= -2;
                } else {
                    // With bit 1 clear the list may be shared, so it is copied before addAll.
                    if ((this.bitField & 1) != 1) {
                        this.record = new ArrayList(this.record);
                        this.bitField |= 1;
                    }
                    this.record.addAll(element.record_);
                }
            }
            if (!element.localName_.isEmpty()) {
                if (this.localName.isEmpty()) {
                    this.localName = element.localName_;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) != 2) {
                        this.localName = new ArrayList(this.localName);
                        this.bitField |= 2;
                    }
                    this.localName.addAll(element.localName_);
                }
            }
            this.N5U_2 = this.N5U_2.u2N(element.unknownFields);
        }
    }

    @Override
    public final tYG m64() {
        Element buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new NZf(buildPartial);
    }

    public final Element buildPartial() {
        Element element = new Element(this, null);
        int i = this.bitField;
        if ((i & 1) == 1) {
            this.record = Collections.unmodifiableList(this.record);
            this.bitField &= -2;
        }
        element.record_ = this.record;
        if ((this.bitField & 2) == 2) {
            this.localName = Collections.unmodifiableList(this.localName);
            this.bitField &= -3;
        }
        element.localName_ = this.localName;
        return element;
    }
}
