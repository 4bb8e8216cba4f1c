// Stand-in for AndroidPicker (gzu-liyujiang, com.github.gzuliyujiang.dialog): not served here.
// A dialog with a header row (cancel, title, ok) above the picker's wheel. Ok hands the picked
// value to the picker's listener and closes; cancel only closes.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog here sits in the platform's default place and its wheel is a platform NumberPicker,
 * whereas AndroidPicker's ModalDialog is a bottom sheet drawing its own WheelView.
 */
public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final TextView cancelView;
    private final TextView titleView;
    private final TextView okView;
    protected final FrameLayout bodyView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);

        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        cancelView.setPadding(pad, pad, pad, pad);
        cancelView.setOnClickListener(v -> dismiss());

        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);

        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        okView.setPadding(pad, pad, pad, pad);
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });

        header.addView(cancelView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(okView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bodyView = new FrameLayout(activity);
        root.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bodyView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Called when ok is tapped, before the dialog closes. */
    protected abstract void onOk();

    public final TextView getTitleView() {
        return titleView;
    }

    public final TextView getCancelView() {
        return cancelView;
    }

    public final TextView getOkView() {
        return okView;
    }

    /** A platform wheel showing the given labels, centred in the body. */
    protected static android.widget.NumberPicker newWheel(Activity activity) {
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    protected static void setWheelLabels(android.widget.NumberPicker wheel, String[] labels) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(labels.length - 1, 0));
        wheel.setDisplayedValues(labels.length == 0 ? null : labels);
        wheel.setValue(0);
        wheel.setVisibility(labels.length == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    protected void addWheel(android.widget.NumberPicker wheel) {
        bodyView.addView(wheel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
