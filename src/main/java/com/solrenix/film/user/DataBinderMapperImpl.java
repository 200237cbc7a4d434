/*
 * Maps a layout resource id and the tag on a root view to the binding class for six layouts.
 * getDataBinder turns the resource id into a local number from 1 to 6 through layoutIdMap. It then
 * checks that the view's tag names the same layout and builds the matching binding. getLayoutId
 * goes the other way, from a tag string to a layout id through BaseDialog.layoutIds, and
 * collectDependencies supplies further mappers.
 */
package com.solrenix.film.user;

import android.util.SparseIntArray;
import android.view.View;

import com.alvanex.Logger2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velvinia.user.databinding.ItemAppBinding;
import com.velvinia.user.databinding.ItemUserMenuBinding;
import com.velvinia.user.databinding.MessageItemBinding;
import com.velvinia.user.databinding.MsgInteractiveItemBinding;
import com.velvinia.user.databinding.UserAvatarBinding;
import com.velvinia.user.databinding.UserMenuItemBinding2;
import com.lookup.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to local case number. SparseIntArray.get returns 0 for a missing key, so 0
   * means a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(R.layout.item_app, 1);
    layoutIdMap.put(R.layout.item_avatar, 2);
    layoutIdMap.put(R.layout.item_msg_interactive, 3);
    layoutIdMap.put(R.layout.item_msg_system, 4);
    layoutIdMap.put(R.layout.item_user_menu, 5);
    layoutIdMap.put(R.layout.item_user_menu_hor, 6);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_msg_system gives 4 and selects case 4 below; any unlisted id gives
    // 0 and ends in null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout needs a tagged root, so an untagged view is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with one fixed string by equals. A tag that is not a String,
        // or that names another layout, throws, with the message built by Logger2.concat from the
        // tag and the text.
        case  1: {
          if ("layout/item_app_0".equals(tag)) {
            return new ItemAppBinding(view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_app is invalid. Received: "));
        }
        case  2: {
          if ("layout/item_avatar_0".equals(tag)) {
            return new UserAvatarBinding(view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_avatar is invalid. Received: "));
        }
        case  3: {
          if ("layout/item_msg_interactive_0".equals(tag)) {
            return new MsgInteractiveItemBinding(view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_msg_interactive is invalid. Received: "));
        }
        case  4: {
          if ("layout/item_msg_system_0".equals(tag)) {
            return new MessageItemBinding(view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_msg_system is invalid. Received: "));
        }
        case  5: {
          if ("layout/item_user_menu_0".equals(tag)) {
            return new UserMenuItemBinding2(view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_user_menu is invalid. Received: "));
        }
        case  6: {
          if ("layout/item_user_menu_hor_0".equals(tag)) {
            return new ItemUserMenuBinding(view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_user_menu_hor is invalid. Received: "));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read. Every other input also returns null,
    // after throwing only when the layout is known and the first view has no tag.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value the other methods use for no layout.
    Integer tmpVal = (Integer) BaseDialog.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Two mappers are added in this order, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.c.DataBinderMapperImpl());
    return result;
  }
}
