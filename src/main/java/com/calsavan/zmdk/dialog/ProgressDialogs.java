/*
 * Holds a Dialog subclass that shows the custom_progressdialog layout, by default with the Dialog
 * style, plus a message setter that centers or hides its text view.
 */
package com.calsavan.zmdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calsavan.zmdk.R;

public class ProgressDialogs {

    public static class ProgressDialog extends Dialog {

        private TextView messageView;

        public ProgressDialog(Context context) {
            this(context, R.style.Dialog);
        }

        public ProgressDialog(Context context, int theme) {
            super(context, theme);
            setContentView(R.layout.custom_progressdialog);
        }

        /**
         * Set the message to display.
         *
         * @param message The message text.
         */
        public void setMessage(CharSequence message) {
            setMessageWithGravity(message, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }

        public void setMessageWithGravity(CharSequence message, int gravity) {
            // The lookup is lazy and cached. If the current layout has no dialog_message view, the
            // call does nothing and the lookup is retried next time.
            if (messageView == null) {
                messageView = findViewById(R.id.dialog_message);
            }
            if (messageView != null) {
                messageView.setGravity(gravity);
                // Null or empty text sets the view GONE, so it takes no space; any other text
                // makes it visible again.
                if (TextUtils.isEmpty(message)) {
                    messageView.setVisibility(View.GONE);
                } else {
                    messageView.setText(message);
                    messageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
