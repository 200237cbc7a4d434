/*
 * Adapts one Kotlin Function1 callback to the Qkd and C56 interfaces. Each instance pairs the
 * function with a kind number, and all four methods switch on that number to cast the function to
 * one callback type before using it: gzN forwards its argument to invoke, m64 hands the function
 * back, and equals and hashCode defer to the function's own. The kind must match the function's
 * real type, because a wrong pairing fails with a ClassCastException on the first call, not in the
 * constructor. Kind 6 throws UnsupportedOperationException from each of the four methods.
 */
package com.game;

import com.DK4.C56;
import com.abe.Qkd;
// Left out with kind 6 (below): the class exists nowhere in the tree.
/*
import com.account.AccountCallback;
*/
import com.user.account.ui.MsgTabCallback;
import com.user.account.ui.ShareInviteHandler;
import com.user.account.ui.UserInfoCallback;
import com.selvirix.callbacks.ArticleCommentDetailHandler;
import com.selvirix.callbacks.ArticleCommentsCallback;
import com.selvirix.callbacks.ArticleDetailResultCallback;
import com.ixleza.GameCallbackHandler;
import com.nickname.NicknameObserver;
import com.melsatia.ResultCallback;
import com.bradanix.ReplyHintCallback;
import com.bradanix.ThreadCommentDetailCallback;
import com.bradanix.ThreadCommentsCallback;
import com.dortara.DispatchFunction1;
import com.video.comment.CommentDetailEventHandler;
import com.video.comment.CommentInputEventHandler;
import com.video.comment.VideoCommentsEventHandler;
import com.prinolix.detail.VodClickHandler;
import com.prinolix.detail.VodShareActions;
import com.pridatec.actions.CommentClickHandler;
import com.pridatec.actions.VodCommentDetailActivityHandler;
import com.pridatec.actions.VodCommentsResultHandler;
import com.video.ui.VodHomeCallback;

// Wraps a callback function; kind tells which callback type is held
public final class DelegatingHolder implements Qkd, C56 {
    /**
     * Selects the cast used by every switch below: 0 to 22 each pick a type, with 6 throwing
     * instead, 16 and 17 sharing CommentClickHandler, and any other value, such as 23, -1 or 99,
     * taking the default VideoCommentsEventHandler branch.
     */
    public final int kind;
    /**
     * Stored as given with no check. A null delegate passes every cast, so m64 returns null, while
     * gzN, hashCode and, once the interface checks pass, equals throw NullPointerException.
     */
    public final kotlin.jvm.functions.Function1 delegate;

    /**
     * The function comes first and the kind second; neither argument is checked here.
     */
    public DelegatingHolder(kotlin.jvm.functions.Function1 delegate, int kind) {
        // Both fields are final, so a holder's kind and function never change after construction,
        // and its hash code stays stable while it is held in a hash set or used as a map key.
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * An object implementing both Qkd and C56 is equal to this holder when this holder's function
     * equals whatever that object returns from m64; kinds are not compared. Example: h1 = new
     * DelegatingHolder(f, 12) and h2 = new DelegatingHolder(f, 12) with f a DispatchFunction1 give
     * h1.equals(h2) true, because h2.m64() returns f and f.equals(f) holds.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Only this holder's cast depends on the kind; the comparison is the same equals call in
        // every branch, so for a well-formed holder the result is delegate.equals(other.m64())
        // after the interface checks.
        switch (this.kind) {
            case 0:
                // The && order makes null, or any object lacking either interface, yield false
                // before this holder's cast or the other's m64 runs. If the other object is a
                // holder whose own kind does not fit its function, its m64 throws
                // ClassCastException from inside this call.
                result = other instanceof Qkd && other instanceof C56 && ((ResultCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 1:
                result = other instanceof Qkd && other instanceof C56 && ((VodClickHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 2:
                result = other instanceof Qkd && other instanceof C56 && ((VodShareActions)this.delegate).equals(((C56)other).m64());
                break;
            case 3:
                result = other instanceof Qkd && other instanceof C56 && ((ArticleCommentDetailHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 4:
                result = other instanceof Qkd && other instanceof C56 && ((ArticleCommentsCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 5:
                result = other instanceof Qkd && other instanceof C56 && ((ArticleDetailResultCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 6:
                // Left out: com.account.AccountCallback exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 6.
                /*
                result = other instanceof Qkd && other instanceof C56 && ((AccountCallback)this.delegate).equals(((C56)other).m64());
                break;
                */
                throw new UnsupportedOperationException("kind 6");
            case 7:
                result = other instanceof Qkd && other instanceof C56 && ((MsgTabCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 8:
                result = other instanceof Qkd && other instanceof C56 && ((ShareInviteHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 9:
                result = other instanceof Qkd && other instanceof C56 && ((UserInfoCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 10:
                result = other instanceof Qkd && other instanceof C56 && ((VodHomeCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 11:
                result = other instanceof Qkd && other instanceof C56 && ((GameCallbackHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 12:
                result = other instanceof Qkd && other instanceof C56 && ((DispatchFunction1)this.delegate).equals(((C56)other).m64());
                break;
            case 13:
                result = other instanceof Qkd && other instanceof C56 && ((VodCommentDetailActivityHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 14:
                result = other instanceof Qkd && other instanceof C56 && ((VodCommentsResultHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 15:
                result = other instanceof Qkd && other instanceof C56 && ((NicknameObserver)this.delegate).equals(((C56)other).m64());
                break;
            case 16:
                result = other instanceof Qkd && other instanceof C56 && ((CommentClickHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 17:
                // Same cast as kind 16, so holders of kinds 16 and 17 around one
                // CommentClickHandler behave identically in all four methods.
                result = other instanceof Qkd && other instanceof C56 && ((CommentClickHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 18:
                result = other instanceof Qkd && other instanceof C56 && ((ThreadCommentDetailCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 19:
                result = other instanceof Qkd && other instanceof C56 && ((ReplyHintCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 20:
                result = other instanceof Qkd && other instanceof C56 && ((ThreadCommentsCallback)this.delegate).equals(((C56)other).m64());
                break;
            case 21:
                result = other instanceof Qkd && other instanceof C56 && ((CommentDetailEventHandler)this.delegate).equals(((C56)other).m64());
                break;
            case 22:
                result = other instanceof Qkd && other instanceof C56 && ((CommentInputEventHandler)this.delegate).equals(((C56)other).m64());
                break;
            // Catches every kind not listed above, including 23 and negative values; it never
            // throws UnsupportedOperationException, only ClassCastException when the function is
            // not a VideoCommentsEventHandler.
            default:
                result = other instanceof Qkd && other instanceof C56 && ((VideoCommentsEventHandler)this.delegate).equals(((C56)other).m64());
                break;
        }
        return result;
    }

    /**
     * Passes the argument unchanged to the function's invoke and discards whatever invoke returns;
     * an exception thrown by the callback reaches the caller of gzN. Example: kind 0 holding a
     * ResultCallback r makes gzN(x) run r.invoke(x).
     */
    @Override
    public final void gzN(Object arg0) {
        // Whichever branch is taken, the same object's invoke is called with the same argument;
        // the cast only checks that the function has the type the kind names.
        switch (this.kind) {
            case 0:
                ((ResultCallback)this.delegate).invoke(arg0);
                break;
            case 1:
                ((VodClickHandler)this.delegate).invoke(arg0);
                break;
            case 2:
                ((VodShareActions)this.delegate).invoke(arg0);
                break;
            case 3:
                ((ArticleCommentDetailHandler)this.delegate).invoke(arg0);
                break;
            case 4:
                ((ArticleCommentsCallback)this.delegate).invoke(arg0);
                break;
            case 5:
                ((ArticleDetailResultCallback)this.delegate).invoke(arg0);
                break;
            case 6:
                // Left out: com.account.AccountCallback exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 6.
                /*
                ((AccountCallback)this.delegate).invoke(arg0);
                break;
                */
                throw new UnsupportedOperationException("kind 6");
            case 7:
                ((MsgTabCallback)this.delegate).invoke(arg0);
                break;
            case 8:
                ((ShareInviteHandler)this.delegate).invoke(arg0);
                break;
            case 9:
                ((UserInfoCallback)this.delegate).invoke(arg0);
                break;
            case 10:
                ((VodHomeCallback)this.delegate).invoke(arg0);
                break;
            case 11:
                ((GameCallbackHandler)this.delegate).invoke(arg0);
                break;
            case 12:
                ((DispatchFunction1)this.delegate).invoke(arg0);
                break;
            case 13:
                ((VodCommentDetailActivityHandler)this.delegate).invoke(arg0);
                break;
            case 14:
                ((VodCommentsResultHandler)this.delegate).invoke(arg0);
                break;
            case 15:
                ((NicknameObserver)this.delegate).invoke(arg0);
                break;
            case 16:
                ((CommentClickHandler)this.delegate).invoke(arg0);
                break;
            case 17:
                ((CommentClickHandler)this.delegate).invoke(arg0);
                break;
            case 18:
                ((ThreadCommentDetailCallback)this.delegate).invoke(arg0);
                break;
            case 19:
                ((ReplyHintCallback)this.delegate).invoke(arg0);
                break;
            case 20:
                ((ThreadCommentsCallback)this.delegate).invoke(arg0);
                break;
            case 21:
                ((CommentDetailEventHandler)this.delegate).invoke(arg0);
                break;
            case 22:
                ((CommentInputEventHandler)this.delegate).invoke(arg0);
                break;
            default:
                ((VideoCommentsEventHandler)this.delegate).invoke(arg0);
                break;
        }
    }

    /**
     * Returns the function's own hash code, so two holders around the same function hash alike
     * whatever their kinds, which matches equals, where also only the functions are compared.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        // The hash is never mixed with the kind; a ClassCastException here, as in the other
        // methods, means the holder was built with a kind that does not match its function.
        switch (this.kind) {
            case 0:
                hashCode = ((ResultCallback)this.delegate).hashCode();
                break;
            case 1:
                hashCode = ((VodClickHandler)this.delegate).hashCode();
                break;
            case 2:
                hashCode = ((VodShareActions)this.delegate).hashCode();
                break;
            case 3:
                hashCode = ((ArticleCommentDetailHandler)this.delegate).hashCode();
                break;
            case 4:
                hashCode = ((ArticleCommentsCallback)this.delegate).hashCode();
                break;
            case 5:
                hashCode = ((ArticleDetailResultCallback)this.delegate).hashCode();
                break;
            case 6:
                // Left out: com.account.AccountCallback exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 6.
                /*
                hashCode = ((AccountCallback)this.delegate).hashCode();
                break;
                */
                throw new UnsupportedOperationException("kind 6");
            case 7:
                hashCode = ((MsgTabCallback)this.delegate).hashCode();
                break;
            case 8:
                hashCode = ((ShareInviteHandler)this.delegate).hashCode();
                break;
            case 9:
                hashCode = ((UserInfoCallback)this.delegate).hashCode();
                break;
            case 10:
                hashCode = ((VodHomeCallback)this.delegate).hashCode();
                break;
            case 11:
                hashCode = ((GameCallbackHandler)this.delegate).hashCode();
                break;
            case 12:
                hashCode = ((DispatchFunction1)this.delegate).hashCode();
                break;
            case 13:
                hashCode = ((VodCommentDetailActivityHandler)this.delegate).hashCode();
                break;
            case 14:
                hashCode = ((VodCommentsResultHandler)this.delegate).hashCode();
                break;
            case 15:
                hashCode = ((NicknameObserver)this.delegate).hashCode();
                break;
            case 16:
                hashCode = ((CommentClickHandler)this.delegate).hashCode();
                break;
            case 17:
                hashCode = ((CommentClickHandler)this.delegate).hashCode();
                break;
            case 18:
                hashCode = ((ThreadCommentDetailCallback)this.delegate).hashCode();
                break;
            case 19:
                hashCode = ((ReplyHintCallback)this.delegate).hashCode();
                break;
            case 20:
                hashCode = ((ThreadCommentsCallback)this.delegate).hashCode();
                break;
            case 21:
                hashCode = ((CommentDetailEventHandler)this.delegate).hashCode();
                break;
            case 22:
                hashCode = ((CommentInputEventHandler)this.delegate).hashCode();
                break;
            default:
                hashCode = ((VideoCommentsEventHandler)this.delegate).hashCode();
                break;
        }
        return hashCode;
    }

    /**
     * Returns the stored function itself, not a copy or a new wrapper; equals relies on this to
     * compare one holder's function with another's.
     */
    @Override
    public final kotlin.jvm.functions.Function1 m64() {
        kotlin.jvm.functions.Function1 variable;
        // The return type is Function1, so each cast here serves only as a type check on the way
        // out.
        switch (this.kind) {
            case 0:
                variable = (ResultCallback)this.delegate;
                break;
            case 1:
                variable = (VodClickHandler)this.delegate;
                break;
            case 2:
                variable = (VodShareActions)this.delegate;
                break;
            case 3:
                variable = (ArticleCommentDetailHandler)this.delegate;
                break;
            case 4:
                variable = (ArticleCommentsCallback)this.delegate;
                break;
            case 5:
                variable = (ArticleDetailResultCallback)this.delegate;
                break;
            case 6:
                // Left out: com.account.AccountCallback exists nowhere in the tree and nothing in the app creates it, so no caller shows its behaviour; the app never builds kind 6.
                /*
                variable = (AccountCallback)this.delegate;
                break;
                */
                throw new UnsupportedOperationException("kind 6");
            case 7:
                variable = (MsgTabCallback)this.delegate;
                break;
            case 8:
                variable = (ShareInviteHandler)this.delegate;
                break;
            case 9:
                variable = (UserInfoCallback)this.delegate;
                break;
            case 10:
                variable = (VodHomeCallback)this.delegate;
                break;
            case 11:
                variable = (GameCallbackHandler)this.delegate;
                break;
            case 12:
                variable = (DispatchFunction1)this.delegate;
                break;
            case 13:
                variable = (VodCommentDetailActivityHandler)this.delegate;
                break;
            case 14:
                variable = (VodCommentsResultHandler)this.delegate;
                break;
            case 15:
                variable = (NicknameObserver)this.delegate;
                break;
            case 16:
                variable = (CommentClickHandler)this.delegate;
                break;
            case 17:
                variable = (CommentClickHandler)this.delegate;
                break;
            case 18:
                variable = (ThreadCommentDetailCallback)this.delegate;
                break;
            case 19:
                variable = (ReplyHintCallback)this.delegate;
                break;
            case 20:
                variable = (ThreadCommentsCallback)this.delegate;
                break;
            case 21:
                variable = (CommentDetailEventHandler)this.delegate;
                break;
            case 22:
                variable = (CommentInputEventHandler)this.delegate;
                break;
            default:
                variable = (VideoCommentsEventHandler)this.delegate;
                break;
        }
        return variable;
    }
}
