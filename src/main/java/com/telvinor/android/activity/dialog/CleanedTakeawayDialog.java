package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.telvinor.android.databinding.TakeawayDialogBinding;
import com.telvinor.android.databinding.TakeawayDialogTabletBinding;

import static com.telvinor.android.common.ext.ContextKt.isTablet;

/**
 * The app's own dialog: a header, a close button and the content a subclass puts into it. An
 * activity keeps one open at a time and saves it with its state under the key "dialog", with the
 * name the dialog gives itself.
 */
public abstract class CleanedTakeawayDialog {

    public static final String STATE_DIALOG = "dialog";

    protected final Activity activity;
    private Dialog dialog;
    protected View headerView;
    protected ViewGroup contentView;

    public CleanedTakeawayDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The name saved under "dialog", by which the activity knows which dialog to open again.
     */
    protected abstract String getName();

    /**
     * Fills the content and sets the header; called each time the dialog is built.
     */
    protected abstract void onCreateContent(ViewGroup content, HeaderText header);

    public interface HeaderText {
        void set(String text);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = build();
        }
        dialog.show();
    }

    private Dialog build() {
        final Dialog newDialog = new Dialog(activity);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View root;
        final View closeButton;
        if (isTablet(activity)) {
            final TakeawayDialogTabletBinding binding = TakeawayDialogTabletBinding.inflate(activity.getLayoutInflater());
            root = binding.getRoot();
            closeButton = binding.dialogCloseButton;
            contentView = binding.dialogContent;
            headerView = binding.dialogHeader;
            onCreateContent(binding.dialogContent, binding.dialogHeader::setText);
        } else {
            final TakeawayDialogBinding binding = TakeawayDialogBinding.inflate(activity.getLayoutInflater());
            root = binding.getRoot();
            closeButton = binding.dialogCloseButton;
            contentView = binding.dialogContent;
            headerView = binding.dialogHeader;
            onCreateContent(binding.dialogContent, binding.dialogHeader::setText);
        }
        closeButton.setOnClickListener(view -> close());
        newDialog.setContentView(root);
        return newDialog;
    }

    /**
     * Hides the dialog; it can be shown again.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog as the user does with its close button.
     */
    public void close() {
        dismiss();
    }

    /**
     * Writes the dialog's name, so the activity can open it again after it was recreated.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(STATE_DIALOG, getName());
    }

    /**
     * Takes back the state written in {@link #onSaveInstanceState(Bundle)}; nothing by default.
     */
    public void restoreDialog(@Nullable Bundle savedInstanceState) {
    }
}
