/*
 * Gives typed access to the views of a player settings panel. bind looks up twenty-one children of
 * the root by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it, and otherwise passes fourteen of them with the root to the
 * constructor. getRoot returns the root, which is also exposed as a public field.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerSettingsBinding2 implements ViewBinding {
  @NonNull
  public final SwitchMaterial accelerateSwitch;

  @NonNull
  public final BKFrameLayout addButton;

  /**
   * Unlike the other fields this is the root view itself, not a child; getRoot returns this same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BKLinearLayout screenLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final BKFrameLayout subButton;

  /**
   * The four sliders are plain SeekBars paired by name with the text views below; nothing in this
   * class links a slider to its text.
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
  public final TextView brightnessText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView pressText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView volumeText;

  /**
   * Parameter order differs from field order: subButton comes third and rootView fourth, and bind
   * passes its arguments in exactly this order; many parameters share a type, such as the two
   * buttons or the four sliders, so reordering one side would still compile and swap views.
   */
  public PlayerSettingsBinding2(@NonNull SwitchMaterial accelerateSwitch,
      @NonNull BKFrameLayout addButton, @NonNull BKFrameLayout subButton,
      @NonNull LinearLayout rootView,
      @NonNull BKLinearLayout screenLayout, @NonNull LinearLayout settingLayout,
      @NonNull SeekBar brightnessSlider, @NonNull SeekBar endSlider, @NonNull SeekBar startSlider,
      @NonNull SeekBar volumeSlider, @NonNull TextView brightnessText, @NonNull TextView endText,
      @NonNull TextView pressText, @NonNull TextView startText, @NonNull TextView volumeText) {
    this.accelerateSwitch = accelerateSwitch;
    this.addButton = addButton;
    this.subButton = subButton;
    this.rootView = rootView;
    this.screenLayout = screenLayout;
    this.settingLayout = settingLayout;
    this.brightnessSlider = brightnessSlider;
    this.endSlider = endSlider;
    this.startSlider = startSlider;
    this.volumeSlider = volumeSlider;
    this.brightnessText = brightnessText;
    this.endText = endText;
    this.pressText = pressText;
    this.startText = startText;
    this.volumeText = volumeText;
  }

  @NonNull
  public static PlayerSettingsBinding2 bind(@NonNull View view) {
    // Written before each lookup so that, when one comes back null and breaks out, the message at
    // the end names that id.
    int id;
    missingId: {
      id = R.id.btn_accelerate;
      SwitchMaterial accelerateSwitch = ViewBindings.findChildViewById(view, id);
      if (accelerateSwitch == null) {
        break missingId;
      }

      id = R.id.btn_add;
      BKFrameLayout addButton = ViewBindings.findChildViewById(view, id);
      if (addButton == null) {
        break missingId;
      }

      // The six screen buttons are required: a missing one makes bind throw, yet they are only
      // checked for presence and are not handed to the constructor.
      id = R.id.btn_screen1;
      BKTextView btnScreen1 = ViewBindings.findChildViewById(view, id);
      if (btnScreen1 == null) {
        break missingId;
      }

      id = R.id.btn_screen2;
      BKTextView btnScreen2 = ViewBindings.findChildViewById(view, id);
      if (btnScreen2 == null) {
        break missingId;
      }

      id = R.id.btn_screen3;
      BKTextView btnScreen3 = ViewBindings.findChildViewById(view, id);
      if (btnScreen3 == null) {
        break missingId;
      }

      id = R.id.btn_screen4;
      BKTextView btnScreen4 = ViewBindings.findChildViewById(view, id);
      if (btnScreen4 == null) {
        break missingId;
      }

      id = R.id.btn_screen5;
      BKTextView btnScreen5 = ViewBindings.findChildViewById(view, id);
      if (btnScreen5 == null) {
        break missingId;
      }

      id = R.id.btn_screen6;
      BKTextView btnScreen6 = ViewBindings.findChildViewById(view, id);
      if (btnScreen6 == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      BKFrameLayout subButton = ViewBindings.findChildViewById(view, id);
      if (subButton == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout only fails with
      // ClassCastException once the first nine lookups have succeeded; an earlier missing child is
      // reported first as a NullPointerException.
      LinearLayout rootView = (LinearLayout) view;
      id = R.id.lyt_screen;
      BKLinearLayout screenLayout = ViewBindings.findChildViewById(view, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.lyt_setting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(view, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.slider_brightness;
      SeekBar brightnessSlider = ViewBindings.findChildViewById(view, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.slider_end;
      SeekBar endSlider = ViewBindings.findChildViewById(view, id);
      if (endSlider == null) {
        break missingId;
      }

      id = R.id.slider_start;
      SeekBar startSlider = ViewBindings.findChildViewById(view, id);
      if (startSlider == null) {
        break missingId;
      }

      id = R.id.slider_volume;
      SeekBar volumeSlider = ViewBindings.findChildViewById(view, id);
      if (volumeSlider == null) {
        break missingId;
      }

      // Like the screen buttons, this text view must be present but is not kept in a field.
      id = R.id.txt_accelerate;
      TextView txtAccelerate = ViewBindings.findChildViewById(view, id);
      if (txtAccelerate == null) {
        break missingId;
      }

      id = R.id.txt_brightness;
      TextView brightnessText = ViewBindings.findChildViewById(view, id);
      if (brightnessText == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView endText = ViewBindings.findChildViewById(view, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.txt_press;
      TextView pressText = ViewBindings.findChildViewById(view, id);
      if (pressText == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView startText = ViewBindings.findChildViewById(view, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView volumeText = ViewBindings.findChildViewById(view, id);
      if (volumeText == null) {
        break missingId;
      }

      // Fourteen children and the root, in the constructor's parameter order.
      return new PlayerSettingsBinding2(accelerateSwitch, addButton, subButton, rootView, screenLayout, settingLayout, brightnessSlider, endSlider, startSlider, volumeSlider, brightnessText, endText, pressText, startText, volumeText);
    }
    // Only reached through a break, with id still holding the view that was not found;
    // getResourceName turns it into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Returns the public rootView field, the same LinearLayout the children were looked up under.
    return rootView;
  }
}
