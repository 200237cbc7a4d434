/*
 * View binding for a player settings panel. It has a speed-up switch, add and subtract buttons, a
 * close button, screen and speed groups, four sliders for brightness, end, start and volume, and
 * their labels. bind looks up 28 ids one by one inside a labeled block; the first null breaks out
 * with id still set, and the code after the block throws NullPointerException naming that
 * resource. Thirteen of these views get no field but must still exist for bind to succeed: the six
 * btn_screen buttons, the five btn_x buttons, lyt_setting and txt_accelerate. The root must also
 * be a ShadowLayout.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lihang.ShadowLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

public final class PlayerSettingsBinding implements ViewBinding {
  private final View rootView;

  /**
   * Found under R.id.btn_accelerate; bind also requires the txt_accelerate label but does not keep
   * it.
   */
  @NonNull
  public final SwitchMaterial accelerateSwitch;

  /**
   * addButton and subButton come from R.id.btn_add and R.id.btn_sub.
   */
  @NonNull
  public final BKFrameLayout addButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BKFrameLayout subButton;

  /**
   * screenLayout and speedLayout come from R.id.lyt_screen and R.id.lyt_speed.
   */
  @NonNull
  public final BKLinearLayout screenLayout;

  @NonNull
  public final BKLinearLayout speedLayout;

  /**
   * The four sliders map to R.id.slider_brightness, slider_end, slider_start and slider_volume,
   * and each pairs with the txt_ label that has the same suffix.
   */
  @NonNull
  public final SeekBar brightnessSlider;

  @NonNull
  public final SeekBar endSlider;

  @NonNull
  public final SeekBar startSlider;

  @NonNull
  public final SeekBar volumeSlider;

  @NonNull
  public final TextView brightnessLabel;

  @NonNull
  public final TextView endLabel;

  /**
   * Found under R.id.txt_press; unlike the other labels, it has no slider with the same suffix.
   */
  @NonNull
  public final TextView pressLabel;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView volumeLabel;

  /**
   * Parameters are positional and several share a type. Swapping endSlider and startSlider, for
   * example, still compiles but wires each field to the other view. bind passes the views in
   * exactly this order.
   */
  public PlayerSettingsBinding(View rootView, @NonNull SwitchMaterial accelerateSwitch,
      @NonNull BKFrameLayout addButton, @NonNull ImageView closeButton,
      @NonNull BKFrameLayout subButton, @NonNull BKLinearLayout screenLayout,
      @NonNull BKLinearLayout speedLayout, @NonNull SeekBar brightnessSlider,
      @NonNull SeekBar endSlider, @NonNull SeekBar startSlider, @NonNull SeekBar volumeSlider,
      @NonNull TextView brightnessLabel, @NonNull TextView endLabel, @NonNull TextView pressLabel,
      @NonNull TextView startLabel, @NonNull TextView volumeLabel) {
    this.rootView = rootView;
    this.accelerateSwitch = accelerateSwitch;
    this.addButton = addButton;
    this.closeButton = closeButton;
    this.subButton = subButton;
    this.screenLayout = screenLayout;
    this.speedLayout = speedLayout;
    this.brightnessSlider = brightnessSlider;
    this.endSlider = endSlider;
    this.startSlider = startSlider;
    this.volumeSlider = volumeSlider;
    this.brightnessLabel = brightnessLabel;
    this.endLabel = endLabel;
    this.pressLabel = pressLabel;
    this.startLabel = startLabel;
    this.volumeLabel = volumeLabel;
  }

  @NonNull
  public static PlayerSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being tried so that, after a break, it still names the missing view.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.btn_accelerate;
      com.google.android.material.switchmaterial.SwitchMaterial accelerateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (accelerateSwitch == null) {
        break missingId;
      }

      id = R.id.btn_add;
      BKFrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The six btn_screen buttons only decide whether bind succeeds; none is passed to the
      // constructor.
      id = R.id.btn_screen1;
      BKTextView btnScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen1 == null) {
        break missingId;
      }

      id = R.id.btn_screen2;
      BKTextView btnScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen2 == null) {
        break missingId;
      }

      id = R.id.btn_screen3;
      BKTextView btnScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen3 == null) {
        break missingId;
      }

      id = R.id.btn_screen4;
      BKTextView btnScreen4 = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen4 == null) {
        break missingId;
      }

      id = R.id.btn_screen5;
      BKTextView btnScreen5 = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen5 == null) {
        break missingId;
      }

      id = R.id.btn_screen6;
      BKTextView btnScreen6 = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen6 == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      BKFrameLayout subButton = ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      // The five btn_x buttons, like the btn_screen ones, are required but dropped after the
      // check.
      id = R.id.btn_x1;
      BKTextView btnX1 = ViewBindings.findChildViewById(rootView, id);
      if (btnX1 == null) {
        break missingId;
      }

      id = R.id.btn_x2;
      BKTextView btnX2 = ViewBindings.findChildViewById(rootView, id);
      if (btnX2 == null) {
        break missingId;
      }

      id = R.id.btn_x3;
      BKTextView btnX3 = ViewBindings.findChildViewById(rootView, id);
      if (btnX3 == null) {
        break missingId;
      }

      id = R.id.btn_x4;
      BKTextView btnX4 = ViewBindings.findChildViewById(rootView, id);
      if (btnX4 == null) {
        break missingId;
      }

      id = R.id.btn_x5;
      BKTextView btnX5 = ViewBindings.findChildViewById(rootView, id);
      if (btnX5 == null) {
        break missingId;
      }

      id = R.id.lyt_screen;
      BKLinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      // lyt_setting is required for bind to succeed but is kept in no field.
      id = R.id.lyt_setting;
      LinearLayout lytSetting = ViewBindings.findChildViewById(rootView, id);
      if (lytSetting == null) {
        break missingId;
      }

      id = R.id.lyt_speed;
      BKLinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.slider_brightness;
      SeekBar brightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.slider_end;
      SeekBar endSlider = ViewBindings.findChildViewById(rootView, id);
      if (endSlider == null) {
        break missingId;
      }

      id = R.id.slider_start;
      SeekBar startSlider = ViewBindings.findChildViewById(rootView, id);
      if (startSlider == null) {
        break missingId;
      }

      id = R.id.slider_volume;
      SeekBar volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      id = R.id.txt_accelerate;
      TextView txtAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (txtAccelerate == null) {
        break missingId;
      }

      id = R.id.txt_brightness;
      TextView brightnessLabel = ViewBindings.findChildViewById(rootView, id);
      if (brightnessLabel == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.txt_press;
      TextView pressLabel = ViewBindings.findChildViewById(rootView, id);
      if (pressLabel == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView volumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      // The cast runs after all 28 lookups, so a wrong root type shows up as ClassCastException
      // only when every child exists.
      ShadowLayout rootView1 = (ShadowLayout) rootView;

      return new PlayerSettingsBinding(rootView, accelerateSwitch, addButton, closeButton, subButton,
          screenLayout, speedLayout, brightnessSlider, endSlider, startSlider, volumeSlider,
          brightnessLabel, endLabel, pressLabel, startLabel, volumeLabel);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
