/*
 * Holds a string value and an int kind that chooses how the object behaves. equals compares the
 * value with the id of a comment type picked by kind, onMatch tests a text range against it, join
 * uses it as the separator, and readCodecTag builds one from two header bytes. The single-String
 * constructor fixes kind 3, and the int constructor leaves the value empty or, for kind 12, null.
 */
package com.selvirix.callbacks;

import android.text.TextUtils;

import com.ixlefen.EmojiMetadata;
import com.ixlefen.SpanMatcher;
import com.elteren.DebugChecks;
import androidx.media3.common.util.ParsableByteArray;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VodCommentReply;

import java.util.Objects;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class CommentIdMatcher implements SpanMatcher {
    public String value;
    public final int kind;

    public CommentIdMatcher(String message, int i) {
        kind = i;
        this.value = message;
    }

    // Builds a "<codec>.<profile>.<level>" string from the two profile/level bytes.
    public static CommentIdMatcher readCodecTag(ParsableByteArray bitReader) {
        // The reader needs at least four readable bytes. The profile is the first byte shifted
        // right once, and the level joins that byte's low bit (as bit 5) with the top five bits of
        // the second byte. For example, bytes 0x0A and 0x30 give profile 5 and level 6, which
        // yields "dvhe.05.06"; profile 10 gives "dav1.10".
        bitReader.skipBytes(2);
        int readUnsignedByte = bitReader.readUnsignedByte();
        int i = readUnsignedByte >> 1;
        int readUnsignedByte2 = bitReader.readUnsignedByte();
        int i2 = (readUnsignedByte & 1) << 5;
        int i3 = readUnsignedByte2 >> 3 & 31 | i2;
        String newBuilder;
        if (i == 4 || i == 5 || i == 7 || i == 8) {
            newBuilder = "dvhe";
        } else if (i == 9) {
            newBuilder = "dvav";
        } else {
            // Profiles other than 4, 5, 7, 8, 9 and 10 have no codec name, so the method returns
            // null for them.
            if (i != 10) {
                return null;
            }
            newBuilder = "dav1";
        }
        StringBuilder append = DebugChecks.newBuilder(newBuilder).append(i < 10 ? ".0" : ".").append(i);
        append.append(i3 < 10 ? ".0" : ".").append(i3);
        // Kind 5 has no case in equals, so the result compares by identity.
        return new CommentIdMatcher(append.toString(), 5);
    }

    @Override
    public final boolean equals(Object obj) {
        int i = kind;
        Object obj2 = this.value;
        // Kinds 0, 1, 6, 8, 9, 10 and 11 match only an object of the listed type whose getId
        // equals the value, compared null-safely. Every other kind falls back to identity.
        switch (i) {
            case 0:
                return (obj instanceof ArticleCommentItem) && kotlin.jvm.internal.Intrinsics.areEqual(obj2, ((ArticleCommentItem) obj).getId());
            case 1:
                return (obj instanceof ArticleCommentReply) && kotlin.jvm.internal.Intrinsics.areEqual(obj2, ((ArticleCommentReply) obj).getId());
            case 6:
                return (obj instanceof VodCommentReply) && kotlin.jvm.internal.Intrinsics.areEqual(obj2, ((VodCommentReply) obj).getId());
            case 8:
                return (obj instanceof ThreadCommentItem) && kotlin.jvm.internal.Intrinsics.areEqual(obj2, ((ThreadCommentItem) obj).getId());
            case 9:
                return (obj instanceof ThreadCommentReply) && kotlin.jvm.internal.Intrinsics.areEqual(obj2, ((ThreadCommentReply) obj).getId());
            case 10:
                return (obj instanceof VideoCommentItem) && kotlin.jvm.internal.Intrinsics.areEqual(obj2, ((VideoCommentItem) obj).getId());
            case 11:
                return (obj instanceof VideoCommentReply) && kotlin.jvm.internal.Intrinsics.areEqual(obj2, ((VideoCommentReply) obj).getId());
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final boolean onMatch(CharSequence charSequence, int i, int i2, EmojiMetadata emojiMetadata) {
        // TextUtils.equals compares contents, so any CharSequence with the same characters as the
        // value matches. A mismatch returns true.
        if (!TextUtils.equals(charSequence.subSequence(i, i2), this.value)) {
            return true;
        }
        // Keeps bits 0 and 1, sets bit 2 and clears the rest: loadState 9 becomes 5, and 3 becomes
        // 7.
        emojiMetadata.loadState = (emojiMetadata.loadState & 3) | 4;
        return false;
    }

    public final String join(List list) {
        Iterator it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendAll(it, sb);
        return sb.toString();
    }

    public final void appendAll(Iterator it, StringBuilder stringBuilder) {
        try {
            // Empty input appends nothing. The value goes only between elements, so ["a", "b",
            // "c"] with value ", " gives "a, b, c".
            if (it.hasNext()) {
                Object next = it.next();
                // A null element throws NullPointerException. Elements that are not CharSequences
                // are appended through toString.
                Objects.requireNonNull(next);
                ((Appendable) stringBuilder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) this.value);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) stringBuilder).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, but StringBuilder does not throw it, so this
            // branch is not reached in practice.
            throw new AssertionError(e);
        }
    }

    public CommentIdMatcher(String str) {
        this.kind = 3;
        // getClass throws NullPointerException on a null argument, so this constructor rejects
        // null.
        str.getClass();
        this.value = str;
    }

    public CommentIdMatcher(int i) {
        this.kind = i;
        switch (i) {
            // Kind 12 leaves value null; every other kind starts with an empty string.
            case 12:
                return;
            default:
                this.value = "";
                return;
        }
    }
}
