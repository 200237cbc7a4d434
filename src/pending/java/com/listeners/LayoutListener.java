/*
 * Reacts to global layout passes for one of several unrelated targets. The constructor stores a
 * target and a mode, and onGlobalLayout casts the target to the type that mode expects, so a
 * mismatched pair fails with ClassCastException. Modes 0 and 4 truncate a ReadMoreTextView to its
 * collapsed lines and install a ClickListener. Modes 1, 3, 5 and 6 keep popups in step with their
 * anchors, mode 7 updates NavigationView inset flags, mode 8 positions a view inside a C56, and
 * the default fades in rows of an hoM dialog. Modes 0, 2, 4, 8 and the default unregister
 * themselves, while the others run on every pass.
 */
package com.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.jvm.internal.Intrinsics;
import com.chooser.ChooserHolder;
import com.ui.sheet.DialogAnimationListener;
import com.melrirex.Function1;
import com.media.RouteItem;
import com.menu.MenuCallback;
import com.menu.NestedMenuPopup;
import com.menu.ShownMenu;
import com.menu.SimpleMenuPopup;
import com.nav.NavMenuPresenter;
import com.nav.ScreenHelper;
import com.popup.AnchoredPopup;
import com.popup.ListPopup;
import com.b.tv.ReadMoreTextView;
import com.google.android.material.navigation.NavigationView;
import com.wgw.photo.preview.C56;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which kind of target this listener was registered for.
    public final int mode;
    /**
     * Typed as Object because its class depends on mode; it is never reassigned.
     */
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Activity activity;
        // Used only as the child index in the default branch.
        int i = 0;
        Object obj = this.target;
        CharSequence charSequence = null;
        switch (this.mode) {
            case 0:
                ReadMoreTextView readMoreTextView = (ReadMoreTextView) obj;
                // Unregistered before anything else, so this branch runs on the first layout pass
                // only, even when no truncation is needed.
                readMoreTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // With fewer lines than collapsedLines the text is left as is and no click
                // listener is installed; mode 4 below instead requires strictly more lines.
                if (readMoreTextView.getLineCount() >= readMoreTextView.collapsedLines) {
                    String str = readMoreTextView.moreLabel;
                    if (str != null && str.length() != 0) {
                        Layout layout = readMoreTextView.getLayout();
                        // Offsets come from the current layout but index into originalText, so the
                        // shown text must still match originalText, and collapsedLines must be at
                        // least 1.
                        int lineStart = layout.getLineStart(readMoreTextView.collapsedLines - 1);
                        int lineEnd = layout.getLineEnd(readMoreTextView.collapsedLines - 1) - lineStart;
                        CharSequence charSequence5 = readMoreTextView.originalText;
                        Intrinsics.checkNotNull(charSequence5);
                        CharSequence charSequence6 = readMoreTextView.originalText;
                        Intrinsics.checkNotNull(charSequence6);
                        CharSequence subSequence2 = charSequence5.subSequence(lineStart, charSequence6.length());
                        String str4 = readMoreTextView.moreLabel;
                        Intrinsics.checkNotNull(str4);
                        // breakText counts how many characters of the remaining text fit in the
                        // layout width minus the more label's width.
                        float breakText = readMoreTextView.getPaint().breakText(subSequence2, 0, subSequence2.length(), true, layout.getWidth() - readMoreTextView.getPaint().measureText(str4, 0, str4.length()), null);
                        CharSequence charSequence7 = readMoreTextView.originalText;
                        Intrinsics.checkNotNull(charSequence7);
                        // A trailing newline on the last kept line is not counted, so it is cut
                        // off before the label is appended.
                        if (subSequence2.charAt(lineEnd - 1) == '\n') {
                            lineEnd--;
                        }
                        // Cuts at the shorter of what fits and the line's own length: with
                        // collapsedLines 3 and line index 2 spanning 80 to 120, lineEnd is 40; if
                        // 35 characters fit the cut is at 115, and if 50 fit it is at 120, or 119
                        // when that line ends in a newline.
                        CharSequence subSequence3 = charSequence7.subSequence(0, lineStart + Math.min((int) breakText, lineEnd));
                        String str5 = readMoreTextView.moreLabel;
                        Intrinsics.checkNotNull(str5);
                        charSequence = ReadMoreTextView.appendLabel(str5, subSequence3, readMoreTextView.moreLabelStyle);
                    } else {
                        // Without a more label the whole original text is applied, still with a
                        // click listener attached.
                        charSequence = readMoreTextView.originalText;
                    }
                    ReadMoreTextView.applyText(readMoreTextView, charSequence);
                    // The truncated text becomes the ClickListener's construction-time text, in
                    // its mode 0.
                    readMoreTextView.setOnClickListener(new ClickListener(readMoreTextView, charSequence, 0));
                    return;
                }
                return;
            case 1:
                ActivityChooserView activityChooserView = (ActivityChooserView) obj;
                // Nothing happens unless gzN() is true; the popup then follows the view's
                // visibility, dismissed when hidden and re-shown otherwise.
                if (activityChooserView.gzN()) {
                    if (!activityChooserView.isShown()) {
                        activityChooserView.getListPopupWindow().dismiss();
                        return;
                    }
                    activityChooserView.getListPopupWindow().show();
                    ChooserHolder holder = activityChooserView.wX5;
                    androidx.appcompat.widget.gzN owner;
                    MenuCallback callback;
                    // Any of holder, owner or callback may be null, in which case the popup stays
                    // shown but no callback fires.
                    if (holder == null || (owner = holder.owner) == null || (callback = owner.fF4) == null) {
                        return;
                    }
                    callback.onChanged(owner.V3Y);
                    return;
                }
                return;
            case 2:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) obj;
                // Direction and alignment are read from the spinner on this pass and passed on
                // only while the internal popup is not showing.
                if (!appCompatSpinner.getInternalPopup().isShowing()) {
                    int textDirection = appCompatSpinner.getTextDirection();
                    int textAlignment = appCompatSpinner.getTextAlignment();
                    appCompatSpinner.vkW.W5K(textDirection, textAlignment);
                }
                // Unregistered on this first pass whether or not the popup was showing.
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 3:
                AnchoredPopup popup = (AnchoredPopup) obj;
                View view = popup.ownerView;
                popup.getClass();
                // getGlobalVisibleRect also writes the owner's on-screen bounds into visibleRect;
                // a detached owner or one with no visible area dismisses the popup, otherwise it
                // is remeasured and shown again to follow the owner.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.dismiss();
                    return;
                } else {
                    popup.measureContent();
                    popup.show();
                    return;
                }
            case 4:
                com.b.tv.ReadMoreTextView readMoreTextView2 = (com.b.tv.ReadMoreTextView) obj;
                readMoreTextView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Unlike mode 0, the expand listener is told false before truncating, and text
                // with exactly collapsedLines lines is left alone.
                if (readMoreTextView2.getLineCount() > readMoreTextView2.collapsedLines) {
                    Function1 expandListener = readMoreTextView2.getExpandListener();
                    if (expandListener != null) {
                        expandListener.invoke(Boolean.FALSE);
                    }
                    String str6 = readMoreTextView2.moreLabel;
                    if (str6 != null && str6.length() != 0) {
                        CharSequence charSequence8 = readMoreTextView2.originalText;
                        if (charSequence8 != null) {
                            // Same truncation as mode 0, with the trailing-newline check folded
                            // into the min below.
                            Layout layout2 = readMoreTextView2.getLayout();
                            int lineStart2 = layout2.getLineStart(readMoreTextView2.collapsedLines - 1);
                            int lineEnd2 = layout2.getLineEnd(readMoreTextView2.collapsedLines - 1) - lineStart2;
                            CharSequence subSequence4 = charSequence8.subSequence(lineStart2, charSequence8.length());
                            Paint paint = readMoreTextView2.getPaint();
                            String str7 = readMoreTextView2.moreLabel;
                            float breakText2 = readMoreTextView2.getPaint().breakText(subSequence4, 0, subSequence4.length(), true, layout2.getWidth() - paint.measureText(str7, 0, str7.length()), null);
                            CharSequence subSequence5 = charSequence8.subSequence(0, lineStart2 + Math.min((int) breakText2, subSequence4.charAt(lineEnd2 + (-1)) == '\n' ? lineEnd2 - 1 : lineEnd2));
                            String str8 = readMoreTextView2.moreLabel;
                            Intrinsics.checkNotNull(str8);
                            charSequence = com.b.tv.ReadMoreTextView.appendLabel(str8, subSequence5, readMoreTextView2.moreLabelStyle);
                        }
                    } else {
                        charSequence = readMoreTextView2.originalText;
                    }
                    com.b.tv.ReadMoreTextView.applyText(readMoreTextView2, charSequence);
                    // In mode 1, the ClickListener also logs and notifies the expand listener on
                    // each click.
                    readMoreTextView2.setOnClickListener(new ClickListener(readMoreTextView2, charSequence, 1));
                    return;
                }
                return;
            case 5:
                NestedMenuPopup menuPopup = (NestedMenuPopup) obj;
                if (!menuPopup.isShowing()) {
                    return;
                }
                ArrayList arrayList = menuPopup.shownMenus;
                // Only a showing popup whose first shown menu is not modal is synced; with no
                // shown menus nothing happens.
                if (arrayList.size() <= 0 || ((ShownMenu) arrayList.get(0)).window.modal) {
                    return;
                }
                View view2 = menuPopup.anchorView;
                // Every shown window is re-shown while the anchor is visible; a missing or hidden
                // anchor dismisses the whole popup.
                if (view2 != null && view2.isShown()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((ShownMenu) it.next()).window.show();
                    }
                    return;
                }
                menuPopup.dismiss();
                return;
            case 6:
                SimpleMenuPopup simplePopup = (SimpleMenuPopup) obj;
                if (!simplePopup.isShowing()) {
                    return;
                }
                ListPopup listPopup = simplePopup.popup;
                // Same rule as mode 5 for a single list popup: a modal popup is left untouched.
                if (listPopup.modal) {
                    return;
                }
                View view3 = simplePopup.anchorView;
                if (view3 != null && view3.isShown()) {
                    listPopup.show();
                    return;
                } else {
                    simplePopup.dismiss();
                    return;
                }
            case 7:
                NavigationView navigationView = (NavigationView) obj;
                int[] iArr = navigationView.c7N;
                // c7N is reused as the output of getLocationOnScreen, with x at index 0 and y at
                // index 1.
                navigationView.getLocationOnScreen(iArr);
                boolean z = iArr[1] == 0;
                NavMenuPresenter presenter = navigationView.tYG;
                // Padding changes only when the at-top state flips; top padding applies only with
                // no header children and the view at the top, and bottom padding is kept.
                if (presenter.atTop != z) {
                    presenter.atTop = z;
                    int i2 = (presenter.headerLayout.getChildCount() <= 0 && presenter.atTop) ? presenter.topPadding : 0;
                    View view4 = presenter.menuView;
                    view4.setPadding(0, i2, 0, view4.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(z && navigationView.pxp);
                int i3 = iArr[0];
                // The left foreground is drawn at x 0 or when the view sits fully off the left
                // edge, e.g. width 300 at x -300.
                navigationView.setDrawLeftInsetForeground(i3 == 0 || navigationView.getWidth() + i3 == 0);
                Context context = navigationView.getContext();
                // Unwraps ContextWrapper layers until an Activity is found; any other context ends
                // the search with null, leaving the bottom and right flags unchanged.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    } else if (!(context instanceof Activity)) {
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        activity = (Activity) context;
                        break;
                    }
                }
                if (activity != null) {
                    int i4 = Build.VERSION.SDK_INT;
                    int i5 = ScreenHelper.mode;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    Rect bounds;
                    // API 30 and above read the current window bounds; older versions use the
                    // display's real size as a rect anchored at 0,0.
                    if (i4 >= 30) {
                        bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        bounds = new Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    // The bottom edges must meet, e.g. window height 2000 with a view 1800 high at
                    // y 200.
                    boolean atBottom = bounds.height() - navigationView.getHeight() == iArr[1];
                    // A fully transparent navigation bar color turns the bottom foreground off
                    // regardless of position.
                    boolean hasNavigationBarColor = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                    navigationView.setDrawBottomInsetForeground(atBottom && hasNavigationBarColor && navigationView.Klf);
                    int width = bounds.width();
                    // True when the view starts or ends at the right edge, e.g. window 1080 wide
                    // and view 300 wide at x 780.
                    navigationView.setDrawRightInsetForeground(width == iArr[0] || width - navigationView.getWidth() == iArr[0]);
                    return;
                }
                return;
            case 8:
                C56 preview = (C56) obj;
                // Unregistered first, so margin and translation are computed once from the first
                // measured child.
                preview.TFu.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout linearLayout = preview.TFu;
                View childAt = linearLayout.getChildAt(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) preview.Qki.getLayoutParams();
                layoutParams.leftMargin = (int) childAt.getX();
                preview.Qki.setLayoutParams(layoutParams);
                // Translation is the first child's right margin plus its width, times nby: margin
                // 10, width 20 and nby 2 give 60 pixels.
                preview.Qki.setTranslationX((((LinearLayout.LayoutParams) childAt.getLayoutParams()).rightMargin * preview.nby) + (childAt.getWidth() * preview.nby));
                return;
            default:
                androidx.mediarouter.app.hoM dialog = (androidx.mediarouter.app.hoM) obj;
                dialog.Wpz.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                HashSet hashSet = dialog.NaU;
                // With a non-empty NaU, matching visible rows fade in; with a null or empty set
                // aZT(true) is called instead.
                if (hashSet != null && hashSet.size() != 0) {
                    DialogAnimationListener dialogAnimationListener = new DialogAnimationListener(dialog, 2);
                    boolean z2 = false;
                    int firstVisiblePosition = dialog.Wpz.getFirstVisiblePosition();
                    while (i < dialog.Wpz.getChildCount()) {
                        View childAt2 = dialog.Wpz.getChildAt(i);
                        // Child i maps to adapter position firstVisiblePosition + i, so only rows
                        // currently on screen are checked.
                        if (dialog.NaU.contains((RouteItem) dialog.eG7.getItem(firstVisiblePosition + i))) {
                            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnimation.setDuration(dialog.MoR);
                            alphaAnimation.setFillEnabled(true);
                            // Fill-after keeps each row at full alpha once its fade of MoR
                            // milliseconds ends.
                            alphaAnimation.setFillAfter(true);
                            // Only the first started animation gets the listener, so it is
                            // attached once per pass rather than once per row.
                            if (!z2) {
                                alphaAnimation.setAnimationListener(dialogAnimationListener);
                                z2 = true;
                            }
                            // Clearing first replaces any animation already running on the row.
                            childAt2.clearAnimation();
                            childAt2.startAnimation(alphaAnimation);
                        }
                        i++;
                    }
                    return;
                }
                dialog.aZT(true);
                return;
        }
    }
}
