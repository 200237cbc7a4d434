/*
 * Builds two kinds of modal dialog in one class: the first constructor shows a welcome title and a
 * message whose webpage tags become tappable links, the second shows a fixed upgrade title with an
 * optional message. In both, the cancel and confirm buttons get an AgreementClickListener with
 * index 0 and 1, throttled to one click per 1000 ms, which runs onRefuse or onAgree and then
 * dismisses. The second constructor takes no refuse argument and fills onRefuse with an
 * ObjectFactory instance.
 */
package com.fenridex;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvinia.callbacks.ObjectFactory;
import com.net.ping.MemoryCache;
import com.appcore.ResUtils;
import com.b.bk.BKButton;
import com.dialog.AnimatedDialog;
import com.click.ThrottleClick;
import kotlin.jvm.functions.Function0;
import com.html.HtmlText;
import com.htmltags.WebPageTagHandler;
import com.ncatD5943251103.t103045.R;
import com.text.Texts;

import java.util.Map;

public final class AgreementDialog extends AnimatedDialog {
    public static final int defaultType;
    public final Function0 onRefuse;
    public final Function0 onAgree;

    static {
        defaultType = 0;
    }

    /**
     * onRefuse and onAgree are stored before any listener is attached, and the listeners read them
     * from this dialog at click time.
     */
    public AgreementDialog(Context context, Function0 onRefuse, Function0 onAgree) {
        super(context, 0);
        this.onRefuse = onRefuse;
        this.onAgree = onAgree;
        this.setBackgroundDim(0.6F);
        this.setContentView(R.layout.dialog_agreement);
        String appName = ResUtils.getString(R.string.app_name);
        TextView txtTitle = (TextView) this.requireView(R.id.txt_title);
        // The title is the app name appended to a fixed greeting prefix.
        txtTitle.setText("欢迎使用".concat(appName));
        // Page links shown in the message are resolved from these keys
        Map entries = MemoryCache.entries;
        // Each key matches the name attribute of one webpage tag in the message below, and each is
        // stored with an empty value.
        entries.put("agreementUrl", "");
        entries.put("privacyUrl", "");
        entries.put("permissionUrl", "");
        String text = Texts.concat3(Texts.concat5("感谢您使用", appName,
                "App！为了更好的保障您的个人权益，在您使用我们的产品前，请务必谨慎阅读<webpage name=\"agreementUrl\">《",
                appName, "服务协议》</webpage> ， <webpage name=\"privacyUrl\">《"), appName,
                "隐私协议》</webpage> 和 <webpage name=\"permissionUrl\">《应用权限说明》</webpage>以帮助您了解我们对您的个人信息处理情况以及您享有的相关权益。我们同时提供以下摘要，以便您更快速，清晰了解我们收集，使用您的个人信息的情况。");
        TextView txtMessage = (TextView) this.requireView(R.id.txt_message);
        // LinkMovementMethod lets taps reach the clickable spans built from the webpage tags;
        // without it the text shows but the links do not react.
        txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
        txtMessage.setText(HtmlText.fromHtml(text, new WebPageTagHandler()));
        BKButton btnCancel = (BKButton) this.requireView(R.id.btn_cancel);
        ThrottleClick.setOnClick(btnCancel, 1000L, new AgreementClickListener(this, 0));
        BKButton btnConfirm = (BKButton) this.requireView(R.id.btn_confirm);
        ThrottleClick.setOnClick(btnConfirm, 1000L, new AgreementClickListener(this, 1));
    }

    public AgreementDialog(FragmentActivity activity, String message, Function0 onAgree) {
        super(activity, 0);
        this.onRefuse = new ObjectFactory(26);
        this.onAgree = onAgree;
        this.setBackgroundDim(0.6F);
        this.setContentView(R.layout.dialog_confirm);
        TextView txtTitle = (TextView) this.requireView(R.id.txt_title);
        txtTitle.setText("版本升级");
        TextView txtMessage = (TextView) this.requireView(R.id.txt_message);
        if (message != null && message.length() != 0) {
            txtMessage.setText(message);
        } else {
            // A null or empty message hides the text view.
            txtMessage.setVisibility(View.GONE);
        }

        BKButton btnCancel = (BKButton) this.requireView(R.id.btn_cancel);
        btnCancel.setText("取消");
        ThrottleClick.setOnClick(btnCancel, 1000L, new AgreementClickListener(this, 0));
        BKButton btnConfirm = (BKButton) this.requireView(R.id.btn_confirm);
        btnConfirm.setText("去升级");
        ThrottleClick.setOnClick(btnConfirm, 1000L, new AgreementClickListener(this, 1));
    }
}
