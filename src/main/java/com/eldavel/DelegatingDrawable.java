/*
 * Base Drawable that runs in one of two modes fixed by kind at construction. Kind 1 forwards
 * theme, state, level, padding, size, hotspot and filter calls to a wrapped Drawable held in
 * delegate. Every other kind owns a filled, anti-aliased Paint in delegate, which subclasses draw
 * with. delegate is public and starts null for kind 1, so the wrapped Drawable is assigned from
 * outside after construction, and until then most kind 1 calls fall back to the Drawable defaults
 * or do nothing. draw is left to subclasses, and getOpacity returns the same constant in every
 * mode.
 */
package com.eldavel;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DelegatingDrawable extends Drawable {
    /**
     * Fixed for the object's life, and every overridden method switches on it. Only 1 selects
     * wrapping, so 0, 2 and any other value behave alike.
     */
    public final int kind;
    /**
     * Holds a Drawable when kind is 1 and a Paint otherwise. The casts in each method assume that
     * pairing, so assigning the other type makes them throw ClassCastException.
     */
    public Object delegate;

    public DelegatingDrawable(int kind) {
        this.kind = kind;
        // Kind 1 leaves delegate null here. Any other kind gets its Paint now, so setPaintColor,
        // setAlpha and setColorFilter can use it right after construction.
        switch (kind) {
            case 1:
                break;
            default:
                Paint paint = new Paint();
                this.delegate = paint;
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                paint.setColor(-5592406);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void applyTheme(Resources.Theme theme) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // With no wrapped Drawable the theme is dropped rather than passed to the base
                // class.
                if (drawable != null) {
                    drawable.applyTheme(theme);
                }
                break;
            default:
                super.applyTheme(theme);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void clearColorFilter() {
        switch (this.kind) {
            case 1:
                // Unlike applyTheme, a missing wrapped Drawable falls back to the base Drawable's
                // own filter clearing.
                Drawable drawable = (Drawable) this.delegate;
                if (drawable != null) {
                    drawable.clearColorFilter();
                } else {
                    super.clearColorFilter();
                }
                break;
            default:
                super.clearColorFilter();
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable getCurrent() {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                return drawable != null ? drawable.getCurrent() : super.getCurrent();
            default:
                return super.getCurrent();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // Layouts measuring this object see the wrapped Drawable's minimums. In Paint
                // mode, or with nothing wrapped, the base default applies.
                return drawable != null ? drawable.getMinimumHeight() : super.getMinimumHeight();
            default:
                return super.getMinimumHeight();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                return drawable != null ? drawable.getMinimumWidth() : super.getMinimumWidth();
            default:
                return super.getMinimumWidth();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // Returned for every kind, without looking at the Paint alpha or at the wrapped Drawable's
        // opacity.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public boolean getPadding(Rect rect) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // The caller's rect is filled by whichever Drawable answers, and the boolean says
                // whether that one has padding.
                return drawable != null ? drawable.getPadding(rect) : super.getPadding(rect);
            default:
                return super.getPadding(rect);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public int[] getState() {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // In kind 1 the state lives in the wrapped Drawable, because setState below hands
                // the array to it instead of storing it here.
                return drawable != null ? drawable.getState() : super.getState();
            default:
                return super.getState();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public Region getTransparentRegion() {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                return drawable != null ? drawable.getTransparentRegion() : super.getTransparentRegion();
            default:
                return super.getTransparentRegion();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void jumpToCurrentState() {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                if (drawable != null) {
                    drawable.jumpToCurrentState();
                    break;
                }
                break;
            default:
                super.jumpToCurrentState();
                break;
        }
    }

    /**
     * Valid only for kinds other than 1, where delegate is the Paint. In kind 1 the cast throws
     * for a wrapped Drawable, and the call throws NullPointerException when nothing is wrapped
     * yet.
     */
    public void setPaintColor(int color) {
        ((Paint) this.delegate).setColor(color);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean onLevelChange(int level) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // Goes through the wrapped Drawable's setLevel, which stores the level and calls
                // its own onLevelChange only when the level differs. The return value therefore
                // reports whether the wrapped one changed.
                return drawable != null ? drawable.setLevel(level) : super.onLevelChange(level);
            default:
                return super.onLevelChange(level);
        }
    }

    /**
     * Kind 1 forwards to the wrapped Drawable, if any. Other kinds write to the Paint.
     */
    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // With nothing wrapped the alpha is dropped and is not kept for a Drawable wrapped
                // later.
                if (drawable != null) {
                    drawable.setAlpha(alpha);
                }
                break;
            default:
                ((Paint) this.delegate).setAlpha(alpha);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setChangingConfigurations(int configs) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // Flags go to the wrapped Drawable when present, and otherwise to the base class,
                // which stores them.
                if (drawable != null) {
                    drawable.setChangingConfigurations(configs);
                } else {
                    super.setChangingConfigurations(configs);
                }
                break;
            default:
                super.setChangingConfigurations(configs);
                break;
        }
    }

    /**
     * Kind 1 forwards to the wrapped Drawable, if any, like the two-argument overload below.
     * Other kinds write to the Paint.
     */
    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                if (drawable != null) {
                    drawable.setColorFilter(colorFilter);
                }
                break;
            default:
                ((Paint) this.delegate).setColorFilter(colorFilter);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setFilterBitmap(boolean filterBitmap) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                if (drawable != null) {
                    drawable.setFilterBitmap(filterBitmap);
                    break;
                }
                break;
            // Paint mode passes the flag to the base class, not to its Paint, so the Paint's
            // bitmap filtering is left unchanged.
            default:
                super.setFilterBitmap(filterBitmap);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float x, float y) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // Hotspot position and bounds reach only a wrapped Drawable. With none they are
                // dropped, and in Paint mode they go to the base class.
                if (drawable != null) {
                    drawable.setHotspot(x, y);
                    break;
                }
                break;
            default:
                super.setHotspot(x, y);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                if (drawable != null) {
                    drawable.setHotspotBounds(left, top, right, bottom);
                    break;
                }
                break;
            default:
                super.setHotspotBounds(left, top, right, bottom);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setState(int[] stateSet) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // With a wrapped Drawable, the array is not stored on this object and this
                // object's onStateChange is not called. The result says whether the wrapped
                // Drawable's appearance changed.
                return drawable != null ? drawable.setState(stateSet) : super.setState(stateSet);
            default:
                return super.setState(stateSet);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) this.delegate;
                // Unlike the one-argument form, this falls back to the base class when nothing is
                // wrapped. In Paint mode it also goes to the base class rather than straight to
                // the Paint.
                if (drawable != null) {
                    drawable.setColorFilter(color, mode);
                } else {
                    super.setColorFilter(color, mode);
                }
                break;
            default:
                super.setColorFilter(color, mode);
                break;
        }
    }
}
