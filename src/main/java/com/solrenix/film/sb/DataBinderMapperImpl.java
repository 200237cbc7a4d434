/*
 * Builds bindings for the sixteen item layouts of this package. The static table turns a layout
 * resource id into a binding id from 1 to 16. getDataBinder rejects unknown layouts with null,
 * requires a tag, and compares it with the expected layout path before constructing the matching
 * binding; a mismatch throws IllegalArgumentException. Binding id 11 is built inline by mapping
 * its child views and scheduling a first rebind. getLayoutId reads the reverse mapping from
 * SbLayoutIdLookup.
 */
package com.solrenix.film.sb;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ui.binding.AccountImgItemBinding;
import com.ui.binding.GameCardBinding;
import com.ui.binding.GameItemBinding2;
import com.ui.binding.GameListItemBinding;
import com.ui.binding.GameLogItemBinding;
import com.ui.binding.GoodsItemBinding;
import com.ui.binding.KefuItemBinding;
import com.ui.binding.PayOrderItemBinding;
import com.ui.binding.PayTypeItemBinding;
import com.ui.binding.ProfitItemBinding;
import com.ui.binding.TradeAccountBinding;
import com.ui.binding.TradeAccountItemBinding;
import com.ui.binding.TradeItemBinding;
import com.ui.binding.TradeStatusItemBinding;
import com.ui.binding.UserMenuItemBinding;
import com.ui.binding.VoucherItemBinding;
import com.sblayouts.SbLayoutIdLookup;
import com.alvanex.Logger2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A capacity of 16 matches the entries added in the static block, so the array does not grow
     * while it is filled.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // Binding ids run from 1 to 16 in this order, and each one is a case in getDataBinder. A
        // new layout needs both a new id here and a matching case there, or its views fall through
        // to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_cate, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_logs, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_section, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_user_menu, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_logs, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kefu, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_goods, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_logs, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_account_img, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_logs, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_status_section, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_voucher, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_way, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_way_select, 16);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int bindingId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An id of 0 means the layout is not in the table, so null is returned before the tag is
        // read and untagged views of other layouts do not throw.
        if (bindingId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A layout in the table must carry a tag, since the tag comparison is the only check that
        // the view came from that layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (bindingId != 11) {
            switch (bindingId) {
                case 1:
                    // For example, item_game maps to 1, so a view tagged layout/item_game_0 gets a
                    // GameItemBinding2, while a tag such as layout/item_game_1 throws.
                    if ("layout/item_game_0".equals(tag)) {
                        return new GameItemBinding2(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_game is invalid. Received: "));
                case 2:
                    if ("layout/item_game_cate_0".equals(tag)) {
                        return new GameCardBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_game_cate is invalid. Received: "));
                case 3:
                    if ("layout/item_game_logs_0".equals(tag)) {
                        return new GameLogItemBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_game_logs is invalid. Received: "));
                case 4:
                    if ("layout/item_game_section_0".equals(tag)) {
                        return new GameListItemBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_game_section is invalid. Received: "));
                case 5:
                    if ("layout/item_game_user_menu_0".equals(tag)) {
                        return new UserMenuItemBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_game_user_menu is invalid. Received: "));
                case 6:
                    if ("layout/item_income_logs_0".equals(tag)) {
                        return new ProfitItemBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_income_logs is invalid. Received: "));
                case 7:
                    if ("layout/item_kefu_0".equals(tag)) {
                        return new KefuItemBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_kefu is invalid. Received: "));
                case 8:
                    if ("layout/item_pay_goods_0".equals(tag)) {
                        return new GoodsItemBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_pay_goods is invalid. Received: "));
                case 9:
                    if ("layout/item_pay_logs_0".equals(tag)) {
                        return new PayOrderItemBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_pay_logs is invalid. Received: "));
                case 10:
                    if ("layout/item_pay_type_0".equals(tag)) {
                        return new PayTypeItemBinding(view);
                    }
                    throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_pay_type is invalid. Received: "));
                // Ids 12 to 16 are handled in a second switch reached through default, since id 11
                // goes to the else branch.
                default:
                    switch (bindingId) {
                        case 12:
                            if ("layout/item_trade_logs_0".equals(tag)) {
                                return new TradeItemBinding(view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_trade_logs is invalid. Received: "));
                        case 13:
                            if ("layout/item_trade_status_section_0".equals(tag)) {
                                return new TradeStatusItemBinding(view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_trade_status_section is invalid. Received: "));
                        case 14:
                            if ("layout/item_trade_voucher_0".equals(tag)) {
                                return new VoucherItemBinding(view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_trade_voucher is invalid. Received: "));
                        case 15:
                            if ("layout/item_trade_way_0".equals(tag)) {
                                return new TradeAccountBinding(view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_trade_way is invalid. Received: "));
                        case 16:
                            if ("layout/item_trade_way_select_0".equals(tag)) {
                                return new TradeAccountItemBinding(view);
                            }
                            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_trade_way_select is invalid. Received: "));
                        // Only an id outside 1 to 16 lands here, and the table as filled does not
                        // produce one.
                        default:
                            return null;
                    }
            }
        } else {
            if ("layout/item_trade_account_img_0".equals(tag)) {
                // mapBindings collects the tagged views under the root into an array of four
                // slots. Slot 0 is cast to FrameLayout and slots 1 to 3 to ImageView, so a layout
                // whose views differ in type fails with ClassCastException.
                Object[] mappedViews = ViewDataBinding.mapBindings(null, view, 4, null, null);
                // The constructor receives the image slots in the order 3, 1, 2, and this order
                // must match the parameter order of AccountImgItemBinding.
                AccountImgItemBinding binding = new AccountImgItemBinding(view, (ImageView) mappedViews[3], (ImageView) mappedViews[1], (ImageView) mappedViews[2]);
                // Clear the layout tags, attach the root and force a full rebind
                binding.dirtyFlags = -1L;
                // mapBindings used these tags to find the views, and they are cleared once the
                // binding holds the views.
                binding.imageFirst.setTag(null);
                binding.imageSecond.setTag(null);
                binding.imageThird.setTag(null);
                ((FrameLayout) mappedViews[0]).setTag(null);
                // setRootTag stores the binding on the root view, where the data-binding library
                // later looks it up for that view.
                binding.setRootTag(view);
                // The flags are written while holding the binding's monitor, so a thread that
                // locks on the same binding sees the new value.
                synchronized (binding) {
                    binding.dirtyFlags = 2L;
                }
                // The flag is set before requestRebind so the scheduled pass has a nonzero dirty
                // value to act on.
                binding.requestRebind();
                return binding;
            }
            throw new IllegalArgumentException(Logger2.concat(tag, "The tag for item_trade_account_img is invalid. Received: "));
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-view roots never get a binding here. Only views[0] is checked: a known layout with
        // an untagged first view throws, and every other case returns null.
        if (views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null or unknown tag gives 0, and a stored value that is not an Integer fails at the
        // cast.
        if (tag == null || (num = (Integer) SbLayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final List collectDependencies() {
        // This list names the same two mappers as the main package's mapper.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.c.DataBinderMapperImpl());
        return arrayList;
    }
}
