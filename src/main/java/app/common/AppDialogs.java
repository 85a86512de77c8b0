/*
 * Builds and shows the app's modal dialogs. Each one inflates a layout into a Dialog styled
 * NormalDialogStyle and wires its buttons to DialogClickListener or DismissClickListener. Each is
 * then shown so that a back press or an outside touch also closes it. showSuccessDialog and the
 * four-argument showRemindDialog both end in the five-argument showRemindDialog, which renders
 * title and content as HTML. Callbacks are never run here; they are handed to DialogClickListener
 * together with the dialog.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.csxh.word.R;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class AppDialogs {

    public static void showAgreementDialog(Context context, SpannedString content, Function0 callback) {
        Dialog dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);

        // Confirm hands the callback and the dialog to DialogClickListener; cancel only dismisses
        // and never reaches the callback.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new DialogClickListener(callback, dialog, 8));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(dialog, 2));
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        // Without LinkMovementMethod, clickable spans in the content, such as LinkSpan, would draw
        // but ignore taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvContent.setText(content);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /** The form with title and content both given (FileEditClickHandler). */
    public static void showRemindDialog(Context context, String title, String content, Function0 callback) {
        // A mask of 0 keeps both title and content exactly as given.
        showRemindDialog(context, title, content, callback, 0);
    }

    public static void showRemindDialog(Context context, String title, String content, Function0 callback, int defaultsMask) {
        // Bits 2 and 4 of the mask mark title and content as left out.
        if ((defaultsMask & 2) != 0) {
            title = null;
        }
        if ((defaultsMask & 4) != 0) {
            content = null;
        }
        Dialog dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_remind, null);
        View tvCancel = view.findViewById(R.id.tv_cancel);
        View tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        FrameLayout layoutAd = (FrameLayout) view.findViewById(R.id.layout_ad);
        LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        // A null or empty title leaves the layout's title text as it is; otherwise the text is
        // parsed as HTML, so tags such as br become line breaks.
        if (title != null && title.length() != 0) {
            tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        }
        if (content != null && content.length() != 0) {
            // The content view is made visible only when there is text to show.
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        }

        // Cancel gets a null callback, so only the confirm button can run it.
        tvCancel.setOnClickListener(new DialogClickListener(null, dialog, 5));
        tvConfirm.setOnClickListener(new DialogClickListener(callback, dialog, 6));
    }

    /** The success dialog of a finished recognition: its text, and the folder that holds the pages. */
    public static void showSuccessDialog(Context context, String text, File parentDir, Function0 callback) {
        // The folder name goes after a br tag so the HTML rendering puts it on its own line. For
        // example, text "3 pages" with folder /sdcard/scan gives "3 pages<br>scan". A null folder
        // shows the text alone.
        showRemindDialog(context, "\u8bc6\u522b\u6210\u529f", parentDir == null ? text : text + "<br>" + parentDir.getName(), callback);
    }

    public static void showVipCountLackDialog(Context context, Function0 callback) {
        Dialog dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_count_lack, null);
        View tvConfirm = view.findViewById(R.id.tv_confirm);
        // Confirm runs the callback through DialogClickListener, while the close icon only
        // dismisses.
        tvConfirm.setOnClickListener(new DialogClickListener(callback, dialog, 3));
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DismissClickListener(dialog, 4));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }
}
