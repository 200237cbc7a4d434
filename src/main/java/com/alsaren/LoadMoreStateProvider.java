/*
 * Builds and configures the views that stand for a load state, as a LoadStateViewFactory. Each
 * constructor call fixes a randomly chosen ended text from the static endedTexts list and the
 * string and icon resource ids for the instance. createView receives a parent, the caller's
 * current view (possibly null) and a state code. It reuses that view, takes one from viewCache, or
 * reflectively creates a CustomLoadMoreLineView or EmptyStatusView, then sets the view's text,
 * drawable, click handler and child visibilities for that state. viewCache is the only mutable
 * state, and every call on the instance shares it.
 */
package com.alsaren;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.user.account.ui.MultiClickListener;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.c.ui.widget.EmptyStatusView;
import com.ncatD5943251103.t103045.R;
import kotlin.collections.CollectionsKt;
import com.app.adapter.ViewBindingAdapter;
import com.peldero.LoadStateViewFactory;

import lombok.SneakyThrows;

import java.util.LinkedHashMap;
import java.util.List;

public final class LoadMoreStateProvider implements LoadStateViewFactory {
    public static final List<Integer> noMoreTextResIds = CollectionsKt.listOf(new Integer[]{R.string.common_presenter_no_more1, R.string.common_presenter_no_more2, R.string.common_presenter_no_more3, R.string.common_presenter_no_more4});
    /**
     * Each constructor call shuffles this list and keeps its first element, so an entry that
     * appears more than once is proportionally more likely to be picked.
     */
    public static final List<String> endedTexts;
    public final int emptyIconRes;
    public final int emptyTextRes;
    /**
     * Chosen once per instance, so every ended footer from one provider shows the same line across
     * repeated createView calls.
     */
    public final String endedText;
    public final int reloadTextRes;
    /**
     * Keyed by view Class, with at most one View per key. createView hands the same instance back
     * for every state that needs that class, which is why each branch resets all child
     * visibilities rather than only the ones it cares about.
     */
    public final LinkedHashMap viewCache;

    static {
        endedTexts = CollectionsKt.listOf(new String[]{
                "做人如果没梦想，那跟咸鱼有什么分别？",
                "老许，你要老婆不要？",
                "犯我中华者，虽远必诛！",
                "我胡汉三又回来啦！",
                "地主家也没余粮啊！",
                "阿 sir，我不做大哥很久了！",
                "我命由我不由天！",
                "你妈贵姓啊？",
                "问世间情为何物，直教人生死相许！",
                "出来混，迟早要还的！",
                "我再也不会让人拿枪指着我的头了！",
                "古惑仔不用脑，永远只是古惑仔！",
                "你回火星吧，地球是很危险的！",
                "别以为你长得帅我就不打你！",
                "阿爸常说，出来跑，迟早都要还！",
                "我只是想做个好人，为什么你们不给我机会？",
                "凭你的智慧，我很难跟你解释！",
                "他强由他强，清风拂山岗",
                "湾仔一向我大晒，我玩晒！",
                "做人呢，最重要的就是开心啦！",
                "我打你就打你，难道还要选日子啊！",
                "天大地大，我最大！",
                "我不是针对你，我是说在座的各位都是垃圾！",
                "做兄弟，有今生，没来世！",
                "你吓我啊？你当我第一天出来混啊！",
                "不上班你养我啊？我养你啊！",
                "我笑他人看不穿！",
                "算命的说我是一将功成万骨枯",
                "谁赞成？谁反对？",
                "要兄弟还是要黄金？",
                "我是来和你谈生意的，不是来和你交朋友的！",
                "生死有命，富贵在天！我要逆天改命！",
                "我赚够三千万就收手！",
                "对不起，我是警察！",
                "出来混，不是你杀人，就是人杀你！",
                "给你机会你不中用啊！",
                "世界上只有一种病，就是穷病！",
                "不疯魔，不成活！",
                "有恩怨就会有江湖，人就是江湖！",
                "犯我中华者，虽远必诛！",
                "中国是我的，可也是你的！",
                "不装了…… 我摊牌了",
                "为了胜利，向我开炮！",
                "天王盖地虎，宝塔镇河妖！",
                "酒肉穿肠过，佛祖心中留！",
                "马什么梅啊，马冬梅",
                "人是人他妈生的，妖是妖他妈生的",
                "你过来啊！",
                "要兄弟还是要黄金？",
                "还有谁！",
                "我叫山鸡，鸡巴的鸡！",
                "有错就要认，被打要立正！",
                "我要打十个！",
                "不要逼我去警察局抓你！",
                "我的规矩就是规矩！",
                "你连死在我手里的资格都没有！",
                "一个月才几百快，你玩什么命啊！",
                "段坤我吃定了，耶稣也留不住他！",
                "你知道这五年我怎么过的吗？",
                "雕虫小计竟敢班门弄斧！",
                "我有早到的习惯吗？",
                "原来是小瘪三！",
                "既分高下，也决生死！",
                "你在教我做事啊！",
                "我还没上车啊！",
                "我只是想打死两位，或者被两位打死！",
                "拽犯法吗？",
                "我长这么大没见过这么嚣张的人！",
                "我玩完她不给钱就不算卖咯！",
                "我赌你的枪里没有子弹！",
                "我失去的东西我一定要拿回来！",
                "出来单挑啊！",
                "我在泰国有条路！",
                "你算老几啊，敢出来摆台子！",
                "田文镜，我操你妈！",
                "你了不起，你清高！",
                "那这个考验干部？",
                "你是来拉屎的吧？",
                "黎叔很生气，后果很严重！",
                "不气盛叫年轻人吗？",
                "接着奏乐，接着舞！",
                "难办啊，那就别办了！",
                "优势在我！",
                "再电汤恩伯！",
                "对不起，我是警察！",
                "你简直无法无天！",
                "阿祖投降吧，外面全是警察！",
                "我少读书，你不要骗我！",
                "我希望你叫我全名，达文西！",
                "我看你还是泡泡林青霞张曼玉容易点！",
                "人最怕三长两短，香最忌两短一长！",
                "一支穿云箭，千军万马来相见！",
                "这一拳20年的功夫，你们挡的住吗？",
                "我的绰号：三重刘德华，男人中的极品！",
                "两个怎么够，我全都要！",
                "有钱住客栈，没钱睡街上！",
                "OK不ok哈拉少不哈拉少！",
                "这个就是爱情，我爱你妈麻花情！",
                "我告你诽谤啊！",
                "我是败类中的败类啊！",
                "香港是投降输一半！",
                "加钱，加钱！",
                "吔屎啦，梁非凡! ",
                "你坐马自达，怪不得你塞车啊！",
                "燕子，没有你我怎么活啊！",
                "你还年轻，有理想是对的！",
                "我从小到大都觉得自己行！",
                "98的都这样了，298的不得起飞咯",
                "寒江孤影，江湖故人！",
                "一曲肝肠断，天涯何处觅知音！",
                "食屎啦你",
                "抓捕周树人跟我鲁迅有什么关系",
                "不装了，我是亿万富翁，我摊牌了",
                "满嘴顺口溜，你想考研啊？",
                "让隔壁老外看见，还以为我吃不起呢！",
                "我港打赌，你的枪里没有子弹！",
                "我还没用力，你就倒下了！",
                "今晚所有的消费，由赵公子买单！",
                "道上人都叫我彪哥，你随意！"});
    }

    /** Only the empty text given: the other texts and the icon keep their defaults (mask 14). */
    public LoadMoreStateProvider(int emptyTextRes2) {
        // 14 is binary 1110, so 14 & 1 = 0 in the three-argument constructor and emptyTextRes2 is
        // stored unchanged.
        this(emptyTextRes2, 14);
    }

    /** With the default empty text (Kotlin callers that pass no arguments). */
    public LoadMoreStateProvider() {
        // Mask 1 gives 1 & 1 = 1, so the 0 passed here is never stored and
        // common_presenter_no_content is used instead.
        this(0, 1);
    }

    public LoadMoreStateProvider(int emptyTextRes2, int defaultsMask) {
        // shuffled returns the whole list in random order and first takes its element 0; the
        // static list is non-empty, so first has an element to return.
        String text = (String) CollectionsKt.first(CollectionsKt.shuffled(endedTexts));
        Intrinsics.checkNotNullParameter(text, "endedText");
        // bit 0 of defaultsMask selects the default empty text
        int i = (defaultsMask & 1) != 0 ? R.string.common_presenter_no_content : emptyTextRes2;
        this.emptyTextRes = i;
        // No constructor can override the icon or the reload text; only the empty text varies per
        // instance.
        this.emptyIconRes = R.mipmap.commonm_ic_page_no_data;
        this.endedText = text;
        this.reloadTextRes = R.string.common_presenter_reload;
        this.viewCache = new LinkedHashMap();
    }

    // Reuses the given view or a cached one of the needed type, creating it reflectively when absent
    @Override
    @SneakyThrows
    public View createView(FrameLayout viewGroup, View view, int i) {
        View view2;
        // The parent's Context is needed both to construct views reflectively and to resolve
        // string ids, so a null parent is rejected up front.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LinkedHashMap linkedHashMap = this.viewCache;
        if (i == 2) {
            // A view passed in that already has the right class wins and the cache is left
            // untouched. Otherwise the cached instance is tried, and only when none exists is a
            // new one built and stored.
            if (!(view instanceof CustomLoadMoreLineView)) {
                View view3 = (View) linkedHashMap.get(CustomLoadMoreLineView.class);
                view = view3 instanceof CustomLoadMoreLineView ? view3 : null;
                if (view == null) {
                    Class<CustomLoadMoreLineView> clazz = CustomLoadMoreLineView.class;
                    Class<CustomLoadMoreLineView> clazz2 = CustomLoadMoreLineView.class;
                    // Requires a public constructor taking exactly one Context; if it is missing,
                    // NoSuchMethodException escapes undeclared through SneakyThrows. The created
                    // view keeps the Context of the parent seen at its first creation, even when
                    // it is later returned for another parent.
                    view = clazz.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{viewGroup.getContext()});
                    linkedHashMap.put(clazz2, view);
                }
            }
            Intrinsics.checkNotNull(view);
            CustomLoadMoreLineView customLoadMoreLineView = (CustomLoadMoreLineView) view;
            customLoadMoreLineView.getVText().setText(this.endedText);
            ViewBindingAdapter.setDrawable(customLoadMoreLineView.getVText(), 1, 0);
            // Removes the listener that state 4 attaches, since the same cached view can move from
            // state 4 to this state.
            customLoadMoreLineView.getVText().setOnClickListener((View.OnClickListener) null);
            customLoadMoreLineView.getVFrameLayout().setVisibility(View.VISIBLE);
            customLoadMoreLineView.getVText().setVisibility(View.VISIBLE);
            customLoadMoreLineView.getVLine().setVisibility(View.VISIBLE);
            customLoadMoreLineView.getVLoading().setVisibility(View.GONE);
            return view;
        } else if (i == 3) {
            // Same reuse order as the other branches, but for EmptyStatusView, which has its own
            // cache slot separate from CustomLoadMoreLineView.
            if (view instanceof EmptyStatusView) {
                view2 = view;
            } else {
                View view4 = (View) linkedHashMap.get(EmptyStatusView.class);
                if (!(view4 instanceof EmptyStatusView)) {
                    view4 = null;
                }
                view2 = view4;
                if (view2 == null) {
                    Class<EmptyStatusView> clazz3 = EmptyStatusView.class;
                    Class<EmptyStatusView> clazz4 = EmptyStatusView.class;
                    view2 = clazz3.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{viewGroup.getContext()});
                    linkedHashMap.put(clazz4, view2);
                }
            }
            Intrinsics.checkNotNull(view2);
            EmptyStatusView customEmptyStatusView = (EmptyStatusView) view2;
            // The text is resolved on every call through the current parent's Context from the id
            // fixed in the constructor; the icon id goes to setDrawable on the same TextView.
            customEmptyStatusView.getVText().setText(viewGroup.getContext().getString(this.emptyTextRes));
            ViewBindingAdapter.setDrawable(customEmptyStatusView.getVText(), 1, this.emptyIconRes);
            return view2;
        } else if (i != 4) {
            if (!(view instanceof CustomLoadMoreLineView)) {
                View view5 = (View) linkedHashMap.get(CustomLoadMoreLineView.class);
                view = view5 instanceof CustomLoadMoreLineView ? view5 : null;
                if (view == null) {
                    Class<CustomLoadMoreLineView> clazz5 = CustomLoadMoreLineView.class;
                    Class<CustomLoadMoreLineView> clazz6 = CustomLoadMoreLineView.class;
                    view = clazz5.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{viewGroup.getContext()});
                    linkedHashMap.put(clazz6, view);
                }
            }
            Intrinsics.checkNotNull(view);
            CustomLoadMoreLineView customLoadMoreLineView2 = (CustomLoadMoreLineView) view;
            ViewBindingAdapter.setDrawable(customLoadMoreLineView2.getVText(), 1, 0);
            customLoadMoreLineView2.getVFrameLayout().setVisibility(View.GONE);
            customLoadMoreLineView2.getVText().setVisibility(View.GONE);
            customLoadMoreLineView2.getVLine().setVisibility(View.GONE);
            customLoadMoreLineView2.getVLoading().setVisibility(View.VISIBLE);
            return view;
        } else {
            if (!(view instanceof CustomLoadMoreLineView)) {
                View view6 = (View) linkedHashMap.get(CustomLoadMoreLineView.class);
                view = view6 instanceof CustomLoadMoreLineView ? view6 : null;
                if (view == null) {
                    Class<CustomLoadMoreLineView> clazz7 = CustomLoadMoreLineView.class;
                    Class<CustomLoadMoreLineView> clazz8 = CustomLoadMoreLineView.class;
                    view = clazz7.getConstructor(new Class[]{Context.class}).newInstance(new Object[]{viewGroup.getContext()});
                    linkedHashMap.put(clazz8, view);
                }
            }
            Intrinsics.checkNotNull(view);
            CustomLoadMoreLineView customLoadMoreLineView3 = (CustomLoadMoreLineView) view;
            ViewBindingAdapter.setDrawable(customLoadMoreLineView3.getVText(), 1, 0);
            // Unlike the ended branch, the text is looked up from a resource id each time rather
            // than taken from a stored String.
            customLoadMoreLineView3.getVText().setText(viewGroup.getContext().getString(this.reloadTextRes));
            customLoadMoreLineView3.getVFrameLayout().setVisibility(View.VISIBLE);
            customLoadMoreLineView3.getVText().setVisibility(View.VISIBLE);
            // Frame and text are shown but the line is hidden, unlike state 2, which shows all
            // three.
            customLoadMoreLineView3.getVLine().setVisibility(View.GONE);
            customLoadMoreLineView3.getVLoading().setVisibility(View.GONE);
            // A new MultiClickListener is attached on each call for this state, replacing any
            // earlier one on the text view.
            customLoadMoreLineView3.getVText().setOnClickListener(new MultiClickListener(customLoadMoreLineView3, 21));
            return view;
        }
    }
}
