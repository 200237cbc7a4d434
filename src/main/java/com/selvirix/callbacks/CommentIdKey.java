/*
 * Wraps a string id with a kind that decides what equals and toString do. For kinds 0, 2, 3, 5 and
 * 6, equals is true only for one comment or reply type whose getId matches the value, compared
 * with the null-safe Intrinsics.areEqual. Kinds 1 and 4 change only toString. Any kind without its
 * own branch uses Object's identity equals or default toString.
 */
package com.selvirix.callbacks;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.data.VodCommentReply;
import com.text.StringHelper;

public final class CommentIdKey {
    // selects which type equals matches against, or how toString renders the value
    public final int kind;
    public final String value;

    public CommentIdKey(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // ArrayList.remove and indexOf call equals on their argument. So a kind 0 key
                // passed to them matches the first ArticleCommentReply with the same id, even
                // though the key is not a reply.
                return (obj instanceof ArticleCommentReply) && Intrinsics.areEqual(this.value, ((ArticleCommentReply) obj).getId());
            case 2:
                return (obj instanceof VodCommentItem) && Intrinsics.areEqual(this.value, ((VodCommentItem) obj).getId());
            case 3:
                return (obj instanceof VodCommentReply) && Intrinsics.areEqual(this.value, ((VodCommentReply) obj).getId());
            case 5:
                return (obj instanceof ThreadCommentReply) && Intrinsics.areEqual(this.value, ((ThreadCommentReply) obj).getId());
            case 6:
                return (obj instanceof VideoCommentReply) && Intrinsics.areEqual(this.value, ((VideoCommentReply) obj).getId());
            default:
                return super.equals(obj);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return StringHelper.appendWithSuffix(new StringBuilder("<"), value, '>');
            case 4:
                return value;
            default:
                return super.toString();
        }
    }
}
