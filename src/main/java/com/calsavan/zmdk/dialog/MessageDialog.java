/*
 * Message dialog that swaps the inherited progress layout for dialog_message and exposes its
 * title, icon, message and two buttons as public fields. By default both buttons just dismiss.
 * setButton1 and setButton2 replace that with caller listeners, and setButton2 also reveals the
 * second button and a divider. The remaining setters set text, color and size on the title and
 * message views.
 */
package com.calsavan.zmdk.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.ui.widget.XTextView;

public class MessageDialog extends ProgressDialogs.ProgressDialog implements View.OnClickListener {

    public TextView title;
    public TextView button1;
    public TextView button2;
    public ImageView icon;
    public XTextView messageText;

    public LinearLayout line;
    public LinearLayout background;

    public MessageDialog(Context context) {
        super(context);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // Replaces the custom_progressdialog content set by the superclass constructor, so each
        // findViewById below searches the new layout.
        setContentView(R.layout.dialog_message);
        title = findViewById(R.id.dialog_title);
        button1 = findViewById(R.id.dialog_button1);
        button2 = findViewById(R.id.dialog_button2);
        icon = findViewById(R.id.dialog_image);
        messageText = findViewById(R.id.dialog_message);
        divider = findViewById(R.id.dialog_divider);
        background = findViewById(R.id.dialog_background);
        line = findViewById(R.id.dialog_line);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
    }
    public void setButton1(String text, View.OnClickListener listener) {
        button1.setText(text);
        // A non-null listener replaces this dialog's own dismissing listener, so the dialog stays
        // open unless the listener dismisses it; null keeps the default dismiss.
        if (listener != null) {
            button1.setOnClickListener(listener);
        }
    }
    public void setButton1(String text, int color, View.OnClickListener listener) {
        button1.setText(text);
        button1.setTextColor(color);
        if (listener != null) {
            button1.setOnClickListener(listener);
        }
    }
    public void setButton2(String text, View.OnClickListener listener) {
        button2.setText(text);
        // Once a second button is visible, button1 gets a left-rounded background.
        button1.setBackgroundResource(R.drawable.dialog_corner_left);
        divider.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        if (listener != null) {
            button2.setOnClickListener(listener);
        }
    }
    @Override
    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }
    public void setTitleStyle(CharSequence title, int color, int size) {
        this.title.setText(title);
        this.title.setTextColor(color);
        // setTextSize with a plain number uses scaled pixels.
        this.title.setTextSize(size);
    }

    public void setMessageStyle(String msg, int color, int size){
        // super.setMessage looks up the view with the same dialog_message id in the current
        // layout. It centers that view and hides it when msg is empty, and then its text and style
        // are set again below.
        super.setMessage(msg);
        this.messageText.setText(msg);
        this.messageText.setTextColor(color);
        this.messageText.setTextSize(size);
    }

    private View divider;

    private ConfirmListener confirmListener;

    @Override
    public void onClick(View view) {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    public interface ConfirmListener {

        /**
         * confirm
         */
        void onConfirm();

    }
}
