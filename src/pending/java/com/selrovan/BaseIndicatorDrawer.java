/*
 * Holds state shared by indicator drawers: the options, one anti-aliased Paint, a Token, and the
 * larger and smaller of the item and selected sizes; drawing itself is left to subclasses.
 */
package com.selrovan;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import com.gardelia.expanded.Token;
import com.options.IndicatorOptions;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseIndicatorDrawer implements IndicatorDrawer {
  public int getItemSpan() {
    // The float span is truncated toward zero before adding 3, so a span of 2.7 yields 5.
    return (int)this.options.getSpan() + 3;
  }

  public final IndicatorOptions options;
  public final Paint paint;
  public float radius, scale;
  /** Size of an ordinary item, where radius is the size of the current (larger) one. */
  public float minRadius;
  public final Token animator;
  public ArgbEvaluator argbEvaluator;

  public BaseIndicatorDrawer(IndicatorOptions mIndicatorOptions) {
    super();
    // A null options argument throws here, before any field is assigned.
    Intrinsics.checkNotNullParameter(mIndicatorOptions, "mIndicatorOptions");
    this.options = mIndicatorOptions;
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.animator = new Token(1);
    this.radius = Math.max(mIndicatorOptions.getItemSize(), mIndicatorOptions.getSelectedSize());
    this.minRadius = Math.min(mIndicatorOptions.getItemSize(), mIndicatorOptions.getSelectedSize());
    int mode = mIndicatorOptions.mode;
    // Only modes 4 and 5 get an ArgbEvaluator.
    if ((mode == 4) || (mode == 5)) {
      this.argbEvaluator = new ArgbEvaluator();
    }
  }
}
