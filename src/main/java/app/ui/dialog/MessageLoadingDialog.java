package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.tab.actions.PostedViewAction;

import com.csxh.word.R;
import com.ralterix.android.word.databinding.DialogLoadingImportBinding;

public final class MessageLoadingDialog extends LoadingDialog {
    /**
     * An empty or null message keeps the layout's own toast text; any other value replaces it.
     */
    public MessageLoadingDialog(Context context, String message) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading_import, null, false);
        // missingId holds the id reported when a required view is missing
        int missingId = R.id.iv_loading;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_loading);
        if (imageView != null) {
            missingId = R.id.tv_toast;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_toast);
            if (textView != null) {
                final DialogLoadingImportBinding dialogLoadingImportBinding = new DialogLoadingImportBinding((LinearLayout) inflate, imageView, textView);
                if (!(message == null || message.length() == 0)) {
                    dialogLoadingImportBinding.tvToast.setText(message);
                }
                // Posting to the image view queues the binding work on that view's message queue,
                // so it runs only after this constructor has set the content view.
                imageView.post(new PostedViewAction(dialogLoadingImportBinding, 17));
                setContentView(dialogLoadingImportBinding.getRoot());
                return;
            }
        }
        // Reached when either view is missing; missingId names the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
